/*
 * Builds the getMyArticleCommendList request, version 2.0, for the session user, with commendId
 * holding the id of the last comment.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class GetMyArticleCommendListRequest extends BaseRequest {

    private String userid;
    /**
     * 最后评论的评论ID
     */
    private String commendId;

    public GetMyArticleCommendListRequest(String commendId) {
        super("getMyArticleCommendList", "2.0");
        this.userid = UserSession.getUserId();
        this.commendId = commendId;
    }
}
