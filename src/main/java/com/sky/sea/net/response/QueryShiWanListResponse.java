/*
 * Parses a JSON reply into a list of ShiWanTaskItem entries, each holding only string fields such
 * as ids, titles, tags and links.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class QueryShiWanListResponse implements Serializable {

    public List<ShiWanTaskItem> taskList;

    public class ShiWanTaskItem implements Serializable {
        public String extra;
        public String jumpTo;
        public String photo;
        public String taskId;
        public String taskTag;
        public String taskTitle;
        public String url;
    }

    /**
     * Returns null for null input and also when Gson throws, since the stack trace is printed and
     * no exception escapes.
     */
    public static QueryShiWanListResponse getclazz(String json) {

        if (json == null) {
            return null;
        } else {
            QueryShiWanListResponse object = null;
            try {
                object = new Gson().fromJson(json, QueryShiWanListResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return object;
        }
    }

}
