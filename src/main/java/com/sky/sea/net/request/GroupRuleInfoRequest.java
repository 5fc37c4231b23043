/*
 * Holds a user id and a group id for a "GroupRuleInfo" call at version "1.0"; toString prints just
 * the two ids.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class GroupRuleInfoRequest extends BaseRequest {
	public String UserId;
	public String GroupId;
	public GroupRuleInfoRequest(String userId, String groupId) {
		super("GroupRuleInfo", "1.0");
		UserId = userId;
		GroupId = groupId;
	}

	@Override
	public String toString() {
		return "GroupRuleInfoRequest [UserId=" + UserId + ", GroupId="
				+ GroupId + "]";
	}
}
