/*
 * Request sent as "LatestPostOfArticleTopic" at "2.0". It combines a page size, page index, action
 * type and page time, all strings, with the user id UserSession gives when the object is built.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class LateestPostOfArticleTopIcRequest extends BaseRequest {

	private String userid = UserSession.getUserId();
	private String pageSize;
	private String pageIndex;
	private String actionType;
	private String pageTime;

	public LateestPostOfArticleTopIcRequest(String pageSize, String pageIndex,
			String actionType, String pageTime) {
		super("LatestPostOfArticleTopic", "2.0");
		this.pageSize = pageSize;
		this.pageIndex = pageIndex;
		this.actionType = actionType;
		this.pageTime = pageTime;
	}
}
