/*
 * Parameterless "queryDefaultNovel" request that carries only the session user id captured at
 * construction.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * 小说顶部标签请求
 */
public class QueryNovelTagRequest extends AppRequest {
    private String userId= UserSession.getUserId();

    public QueryNovelTagRequest() {
        super("queryDefaultNovel", "1.0");
    }

}
