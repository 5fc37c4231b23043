/*
 * Builds a "UserMobileLogin" version "1.0" request from a mobile number, a verification code, a
 * ggc value and a push token. The constructor fills the channel and device id itself from
 * MainApplication.getInstance(), so the application instance must exist before it runs.
 */
package com.sky.sea.net.request;

import com.valdevik.utils.DeviceUtils;

import cynoZa.BaseRequest;
import com.sky.sea.util.AppUtils;

import com.sky.sea.MainApplication;

public class UserMobileLoginRequest extends BaseRequest {
    public String mobile;//手机号
    public String vcode;//验证码
    public String appchannel;
    public String ggc;
    public String devicecode;
    public String googlepushtoken;

    public UserMobileLoginRequest(String mobile, String vcode, String ggc, String googlepushtoken) {
        super("UserMobileLogin", "1.0");
        this.mobile = mobile;
        this.vcode = vcode;
        // The channel is looked up here rather than passed in, so each request built this way
        // carries the app's own channel.
        this.appchannel = AppUtils.getUmengChannel(MainApplication.getInstance());
        this.ggc = ggc;
        this.devicecode = DeviceUtils.getDeviceId(MainApplication.getInstance());
        this.googlepushtoken = googlepushtoken;
    }

    @Override
    public String toString() {
        return "UserMobileLoginRequest [mobile=" + mobile + ", vcode=" + vcode
                + ", appchannel=" + appchannel + ", ggc=" + ggc + ", devicecode=" + devicecode + ", googlepushtoken=" + googlepushtoken
                + "]";
    }
}
