/*
 * Builds a "getOwnWallTaskInfo" 2.0 page request with the session user id, page start and size, a
 * status filter, a page indicator string and the "googleadid" advertising id.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

import app.log.PrefsStore;

public class GetOwnWallTaskInfoRequest  extends AppRequest {

    private String userid = UserSession.getUserId();//用户id
    private int pageStart;
    private int pageSize;
    private int status;
    private String pageIndicator; //页码指示符
    private String gaid;


    public GetOwnWallTaskInfoRequest(int pageStart,int pageSize,int status,String pageIndicator ) {
        super("getOwnWallTaskInfo", "2.0");
        this.pageStart = pageStart;
        this.pageSize = pageSize;
        this.status = status;
        this.pageIndicator = pageIndicator;
        // Empty string when no id was stored.
        gaid = PrefsStore.getString("googleadid", "");
    }


}
