/*
 * Request for "UserArticleFavoritesDealItem" at "1.0" with a user id passed by the caller and a
 * list of article ids, stored as the same list reference the caller passed.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

import java.util.List;

public class UserArticleFavoritesDealItemRequest extends BaseRequest{

	private String userid;
	
	private List<String> articleiditem;

	public UserArticleFavoritesDealItemRequest(String userid,
			List<String> articleiditem) {
		super("UserArticleFavoritesDealItem", "1.0");
		this.userid = userid;
		this.articleiditem = articleiditem;
	}
	
	
	@Override
	public String toString() {
		// The article id list is not included in this output.
		return "GetMyInfoRequest [userid=" + userid + ", Method=" + Method
				+ ", Infversion=" + Infversion + ", appv=" + appv
				+ ", systemtype=" + systemtype + ", Key=" + Key
				+ ", UID=" + UID + "]";
	}
	
	
	
}
