/*
 * Decodes a list of recommended articles. Gson turns the JSON key "list" into ItemBean entries,
 * each holding the article id, title and photo, the recommendation flag and count, the
 * recommendation record id and the recommender names. getclazz parses one object and getclazz2 an
 * array of them. Each returns null on null input, and also when Gson throws, after printing the
 * stack trace.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetMyRecommendArticleListResponse implements Serializable {
    private List<ItemBean> list;

    public static GetMyRecommendArticleListResponse getclazz(String data) {
        if (data == null) {
            return null;
        } else {
            try {
                Gson gson = new Gson();
                return gson.fromJson(data, GetMyRecommendArticleListResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The TypeToken keeps List<GetMyRecommendArticleListResponse> at runtime, so each array
     * element becomes this class rather than a map.
     */
    public static List<GetMyRecommendArticleListResponse> getclazz2(String data) {
        if (data == null) {
            return null;
        } else {
            try {
                Gson gson = new Gson();
                List<GetMyRecommendArticleListResponse> list = new ArrayList<>();
                list = gson.fromJson(data,
                        new TypeToken<List<GetMyRecommendArticleListResponse>>() {
                        }.getType());
                return list;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public List<ItemBean> getList() {
        return list;
    }

    public void setList(List<ItemBean> list) {
        this.list = list;
    }

    /**
     * ItemBean is an inner class bound to its enclosing response, so code outside Gson must create
     * it with response.new ItemBean(). Java serialization of an item also writes that enclosing
     * response.
     */
    public class ItemBean implements Serializable {


        /**
         * articleId : xxxx
         * articleTitle:123
         * recommendFlag : 1
         * isRecommend : 1
         * recommendId : dsafjklsdf
         * nickNames :小明,小红
         * articlePhoto:http
         */
        private String articleId;
        private String articleTitle;
        private String recommendFlag;//推荐标志：1-推荐
        /**
         * The initializer gives 1 to ItemBean objects created with new. A JSON isRecommend value
         * replaces it, and a non-integer value makes the whole parse return null.
         */
        private int isRecommend = 1;//推荐次数
        private String recommendId;//推荐记录id，用于取消推荐操作使用
        /**
         * nickNames is a single string. Per the sample above, it can hold several names separated
         * by commas, and no code here splits it.
         */
        private String nickNames;//推荐人名称
        private String articlePhoto;

        public String getArticleId() {
            return articleId;
        }

        public String getArticlePhoto() {
            return articlePhoto;
        }

        public String getArticleTitle() {
            return articleTitle;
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
