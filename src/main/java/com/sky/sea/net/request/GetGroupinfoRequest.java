/*
 * Carries a single user id for a "GetGroupinfo" call at version "1.0"; toString prints only that
 * id.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class GetGroupinfoRequest extends BaseRequest {
	public String UserId;
	public GetGroupinfoRequest(String userId) {
		super("GetGroupinfo", "1.0");
		UserId = userId;
	}
	@Override
	public String toString() {
		return "GetGroupinfoRequest [UserId=" + UserId + "]";
	}
	
}
