/*
 * Sends search text with a page index and page size, plus the session user id captured at
 * construction.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * 搜索请求
 */
public class QuerySearchRequest extends AppRequest {
    private String userId = UserSession.getUserId();
    private String content;
    /**
     * Stored as given. No range check is made here, so the caller decides where paging starts.
     */
    private int pageIndex;
    private int pageSize;

    public QuerySearchRequest(String content, int pageIndex, int pageSize) {
        super("querySearch", "1.0");
        this.content = content;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
