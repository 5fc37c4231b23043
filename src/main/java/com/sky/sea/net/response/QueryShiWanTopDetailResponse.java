/*
 * Parses one JSON reply describing a task's time window, rule, links, reward tiers and a ranked
 * list of users with their gold totals.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class QueryShiWanTopDetailResponse implements Serializable {

    public String beginTimeLocal;
    public long countDownTime;
    public String endTimeLocal;
    public String linkUrl;
    public String monetaryUnit;
    /**
     * Each RewardItem pairs a gold amount with a plannum; both are long and read 0 when the key is
     * absent.
     */
    public List<RewardItem> rewardItems;
    public long systemTime;
    public String taskId;
    public String taskRule;
    public List<ShiWanTaskItem> topItems;
    public String totalReward;
    public String tragetNum;

    public class RewardItem implements Serializable {
        public long gold;
        public long plannum;
    }

    public class ShiWanTaskItem implements Serializable {
        public String nickName;
        public String photo;
        public String sex;
        public String totalGold;
        public String userId;
    }

    /**
     * Null input gives null, and a parse failure prints its stack trace and also gives null, so
     * callers must null-check.
     */
    public static QueryShiWanTopDetailResponse getclazz(String json) {

        if (json == null) {
            return null;
        } else {
            QueryShiWanTopDetailResponse object = null;
            try {
                object = new Gson().fromJson(json, QueryShiWanTopDetailResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return object;
        }
    }

}
