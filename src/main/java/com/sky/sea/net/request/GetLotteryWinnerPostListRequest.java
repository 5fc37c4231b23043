/*
 * Holds the parameters for getLotteryWinnerPostList, version 2.0: the session user id plus a
 * pageTime and pageSize from the caller.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class GetLotteryWinnerPostListRequest extends BaseRequest {


    private String userid;
    private String pageTime;
    private String pageSize;


    public GetLotteryWinnerPostListRequest(String pageTime, String pageSize) {
        super("getLotteryWinnerPostList", "2.0");
        this.userid = UserSession.getUserId();
        this.pageTime = pageTime;
        this.pageSize = pageSize;
    }
}
