/*
 * Records an ad request outcome (code, ads number, return flag and message) with an ad source,
 * under "saveDaBfFlowNum" version "2.0". The user id comes from the session when the object is
 * built.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * 提交Facebook相关操作
 */
public class SaveDaBfFlowNumRequest extends AppRequest {

    /**
     * userid : 10370
     * code : 9999
     * adsNum : demoID
     * returnFlag : 9999
     * returnMsg : 1
     */

    private String userid = UserSession.getUserId();
    private String code;
    private String adsNum;
    private String returnFlag;
    private String returnMsg;
    private String adSource;

    public SaveDaBfFlowNumRequest(String code, String adsNum, String returnFlag, String returnMsg) {
        super("saveDaBfFlowNum", "2.0");
        this.code = code;
        this.adsNum = adsNum;
        this.returnFlag = returnFlag;
        this.returnMsg = returnMsg;
        // The four-argument form fixes the source to this literal. Use the five-argument
        // constructor for any other source.
        this.adSource = "facebook";
    }

    public SaveDaBfFlowNumRequest(String code, String adsNum, String returnFlag, String returnMsg, String adSource) {
        super("saveDaBfFlowNum", "2.0");
        this.code = code;
        this.adsNum = adsNum;
        this.returnFlag = returnFlag;
        this.returnMsg = returnMsg;
        this.adSource = adSource;
    }

}
