/*
 * Request for "RedPacketReceive" at "1.0" naming a user and a red packet id, both passed by the
 * caller; toString prints both with the inherited Method, Infversion, Key and UID fields.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class RedPacketReceiveRequest extends BaseRequest{
	
	private String userid;
	
	private String redpacketid;

	public RedPacketReceiveRequest(String userid, String redpacketid) {
		super("RedPacketReceive", "1.0");
		this.userid = userid;
		this.redpacketid = redpacketid;
	}

	@Override
	public String toString() {
		return "RedPacketReceiveRequest [userid=" + userid + ", redpacketid="
				+ redpacketid + ", Method=" + Method + ", Infversion="
				+ Infversion + ", Key=" + Key + ", UID=" + UID + "]";
	}
	
}
