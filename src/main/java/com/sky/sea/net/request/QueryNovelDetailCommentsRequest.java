/*
 * Pairs the caller's novel id with the session user id and sends them under the
 * "queryNovelTagDetails" method string.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * 小说评论弹出详情
 */
public class QueryNovelDetailCommentsRequest extends AppRequest {
    public String novelId;
    public String userId;

    public QueryNovelDetailCommentsRequest(String novelId) {
        super("queryNovelTagDetails", "1.0");
        userId = UserSession.getUserId();
        this.novelId = novelId;
    }
}
