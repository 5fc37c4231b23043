/*
 * Builds an "issueCard" 1.0 request for one issue type, with public fields for the session user id
 * and an ad type defaulting to "1".
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

public class IssueCardRequest extends AppRequest {

    public String userId = UserSession.getUserId();//用户id
    public String advertiseType = "1";//广告类型
    public String issueType;//卡牌发放类型

    public IssueCardRequest(String issueType) {
        super("issueCard", "1.0");
        this.issueType = issueType;
    }
}
