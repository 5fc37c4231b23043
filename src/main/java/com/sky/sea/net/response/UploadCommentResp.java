/*
 * Holds two int values about comment forbidding, read and written through plain getters and
 * setters.
 */
package com.sky.sea.net.response;

import java.io.Serializable;

public class UploadCommentResp implements Serializable {
    /**
     * Both ints are 0 unless set or parsed.
     */
    private int commentForbidden;
    private int commentForbiddenTime;

    public int getCommentForbidden() {
        return commentForbidden;
    }

    public int getCommentForbiddenTime() {
        return commentForbiddenTime;
    }

    public void setCommentForbidden(int commentForbidden) {
        this.commentForbidden = commentForbidden;
    }

    public void setCommentForbiddenTime(int commentForbiddenTime) {
        this.commentForbiddenTime = commentForbiddenTime;
    }
}
