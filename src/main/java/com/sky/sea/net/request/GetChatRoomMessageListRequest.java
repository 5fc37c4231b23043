/*
 * Holds the parameters for getChatRoomMessageList, version 2.0: item id and type, page size, pull
 * state and a message id used as the paging anchor, plus the session user id. The two constructors
 * differ only in setting isMoveBottom, and pullState and isMoveBottom have getters so code holding
 * the request can read them back.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class GetChatRoomMessageListRequest extends BaseRequest {

    /**
     * userid : 用户Id
     */
    private String userid;
    /**
     * itemId : 兴趣ID
     */
    private String itemId;
    /**
     * 兴趣类型
     */
    private String itemType;
    /**
     * 分页大小
     */
    private String pageSize;
    /**
     * 拉取状态
     */
    private String pullState;
    /**
     * 群聊信息ID(分页 参数)
     */
    private String messageId;

    public String getPullState() {
        return pullState;
    }

    /**
     * Stays false when the five-argument constructor is used.
     */
    private boolean isMoveBottom; //是否滑动到底部

    public boolean isMoveBottom() {
        return isMoveBottom;
    }

    public GetChatRoomMessageListRequest(String itemId, String itemType, String pageSize, String pullState, String messageId) {
        super("getChatRoomMessageList", "2.0");
        this.userid = UserSession.getUserId();
        this.itemId = itemId;
        this.itemType = itemType;
        this.pageSize = pageSize;
        this.pullState = pullState;
        this.messageId = messageId;
    }


    /**
     * Same as the other constructor but also records isMoveBottom.
     */
    public GetChatRoomMessageListRequest(String itemId, String itemType, String pageSize, String pullState, String messageId, boolean isMoveBottom) {
        super("getChatRoomMessageList", "2.0");
        this.userid = UserSession.getUserId();
        this.itemId = itemId;
        this.itemType = itemType;
        this.pageSize = pageSize;
        this.pullState = pullState;
        this.messageId = messageId;
        this.isMoveBottom = isMoveBottom;
    }
}
