/*
 * Each instance sends the method string "appToTaskCenter". Its targetMethod field then selects
 * "QueryXianShiTaskWap", and the session user id and token are captured at construction.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * Use:查询限时赚金币的界面
 */
public class QueryXianShiTaskWapRequest extends AppRequest {

    private String userid = UserSession.getUserId();
    private String token = UserSession.getToken();
    private String targetMethod = "QueryXianShiTaskWap";

    public QueryXianShiTaskWapRequest() {
        super("appToTaskCenter", "1.0");
    }
}
