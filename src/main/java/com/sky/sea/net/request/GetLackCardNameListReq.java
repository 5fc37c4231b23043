/*
 * Builds a "getLackCardNameList" 1.0 request for one task id, with the session user id captured
 * when the object is built.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 *  @call: "getLackCardNameList"
 *  @info: 获取欠缺卡牌列表
 */
public class GetLackCardNameListReq extends AppRequest {

    private String userId = UserSession.getUserId();//用户id
    private String taskId;//任务id


    public GetLackCardNameListReq(String taskId) {
        super("getLackCardNameList", "1.0");
        this.taskId = taskId;
    }
}
