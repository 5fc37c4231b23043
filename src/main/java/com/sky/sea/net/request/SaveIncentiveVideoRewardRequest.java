/*
 * Records a rewarded-video payout for a user: reward amount, placement id and name, platform name
 * and ad position, all supplied by the caller. The two constructors differ only in goldValue,
 * which the six-argument form leaves null. Every value is a String, so the caller formats numbers
 * such as the reward amount before construction.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

public class SaveIncentiveVideoRewardRequest extends AppRequest {


    /**
     * userid : 10380
     * rewardAmount : 55
     * placementId : 2267bddb4dd249889ebcf0519386dca5
     * placementName : MobPowerListRewardVideo
     * platformName : MobPower
     * adPosition :
     */

    private String userid;
    private String rewardAmount;
    private String placementId;
    private String placementName;
    private String platformName;
    private String adPosition;
    private String goldValue;

    public SaveIncentiveVideoRewardRequest(String userid, String rewardAmount, String placementId, String placementName, String platformName, String adPosition) {
        super("saveIncentiveVideoReward", "1.0");
        this.userid = userid;
        this.rewardAmount = rewardAmount;
        this.placementId = placementId;
        this.placementName = placementName;
        this.platformName = platformName;
        this.adPosition = adPosition;
    }

    /**
     * The text shows only userid and the inherited systemtype field. Reward amount, placement
     * details and goldValue do not appear in it.
     */
    @Override
    public String toString() {
        return "SaveIncentiveVideoRewardRequest{" +
                "userid='" + userid + '\'' +
                ", systemtype='" + systemtype + '\'' +
                '}';
    }

    /**
     * Same as the six-argument constructor, and also stores goldValue.
     */
    public SaveIncentiveVideoRewardRequest(String userid, String rewardAmount, String placementId, String placementName, String platformName, String adPosition, String goldValue) {
        super("saveIncentiveVideoReward", "1.0");
        this.userid = userid;
        this.rewardAmount = rewardAmount;
        this.placementId = placementId;
        this.placementName = placementName;
        this.platformName = platformName;
        this.adPosition = adPosition;
        this.goldValue = goldValue;
    }
}
