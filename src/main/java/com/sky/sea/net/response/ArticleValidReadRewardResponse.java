/*
 * Carries read-reward state parsed by Gson from a JSON object or array, with fields filled
 * wherever their names match JSON keys exactly. getclazz and getclazz2 return null for null input
 * and for any exception during parsing, after printing the trace, so every caller has to handle a
 * null result. Primitive int fields come back as 0 when their key is absent, so 0 and missing look
 * the same. The accessors, toString and getSerialversionuid only read or write fields.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticleValidReadRewardResponse implements Serializable {


  /**
   * A quoted JSON value such as "3" still parses into these int fields. A non-numeric string or a
   * number beyond int range makes Gson throw, and getclazz then returns null for the whole object
   * rather than just this field.
   */
  private int isRewardUpperLimit ;
    private int readFristReward ;
    private int readIsShow ;
    private int readRemainNum ;
    private int readRewardgold ;
    private int readTotalNum ;
 /**
  * These are Strings, so JSON numbers arrive as their text, e.g. 120 becomes "120", and callers
  * must parse them before doing arithmetic.
  */
 private String scrollnum;
 private String scrolllength;
    private String showcontent ;
    private String showwindowstate ;
    /**
     * rewardgold is public and also has a getter and setter, so code may read or write it either
     * way. readRewardgold above is a separate int field filled from its own key.
     */
    public String rewardgold ;

    public static ArticleValidReadRewardResponse getclazz(String json) {

        if (null == json) {

            return null;
        }

        try {
            Gson gson = new Gson();

            return gson.fromJson(json, ArticleValidReadRewardResponse.class);
        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }

    public static List<ArticleValidReadRewardResponse> getclazz2(String json) {
        if (null == json) {

            return null;
        }

        try {
            Gson gson = new Gson();
            List<ArticleValidReadRewardResponse> classesList = new ArrayList<ArticleValidReadRewardResponse>();

            classesList = gson.fromJson(json,
                    new TypeToken<List<ArticleValidReadRewardResponse>>() {
                    }.getType());

            return classesList;
        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }


    public int getIsRewardUpperLimit() {
        return isRewardUpperLimit;
    }

    public int getReadFristReward() {
        return readFristReward;
    }

    public int getReadIsShow() {
        return readIsShow;
    }

    public int getReadRemainNum() {
        return readRemainNum;
    }

    public int getReadRewardgold() {
        return readRewardgold;
    }

    public int getReadTotalNum() {
        return readTotalNum;
    }

    public String getRewardgold() {
        return rewardgold;
    }

    public String getScrolllength() {
        return scrolllength;
    }

    public String getScrollnum() {
        return scrollnum;
    }

    public String getShowcontent() {
        return showcontent;
    }

    public String getShowwindowstate() {
        return showwindowstate;
    }

    public void setIsRewardUpperLimit(int isRewardUpperLimit) {
        this.isRewardUpperLimit = isRewardUpperLimit;
    }

    public void setReadFristReward(int readFristReward) {
        this.readFristReward = readFristReward;
    }

    public void setReadIsShow(int readIsShow) {
        this.readIsShow = readIsShow;
    }

    public void setReadRemainNum(int readRemainNum) {
        this.readRemainNum = readRemainNum;
    }

    public void setReadRewardgold(int readRewardgold) {
        this.readRewardgold = readRewardgold;
    }

    public void setReadTotalNum(int readTotalNum) {
        this.readTotalNum = readTotalNum;
    }

    public void setRewardgold(String rewardgold) {
        this.rewardgold = rewardgold;
    }

    public void setScrolllength(String scrolllength) {
        this.scrolllength = scrolllength;
    }

    public void setScrollnum(String scrollnum) {
        this.scrollnum = scrollnum;
    }

    public void setShowcontent(String showcontent) {
        this.showcontent = showcontent;
    }

    public void setShowwindowstate(String showwindowstate) {
        this.showwindowstate = showwindowstate;
    }

    /**
     * Fixed at 1. Java serialization compares it when reading back a stored object, so changing it
     * makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 1l;


    @Override
    public String toString() {
        return "CheckVersionResponse [rewardgold=" + rewardgold
                + ",]";
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

}
