/*
 * Calls "deleteNovelReadRecord", version "1.0"; the only field is the session user id, read once
 * at construction.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * 删除小说阅读记录
 */
public class DeleteNovelReadRecordReq extends AppRequest {

    private String userid = UserSession.getUserId();

    public DeleteNovelReadRecordReq() {
        super("deleteNovelReadRecord", "1.0");
    }
}
