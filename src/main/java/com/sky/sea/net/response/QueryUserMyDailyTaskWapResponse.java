/*
 * Parses a JSON reply into a list of DailyTaskItem entries, each holding flags, a countdown,
 * counts kept as strings, and link fields.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class QueryUserMyDailyTaskWapResponse implements Serializable {

    public List<DailyTaskItem> list;

    public class DailyTaskItem implements Serializable {
        /**
         * The boolean fields default to false and countdowntime defaults to 0 when the JSON omits
         * them.
         */
        public boolean canClick;
        public String completenum;
        public long countdowntime;
        public String gold;
        public boolean isOpen;
        public String jumto;
        public String plannum;
        public String tag;
        public String taskid;
        public String taskinro;
        public String tasktitle;
        public String type;
        public String url;
        public String userid;
    }


    /**
     * Returns the parsed object, or null for null input or when Gson throws; JSON keys must match
     * the field names exactly to be read.
     */
    public static QueryUserMyDailyTaskWapResponse getclazz(String json) {
        if (json == null) {
            return null;
        } else {
            QueryUserMyDailyTaskWapResponse object = null;
            try {
                object = new Gson().fromJson(json, QueryUserMyDailyTaskWapResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return object;
        }
    }

}
