/*
 * Builds a "googleDecryAndVer" 2.0 request that sends the caller's integrity token with the device
 * id and session user id read at creation.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import app.network.DeviceId;

import com.sky.sea.MainApplication;

import cynoZa.AppRequest;

public class GoogleDecryAndVerRequest extends AppRequest {

    private String deviceCode = DeviceId.getDeviceId(MainApplication.getInstance());//设备码
    private String userid = UserSession.getUserId();//用户id
    private String integrityToken; //token


    public GoogleDecryAndVerRequest(String integrityToken) {
        super("googleDecryAndVer", "2.0");
        this.integrityToken = integrityToken;
    }


}
