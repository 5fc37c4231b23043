/*
 * Maps one topic discussion entry, or a JSON array of them, to private fields with paired getters
 * and setters. Text, counts and ids are held as strings, while lastClickTime, lastOptType,
 * rewardState and shareState are primitives that default to 0 when absent. getclazz returns one
 * entry or null. getclazz2 returns a list, an empty list if Gson throws while parsing, or null for
 * null input. Images are held as ArticleListImageItemBean entries under imageItem.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopicHotDiscussListResponse implements Serializable {

    /**
     * Gson fills each private field from the JSON key of the same name, so renaming a field
     * silently drops that value.
     */
    private String articleId;
    private String authonId;
    private String authonName;
    private String authonPhoto;
    private String clickgoldStr;
    private String commentNum;
    private String createTime;
    /**
     * Null when the JSON has no imageItem key; both setImageItem and setItem replace it.
     */
    private List<ArticleListImageItemBean> imageItem;
    private String imagesNumber;
    private String isZan;
    /**
     * Kept as long, and it stays 0 until it is set or parsed.
     */
    private long lastClickTime;
    private int lastOptType;
    /**
     * Held as a string; nothing in this class parses it into a time.
     */
    private String pageTime;
    private String photoMax;
    private String readNum;
    private String recommendFlag;
    private int rewardState;
    private String sex;
    private int shareState;
    private String summary;
    private String title;
    private String topicTitle;
    private String topid;
    private String type;
    private String zanNum;

    /**
     * Null input gives null without calling Gson; a parse error is printed and also gives null.
     */
    public static TopicHotDiscussListResponse getclazz(String json) {
        if (json == null) {
            return null;
        } else {
            TopicHotDiscussListResponse object = null;
            try {
                object = new Gson().fromJson(json,
                        TopicHotDiscussListResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return object;
        }
    }

    public static List<TopicHotDiscussListResponse> getclazz2(String json) {
        if (json == null) {
            return null;
        } else {
            List<TopicHotDiscussListResponse> entities = null;
            try {
                Gson gson = new Gson();
                // The anonymous subclass captures List<TopicHotDiscussListResponse> at runtime,
                // which erasure would otherwise lose, so elements are built as this class and not
                // as generic maps.
                java.lang.reflect.Type type = new TypeToken<List<TopicHotDiscussListResponse>>() {
                }.getType();
                // Returned unchanged when the next call throws, which makes a parse failure an
                // empty list.
                entities = new ArrayList<TopicHotDiscussListResponse>();
                entities = gson.fromJson(json, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return entities;
        }
    }

    /**
     * The getters and setters below only read and write fields; none of them validate or copy, so
     * a list passed to setImageItem or setItem is shared with the caller.
     */
    public String getArticleId() {
        return articleId;
    }

    public String getAuthonId() {
        return authonId;
    }

    public String getAuthonName() {
        return authonName;
    }

    public String getAuthonPhoto() {
        return authonPhoto;
    }

    public String getClickgoldStr() {
        return clickgoldStr;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<ArticleListImageItemBean> getImageItem() {
        return imageItem;
    }

    public String getImagesNumber() {
        return imagesNumber;
    }

    public String getIsZan() {
        return isZan;
    }

    public long getLastClickTime() {
        return lastClickTime;
    }

    public int getLastOptType() {
        return lastOptType;
    }

    public String getPageTime() {
        return pageTime;
    }

    public String getPhotoMax() {
        return photoMax;
    }

    public String getReadNum() {
        return readNum;
    }

    public String getRecommendFlag() {
        return recommendFlag;
    }

    public int getRewardState() {
        return rewardState;
    }

    public String getSex() {
        return sex;
    }

    public int getShareState() {
        return shareState;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getTopid() {
        return topid;
    }

    public String getType() {
        return type;
    }

    public String getZanNum() {
        return zanNum;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setAuthonId(String authonId) {
        this.authonId = authonId;
    }

    public void setAuthonName(String authonName) {
        this.authonName = authonName;
    }

    public void setAuthonPhoto(String authonPhoto) {
        this.authonPhoto = authonPhoto;
    }

    public void setClickgoldStr(String clickgoldStr) {
        this.clickgoldStr = clickgoldStr;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setImageItem(List<ArticleListImageItemBean> imageItem) {
        this.imageItem = imageItem;
    }

    public void setImagesNumber(String imagesNumber) {
        this.imagesNumber = imagesNumber;
    }

    public void setIsZan(String isZan) {
        this.isZan = isZan;
    }

    /**
     * Same effect as setImageItem: it assigns the given list to imageItem.
     */
    public void setItem(List<ArticleListImageItemBean> imageItem) {
        this.imageItem = imageItem;
    }

    public void setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
    }

    public void setLastOptType(int lastOptType) {
        this.lastOptType = lastOptType;
    }

    public void setPageTime(String pageTime) {
        this.pageTime = pageTime;
    }

    public void setPhotoMax(String photoMax) {
        this.photoMax = photoMax;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public void setRecommendFlag(String recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    public void setRewardState(int rewardState) {
        this.rewardState = rewardState;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShareState(int shareState) {
        this.shareState = shareState;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public void setTopid(String topid) {
        this.topid = topid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setZanNum(String zanNum) {
        this.zanNum = zanNum;
    }

    /**
     * A non-static inner class holding one image string; serializing it also writes its enclosing
     * instance, which is Serializable too.
     */
    public class ArticleListImageItemBean implements Serializable {
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
