/*
 * Holds the same user and red packet ids as GrabRedPackeRequest, but under the call name
 * "RedPackeInfo" at version "1.0".
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class RedPackeInfoRequest extends BaseRequest {
	public String UserId;
	public String RedpacketId;
	public RedPackeInfoRequest(String userId, String redPackeId) {
		super("RedPackeInfo", "1.0");
		UserId = userId;
		RedpacketId = redPackeId;
	}
	@Override
	public String toString() {
		return "GrabRedPackeRequest [UserId=" + UserId + ", RedpacketId="
				+ RedpacketId + "]";
	}
}
