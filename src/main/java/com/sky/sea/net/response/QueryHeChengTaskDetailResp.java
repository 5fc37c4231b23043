/*
 * Holds card synthesis task details, parsed with Gson into public fields. getclazz reads one JSON
 * object and getclazz2 a JSON array, and each returns null for null input or when parsing fails.
 * Reward amounts and counts stay as the server's strings. countDownTime is a long and
 * isShowRankingList a boolean, which read 0 and false when their keys are missing.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 卡片合成，获取详情 接口
 * 
 */
public class QueryHeChengTaskDetailResp implements Serializable {


    public static QueryHeChengTaskDetailResp getclazz(String json) {
        if (json == null) {
            return null;
        }
        QueryHeChengTaskDetailResp response = null;
        Gson gson = new Gson();

        try {
            response = gson.fromJson(json, QueryHeChengTaskDetailResp.class);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        }

        return response;
    }

    /**
     * The initial empty list is always replaced, either by Gson's result or by null, so check for
     * null.
     */
    public static List<QueryHeChengTaskDetailResp> getclazz2(String json) {
        if (json == null) {
            return null;
        }
        List<QueryHeChengTaskDetailResp> response = new ArrayList<QueryHeChengTaskDetailResp>();

        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<QueryHeChengTaskDetailResp>>() {
            }.getType();

            response = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        }

        return response;
    }

    public String taskId;

    /**
     * 合成标题
     */
    public String taskTitle;

    /**
     * 即将要合成的卡片名
     */
    public String concatCardName;
    
    /**
     * The reward fields are plain strings, with no parsing or validation here.
     */
    public String rewardType;
    public String rewardCashStr;
    public String rewardPointsStr;
    public String rewardOther;
    public String monetaryUnit;

    /**
     * 合成任务结束时间
     */
    public String endTimeLocal;

    /**
     * 合成任务开始时间
     */
    public String beginTimeLocal;

    /**
     * 是否有排行榜
     */
    public boolean isShowRankingList;

    /**
     * 合成人数
     */
    public String totalHeChengCount;

    /**
     * 时间倒数
     */
    public long countDownTime;
}
