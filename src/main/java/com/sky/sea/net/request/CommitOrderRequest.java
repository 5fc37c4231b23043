/*
 * Pairs a user id with a product id for a "CommitOrder" call at version "1.0"; toString prints
 * only these two ids.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class CommitOrderRequest extends BaseRequest {
	public String UserId;
	public String ProductId;
	public CommitOrderRequest(String userId, String productId) {
		super("CommitOrder", "1.0");
		UserId = userId;
		ProductId = productId;
	}
	@Override
	public String toString() {
		return "CommitOrderRequest [UserId=" + UserId + ", ProductId="
				+ ProductId + "]";
	}
}
