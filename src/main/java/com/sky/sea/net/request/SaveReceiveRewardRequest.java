/*
 * Claims a task reward by ID. The request goes out under method appToTaskCenter while targetMethod
 * carries SaveReceiveReward, and the user ID and token come from the session at construction.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * 领取任务奖励
 */
public class SaveReceiveRewardRequest extends AppRequest {
    private String userid = UserSession.getUserId();
    private String token = UserSession.getToken();
    private String targetMethod = "SaveReceiveReward";
    private String rewardId;

    /**
     * @param rewardId 任务奖励ID
     */
    public SaveReceiveRewardRequest(String rewardId) {
        super("appToTaskCenter", "1.0");
        this.rewardId = rewardId;
    }
}
