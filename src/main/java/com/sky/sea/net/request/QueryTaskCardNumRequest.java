/*
 * Asks for a card count for the user id the caller passes in, rather than reading it from the
 * session.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * Use:新任务查询卡片数量
 */
public class QueryTaskCardNumRequest extends AppRequest {


    private String userId;

    public QueryTaskCardNumRequest(String userid) {
        super("queryTaskCardNum", "1.0");
        this.userId = userid;
    }
}
