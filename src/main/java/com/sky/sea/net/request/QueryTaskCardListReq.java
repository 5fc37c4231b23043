/*
 * Pages through task cards filtered by task id, card type and card name. The caller supplies
 * queryTime with each page, alongside the index and size. The user id is taken from the session
 * inside the constructor, so it matches whoever is signed in when the request is built.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * 卡片列表，可赠送可合成卡列表
 */
public class QueryTaskCardListReq extends AppRequest {
    public String userId;
    //任务ID
    public String taskId;
    //	1我的卡，2为赠送卡
    public int cardType;
    //卡片名称
    public String cardName;
    //分页参数
    public int pageIndex;
    public int pageSize;
    //查询时间
    public long queryTime;

    public QueryTaskCardListReq(String taskId, int cardType, String cardName, int pageIndex, int pageSize,
                                long queryTime){
        super("queryTaskCardList", "1.0");
        this.taskId = taskId;
        this.cardType = cardType;
        this.cardName = cardName;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.queryTime = queryTime;
        // Read from the session, not passed in, so callers cannot query another user's cards
        // through this constructor.
        userId = UserSession.getUserId();
    }
}
