package com.sky.sea.net.request;

import app.core.net.user.UserSession;
import app.core.net.base.BaseRequest;

/**
 * Request for "recommendNewsList". It carries only the session user id.
 */
public class RecommendNewsListRequest extends BaseRequest {

	private String userid = UserSession.getUserId();

	public RecommendNewsListRequest() {
		super("recommendNewsList", "2.0");
	}
}
