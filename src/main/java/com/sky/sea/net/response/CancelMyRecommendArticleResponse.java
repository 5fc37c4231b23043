/*
 * Holds three timing values parsed by Gson from a JSON object or array, matched to fields by exact
 * key name. getclazz and getclazz2 print the trace and return null when the input is null or
 * parsing throws, and the remaining methods only get and set fields.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CancelMyRecommendArticleResponse implements Serializable {


    /**
     * The two time values are long, so numbers beyond int range, such as 13-digit values, parse
     * without overflow. recommendlimittime is an int, and a JSON value above int range makes Gson
     * throw, so getclazz returns null. Missing keys leave 0.
     */
    private long systemtime;
    private long lastrecommendtime;
    private int recommendlimittime;

    public static CancelMyRecommendArticleResponse getclazz(String json) {

        if (null == json) {

            return null;
        }

        try {
            Gson gson = new Gson();

            return gson.fromJson(json, CancelMyRecommendArticleResponse.class);
        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }

    public static List<CancelMyRecommendArticleResponse> getclazz2(String json) {
        if (null == json) {

            return null;
        }

        try {
            Gson gson = new Gson();
            List<CancelMyRecommendArticleResponse> classesList = new ArrayList<CancelMyRecommendArticleResponse>();

            classesList = gson.fromJson(json,
                    new TypeToken<List<CancelMyRecommendArticleResponse>>() {
                    }.getType());

            return classesList;
        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }

    public long getLastrecommendtime() {
        return lastrecommendtime;
    }

    public int getRecommendlimittime() {
        return recommendlimittime;
    }

    public long getSystemtime() {
        return systemtime;
    }

    public void setLastrecommendtime(long lastrecommendtime) {
        this.lastrecommendtime = lastrecommendtime;
    }

    public void setRecommendlimittime(int recommendlimittime) {
        this.recommendlimittime = recommendlimittime;
    }

    public void setSystemtime(long systemtime) {
        this.systemtime = systemtime;
    }
}
