package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * 合成卡片
 */
public class SynthesisCardRequest extends AppRequest {

    /**
     * Public field filled from the session when the object is created.
     */
    public String userId = UserSession.getUserId();// 用户Id
    public String taskId;

    /**
     * @param taskId 任务Id
     */
    public SynthesisCardRequest(String taskId) {
        // Builds a "synthesisCard" request at version "1.0" for the given task.
        super("synthesisCard", "1.0");
        this.taskId = taskId;
    }
}
