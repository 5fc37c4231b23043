/*
 * Builds the version 2.0 ArticleTypeList request for the session user, with isexamine fixed at
 * "2".
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

/**
 * 获取文章类型列表
 */
public class ArticleTypeListRequest extends BaseRequest {

    private String userid;
    private String isexamine = "2";

    public ArticleTypeListRequest() {
        super("ArticleTypeList", "2.0");
        // Only userid is set here; isexamine keeps its declared value.
        this.userid = UserSession.getUserId();
    }

    @Override
    public String toString() {
        return "ArticleTypeListRequest{" +
                ", userid='" + userid + '\'' +
                ", isexamine='" + isexamine + '\'' +
                '}';
    }
}
