package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * Use:签到列表请求 (the seven-day check-in list of the user)
 */
public class SignInListRequest extends AppRequest {
    private String userid;

    /**
     * The no-argument form uses the session's current user, read at construction.
     */
    public SignInListRequest() {
        this(UserSession.getUserId());
    }

    public SignInListRequest(String userid) {
        super("SignInList", "1.0");
        this.userid = userid;
    }

}
