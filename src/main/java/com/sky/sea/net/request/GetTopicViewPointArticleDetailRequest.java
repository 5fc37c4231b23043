/*
 * Request for "getTopicViewPointArticleDetail" at "2.0" identifying an article within a topic,
 * plus the user id UserSession returns when the object is built.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class GetTopicViewPointArticleDetailRequest extends BaseRequest {

	private String userid = UserSession.getUserId();
	private String articleId;
	private String topicId;

	public GetTopicViewPointArticleDetailRequest(String articleId,
			String topicId) {
		super("getTopicViewPointArticleDetail", "2.0");
		this.articleId = articleId;
		this.topicId = topicId;
	}
}
