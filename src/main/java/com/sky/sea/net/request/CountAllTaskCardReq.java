/*
 * Calls "countAllTaskCard", version "1.0", sending only the session user id read at construction.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

public class CountAllTaskCardReq extends AppRequest {
    public String userId = UserSession.getUserId();
    public CountAllTaskCardReq() {
        super("countAllTaskCard", "1.0");
    }
}
