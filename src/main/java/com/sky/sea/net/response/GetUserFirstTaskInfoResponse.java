/*
 * Parses the server's first-task data with Gson into a reward total, an amount with its unit and a
 * list of TaskInfo entries. getclazz handles one JSON object and getclazz2 a JSON array. Both
 * return null for null input, and both print and swallow any parse exception, returning null in
 * that case too. All amounts stay as the strings the server sends, so callers must parse them
 * before doing arithmetic.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GetUserFirstTaskInfoResponse implements Serializable {

    public static GetUserFirstTaskInfoResponse getclazz(String json) {
        if (json == null) {
            return null;
        }
        GetUserFirstTaskInfoResponse response = null;
        Gson gson = new Gson();

        try {
            response = gson.fromJson(json, GetUserFirstTaskInfoResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        }

        return response;
    }

    /**
     * The empty list created below never reaches the caller. The try either replaces it with
     * Gson's result, or the catch sets null, so callers must check for null rather than for an
     * empty list.
     */
    public static List<GetUserFirstTaskInfoResponse> getclazz2(String json) {
        if (json == null) {
            return null;
        }
        List<GetUserFirstTaskInfoResponse> response = new ArrayList<GetUserFirstTaskInfoResponse>();

        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<GetUserFirstTaskInfoResponse>>() {
            }.getType();

            response = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        }

        return response;
    }

    /**
     * // 奖励的金币
     */
    private String rewardTotalGold;

    /**
     * // 总的金额
     */
    private String totalAmount;

    /**
     * // 金额单位
     */
    private String amountUnit;

    /**
     * // 任务列表
     */
    private List<TaskInfo> taskInfo;

    public String getAmountUnit() {
        return amountUnit;
    }

    public String getRewardTotalGold() {
        return rewardTotalGold;
    }

    /**
     * Has no initial value, so this is null when the JSON lacks taskInfo.
     */
    public List<TaskInfo> getTaskInfo() {
        return taskInfo;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setAmountUnit(String amountUnit) {
        this.amountUnit = amountUnit;
    }

    public void setRewardTotalGold(String rewardTotalGold) {
        this.rewardTotalGold = rewardTotalGold;
    }

    public void setTaskInfo(List<TaskInfo> taskInfo) {
        this.taskInfo = taskInfo;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * A static nested class, so Gson creates each entry without needing an enclosing
     * GetUserFirstTaskInfoResponse.
     */
    public static class TaskInfo implements Serializable {
        /** // 奖励的金币 */
        private String rewardGold;

        /** // 任务的id */
        private String taskId;

        /** // 任务的介绍 */
        private String taskIntro;

        /** //任务的状态 */
        private String taskState;

        /** // 任务的标题 */
        private String taskTitle;

        /** // 跳转类型 */
        private String jumpType;

        /** // 剩余秒数 -1 表示非时间任务 */
        private int remainSecond;

        public String getJumpType() {
            return jumpType;
        }

        /**
         * This is an int, so a missing remainSecond key reads as 0, not -1. Only a -1 sent by the
         * server marks a task without a timer.
         */
        public int getRemainSecond() {
            return remainSecond;
        }

        public String getRewardGold() {
            return rewardGold;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTaskIntro() {
            return taskIntro;
        }

        /**
         * taskState and jumpType are raw strings; compare them as text, since nothing here
         * converts them to numbers.
         */
        public String getTaskState() {
            return taskState;
        }

        public String getTaskTitle() {
            return taskTitle;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public void setRemainSecond(int remainSecond) {
            this.remainSecond = remainSecond;
        }

        public void setRewardGold(String rewardGold) {
            this.rewardGold = rewardGold;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTaskIntro(String taskIntro) {
            this.taskIntro = taskIntro;
        }

        public void setTaskState(String taskState) {
            this.taskState = taskState;
        }

        public void setTaskTitle(String taskTitle) {
            this.taskTitle = taskTitle;
        }

    }
}
