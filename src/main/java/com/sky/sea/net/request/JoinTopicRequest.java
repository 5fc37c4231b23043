/*
 * Request for "joinTopic" at "1.0" carrying only an item id and an item type, with no user id
 * field.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class JoinTopicRequest extends BaseRequest {

	private String itemId;
	private String itemType;

	public JoinTopicRequest(String itemId, String itemType) {
		super("joinTopic", "1.0");
		this.itemId = itemId;
		this.itemType = itemType;
	}
}
