/*
 * Requests a reading reward for one novel chapter at version 1.0, sending numeric novel and
 * chapter IDs with the session's user ID.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * 保存阅读奖励
 */
public class SaveReadRewardReq extends AppRequest {

    public String userId = UserSession.getUserId();
    public long novelId;
    public long chapterId;

    public SaveReadRewardReq(long novelId, long chapterId) {
        super("saveReadReward", "1.0");
        this.novelId = novelId;
        this.chapterId = chapterId;
    }
}
