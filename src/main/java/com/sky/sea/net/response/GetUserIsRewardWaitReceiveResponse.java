/*
 * Parses, with Gson, whether a floating image should show, plus a list of InteractiveTask entries
 * carrying image, link, weight and jump data. getclazz reads one JSON object and getclazz2 a JSON
 * array. Each returns null for null input, or for a failed parse after printing the stack trace.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GetUserIsRewardWaitReceiveResponse implements Serializable {

    public static GetUserIsRewardWaitReceiveResponse getclazz(String json) {
        if (json == null) {
            return null;
        }
        GetUserIsRewardWaitReceiveResponse response = null;
        Gson gson = new Gson();

        try {
            response = gson.fromJson(json, GetUserIsRewardWaitReceiveResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        }

        return response;
    }

    /**
     * The preset empty list is always overwritten, either by Gson's result or by null in the
     * catch, so a caller can get null here.
     */
    public static List<GetUserIsRewardWaitReceiveResponse> getclazz2(String json) {
        if (json == null) {
            return null;
        }
        List<GetUserIsRewardWaitReceiveResponse> response = new ArrayList<GetUserIsRewardWaitReceiveResponse>();

        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<GetUserIsRewardWaitReceiveResponse>>() {
            }.getType();

            response = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        }

        return response;
    }

    /**
     * // 是否显示
     */
    private String isShowImg;

    /**
     * // 任务列表
     */
    private List<InteractiveTask> suspensionList;

    public String getIsShowImg() {
        return isShowImg;
    }

    /**
     * Null when the JSON has no suspensionList key; there is no setter, so only parsing fills it.
     */
    public List<InteractiveTask> getSuspensionList() {
        return suspensionList;
    }

    public void setIsShowImg(String isShowImg) {
        this.isShowImg = isShowImg;
    }

    /**
     * Has getters only, so instances get their values from Gson's reflection. The int fields
     * weight and isGif read 0 when their keys are absent.
     */
    public class InteractiveTask implements Serializable {

        /**
         * 权重
         */
        private int weight;

        /**
         * 远程图片地址
         */
        private String imageUrl;

        /**
         * 跳转链接
         */
        private String jumpUrl;

        /**
         * 任务对应的ID
         */
        private String taskId;

        /**
         * 服务端TaskParent中的type字段，用于跳转处判断
         */
        private String type;

        /**
         * 额外数据（json），用于跳转
         */
        private String extra;

        /**
         * 是否为gif动画图广告
         */
        private int isGif;

        /**
         * Holds JSON text as a plain string; callers parse it themselves before jumping.
         */
        public String getExtra() {
            return extra;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getIsGif() {
            return isGif;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getType() {
            return type;
        }

        public int getWeight() {
            return weight;
        }

    }

}
