/*
 * Pairs a user id with a red packet id for a "GrabRedPacke" call at version "1.0"; the redPackeId
 * parameter fills RedpacketId.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class GrabRedPackeRequest extends BaseRequest {
	public String UserId;
	public String RedpacketId;
	public GrabRedPackeRequest(String userId, String redPackeId) {
		super("GrabRedPacke", "1.0");
		UserId = userId;
		RedpacketId = redPackeId;
	}
	@Override
	public String toString() {
		return "GrabRedPackeRequest [UserId=" + UserId + ", RedpacketId="
				+ RedpacketId + "]";
	}
}
