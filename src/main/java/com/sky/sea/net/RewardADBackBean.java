/*
 * Pairs an ad position code with a gold reward amount, both public and set by the constructor.
 */
package com.sky.sea.net;

public class RewardADBackBean {
    public String adpositioncode;
    public int rewardgold;

    public RewardADBackBean(String adpositioncode, int rewardgold) {
        this.adpositioncode = adpositioncode;
        this.rewardgold = rewardgold;
    }
}
