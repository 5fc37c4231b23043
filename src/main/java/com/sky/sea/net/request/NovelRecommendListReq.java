/*
 * Builds the paged recommendation-list request. The caller supplies the list code, page index and
 * page size, and the constructor fills in the session user id and the banner flag.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

public class NovelRecommendListReq extends AppRequest {

    public String recommendCode;
    public int pageIndex;
    public int pageSize;
    public String userId;

    //0当前版本本地图片，1网络图片
    public int bannerHistory;

    public NovelRecommendListReq(String recommendCode, int currentPageIndex, int pageSize){
        super("novelRecommendList", "1.0");

        this.recommendCode = recommendCode;
        this.pageIndex = currentPageIndex;
        this.pageSize = pageSize;
        userId = UserSession.getUserId();
        // Every instance starts with 1. A caller that wants 0 must assign the public field after
        // construction.
        bannerHistory = 1;
    }
}
