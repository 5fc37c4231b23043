/*
 * Request for "getReadRewardConfig" at "2.0" with an item id, a position code and the user id
 * UserSession gives when the object is built.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class GetReadRewardConfigRequest extends BaseRequest {

	private String userid = UserSession.getUserId();
	private String itemId;
	private String positionCode;

	public GetReadRewardConfigRequest(String itemId, String positionCode) {
		super("getReadRewardConfig", "2.0");
		this.itemId = itemId;
		this.positionCode = positionCode;
	}
}
