package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * The stored ad list ("adlist"): the picture shown at the top of the category list.
 */
public class AdListResponse implements Serializable {
    /**
     * The field is named after the JSON key, so renaming it breaks Gson's mapping.
     */
    private String chunjingfenleitishitu;

    /** Null for null or malformed JSON. */
    public static AdListResponse getclazz(String json) {
        if (json == null) {
            return null;
        }
        try {
            // Any parse failure, such as JSON that isn't an object, is printed and becomes null.
            return new Gson().fromJson(json, AdListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getChunjingfenleitishitu() {
        return chunjingfenleitishitu;
    }
}
