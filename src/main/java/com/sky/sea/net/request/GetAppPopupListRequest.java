/*
 * Builds an "appToUserCenter" 1.0 request that names "getAppPopupList" in targetMethod and carries
 * the session user id and token.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

public class GetAppPopupListRequest extends AppRequest {

    private String userid = UserSession.getUserId();

    private String token = UserSession.getToken();

    private String targetMethod = "getAppPopupList";


    public GetAppPopupListRequest() {
        super("appToUserCenter", "1.0");
    }
}
