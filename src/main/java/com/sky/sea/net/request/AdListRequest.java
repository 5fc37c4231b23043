/*
 * Carries one user id for an "AdList" request at version "1.0"; toString shows only that id.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class AdListRequest extends BaseRequest {
	public String UserId;
	public AdListRequest(String userId) {
		super("AdList", "1.0");
		UserId = userId;
	}
	@Override
	public String toString() {
		return "AdListRequest{" +
				"UserId='" + UserId + '\'' +
				'}';
	}
}
