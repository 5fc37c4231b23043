/*
 * Holds the parameters for deleteMessage, version 2.0: the message and article ids from the caller
 * and the session user id.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class DeleteMessageRequest extends BaseRequest {
    private String userid;
    /**
     * 留言ID
     */
    private String messageId;
    /**
     * 投稿文章的ID
     */
    private String articleId;

    public DeleteMessageRequest(String messageId, String articleId) {
        super("deleteMessage", "2.0");
        this.userid = UserSession.getUserId();
        this.messageId = messageId;
        this.articleId = articleId;
    }
}
