/*
 * Logs in with mobile number and password under userMobilePasswordLogin at version 1.0, also
 * passing the Google push token; all three values are stored as given.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * 手机号密码登录
 */
public class UserMobilePasswordLoginRequest extends AppRequest {
    private String mobile;// 手机号
    private String password;// 密码
    private String googlepushtoken;// 谷歌推送Token

    public UserMobilePasswordLoginRequest(String mobile, String password, String googlepushtoken) {
        super("userMobilePasswordLogin", "1.0");
        this.mobile = mobile;
        this.password = password;
        this.googlepushtoken = googlepushtoken;
    }

    /**
     * Joins the three fields with no separator between entries; for values a, b and c this gives
     * mobile='a'password='b'googlepushtoken='c' inside the braces.
     */
    @Override
    public String toString() {
        return "UserMobilePasswordLoginRequest{" +
                "mobile='" + mobile + '\'' +
                "password='" + password + '\'' +
                "googlepushtoken='" + googlepushtoken + '\'' +
                "}";
    }
}
