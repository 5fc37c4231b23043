/*
 * Carries the amount, user id, payout account id, payee and verification code for a "Withdrawals"
 * call at version "1.0"; toString appends BaseRequest's own toString.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class WithdrawalsRequest extends BaseRequest {
	public String Money;
	public String UserId;
	public String AlipayId;
	public String Payee;
	public String VCode;
	
	/**
	 * The amount comes before the user id, so swapping the first two strings still compiles
	 * without any warning.
	 */
	public WithdrawalsRequest(String money, String userId, String alipayId,
			String payee, String vCode) {
		super("Withdrawals", "1.0");
		Money = money;
		UserId = userId;
		AlipayId = alipayId;
		Payee = payee;
		VCode = vCode;
	}

	@Override
	public String toString() {
		return "WithdrawalsRequest{" +
				"Money='" + Money + '\'' +
				", UserId='" + UserId + '\'' +
				", AlipayId='" + AlipayId + '\'' +
				", Payee='" + Payee + '\'' +
				", VCode='" + VCode + '\'' +
				"} " + super.toString();
	}
}
