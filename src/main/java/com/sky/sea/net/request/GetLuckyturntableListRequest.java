/*
 * Builds a "getLuckyturntableList" 3.25 page request with the session user id, a last-time marker,
 * a page size and a page start.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

public class GetLuckyturntableListRequest  extends AppRequest {


    private String userid = UserSession.getUserId();
    private String lastTime;
    private int PageSize;//页面大小
    private int PageStart;//页索引


    public GetLuckyturntableListRequest( String lastTime, int pageSize, int pageStart) {
        super("getLuckyturntableList", "3.25");
        this.lastTime = lastTime;
        this.PageSize = pageSize;
        this.PageStart = pageStart;
    }
    /**
     * Returns PageStart as given, so a request built with pageStart 2 reports index 2.
     */
    public int getPageIndex( ) {
        return PageStart;
    }
}
