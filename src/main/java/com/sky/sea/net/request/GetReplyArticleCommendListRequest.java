/*
 * Request for "getReplyArticleCommendList" at "2.0", paging by last comment time, page size and
 * page index, for the user id taken from UserSession when the object is built.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class GetReplyArticleCommendListRequest extends BaseRequest {

	private String userid = UserSession.getUserId();
	private String lastCommendTime;
	private int pageSize;
	private int pageIndex;

	public GetReplyArticleCommendListRequest(String lastCommendTime,
			int pageSize, int pageIndex) {
		super("getReplyArticleCommendList", "2.0");
		this.lastCommendTime = lastCommendTime;
		this.pageSize = pageSize;
		this.pageIndex = pageIndex;
	}

	public int getPageIndex() {
		return pageIndex;
	}
}
