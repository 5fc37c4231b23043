/*
 * Carries a message's extra fields (an article id, an offerwall app id and a topic id), which Gson
 * converts to and from JSON by field name.
 */
package com.sky.sea.net;

import com.google.gson.Gson;

public class MessageExtraBean {
    private String articleid;
    private String offerwallAppid;

    /**
     * Returns null for null input or for JSON that Gson cannot parse, printing the error, so
     * callers must null-check the result.
     */
    public static MessageExtraBean getclazz(String json) {
        if (null == json) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, MessageExtraBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    public String getArticleid() {
        return articleid;
    }

    public String getOfferwallAppid() {
        return offerwallAppid;
    }

    private String topicId;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }

    public void setOfferwallAppid(String offerwallAppid) {
        this.offerwallAppid = offerwallAppid;
    }

    /**
     * Returns an empty string instead of throwing if serialization fails.
     */
    public String toJson() {
        try {
            Gson gson = new Gson();
            return gson.toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


}
