/*
 * Holds the parameters for getFriendRecommendArticleList, version 2.0: page index, size and flag
 * from the caller, and a user id taken from UserSession that setUserid can later replace.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class GetFriendRecommendArticleListRequest extends BaseRequest {


    private String userid;
    private String pageIndex;
    private String pageSize;
    private String pageFlag;

    public GetFriendRecommendArticleListRequest(String pageIndex, String pageSize, String pageFlag) {
        super("getFriendRecommendArticleList", "2.0");
        this.userid = UserSession.getUserId();
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.pageFlag = pageFlag;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * The text shows only userid and Infversion, not the paging fields.
     */
    @Override
    public String toString() {
        return "getFriendRecommendArticleList [userid='" + userid
                + ", Infversion='" + Infversion
                + "]";
    }
}
