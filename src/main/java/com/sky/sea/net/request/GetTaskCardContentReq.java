/*
 * Builds a "getTaskCardContent" 1.0 request for a task, with a type choosing between viewing and
 * claiming card content, plus the session user id.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 *  @call: "getTaskCardContent"
 *  @info: 查看或领取卡牌内容
 */
public class GetTaskCardContentReq extends AppRequest {

    public String cardName;//卡牌名字
    public String userId = UserSession.getUserId();//用户id
    public int type; //查看或领取卡牌内容
    public String taskId;


    public GetTaskCardContentReq(int type, String cardName, String taskId) {
        super("getTaskCardContent", "1.0");
        this.type = type;
        this.cardName = cardName;
        this.taskId = taskId;
    }

    /**
     * Used when no card is named; cardName becomes "" rather than null.
     */
    public GetTaskCardContentReq(int type, String taskId) {
        super("getTaskCardContent", "1.0");
        this.type = type;
        this.cardName = "";
        this.taskId = taskId;
    }
}
