/*
 * Request for "getUserArticlePointBrowseRecord" at "2.0", paging by a string page size and index
 * for the user id read from UserSession when the object is built.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class GetUserArticlePointBrowseRecordRequest extends BaseRequest {

	private String userid = UserSession.getUserId();
	private String pageSize;
	private String pageIndex;

	public GetUserArticlePointBrowseRecordRequest(String pageSize, String pageIndex) {
		super("getUserArticlePointBrowseRecord", "2.0");
		this.pageSize = pageSize;
		this.pageIndex = pageIndex;
	}
}
