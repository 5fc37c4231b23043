/*
 * Parses card task content from one JSON object with Gson in getclazz. Gson fills the public
 * fields and the private shareContent by matching JSON keys to field names, and null input or any
 * parse exception yields null.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class GetTaskCardContentResp implements Serializable {

    /**
     * // 卡片信息
     */
    public List<Origin> originList;

    /**
     * The only field reached through accessors; its JSON key is still shareContent.
     */
    private String shareContent;

    /**
     * 自建分享文案
     */
    public String shareContentSelf;

    /**
     * 分享链接
     */
    public String shareUrl;

    /**
     * 合成方式，只有两种分别是0,1 0是按钮，1是图标
     */
    public int type;

    /**
     * 今日签到卡片
     */
    public int signIn;// 1:代表获取到 0：代表未获取到

    /**
     * 碎片合成任务方式
     */
    public List<String> methodCollection;

    /**
     * 缺少的卡片名称:用于显示合成方式2
     */
    public List<String> lackCardNameList;

    public static GetTaskCardContentResp getclazz(String json) {
        if (json == null) {
            return null;
        }
        GetTaskCardContentResp response = null;
        Gson gson = new Gson();

        try {
            response = gson.fromJson(json, GetTaskCardContentResp.class);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        }

        return response;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    /**
     * An entry of originList, filled by Gson key by key; a field whose key is missing stays null.
     */
    public static class Origin implements Serializable {
        public String originCode;

        /**
         * 正版卡片：这个字段存storyId 盗版卡片：这个字段存链接
         */
        public String originId;

        /**
         * 卡片名称
         */
        public String originName;
    }
}
