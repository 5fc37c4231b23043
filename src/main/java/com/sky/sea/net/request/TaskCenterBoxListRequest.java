/*
 * Requests the task center box list at version 1.0 with the session's user ID and token.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * 任务中心宝箱列表
 */
public class TaskCenterBoxListRequest extends AppRequest {

    private String userid = UserSession.getUserId();
    /**
     * Field initializers run in source order, so userid is already set here; moving this line
     * above it would copy null.
     */
    private String userId = userid;
    private String token = UserSession.getToken();

    public TaskCenterBoxListRequest() {
        super("taskCenterBoxList", "1.0");
    }
}
