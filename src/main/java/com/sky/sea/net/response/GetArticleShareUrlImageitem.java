/*
 * Wraps a single "image" string that Gson fills from the JSON key "image". getclazz parses one
 * object and getclazz2 parses an array. Each builds a fresh Gson and returns null for null input
 * or for a parse error, so callers cannot tell those two cases apart.
 */
package com.sky.sea.net.response;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Comment: 文章分享图片部分
 *
 */
public class GetArticleShareUrlImageitem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String image;

    public static GetArticleShareUrlImageitem getclazz(String list) {
        if (list == null)
            return null;
        try {
            Gson gson = new Gson();
            // Returns null, without an exception, when the text is empty; keys other than "image"
            // are ignored.
            GetArticleShareUrlImageitem getArticleShareUrlImageitem = gson.fromJson(list, GetArticleShareUrlImageitem.class);
            return getArticleShareUrlImageitem;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<GetArticleShareUrlImageitem> getclazz2(String list) {
        if (list == null)
            return null;
        try {
            Gson gson = new Gson();
            List<GetArticleShareUrlImageitem> getArticleShareUrlImageitems = new ArrayList<GetArticleShareUrlImageitem>();
            // Captures List<GetArticleShareUrlImageitem> so Gson creates items of this class; a
            // top-level JSON object here throws, and null is returned.
            java.lang.reflect.Type type = new TypeToken<List<GetArticleShareUrlImageitem>>() {
            }.getType();
            getArticleShareUrlImageitems = gson.fromJson(list, type);
            return getArticleShareUrlImageitems;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String toString() {
        return "GetArticleShareUrlImageitem{" +
                "image='" + image + '\'' +
                '}';
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
