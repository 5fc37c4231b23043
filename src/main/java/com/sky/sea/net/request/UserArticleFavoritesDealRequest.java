/*
 * Request for "UserArticleFavoritesDeal" at "1.0" acting on one article for a user id passed by
 * the caller, with a flag string that getFlag returns; toString prints all three with the
 * inherited Method, Infversion, Key and UID fields.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class UserArticleFavoritesDealRequest extends BaseRequest{
	
	private String userid;
	
	private String articleid;
	
	private String flag;

	public UserArticleFavoritesDealRequest(String userid, String articleid,
			String flag) {
		super("UserArticleFavoritesDeal", "1.0");
		this.userid = userid;
		this.articleid = articleid;
		this.flag = flag;
	}
	
	public String getFlag() {
		return flag;
	}

	@Override
	public String toString() {
		return "UserArticleFavoritesDealRequest [userid=" + userid
				+ ", articleid=" + articleid + ", flag=" + flag + ","
				+ "Method=" + Method + ", Infversion=" + Infversion
				+ ", Key=" + Key + ", UID=" + UID + "]";
	}
	
}
