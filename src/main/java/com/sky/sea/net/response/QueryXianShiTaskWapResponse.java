/*
 * Parses a reply holding a gold total and a list of TimeLimiterTaskItem entries, each with its own
 * begin and end times, counts and a link.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class QueryXianShiTaskWapResponse implements Serializable {

    public List<TimeLimiterTaskItem> itemList;

    public String totalGold;

    public class TimeLimiterTaskItem implements Serializable {
        public String beginTimeLocal;
        public String completenum;
        public String endTimeLocal;
        public String gold;
        /**
         * isOpen is the only non-string field in an item, and it reads false when missing.
         */
        public boolean isOpen;
        public String linkurl;
        public String plannum;
        public String tag;
        public String taskid;
        public String taskinro;
        public String tasktitle;
        public String type;
        public String userid;
        public String timeLimtType;
    }

    /**
     * Returns null for null input or unparsable JSON, after printing the stack trace.
     */
    public static QueryXianShiTaskWapResponse getclazz(String json) {
        if (json == null) {
            return null;
        } else {
            QueryXianShiTaskWapResponse object = null;
            try {
                object = new Gson().fromJson(json, QueryXianShiTaskWapResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return object;
        }
    }

}
