/*
 * Builds the getArticleHotCommendFromDetail request, version 2.0, for one article and the session
 * user; both fields are public and can be reassigned after construction.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class GetArticleHotCommendFromDetailRequest extends BaseRequest {
    public String userid;
    public String articleId;

    public GetArticleHotCommendFromDetailRequest(String articleId) {
        super("getArticleHotCommendFromDetail", "2.0");
        this.userid = UserSession.getUserId();
        this.articleId = articleId;
    }

}
