package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * Use:签到请求 (check in for today and receive the day's reward)
 */
public class SignInSuccessfullyRequest extends AppRequest {
    private String userid;

    public SignInSuccessfullyRequest(String userid) {
        // Unlike SignInListRequest, this request always needs the user id passed in.
        super("SignInSuccessfully", "1.0");
        this.userid = userid;
    }

}
