/*
 * Carries a user id and a type value for a "SaveMasterTaskShareInfo" call at version "1.0"; the
 * userId parameter is stored in the lowercase userid field.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class SaveMasterTaskShareInfoRequest extends BaseRequest {
	public String userid;
	public String type;
	
	public SaveMasterTaskShareInfoRequest(String userId, String type) {
		super("SaveMasterTaskShareInfo", "1.0");
		this.userid = userId;
		this.type = type;
	}

	@Override
	public String toString() {
		return "SaveShareInfoRequest [UserId=" + userid + ", type=" + type
				+ ", Method=" + Method + ", Infversion=" + Infversion
				+ ", Key=" + Key + ", UID=" + UID + "]";
	}
}
