/*
 * Flips a task card through "cardOverTurn", version "1.0", with the session user id read once at
 * construction.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * 卡牌翻面接口请求bean
 *
 */

public class CardOverTurnRequest extends AppRequest {
    /**
     * Named values for type; the constructor accepts any string, so nothing here limits type to
     * these two.
     */
    public static final String SINGLE = "single";
    public static final String MULTIPLE = "multiple";

    public String taskId;
    public String type;
    public String taskCardId;
    public String userId = UserSession.getUserId();

    public CardOverTurnRequest(String taskId, String type, String taskCardId) {
        super("cardOverTurn", "1.0");
        this.taskId = taskId;
        this.type = type;
        this.taskCardId = taskCardId;
    }
}
