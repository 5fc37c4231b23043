/*
 * Holds a topic's detail and reading-reward figures, parsed by Gson from a JSON object via
 * getclazz or an array via getclazz2. JSON keys are matched to field names exactly, including
 * spellings such as timesthresold. Both parsers print the stack trace and return null when parsing
 * throws, and they also return null for null input. Four fields are int and the rest are String.
 * The getters and setters only pass values through, so any parsing or checking of the String
 * numbers is left to callers.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetArticleTopicDetailResponse implements Serializable {


    /**
     * For the int fields, absent keys leave 0 and quoted digits such as "2" still parse. A
     * non-numeric value aborts the whole parse, so getclazz returns null.
     */
    private int readTotalNum;
    private int readIsShow;
    /**
     * The three thresold fields are Strings, so a JSON 30 arrives as "30" and must be converted
     * before any numeric use.
     */
    private String timesthresold;
    private String topicTitle;
    private String slidethresold;
    private String joinUserNum;
    private int readRemainNum;
    private String isAllowViewpoint;
    private String secondthresold;
    /**
     * topicCircleState, isAttentiond and isAllowViewpoint are Strings. Any flag check must
     * therefore compare text values, and it must handle null when the key is absent.
     */
    private String topicCircleState;
    private String readNum;
    /**
     * Image height and width are Strings too, so a JSON number such as 640 is kept as the text
     * "640". A missing key leaves null rather than 0, so callers that parse it must check for null
     * first.
     */
    private String topicImageHeight;
    private int readRewardgold;
    private String topicId;
    private String isAttentiond;
    private String turnprogress;
    private String topicImageWidth;
    private String topicImage;
    private String commentNum;
    /**
     * rewardgold is a String while readRewardgold is an int. They are separate keys, and Gson
     * fills each one independently.
     */
    private String rewardgold;
    private String topicIntro;

    public static GetArticleTopicDetailResponse getclazz(String json) {

        if (null == json) {

            return null;
        }

        try {
            Gson gson = new Gson();

            return gson.fromJson(json, GetArticleTopicDetailResponse.class);
        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }

    public static List<GetArticleTopicDetailResponse> getclazz2(String json) {
        if (null == json) {

            return null;
        }

        try {
            Gson gson = new Gson();
            List<GetArticleTopicDetailResponse> classesList = new ArrayList<GetArticleTopicDetailResponse>();

            // The TypeToken subclass keeps the generic element type at run time, so each array
            // element becomes a GetArticleTopicDetailResponse rather than a map.
            classesList = gson.fromJson(json,
                    new TypeToken<List<GetArticleTopicDetailResponse>>() {
                    }.getType());

            return classesList;
        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }


    public String getCommentNum() {
        return commentNum;
    }

    public String getIsAllowViewpoint() {
        return isAllowViewpoint;
    }

    public String getIsAttentiond() {
        return isAttentiond;
    }

    public String getJoinUserNum() {
        return joinUserNum;
    }

    public int getReadIsShow() {
        return readIsShow;
    }

    public String getReadNum() {
        return readNum;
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

    public String getSecondthresold() {
        return secondthresold;
    }

    public String getSlidethresold() {
        return slidethresold;
    }

    public String getTimesthresold() {
        return timesthresold;
    }

    public String getTopicCircleState() {
        return topicCircleState;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicImage() {
        return topicImage;
    }

    public String getTopicImageHeight() {
        return topicImageHeight;
    }

    public String getTopicImageWidth() {
        return topicImageWidth;
    }

    public String getTopicIntro() {
        return topicIntro;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getTurnprogress() {
        return turnprogress;
    }


    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public void setIsAllowViewpoint(String isAllowViewpoint) {
        this.isAllowViewpoint = isAllowViewpoint;
    }

    public void setIsAttentiond(String isAttentiond) {
        this.isAttentiond = isAttentiond;
    }

    public void setJoinUserNum(String joinUserNum) {
        this.joinUserNum = joinUserNum;
    }

    public void setReadIsShow(int readIsShow) {
        this.readIsShow = readIsShow;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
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

    public void setSecondthresold(String secondthresold) {
        this.secondthresold = secondthresold;
    }

    public void setSlidethresold(String slidethresold) {
        this.slidethresold = slidethresold;
    }

    public void setTimesthresold(String timesthresold) {
        this.timesthresold = timesthresold;
    }

    public void setTopicCircleState(String topicCircleState) {
        this.topicCircleState = topicCircleState;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicImage(String topicImage) {
        this.topicImage = topicImage;
    }

    public void setTopicImageHeight(String topicImageHeight) {
        this.topicImageHeight = topicImageHeight;
    }

    public void setTopicImageWidth(String topicImageWidth) {
        this.topicImageWidth = topicImageWidth;
    }

    public void setTopicIntro(String topicIntro) {
        this.topicIntro = topicIntro;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public void setTurnprogress(String turnprogress) {
        this.turnprogress = turnprogress;
    }
}
