/*
 * Builds a "getAppTaskState" 1.0 request for one user id.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

public class GetAppTaskStateRequest extends AppRequest {
	private String userid;

	public GetAppTaskStateRequest(String userid) {
		super("getAppTaskState", "1.0");

		// Needs a non-null id, since isEmpty() on null throws NullPointerException; an empty id is
		// sent as "0".
		if (userid.isEmpty()) {
			this.userid = "0";
		} else {
			this.userid = userid;
		}
	}

	@Override
	public String toString() {
		return "GetAppTaskStateRequest [,Method=" + this.Method + ", Infversion=" + this.Infversion + ", Key=" + this.Key + ", UID=" + this.UID + "]";
	}

}
