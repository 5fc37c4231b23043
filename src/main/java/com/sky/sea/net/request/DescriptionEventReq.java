/*
 * Sends a task id to "descriptionEvent", version "1.0"; the user id is read from the session
 * inside the constructor, after the super call returns.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

public class DescriptionEventReq  extends AppRequest {
    private String taskId;
    private String userId ;

    public DescriptionEventReq(String taskId) {
        super("descriptionEvent", "1.0");
        this.taskId=taskId;
        userId= UserSession.getUserId();
    }
}
