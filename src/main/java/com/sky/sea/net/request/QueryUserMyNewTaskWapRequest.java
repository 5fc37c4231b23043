/*
 * Each instance sends the method string "appToTaskCenter". Its targetMethod field then selects
 * "QueryUserMyNewTaskWap", and the session user id and token are captured at construction.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * Use:新任务界面
 */
public class QueryUserMyNewTaskWapRequest extends AppRequest {

    private String userid = UserSession.getUserId();
    private String token = UserSession.getToken();
    private String targetMethod = "QueryUserMyNewTaskWap";

    public QueryUserMyNewTaskWapRequest() {
        super("appToTaskCenter", "1.0");
    }
}
