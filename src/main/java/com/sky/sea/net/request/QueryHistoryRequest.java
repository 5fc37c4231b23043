/*
 * Requests the reading history of the user whose id is in the session when the object is built.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * 查询阅读历史请求
 */

public class QueryHistoryRequest extends AppRequest{
    private String userId= UserSession.getUserId();

    public QueryHistoryRequest() {
        super("queryHistory", "1.0");
    }
}
