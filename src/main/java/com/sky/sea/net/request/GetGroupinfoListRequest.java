/*
 * Sends one user id as "GetGroupinfoList" version "1.0", while GetGroupinfoRequest uses
 * "GetGroupinfo".
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class GetGroupinfoListRequest extends BaseRequest {
	public String UserId;
	public GetGroupinfoListRequest(String userId) {
		super("GetGroupinfoList", "1.0");
		UserId = userId;
	}
	@Override
	public String toString() {
		return "GetGroupinfoRequest [UserId=" + UserId + "]";
	}
	
}
