/*
 * Sends a type value with the current user's id as "RedTopTen" version "1.0"; the id comes from
 * UserManager at construction, so callers pass only the type.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;
import core.main.app.user.UserManager;

public class RedTopTenRequest extends BaseRequest {
	public String Type;
	public String userid;
	
	
	public RedTopTenRequest(String type) {
		super("RedTopTen", "1.0");
		Type = type;
		this.userid = "" + UserManager.getUserID();
	}

	@Override
	public String toString() {
		return "RedTopTenRequest [Type=" + Type +", userid=" + userid + ", Method=" + Method
				+ ", Infversion=" + Infversion + ", Key=" + Key + ", UID="
				+ UID + "]";
	}
}
