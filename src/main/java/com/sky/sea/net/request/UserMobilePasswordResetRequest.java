/*
 * Submits a mobile number, a new password and a verification code under userMobilePasswordReset at
 * version 1.0, storing each value unchanged.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 *  用户输入手机号，密码，验证码，提交之后生成新密码
 */
public class UserMobilePasswordResetRequest extends AppRequest {
    private String mobile;//手机号
    private String password;//密码
    private String vcode;//验证码


    public UserMobilePasswordResetRequest(String mobile, String password, String vcode) {
        super("userMobilePasswordReset", "1.0");
        this.mobile = mobile;
        this.password = password;
        this.vcode = vcode;
    }

    /**
     * Fields are concatenated with no separator, giving mobile='…'password='…'vcode='…' inside the
     * braces.
     */
    @Override
    public String toString() {
        return "UserMobilePasswordResetRequest{" +
                "mobile='" + mobile + '\'' +
                "password='" + password + '\'' +
                "vcode='" + vcode + '\'' +
                "}";
    }
}
