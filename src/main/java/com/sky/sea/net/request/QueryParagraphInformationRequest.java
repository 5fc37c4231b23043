/*
 * Requests details for one caller-given paragraph id, together with the session user id captured
 * when the object is built.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * 评论详情页面
 */
public class QueryParagraphInformationRequest extends AppRequest{
    /**
     * userId : 10013
     * paragraphId : b7ceadd0ca914aa1b5025ae1d9f71833
     */
    private String userId= UserSession.getUserId();
    private String paragraphId;

    public QueryParagraphInformationRequest(String paragraphId) {
        super("queryParagraphInformation", "1.0");
        this.paragraphId = paragraphId;
    }

}
