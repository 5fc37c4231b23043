/*
 * Carries a user id and an amount for a "WithdrawalsOfDuobao" call at version "1.0"; the amount
 * stays a string, in whatever format the caller passes.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class WithdrawalsOfDuobaoRequest extends BaseRequest {
	public String userid;
	public String money;
	public WithdrawalsOfDuobaoRequest(String userid, String money) {
		super("WithdrawalsOfDuobao", "1.0");
		this.userid = userid;
		this.money = money;
	}
	@Override
	public String toString() {
		return "WithdrawalsOfDuobaoRequest [userid=" + userid + ", money="
				+ money + ", Method=" + Method + ", Infversion=" + Infversion
				+ ", Key=" + Key + ", UID=" + UID + "]";
	}
}
