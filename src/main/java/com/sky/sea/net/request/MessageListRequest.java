/*
 * Builds a "MessageList" 1.0 request for a user, a message type and a page, with page size and
 * page start passed as strings rather than numbers.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

public class MessageListRequest extends AppRequest {
	private String userid;
	private String type;
	private String pagesize;
	private String pagestart;



	public MessageListRequest(String userid, String type, String pagesize, String pagestart) {
		super("MessageList", "1.0");
		this.userid = userid;
		this.type = type;
		this.pagesize = pagesize;
		this.pagestart = pagestart;
	}

	/**
	 * Prints the four own fields and the inherited Method, Infversion, Key and UID.
	 */
	@Override
	public String toString() {
		return "PresentDetailsRequest [userid=" + userid + ", type=" + type + ", pagesize=" + pagesize + ", pagestart=" + pagestart + ", Method=" + Method + ", Infversion=" + Infversion + ", Key=" + Key + ", UID=" + UID + "]";
	}
}
