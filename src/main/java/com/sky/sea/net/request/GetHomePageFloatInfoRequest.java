/*
 * Builds a "getHomePageFloatInfo" 2.0 request with the session user id.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import android.text.TextUtils;

import cynoZa.AppRequest;

public class GetHomePageFloatInfoRequest extends AppRequest {
    /**
     * TextUtils.isEmpty is true for null or "", so a missing session id is sent as "0".
     */
    private String userid = TextUtils.isEmpty(UserSession.getUserId()) ? "0" : UserSession.getUserId();

    public GetHomePageFloatInfoRequest() {
        super("getHomePageFloatInfo", "2.0");
    }

    @Override
    public String toString() {
        return "ArticleTypeListRequest{" + ", userid='" + userid + '\'' + '}';
    }
}
