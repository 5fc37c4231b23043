/*
 * Sends one advertising string under "saveAdvertisingValue" at "1.0", with the user id read from
 * UserSession when the object is built.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

/**
 * 保存广告数据
 *
 */
public class SaveAdDataRequest extends BaseRequest {

	private String userId = UserSession.getUserId();
	private String advertising;
	
	public SaveAdDataRequest(String advertising) {
		super("saveAdvertisingValue", "1.0");
		this.advertising = advertising;
	}
}
