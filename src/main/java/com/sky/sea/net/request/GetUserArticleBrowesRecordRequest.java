/*
 * Request for "GetUserArticleBrowesRecord" at "1.0"; the caller passes the user id and the string
 * paging values, and toString lists them with the inherited Method, Infversion, Key and UID
 * fields.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class GetUserArticleBrowesRecordRequest extends BaseRequest{

	private String userid;
	private String pagesize;
	private String pageindex;
	
	public GetUserArticleBrowesRecordRequest(String userid,
			String pagesize, String pageindex) {
		super("GetUserArticleBrowesRecord", "1.0");
		this.pageindex = pageindex;
		this.pagesize = pagesize;
		this.userid = userid;
	}

	@Override
	public String toString() {
		return "GetUserArticleBrowesRecordRequest [userid=" + userid
				+ ", pagesize=" + pagesize + ", pageindex=" + pageindex
				+ ", Method=" + Method + ", Infversion=" + Infversion
				+ ", Key=" + Key+ ", UID=" + UID+ "]";
	}
	
	
	
	
}
