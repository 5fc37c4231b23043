/*
 * Wraps one user id for a "GetRPRainCountdown" call at version "1.0"; toString prints only that
 * id.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class GetRPRainCountdownRequest extends BaseRequest {
	public String UserId;
	
	public GetRPRainCountdownRequest(String userId) {
		super("GetRPRainCountdown", "1.0");
		UserId = userId;
	}

	@Override
	public String toString() {
		return "GetRPRainCountdownRequest [UserId=" + UserId + "]";
	}
}
