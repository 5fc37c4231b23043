/*
 * Builds a "getAdResource" 2.0 request with the session user id, the caller's ad type and the
 * advertising id stored under "googleadid", or empty if unset.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

import app.log.PrefsStore;

public class GetAdResourceRequest extends AppRequest{
    private String userid = UserSession.getUserId();

    private String adType; //广告类型

    private String gaid;


    public GetAdResourceRequest(String adType) {
        super("getAdResource", "2.0");
        this.adType = adType;
        gaid = PrefsStore.getString("googleadid", "");
    }
}
