/*
 * Builds a "getNovelShareUrl" 1.0 request for one novel; the user id starts as the session id at
 * creation.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 *  @call: "getNovelShareUrl"
 */
public class GetNovelShareUrlReq extends AppRequest {

    private String userId = UserSession.getUserId();      // 用户id
    private String novelId;


    public GetNovelShareUrlReq(String novelId) {
        super("getNovelShareUrl", "1.0");
        this.novelId = novelId;
    }

    public String getNovelId() {
        return novelId;
    }

    public String getUserId() {
        return userId;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    /**
     * Overrides the session id captured at construction, so the request can carry another id.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

}
