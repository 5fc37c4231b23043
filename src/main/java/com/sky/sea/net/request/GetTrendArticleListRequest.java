/*
 * Request for "getTrendArticleList" at "2.0" that takes no arguments and carries only the session
 * user id.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class GetTrendArticleListRequest extends BaseRequest {

	public String userid = UserSession.getUserId();

	public GetTrendArticleListRequest() {
		super("getTrendArticleList", "2.0");
	}
}
