/*
 * Paged request sent as "getUserTopicBrowseRecord" at "2.0", with a string page size and index and
 * the user id UserSession returns when the object is built.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class TopicListRequest extends BaseRequest{

	private String pagesize;
	
	private String pageindex;
	
	private String userid;
	
	public TopicListRequest( String pagesize,
			String pageindex) {
		super("getUserTopicBrowseRecord", "2.0");
		this.pagesize = pagesize;
		this.pageindex = pageindex;
		this.userid = UserSession.getUserId();
	}

	@Override
	public String toString() {
		// Prints only the two paging values, not the user id or any inherited field.
		return "TopicListRequest [pagesize=" + pagesize + ", pageindex="
				+ pageindex + "]";
	}
	
	
}
