/*
 * Ties a user id to an activity id for a "LuckyClick" call at version "1.0"; toString also prints
 * the inherited Method, Infversion, Key and UID.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class LuckyClickRequest extends BaseRequest {
	public String UserId;
	public String ActivityId;
	public LuckyClickRequest(String userId, String activityId) {
		super("LuckyClick", "1.0");
		UserId = userId;
		ActivityId = activityId;
	}
	@Override
	public String toString() {
		return "LuckyClickRequest [UserId=" + UserId + ", ActivityId="
				+ ActivityId + ", Method=" + Method + ", Infversion="
				+ Infversion + ", Key=" + Key + ", UID=" + UID + "]";
	}
}
