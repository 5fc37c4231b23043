/*
 * Builds the getArticleHotCommend request, version 2.0, with the session user id and the given
 * article id in public fields.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class GetArticleHotCommendRequest extends BaseRequest {
    public String userid;
    public String articleId;

    public GetArticleHotCommendRequest(String articleId) {
        super("getArticleHotCommend", "2.0");
        this.userid = UserSession.getUserId();
        this.articleId = articleId;
    }

}
