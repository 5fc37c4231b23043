/*
 * Request for "manMachineVerification" at "1.0" carrying a user id and a content string, both
 * passed by the caller.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class ManMachineVerificationRequest extends BaseRequest{

	private String userid;
	
	private String content;
	
	public ManMachineVerificationRequest(String userid, String content) {
		super("manMachineVerification", "1.0");
		this.userid = userid;
		this.content = content;
	}
	
	
	/**
	 * Prints only the fields inherited from BaseRequest, so userid and content never appear in its
	 * output.
	 */
	@Override
	public String toString() {
		return "BaseRequest [Method=" + Method + ", Infversion=" + Infversion
				+ ", Key=" + Key + ", UID=" + UID + ", appv=" + appv
				+ ", i18n=" + i18n + ", country=" + country + ", packageName="
				+ packageName + ", systemtype=" + systemtype + "]";
	}

}
