/*
 * Builds a "getHomePageTaskInfo" 2.0 request for one task, with the session user id and the
 * advertising id saved under "googleadid" (empty if absent); getTaskId returns the task id.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

import app.log.PrefsStore;

public class GetHomePageTaskInfoRequest extends AppRequest {

    private String userid = UserSession.getUserId();
    private String taskId ;

    private String gaid;

    public String getTaskId() {
        return taskId;
    }

    public GetHomePageTaskInfoRequest(String taskId) {
        super("getHomePageTaskInfo", "2.0");
        this.taskId = taskId;
        gaid = PrefsStore.getString("googleadid", "");
    }


}
