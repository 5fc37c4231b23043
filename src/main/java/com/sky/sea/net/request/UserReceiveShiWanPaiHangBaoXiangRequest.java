/*
 * Claims the box for one task issue ID under method userReceiveShiWanPaiHangBaoXiang at version
 * 1.0, adding the session's user ID and token at construction.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * 领取试玩榜单宝箱
 */
public class UserReceiveShiWanPaiHangBaoXiangRequest extends AppRequest {

    private String userid = UserSession.getUserId();
    private String token = UserSession.getToken();
    private String taskIssueId;

    /**
     * @param taskIssueId 任务发布Id
     */
    public UserReceiveShiWanPaiHangBaoXiangRequest(String taskIssueId) {
        super("userReceiveShiWanPaiHangBaoXiang", "1.0");
        this.taskIssueId = taskIssueId;
    }
}
