/*
 * Asks for the read-reward amount of the current session user.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * 获取阅读收益金币数
 */

public class QueryReadRewardReq extends AppRequest {

    public String userId;

    public QueryReadRewardReq (){
        super("queryReadReward","1.0");
        // An empty session id is replaced by "0". For example, "" becomes "0" and "42" stays "42".
        userId = UserSession.getUserId().isEmpty() ? "0" : UserSession.getUserId();
    }

}
