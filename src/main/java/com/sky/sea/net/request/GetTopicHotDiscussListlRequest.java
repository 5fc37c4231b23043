/*
 * Request for "getTopicHotDiscussList" at "2.0" for one topic; page time, page size and post type
 * are all passed as strings and stored without checks, and the user id comes from UserSession.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class GetTopicHotDiscussListlRequest extends BaseRequest {

	private String userid = UserSession.getUserId();
	private String topicId;
	private String pageTime;
	private String pageSize;
	private String postType;

	public GetTopicHotDiscussListlRequest(String topicId, String pageTime,
			String pageSize, String postType) {
		super("getTopicHotDiscussList", "2.0");
		this.topicId = topicId;
		this.pageTime = pageTime;
		this.pageSize = pageSize;
		this.postType = postType;
	}
}
