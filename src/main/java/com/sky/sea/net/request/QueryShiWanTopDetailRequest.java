/*
 * Parameterless "queryShiWanTopDetail" request that carries only the session user id, stored in
 * userid at construction.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * Description:查询今日最火详情
 */
public class QueryShiWanTopDetailRequest extends AppRequest {

    private String userid = UserSession.getUserId();


    public QueryShiWanTopDetailRequest() {
        super("queryShiWanTopDetail", "1.0");
    }
}
