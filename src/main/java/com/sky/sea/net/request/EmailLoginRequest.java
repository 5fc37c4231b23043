/*
 * Builds an email login for "EmailLogin", version "1.0": email, password and push token come from
 * the caller, while eismulator and gaid are filled in the constructor from
 * AppUtils.getEmulatorStatus and the stored "googleadid" preference, which defaults to an empty
 * string.
 */
package com.sky.sea.net.request;

import com.sky.sea.util.AppUtils;

import cynoZa.AppRequest;

import app.log.PrefsStore;

/**
 * 邮箱登录接口请求
 */
public class EmailLoginRequest extends AppRequest {
    private String email;//注册的邮箱地址
    private String password;//注册的密码
    private String googlepushtoken;
    public String eismulator; //是否模拟器
    private String gaid;


    public EmailLoginRequest(String email, String password,String googlepushtoken) {
        super("EmailLogin", "1.0");
        this.email = email;
        this.password=password;
        this.googlepushtoken=googlepushtoken;
        eismulator = AppUtils.getEmulatorStatus();
        this.gaid = PrefsStore.getString("googleadid", "");
    }

    /**
     * Leaves out eismulator and gaid.
     */
    @Override
    public String toString() {
        return "EmailLoginRequest{" +
                "email='" + email + '\'' +
                "password='" + password + '\'' +
                "googlepushtoken='" + googlepushtoken + '\'' +
                '}';
    }

}
