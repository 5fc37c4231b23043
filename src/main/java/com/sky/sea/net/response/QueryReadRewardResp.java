package com.sky.sea.net.response;

import java.io.Serializable;

/**
 * All fields are primitives, so any key missing from the JSON reads as 0.
 */
public class QueryReadRewardResp implements Serializable {

    /** 当前处于的阅读等级 */
    public int readLevel;

    /** 阅读秒数 */
    public int readSeconds;

    /** 均衡阅读 秒数->金额 */
    public int accumulatedPoints;

    /** 均衡阅读 秒数->金币 */
    public int highestReward;

    /** 本时间段内已领取的总金币数量 */
    public int limitGoldPerDay;

    /** 阅读升级 总在读秒数 ->金额 */
    public long totalSeconds;

    /** 阅读升级 阅读当前分钟 ->金额 */
    public int readMinute;

    /** 广告 是否可点击获取额外金币 */
    public int advertising;
}
