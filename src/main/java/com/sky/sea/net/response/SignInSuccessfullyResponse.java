/*
 * Parses a sign-in result with gold amounts, offer texts, a task state, a list of ArticleListBean
 * articles and one CardBean. The outer fields are private and exposed only through getters, so
 * their values come from Gson's reflective parsing, not from callers. getclazz parses one object
 * and getclazz2 parses an array.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignInSuccessfullyResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private String friendGold;
    private String offerContent;
    private String offerTitle;
    private String readGold;
    private String signExplain;
    private String signGold;
    private String taskState;
    /**
     * Null when the JSON has no articleList key.
     */
    private List<ArticleListBean> articleList;
    /**
     * Read from the JSON key cardMap, because Gson matches the field name.
     */
    private CardBean cardMap;

    /**
     * Null input and parse errors both yield null.
     */
    public static SignInSuccessfullyResponse getclazz(String json) {
        if (json == null) {
            return null;
        } else {
            SignInSuccessfullyResponse object = null;
            try {
                object = new Gson().fromJson(json, SignInSuccessfullyResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return object;
        }
    }

    public static List<SignInSuccessfullyResponse> getclazz2(String json) {
        if (json == null) {
            return null;
        } else {
            List<SignInSuccessfullyResponse> entities = null;
            try {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass carries the element type past erasure, so Gson
                // builds SignInSuccessfullyResponse elements.
                java.lang.reflect.Type type = new TypeToken<List<SignInSuccessfullyResponse>>() {
                }.getType();
                // If the following fromJson call throws, this empty list is returned rather than
                // null.
                entities = new ArrayList<SignInSuccessfullyResponse>();
                entities = gson.fromJson(json, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return entities;
        }
    }

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    public CardBean getCardMap() {
        return cardMap;
    }

    public String getFriendGold() {
        return friendGold;
    }

    public String getOfferContent() {
        return offerContent;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public String getReadGold() {
        return readGold;
    }

    public String getSignExplain() {
        return signExplain;
    }

    public String getSignGold() {
        return signGold;
    }

    public String getTaskState() {
        return taskState;
    }

    /**
     * Static accessor for the constant 1L used by Java serialization.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing
     * SignInSuccessfullyResponse; its private fields only have getters.
     */
    public class ArticleListBean implements Serializable {
        private String articleid;
        private String clickgoldStr;
        private String gold;
        private String photo;
        private String title;

        public String getArticleid() {
            return articleid;
        }

        public String getClickgoldStr() {
            return clickgoldStr;
        }

        public String getGold() {
            return gold;
        }

        public String getPhoto() {
            return photo;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Its fields are public and have no getters, unlike the rest of the enclosing class.
     */
    public class CardBean implements Serializable {
        public String cardDate;
        public String cardName;
        public String cardTitle;
    }
}
