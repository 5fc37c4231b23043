/*
 * Request for "saveDeviceAdId" at "2.0" with a device ad id passed by the caller and the session
 * user id.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

/**
 * 保存广告 id
 */
public class SaveDeviceAdIdRequest extends BaseRequest {

	private String userid = UserSession.getUserId();
	private String deviceAdId;

	public SaveDeviceAdIdRequest(String deviceAdId) {
		super("saveDeviceAdId", "2.0");
		this.deviceAdId = deviceAdId;
	}

}
