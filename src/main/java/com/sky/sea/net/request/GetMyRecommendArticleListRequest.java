package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

/**
 * Request for getMyRecommendArticleList: the articles this user recommended to friends, paged.
 */
public class GetMyRecommendArticleListRequest extends BaseRequest {

    private String userid;
    private String pageIndex;
    private String pageSize;

    public GetMyRecommendArticleListRequest(String pageIndex, String pageSize) {
        // This is version 2.0 of the method; the user id is taken from the session at
        // construction.
        super("getMyRecommendArticleList", "2.0");
        this.userid = UserSession.getUserId();
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
