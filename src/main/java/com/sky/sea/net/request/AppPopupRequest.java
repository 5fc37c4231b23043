package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * The user's app popups: the user center's getAppPopupList, as GetAppPopupListRequest asks it.
 */
public class AppPopupRequest extends AppRequest {

    private String userid;

    /**
     * The token is read when the request is built, so build the request after sign-in.
     */
    private String token = UserSession.getToken();

    private String targetMethod = "getAppPopupList";

    public AppPopupRequest(String userid) {
        super("appToUserCenter", "1.0");
        this.userid = userid;
    }
}
