package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * Goes through the appToUserCenter gateway with confirmOptin as the target.
 */
public class ConfirmOptinRequest extends AppRequest {
//    userid	string	用户ID
//    token	string	令牌
//    targetMethod	string	调用用户中心方法	confirmOptin

    private String userid = UserSession.getUserId();
    /**
     * The token is taken when the object is built; an expired session token is sent as is.
     */
    private String token = UserSession.getToken();
    private String targetMethod = "confirmOptin";

    public ConfirmOptinRequest() {
        super("appToUserCenter", "1.0");
    }
}
