/*
 * Decodes one page of article comments from a single JSON object. Gson fills list with
 * ArticleCommentResponse entries, and sets lastCommendId, lastCommendTime and two display flags
 * from the same object. getclazz parses one object and getclazz2 an array. Each returns null on
 * null input, and also when Gson throws, after printing the stack trace.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetNewArticleCommendListResponse implements Serializable {

    /**
     * These come straight from the JSON alongside list, and this class does not derive them from
     * list's entries. Absent keys leave them null.
     */
    private String lastCommendId;
    private String lastCommendTime;

    private List<ArticleCommentResponse> list;

    /**
     * Gson matches keys by exact field name, so the JSON must use "isShowRedHotCommcnd" and
     * "isShowRedHotReplyCommcnd" as spelled. The flags stay strings, so callers compare against
     * "1", not the number 1.
     */
    private String isShowRedHotCommcnd;//热门评论标题，'0-不显示  1- 显示'
    private String isShowRedHotReplyCommcnd;//热门评论回复，'0-不显示  1- 显示'

    public static GetNewArticleCommendListResponse getclazz(String data) {
        if (data == null) {
            return null;
        } else {
            try {
                Gson gson = new Gson();
                return gson.fromJson(data, GetNewArticleCommendListResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The TypeToken keeps the element type at runtime, so each array element becomes a
     * GetNewArticleCommendListResponse rather than a map.
     */
    public static List<GetNewArticleCommendListResponse> getclazz2(String data) {
        if (data == null) {
            return null;
        } else {
            try {
                Gson gson = new Gson();
                List<GetNewArticleCommendListResponse> list = new ArrayList<>();
                list = gson.fromJson(data,
                        new TypeToken<List<GetNewArticleCommendListResponse>>() {
                        }.getType());
                return list;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public String getIsShowRedHotCommcnd() {
        return isShowRedHotCommcnd;
    }

    public String getIsShowRedHotReplyCommcnd() {
        return isShowRedHotReplyCommcnd;
    }

    public String getLastCommendId() {
        return lastCommendId;
    }

    public String getLastCommendTime() {
        return lastCommendTime;
    }

    public List<ArticleCommentResponse> getList() {
        return this.list;
    }

    public void setIsShowRedHotCommcnd(String isShowRedHotCommcnd) {
        this.isShowRedHotCommcnd = isShowRedHotCommcnd;
    }

    public void setIsShowRedHotReplyCommcnd(String isShowRedHotReplyCommcnd) {
        this.isShowRedHotReplyCommcnd = isShowRedHotReplyCommcnd;
    }

    public void setLastCommendId(String lastCommendId) {
        this.lastCommendId = lastCommendId;
    }

    public void setLastCommendTime(String lastCommendTime) {
        this.lastCommendTime = lastCommendTime;
    }

    public void setList(List<ArticleCommentResponse> list) {
        this.list = list;
    }
}
