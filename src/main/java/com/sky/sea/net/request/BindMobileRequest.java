/*
 * Binds a mobile number to a user through method "MobileBundle", version "1.0", carrying the user
 * id, number and verification code exactly as the caller passes them; toString prints all three.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * 绑定手机号请求
 */
public class BindMobileRequest extends AppRequest {

    private String userid;
    private String mobile;
    private String vcode;

    public BindMobileRequest(String userid, String mobile, String vcode) {
        super("MobileBundle", "1.0");
        this.userid = userid;
        this.mobile = mobile;
        this.vcode=vcode;
    }

    @Override
    public String toString() {
        return "BindMobileRequest [mobile=" + mobile + ", userid=" + userid + ", vcode=" + vcode + "]";
    }

}
