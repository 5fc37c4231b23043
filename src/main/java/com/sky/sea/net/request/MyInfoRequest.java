/*
 * Sends a user id with a systemtype of "2", fixed in the constructor, as the "MyInfo" call at
 * version "1.0"; toString adds the inherited Method, Infversion, Key and UID.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class MyInfoRequest extends BaseRequest {
	public String UserId;
	public String systemtype;
	public MyInfoRequest(String userId,String type) {
		super("MyInfo", "1.0");
		UserId = userId;
		this.systemtype = "2";
	}
	@Override
	public String toString() {
		return "HomeInfoRequest [UserId=" + UserId + ", Method=" + Method
				+ ", Infversion=" + Infversion + ", systemtype=" + systemtype
				+ ", Key=" + Key + ", UID=" + UID + "]";
	}
}
