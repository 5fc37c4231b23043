/*
 * Each instance sends the method string "appToTaskCenter". Its targetMethod field then selects
 * "QueryUserMyDailyTaskWap", and the session user id and token are captured at construction.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * Use:查询用户的每日任务界面
 */
public class QueryUserMyDailyTaskWapRequest extends AppRequest {

    private String userid = UserSession.getUserId();
    private String token = UserSession.getToken();
    private String targetMethod = "QueryUserMyDailyTaskWap";

    public QueryUserMyDailyTaskWapRequest() {
        super("appToTaskCenter", "1.0");
    }


}
