/*
 * Carries a user id, a prize id and a mobile number for a "RechargeRate" call at version "1.0".
 * All three are stored as given, and toString also prints the inherited Method, Infversion, Key
 * and UID.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class RechargeRateRequest extends BaseRequest {
	public String UserId;
	public String PrizeId;
	public String Mobile;
	
	public RechargeRateRequest(String userId, String prizeId, String mobile) {
		super("RechargeRate", "1.0");
		UserId = userId;
		PrizeId = prizeId;
		Mobile = mobile;
	}

	@Override
	public String toString() {
		return "RechargeRateRequest [UserId=" + UserId + ", PrizeId="
				+ PrizeId + ", Mobile=" + Mobile + ", Method=" + Method
				+ ", Infversion=" + Infversion + ", Key=" + Key + ", UID="
				+ UID + "]";
	}
}
