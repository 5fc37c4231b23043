/*
 * Builds a "getMyReadHistory" 1.0 page request with the session user id, a page number and a page
 * size, stored as given.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 *  @call: "getMyReadHistory"
 *  @info: 我的阅读记录
 */
public class GetMyReadHistoryReq extends AppRequest {

    private String userId = UserSession.getUserId();

    private int pageIndex; //页码
    private int pageSize;  //每页数量


    public GetMyReadHistoryReq(int pageIndex, int pageSize) {
        super("getMyReadHistory", "1.0");
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;


    }
}
