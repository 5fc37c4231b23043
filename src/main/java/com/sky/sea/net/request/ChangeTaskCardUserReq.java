/*
 * Sends a task id, card id and targetGgc to "changeTaskCardUser", version "1.0", together with the
 * current session user id, which is read when the object is built.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

public class ChangeTaskCardUserReq extends AppRequest {

    /**
     * taskId : #任务ID
     * taskCardId : #卡牌ID
     */

    public String userId = UserSession.getUserId();
    public String taskId;
    public String taskCardId;
    public String targetGgc;

    public ChangeTaskCardUserReq(String taskId, String taskCardId, String targetGgc) {
        super("changeTaskCardUser", "1.0");
        this.taskId = taskId;
        this.taskCardId = taskCardId;
        this.targetGgc = targetGgc;
    }
}
