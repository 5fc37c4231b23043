/*
 * Holds one page of friend-recommended articles: an isFriend value, a pageFlag, and a list of
 * ItemBean entries that Gson builds from a nested JSON array under the key list. getclazz parses a
 * single object and getclazz2 an array of them. Both print the trace and return null when the
 * input is null or parsing throws. getList returns the field itself, so changes made to that list
 * show in this object.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetFriendRecommendArticleListResponse implements Serializable {


    /**
     * isFriend is an int and reads 0 when the key is absent, while pageFlag is a String and reads
     * null.
     */
    private int isFriend;
    private String pageFlag;
    /**
     * Gson reads the element type ItemBean from this field's declared generic type, so no
     * TypeToken is needed here. A missing list key leaves the field null rather than empty, so
     * callers must check before iterating.
     */
    private List<ItemBean> list;

    public static GetFriendRecommendArticleListResponse getclazz(String json) {

        if (null == json) {

            return null;
        }

        try {
            Gson gson = new Gson();

            return gson.fromJson(json, GetFriendRecommendArticleListResponse.class);
        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }

    public static List<GetFriendRecommendArticleListResponse> getclazz2(String json) {
        if (null == json) {

            return null;
        }

        try {
            Gson gson = new Gson();
            List<GetFriendRecommendArticleListResponse> classesList = new ArrayList<GetFriendRecommendArticleListResponse>();

            classesList = gson.fromJson(json,
                    new TypeToken<List<GetFriendRecommendArticleListResponse>>() {
                    }.getType());

            return classesList;
        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public List<ItemBean> getList() {
        return list;
    }

    public String getPageFlag() {
        return pageFlag;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public void setList(List<ItemBean> list) {
        this.list = list;
    }

    public void setPageFlag(String pageFlag) {
        this.pageFlag = pageFlag;
    }

    /**
     * Gson fills one ItemBean for each element of the list array, matching JSON keys to its field
     * names exactly.
     */
    public class ItemBean implements Serializable {

        private String articleTitle;
        private String author;
        private String nickNames;
        private String articlePhoto;
        private String recommendFlag;
        /**
         * isRecommend is an int that defaults to 0 when absent, while recommendFlag above is a
         * String left null when absent. Gson fills each from its own key.
         */
        private int isRecommend;
        private String articleId;
        private String recommendId;

        public String getArticleId() {
            return articleId;
        }

        public String getArticlePhoto() {
            return articlePhoto;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getAuthor() {
            return author;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public String getNickNames() {
            return nickNames;
        }

        public String getRecommendFlag() {
            return recommendFlag;
        }

        public String getRecommendId() {
            return recommendId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public void setArticlePhoto(String articlePhoto) {
            this.articlePhoto = articlePhoto;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public void setNickNames(String nickNames) {
            this.nickNames = nickNames;
        }

        public void setRecommendFlag(String recommendFlag) {
            this.recommendFlag = recommendFlag;
        }

        public void setRecommendId(String recommendId) {
            this.recommendId = recommendId;
        }
    }
}
