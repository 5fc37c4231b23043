/*
 * Paged request sent under the name "hotestPostOfArticleTopic" at "2.0", with a string page size
 * and index and the session user id.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class HotPostOfArticleTopIcRequest extends BaseRequest {

	private String userid = UserSession.getUserId();
	private String pageSize;
	private String pageIndex;

	public HotPostOfArticleTopIcRequest(String pageSize,
			String pageIndex) {
		super("hotestPostOfArticleTopic", "2.0");
		this.pageSize = pageSize;
		this.pageIndex = pageIndex;
	}
}
