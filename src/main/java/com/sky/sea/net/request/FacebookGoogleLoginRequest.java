/*
 * Builds a third-party sign-in for "FacebookGoogleLogin", version "1.0". Account data, ggc, push
 * token, authtype and email come from the caller; appchannel, devicecode, eismulator, sysLanguage
 * and gaid are looked up in the constructor from AppUtils, DeviceId and the "googleadid"
 * preference, using the application instance where a context is needed, so each request reflects
 * device state at the time it is built.
 */
package com.sky.sea.net.request;

import app.network.DeviceId;

import com.sky.sea.MainApplication;
import com.sky.sea.util.AppUtils;

import cynoZa.AppRequest;

import app.log.PrefsStore;

public class FacebookGoogleLoginRequest extends AppRequest {

    private String openid;//第三方登录唯一标识
    private String photo;//头像路径
    private String nickname;//昵称
    private String sex;//性别
    private String appchannel;//app渠道
    private String ggc;
    private String devicecode;//设备码
    private String googlepushtoken;//谷歌FCM的tokenid
    private String authtype;//授权类型
    private String email;//授权登录的邮箱地址
    public String eismulator; //是否模拟器
    private String sysLanguage;
    private String gaid;

    public FacebookGoogleLoginRequest(String openid, String photo, String nickname, String sex, String ggc,String googlepushtoken,String authtype,String email) {
        super("FacebookGoogleLogin", "1.0");
        this.openid = openid;
        this.photo = photo;
        this.nickname=nickname;
        this.sex=sex;
        this.appchannel= AppUtils.getUmengChannel(MainApplication.getInstance());
        this.ggc=ggc;
        this.devicecode = DeviceId.getDeviceId(MainApplication.getInstance());
        this.googlepushtoken=googlepushtoken;
        this.authtype=authtype;
        this.email=email;
        eismulator = AppUtils.getEmulatorStatus();
        this.sysLanguage = AppUtils.getLocaleTag();
        this.gaid = PrefsStore.getString("googleadid", "");
    }

    /**
     * Prints the caller-supplied fields plus appchannel and devicecode, but not eismulator,
     * sysLanguage or gaid.
     */
    @Override
    public String toString() {
        return "FacebookGoogleLoginRequest [OpenId=" + openid + ", photo=" + photo + ", nickname=" + nickname + ", sex=" + sex +
                ", appchannel=" + appchannel + ", ggc=" + ggc + ", devicecode=" + devicecode + ", googlepushtoken=" + googlepushtoken +
                ", authtype=" + authtype + ", email=" + email + "]";
    }



}
