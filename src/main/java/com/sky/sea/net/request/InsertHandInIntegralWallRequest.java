/*
 * Builds an "insertHandInIntegralWall" 2.0 request for one task id, with the session user id read
 * at creation.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

public class InsertHandInIntegralWallRequest  extends AppRequest {

    private String userid = UserSession.getUserId();//用户id
    private String taskId ;


    public InsertHandInIntegralWallRequest(String taskId) {
        super("insertHandInIntegralWall", "2.0");
        this.taskId = taskId;
    }

}
