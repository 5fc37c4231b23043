/*
 * Request for "queryCardClassInfo" at "1.0" that takes no arguments and holds only the session
 * user id.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class QueryCardClassInfoReq extends BaseRequest {

	private String userId = UserSession.getUserId();

	public QueryCardClassInfoReq() {
		super("queryCardClassInfo", "1.0");
	}
}
