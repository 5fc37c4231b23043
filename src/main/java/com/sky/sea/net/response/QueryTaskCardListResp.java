/*
 * Parses a JSON reply into a query time and a list of WordCard entries.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class QueryTaskCardListResp implements Serializable {

    public long queryTime;
    public List<WordCard> list;

    /**
     * Yields null for null input or malformed JSON, and otherwise the parsed object.
     */
    public static QueryTaskCardListResp getclazz(String json) {
        if (json == null) {
            return null;
        } else {
            QueryTaskCardListResp object = null;
            try {
                object = new Gson().fromJson(json, QueryTaskCardListResp.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return object;
        }
    }

}
