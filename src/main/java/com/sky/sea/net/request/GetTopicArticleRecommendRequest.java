/*
 * Request for "getTopicArticleRecommend" at "2.0" naming a topic and an article, plus the user id
 * UserSession returns when the object is built.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class GetTopicArticleRecommendRequest extends BaseRequest {

	private String userid = UserSession.getUserId();
	private String topicId;
	private String articleId;

	public GetTopicArticleRecommendRequest(String topicId, String articleId) {
		super("getTopicArticleRecommend", "2.0");
		this.topicId = topicId;
		this.articleId = articleId;
	}
}
