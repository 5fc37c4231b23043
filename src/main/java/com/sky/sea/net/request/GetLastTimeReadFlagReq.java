/*
 * Builds a "getLastTimeReadFlag" 1.0 request whose only own field is the session user id at
 * creation.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 *  @call: "getLastTimeReadFlag"
 */
public class GetLastTimeReadFlagReq extends AppRequest {

    private String userId = UserSession.getUserId();//用户id

    public GetLastTimeReadFlagReq() {
        super("getLastTimeReadFlag", "1.0");
    }
}
