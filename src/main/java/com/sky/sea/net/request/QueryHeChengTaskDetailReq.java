/*
 * Requests task detail for the current user, reading the id from UserSession once in the
 * constructor.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

public class QueryHeChengTaskDetailReq extends AppRequest {
    public String userId;

    public QueryHeChengTaskDetailReq() {
        super("queryHeChengTaskDetail", "1.0");
        userId = UserSession.getUserId();
    }
}
