/*
 * Parses an article list reply into one object holding the regular list, a separately held list of
 * top articles, and public values such as hash and timestamp. Gson fills fields by name, skips
 * static fields such as serialVersionUID, and leaves any field whose key is absent at its initial
 * value.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticleListResponse implements Serializable {
    /**
     * An explicit serialVersionUID keeps Java-serialized copies readable after fields are added or
     * removed, which a computed value would not.
     */
    private static final long serialVersionUID = 1L;
    public String hash = "";
    public long timestamp;// 返回最近数据的时间
    public int recommended;// 推荐标签的个数

    private String complainUrl;
    private List<ArticleNewPageListResponse> articleList;
    /**
     * Starts as an empty list, so when the key is absent callers get an empty list, while
     * articleList stays null in the same case.
     */
    private List<ArticleNewPageListResponse> topArticleList = new ArrayList<ArticleNewPageListResponse>();

    public static ArticleListResponse getclazz(String json) {
        if (json == null)
            return null;
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, ArticleListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null on null input or on any exception while parsing.
     */
    public static List<ArticleListResponse> getclazz2(String json) {
        if (json == null)
            return null;
        try {
            Gson gson = new Gson();
            List<ArticleListResponse> list = new ArrayList<ArticleListResponse>();
            list = gson.fromJson(json,
                    new TypeToken<List<ArticleListResponse>>() {
                    }.getType());
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<ArticleNewPageListResponse> getArticleList() {
        return articleList;
    }

    public String getComplainUrl() {
        return complainUrl;
    }

    public String getHash() {
        return hash;
    }

    public int getRecommended() {
        return recommended;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<ArticleNewPageListResponse> getTopArticleList() {
        return topArticleList;
    }

    public void setTopArticleList(List<ArticleNewPageListResponse> topArticleList) {
        this.topArticleList = topArticleList;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
