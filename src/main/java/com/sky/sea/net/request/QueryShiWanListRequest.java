/*
 * Parameterless "queryShiWanList" request that carries only the session user id, under the
 * lowercase field userid.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * Use:试玩列表请求
 */
public class QueryShiWanListRequest extends AppRequest {
    private String userid = UserSession.getUserId();

    public QueryShiWanListRequest() {
        super("queryShiWanList", "1.0");
    }

}
