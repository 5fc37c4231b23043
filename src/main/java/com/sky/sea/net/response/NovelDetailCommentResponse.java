/*
 * Holds a comment list and a comment count, set together by the constructor; nothing checks that
 * the count equals the list size.
 */
package com.sky.sea.net.response;

import java.io.Serializable;
import java.util.List;

public class NovelDetailCommentResponse implements Serializable {

    public NovelDetailCommentResponse(List<ArticleCommentResponse> commendList, int commentCount) {
        this.commendList = commendList;
        this.commentCount = commentCount;
    }

    public List<ArticleCommentResponse> commendList;
    public int commentCount;

}
