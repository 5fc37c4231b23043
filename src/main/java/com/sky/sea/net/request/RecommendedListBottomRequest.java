/*
 * Asks for the recommendations shown below the reading page. It sends the current novel id, a
 * novelIdList string whose format the caller decides, and the session user id captured at
 * construction.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * 阅读页面底部获取推荐小说列表
 */
public class RecommendedListBottomRequest extends AppRequest {

    public String userId = UserSession.getUserId();
    public String novelId;
    public String novelIdList;


    public RecommendedListBottomRequest(String novelId, String novelIdList) {
        super("recommendedListBottom", "1.0");
        this.novelId = novelId;
        this.novelIdList = novelIdList;
    }
}
