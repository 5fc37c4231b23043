/*
 * Parses a reply carrying a card count and a poprate value.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;

public class QueryTaskCardNumResponse implements Serializable {

    /**
     * Primitive fields keep 0 when their JSON keys are missing, so 0 cannot be told apart from
     * absence.
     */
    public int cardCount;

    public long poprate;

    public static QueryTaskCardNumResponse getclazz(String json) {
        if (json == null) {
            return null;
        } else {
            QueryTaskCardNumResponse object = null;
            try {
                object = new Gson().fromJson(json, QueryTaskCardNumResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return object;
        }
    }

}
