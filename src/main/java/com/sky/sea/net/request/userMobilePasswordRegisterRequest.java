/*
 * Registers an account by mobile number and password at version 1.0. The caller supplies the
 * mobile number, password, verification code, invite code and push token. The constructor then
 * adds the app channel and device code, both derived from the application instance, and the stored
 * advertising ID.
 */
package com.sky.sea.net.request;

import app.network.DeviceId;

import com.sky.sea.MainApplication;
import com.sky.sea.util.AppUtils;

import cynoZa.AppRequest;

import app.log.PrefsStore;

/**
 * 手机号密码注册
 */
public class userMobilePasswordRegisterRequest extends AppRequest {
    private String mobile;// 手机号
    private String password;// 密码
    private String vcode;// 验证码
    private String ggc;// 邀请码
    private String googlepushtoken;// 谷歌推送token
    private String appchannel;// app渠道
    private String devicecode;// 设备唯一码
    private String gaid;//Google-Advertising-ID 谷歌广告id

    public userMobilePasswordRegisterRequest(String mobile, String password, String vcode, String ggc, String googlepushtoken) {
        super("userMobilePasswordRegister", "1.0");
        this.mobile = mobile;
        this.password = password;
        this.vcode = vcode;
        this.ggc = ggc;
        this.googlepushtoken = googlepushtoken;

        // These three values are filled after the caller's values, each time an object is built,
        // so they reflect the app state at that moment.
        appchannel = AppUtils.getUmengChannel(MainApplication.getInstance());
        devicecode = DeviceId.getDeviceId(MainApplication.getInstance());
        // Reads the preference key googleadid, passing an empty string as the default argument.
        gaid = PrefsStore.getString("googleadid","");
    }


    @Override
    public String toString() {
        return "AdListRequest{" +
                "mobile='" + mobile + '\'' +
                "password='" + password + '\'' +

                "vcode='" + vcode + '\'' +
                "ggc='" + ggc + '\'' +

                "appchannel='" + appchannel + '\'' +
                "devicecode='" + devicecode + '\'' +
                "googlepushtoken='" + googlepushtoken + '\'' +
                "}";
    }
}
