/*
 * Request for "GetShowTextConfig" at "1.0" keyed by a user id and a text key, both passed by the
 * caller; toString prints both before the inherited toString output.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class GetShowTextConfigRequest extends BaseRequest{
	
	private String userid;
	
	private String textkey;
	
	public GetShowTextConfigRequest(String userid, String textkey) {
		super("GetShowTextConfig", "1.0");
		this.userid = userid;
		this.textkey = textkey;
	}

	@Override
	public String toString() {
		return "GetConfignformationRequest{"+
				"textkey='" + textkey + 
				"userid='" + userid
				
				+ "} " + super.toString();
	}
	
	
}
