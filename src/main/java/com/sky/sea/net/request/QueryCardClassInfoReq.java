package com.sky.sea.net.request;

import app.core.net.user.UserSession;
import app.core.net.base.BaseRequest;

/**
 * Request for "queryCardClassInfo". The field is named userId, not userid as in most siblings.
 */
public class QueryCardClassInfoReq extends BaseRequest {

	private String userId = UserSession.getUserId();

	public QueryCardClassInfoReq() {
		super("queryCardClassInfo", "1.0");
	}
}
