/*
 * Holds a user id and a group id for a "DoRedPacke" call at version "1.0"; its fields match
 * AddGroupInfoReuest, but the call name differs.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class DoRedPackeReuest extends BaseRequest {
	public String UserId;
	public String GroupId;
	public DoRedPackeReuest(String userId, String groupId) {
		super("DoRedPacke", "1.0");
		this.UserId = userId;
		this.GroupId = groupId;
	}
	@Override
	public String toString() {
		return "AddGroupInfoReuest [UserId=" + UserId + ", GroupId=" + GroupId
				+ "]";
	}
	
}
