/*
 * Decodes a page of articles for a topic from JSON with Gson. getclazz expects one object, whose
 * articleList array becomes TopicHotDiscussListResponse items. getclazz2 expects an array of such
 * objects. Both return null on null input, and also on any parse exception after printing its
 * stack trace.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetLotteryWinnerPostListResponse implements Serializable {
    private List<TopicHotDiscussListResponse> articleList;
    /**
     * pageTime and topicId stay strings exactly as sent, and Gson also accepts JSON numbers for
     * them as text. Absent keys leave them null.
     */
    private String pageTime;
    private String topicId;

    public static GetLotteryWinnerPostListResponse getclazz(String data){
        if (data==null){
            return null;
        }else {
            try {
                Gson gson = new Gson();
                return gson.fromJson(data,GetLotteryWinnerPostListResponse.class);
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * The TypeToken keeps the list's element type at runtime, so Gson builds
     * GetLotteryWinnerPostListResponse objects rather than maps.
     */
    public static List<GetLotteryWinnerPostListResponse> getclazz2(String data){
        if (data == null){
            return null;
        }else {
            try {
                Gson gson = new Gson();
                List<GetLotteryWinnerPostListResponse> list = new ArrayList<>();
                list = gson.fromJson(data,
                        new TypeToken<List<GetLotteryWinnerPostListResponse>>(){
                        }.getType());
                return list;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }
    }

    public List<TopicHotDiscussListResponse> getArticleList() {
        return articleList;
    }

    public String getPageTime() {
        return pageTime;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setArticleList(List<TopicHotDiscussListResponse> articleList) {
        this.articleList = articleList;
    }

    public void setPageTime(String pageTime) {
        this.pageTime = pageTime;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
