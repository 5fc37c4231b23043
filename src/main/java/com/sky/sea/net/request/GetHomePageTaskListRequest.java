/*
 * Builds a "getHomePageTaskList" 2.0 request; its user id and "googleadid" advertising id, empty
 * when unset, are both read at creation.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

import app.log.PrefsStore;

public class GetHomePageTaskListRequest extends AppRequest {

    private String userid = UserSession.getUserId();
    private String gaid = PrefsStore.getString("googleadid", "");

    public GetHomePageTaskListRequest() {
        super("getHomePageTaskList", "2.0");
    }
}
