/*
 * Parses a reply into a list of TaskGiftBox entries describing rewards, their time window,
 * ordering and type codes, mostly as strings.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class TaskCenterBoxListResponse implements Serializable {

    public List<TaskGiftBox> boxList;

    public class TaskGiftBox implements Serializable {
        public String gold;
        public boolean isOpen;
        public String localBeginTime;
        public String localEndTime;
        public String monetaryUnit;
        /**
         * orderNo and receiveType are int and read 0 when absent, so 0 may also mean missing.
         */
        public int orderNo;
        public int receiveType;
        public String rewardAmount;
        public String rewardBoxType;
        public String rewardContent;
        public String rewardGold;
        public String rewardGoldStr;
        public String rewardId;
        public String rewardType;
        public String sendRewardType;
        public String taskId;
        public String taskIssueId;
    }

    /**
     * Returns the parsed object, or null when the input is null or Gson throws; the error is only
     * printed.
     */
    public static TaskCenterBoxListResponse getclazz(String json) {
        if (json == null) {
            return null;
        } else {
            TaskCenterBoxListResponse object = null;
            try {
                object = new Gson().fromJson(json, TaskCenterBoxListResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return object;
        }
    }

}
