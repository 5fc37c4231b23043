/*
 * Builds a "getPlayIntegrityNonce" 2.0 request with the device id from the application instance
 * and the session user id, both read at creation.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import app.network.DeviceId;

import com.sky.sea.MainApplication;

import cynoZa.AppRequest;

public class GetPlayIntegrityNonceRequest extends AppRequest {

    private String deviceCode = DeviceId.getDeviceId(MainApplication.getInstance());
    private String userid = UserSession.getUserId();


    public GetPlayIntegrityNonceRequest() {
        super("getPlayIntegrityNonce", "2.0");
    }


}
