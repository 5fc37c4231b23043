package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

/**
 * Request for "recommendNewsList". It carries only the session user id.
 */
public class RecommendNewsListRequest extends BaseRequest {

	private String userid = UserSession.getUserId();

	public RecommendNewsListRequest() {
		super("recommendNewsList", "2.0");
	}
}
