/*
 * Request for "getTopicHotTopList" at "2.0" with a page index and size; its fields are public, so
 * callers can change them after construction.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class GetTopicHotTopListRequest extends BaseRequest{

	public String userid = UserSession.getUserId();
	public int pageIndex;
	public int pageSize;

	public GetTopicHotTopListRequest( int pageIndex, int pageSize) {
		super("getTopicHotTopList", "2.0");
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
	}
}
