/*
 * Request payload marking one item as disliked by a user; the constructor fixes the operation
 * string and stores the three identifiers as given.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class UserDislikeItemRequest extends BaseRequest {

    private String userid; // 用户id
    private String itemType;  // 条目类型
    private String itemId;   // 条目id

    public UserDislikeItemRequest(String userid, String itemType, String itemId) {
        super("userDislikeItem", "2.0");
        this.userid = userid;
        this.itemType = itemType;
        this.itemId = itemId;
    }
}
