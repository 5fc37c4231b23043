/*
 * Carries a user id and two contact handles for an "UpdateContact" call at version "1.0"; the two
 * handle parameters fill the matching capitalised fields unchanged.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class UpdateContactRequest extends BaseRequest {
	public String UserId;
	public String QQ;
	public String Wechat;
	public UpdateContactRequest(String userId, String qq, String wechat) {
		super("UpdateContact", "1.0");
		UserId = userId;
		QQ = qq;
		Wechat = wechat;
	}
	@Override
	public String toString() {
		return "UpdateContactRequest [UserId=" + UserId + ", QQ=" + QQ
				+ ", Wechat=" + Wechat + ", Method=" + Method + ", Infversion="
				+ Infversion + ", Key=" + Key + ", UID=" + UID + "]";
	}
}
