/*
 * Builds a "getIncentiveGold" 2.0 request whose public userid holds the session user id taken at
 * creation.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 *  @call: "getIncentiveGold"
 *  @info: 激励游戏获取金币
 */
public class GetIncentiveGoldReq extends AppRequest {

    public String userid = UserSession.getUserId();


    public GetIncentiveGoldReq() {
        super("getIncentiveGold", "2.0");
    }

}
