/*
 * Builds an email registration for "EmailRegister", version "1.0". Email, password, ggc, push
 * token and registerType come from the caller; devicecode is taken from DeviceId for the
 * application instance and gaid from the "googleadid" preference, both once in the constructor.
 */
package com.sky.sea.net.request;

import app.network.DeviceId;

import com.sky.sea.MainApplication;

import cynoZa.AppRequest;

import app.log.PrefsStore;

/**
 * 邮箱注册接口请求
 */
public class EmailRegisterRequest extends AppRequest {
    private String email;//注册的邮箱地址
    private String password;//注册的密码
    private String ggc;
    private String devicecode;
    private String googlepushtoken;
    /**
     * Stored as given; the constructor checks no range.
     */
    private int registerType;//注册类型
    private String gaid;

    public EmailRegisterRequest(String email, String password,String ggc,String googlepushtoken,int registerType) {
        super("EmailRegister", "1.0");
        this.email = email;
        this.password=password;
        this.ggc=ggc;
        this.devicecode = DeviceId.getDeviceId(MainApplication.getInstance());
        this.googlepushtoken=googlepushtoken;
        this.registerType=registerType;

        this.gaid = PrefsStore.getString("googleadid", "");
    }

    /**
     * Prints every field except gaid.
     */
    @Override
    public String toString() {
        return "EmailRegisterRequest{" +
                "email='" + email + '\'' +
                "password='" + password + '\'' +
                "ggc='" + ggc + '\'' +
                "devicecode='" + devicecode + '\'' +
                "googlepushtoken='" + googlepushtoken + '\'' +
                "registerType='" + registerType + '\'' +
                '}';
    }

}
