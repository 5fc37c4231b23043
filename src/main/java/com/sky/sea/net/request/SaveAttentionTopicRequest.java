/*
 * Request for "saveAttentionTopic" at "2.0" with a topic id and an option string, which getOption
 * returns after construction, plus the session user id.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class SaveAttentionTopicRequest extends BaseRequest {

	private String userid = UserSession.getUserId();
	private String topicId;
	private String option;

	public SaveAttentionTopicRequest(String topicId, String option) {
		super("saveAttentionTopic", "2.0");
		this.topicId = topicId;
		this.option = option;
	}

	public String getOption() {
		return option;
	}
}
