/*
 * Holds the parameters for getArticleTopicDetail, version 2.0: topic and article ids from the
 * caller and the user id read from UserSession.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class GetArticleTopicDetailRequest extends BaseRequest {

    private String userid;
    /**
     * 话题ID
     */
    private String topicId;
    /**
     * 文章ID
     */
    private String articleId;

    /**
     *
     * @param topicId  话题ID
     * @param articleId 文章ID
     */
    public GetArticleTopicDetailRequest(String topicId, String articleId) {
        super("getArticleTopicDetail", "2.0");
        this.userid = UserSession.getUserId();
        this.topicId = topicId;
        this.articleId = articleId;
    }


}
