/*
 * Holds the gold rewarded and the highest total reward as ints.
 */
package com.sky.sea.net.response;

import java.io.Serializable;

public class SaveReadRewardResp implements Serializable {

    // 奖励金币数
    public int rewardGold;
    // 所有阅读达成的奖励金币总和最大值
    public int highestReward;

}
