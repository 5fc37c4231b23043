/*
 * Collects what a version check sends to "CheckVersion", version "1.0": the caller's version,
 * issueReward and sourceOrigin, plus the session user, and the device brand, model and hardware
 * from android.os.Build, and the stored advertising id, all read once in the constructor.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import android.os.Build;

import cynoZa.AppRequest;

import app.log.PrefsStore;

/**
 * 检查版本请求
 */
public class CheckVersionRequest extends AppRequest {
//版本号
    private String versioncode;
    //手机类型
    private String SystemType;
    private String issueReward;
    private String userid;

    private String mobileBrand;
    private String mobileModel;
    private String cpu;

    private String gaid;

    public CheckVersionRequest(String version, String issueReward, String sourceOrigin) {
        super("CheckVersion", "1.0");
        this.versioncode = version;
        // Appending "" turns a null session id into the text "null" and leaves any other id
        // unchanged.
        this.userid= UserSession.getUserId()+"";
        this.issueReward=issueReward;
        this.sourceOrigin = sourceOrigin;
        // Joins hardware and board with a colon, e.g. hardware "h1" and board "b2" give "h1:b2".
        this.cpu = android.os.Build.HARDWARE + ":" + android.os.Build.BOARD;
        this.mobileBrand = android.os.Build.BRAND;
        this.mobileModel = android.os.Build.MODEL;
        this.gaid = PrefsStore.getString("googleadid", "");
    }

    @Override
    public String toString() {
        return "CheckVersionRequest [VersionCode=" + versioncode + ", SystemType=" + SystemType + ", userid=" + userid
                + ", Method=" + Method + ", Infversion=" + Infversion + ", Key=" + Key + ", UID=" + UID + "]";
    }

}
