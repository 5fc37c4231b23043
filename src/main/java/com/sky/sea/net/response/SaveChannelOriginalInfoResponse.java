/*
 * Parses one JSON object, or a JSON array of them, into private string fields reached through
 * getters and setters. getclazz handles a single object and returns null on null input or any
 * exception. getclazz2 handles an array and returns null only for null input.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaveChannelOriginalInfoResponse implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java-serialized copies readable after fields are added or
     * removed.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Gson sets these private fields by reflection, matching JSON keys to field names exactly.
     */
    private String articleId;
    private String channelCode;
    private String clickGold;
    private String clickGoldStr;
    private String ggc;

    public static SaveChannelOriginalInfoResponse getclazz(String json) {
        if (json == null) {
            return null;
        } else {
            SaveChannelOriginalInfoResponse object = null;
            try {
                object = new Gson().fromJson(json, SaveChannelOriginalInfoResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return object;
        }
    }

    public static List<SaveChannelOriginalInfoResponse> getclazz2(String json) {
        if (json == null) {
            return null;
        } else {
            List<SaveChannelOriginalInfoResponse> entities = null;
            try {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // SaveChannelOriginalInfoResponse elements rather than generic maps.
                java.lang.reflect.Type type = new TypeToken<List<SaveChannelOriginalInfoResponse>>() {
                }.getType();
                // This empty list is what the method returns if the next line throws, so a parse
                // failure gives an empty list rather than null.
                entities = new ArrayList<SaveChannelOriginalInfoResponse>();
                // On failure the exception is printed and whatever entities holds at that point is
                // returned.
                entities = gson.fromJson(json, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return entities;
        }
    }

    public String getArticleId() {
        return articleId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getClickGold() {
        return clickGold;
    }

    public String getClickGoldStr() {
        return clickGoldStr;
    }

    public String getGgc() {
        return ggc;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setClickGold(String clickGold) {
        this.clickGold = clickGold;
    }

    public void setClickGoldStr(String clickGoldStr) {
        this.clickGoldStr = clickGoldStr;
    }

    public void setGgc(String ggc) {
        this.ggc = ggc;
    }

}
