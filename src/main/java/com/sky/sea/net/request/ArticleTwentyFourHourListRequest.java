/*
 * Sends only the caller's user id as "ArticleTwentyFourHourList" version "1.0"; toString prints
 * that id and no inherited fields.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

/**
 * 24小时文章列表
 */
public class ArticleTwentyFourHourListRequest extends BaseRequest {

    public String userid;

    public ArticleTwentyFourHourListRequest(String userid) {
        super("ArticleTwentyFourHourList", "1.0");
        this.userid = userid;
    }

    @Override
    public String toString() {
        return "IncomeDetails [userid="
                + userid + "]";
    }
}
