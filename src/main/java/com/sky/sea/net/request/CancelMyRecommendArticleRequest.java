/*
 * Holds the user id and recommendId for the cancelMyRecommendArticle call, version 2.0, both
 * supplied by the caller rather than the session.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class CancelMyRecommendArticleRequest extends BaseRequest {
    private String userid;
    /**
     * 推荐记录的ID
     */
    private String recommendId;

    public CancelMyRecommendArticleRequest(String userid, String recommendId) {
        super("cancelMyRecommendArticle", "2.0");
        this.recommendId = recommendId;
        this.userid = userid;
    }
}
