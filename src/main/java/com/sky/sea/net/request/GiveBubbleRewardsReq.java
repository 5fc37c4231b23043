/*
 * Builds a "giveBubbleRewards" 1.0 request with the previous round's uuid, the number of reward
 * coins and the incentive video source, all copied from the constructor arguments.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 *  @call: "giveBubbleRewards"
 *  @info: 泡泡游戏领取奖励
 */
public class GiveBubbleRewardsReq extends AppRequest {

    private String bubbleUuid;// string	 上把uuid
    private int rewardAmount;// integer	奖励金币数量
    private String motivationalVideo;// string 激励视频来源

    public GiveBubbleRewardsReq(String bubbleUuid, int rewardAmount,String motivationalVideo) {
        super("giveBubbleRewards", "1.0");

        this.bubbleUuid = bubbleUuid;
        this.rewardAmount = rewardAmount;
        this.motivationalVideo = motivationalVideo;
    }
}
