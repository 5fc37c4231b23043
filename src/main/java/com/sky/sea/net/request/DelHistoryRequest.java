/*
 * Calls "delHistory", version "1.0", sending only the session user id captured when the object is
 * built.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * 删除历史记录
 */

public class DelHistoryRequest extends AppRequest {

    private String userId = UserSession.getUserId();

    public DelHistoryRequest() {
        super("delHistory", "1.0");
    }
}
