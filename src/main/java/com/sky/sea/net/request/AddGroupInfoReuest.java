/*
 * Holds a user id and a group id for an "AddGroupInfo" call at version "1.0"; toString prints just
 * those two ids, none of the inherited fields.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class AddGroupInfoReuest extends BaseRequest {
	public String UserId;
	public String GroupId;
	public AddGroupInfoReuest(String userId, String groupId) {
		super("AddGroupInfo", "1.0");
		this.UserId = userId;
		this.GroupId = groupId;
	}
	@Override
	public String toString() {
		return "AddGroupInfoReuest [UserId=" + UserId + ", GroupId=" + GroupId
				+ "]";
	}
	
}
