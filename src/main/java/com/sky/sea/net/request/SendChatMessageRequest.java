/*
 * Request for "sendChatMessage" at "3.0" carrying the target item id and type, the message text,
 * the id of the comment being replied to, and the session user id.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class SendChatMessageRequest extends BaseRequest {

	private String userid = UserSession.getUserId();
	private String itemId;
	private String itemType;
	private String message;
	private String replyCommendId;

	public SendChatMessageRequest(String itemId, String itemType,
			String message, String replyCommendId) {
		super("sendChatMessage", "3.0");
		this.itemId = itemId;
		this.itemType = itemType;
		this.message = message;
		this.replyCommendId = replyCommendId;
	}
}
