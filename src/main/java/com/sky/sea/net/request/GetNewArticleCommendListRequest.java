/*
 * Holds the arguments of the "getNewArticleCommendList" call at "2.0", paging by page index, page
 * size and last comment time for one article.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class GetNewArticleCommendListRequest extends BaseRequest {

	private String articleId;
	private String userid;
	private String lastCommendTime;
	private int pageSize;
	private int pageIndex;

	public GetNewArticleCommendListRequest(String articleId,
			String lastCommendTime, int pageSize, int pageIndex) {
		super("getNewArticleCommendList", "2.0");
		this.articleId = articleId;
		// The user id is read from UserSession once, when the object is built, not when the
		// request is sent.
		this.userid = UserSession.getUserId();
		this.lastCommendTime = lastCommendTime;
		this.pageSize = pageSize;
		this.pageIndex = pageIndex;
	}

	public int getPageIndex() {
		return pageIndex;
	}
}
