/*
 * Builds a deleteMessage request, version 1.0, for the AppRequest base, carrying the message and
 * article ids plus the user id read from UserSession when the object is created.
 */
package com.sky.novel.bean;

import app.session.UserSession;

import cynoZa.AppRequest;

public class DeleteMessageRequest extends AppRequest {
    private String userid = UserSession.getUserId();
    private String messageId;
    private String articleId;

    public DeleteMessageRequest(String messageId, String articleId) {
        super("deleteMessage", "1.0");
        this.messageId = messageId;
        this.articleId = articleId;
    }
}
