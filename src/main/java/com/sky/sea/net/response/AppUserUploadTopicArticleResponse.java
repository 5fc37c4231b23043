/*
 * Holds the reply to posting topic content, which reports a commenting ban; Gson reads it from
 * JSON either as one object or as a list.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppUserUploadTopicArticleResponse implements Serializable {

    /**
     * commentForbidden : 发表评论特殊用户禁言描述
     */

    private String commentForbidden;
    /**
     * If a key is missing, its long field stays 0, because Gson builds the object through the
     * implicit no-arg constructor and only assigns keys present in the JSON.
     */
    private long commentForbiddenTime;
    private long noWTime;

    /**
     * A non-numeric value in either long field makes Gson throw; the exception is caught here, so
     * the whole result is null rather than a partly filled object.
     */
    public static AppUserUploadTopicArticleResponse getclazz(String json) {
        if (json == null)
            return null;
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, AppUserUploadTopicArticleResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<AppUserUploadTopicArticleResponse> getclazz2(String json) {
        if (json == null)
            return null;
        try {
            Gson gson = new Gson();
            List<AppUserUploadTopicArticleResponse> list = new ArrayList<AppUserUploadTopicArticleResponse>();
            // The anonymous TypeToken subclass keeps List<AppUserUploadTopicArticleResponse> as
            // the target type at run time, so each element is built as this class.
            list = gson.fromJson(json,
                    new TypeToken<List<AppUserUploadTopicArticleResponse>>() {
                    }.getType());
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getCommentForbidden() {
        return commentForbidden;
    }

    public long getCommentForbiddenTime() {
        return commentForbiddenTime;
    }

    public long getNoWTime() {
        return noWTime;
    }

    public void setCommentForbidden(String commentForbidden) {
        this.commentForbidden = commentForbidden;
    }

    public void setCommentForbiddenTime(long commentForbiddenTime) {
        this.commentForbiddenTime = commentForbiddenTime;
    }

    public void setNoWTime(long noWTime) {
        this.noWTime = noWTime;
    }
}
