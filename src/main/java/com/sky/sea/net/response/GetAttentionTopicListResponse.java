/*
 * Holds one topic's id, title and image as Strings, parsed by Gson from a JSON object with
 * getclazz or a JSON array with getclazz2. Both print the trace and return null for null input or
 * when Gson throws, so a list result may be null but is never partly built.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAttentionTopicListResponse implements Serializable {

    public static GetAttentionTopicListResponse getclazz(String json) {

        if (null == json) {

            return null;
        }

        try {
            Gson gson = new Gson();

            return gson.fromJson(json, GetAttentionTopicListResponse.class);
        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }

    public static List<GetAttentionTopicListResponse> getclazz2(String json) {
        if (null == json) {

            return null;
        }

        try {
            Gson gson = new Gson();
            List<GetAttentionTopicListResponse> classesList = new ArrayList<GetAttentionTopicListResponse>();

            // The TypeToken subclass carries the element type into Gson. Without it the list would
            // hold maps, not GetAttentionTopicListResponse objects.
            classesList = gson.fromJson(json,
                    new TypeToken<List<GetAttentionTopicListResponse>>() {
                    }.getType());

            return classesList;
        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }

    /**
     * Fields are matched to JSON keys by exact name, and a missing key leaves the field null.
     */
    private String topicId;
    private String topicTitle;
    private String topicImage;

    public String getTopicId() {
        return topicId;
    }

    public String getTopicImage() {
        return topicImage;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicImage(String topicImage) {
        this.topicImage = topicImage;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }
}
