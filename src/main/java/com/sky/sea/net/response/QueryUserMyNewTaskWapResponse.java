/*
 * Parses a reply with a time window, a progress count, a gold total and a list of NewTaskItem
 * entries.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class QueryUserMyNewTaskWapResponse implements Serializable {

    public String beginTimeLocal;
    public String endTimeLocal;
    /**
     * Gson fills this list by matching JSON keys to field names exactly, so renaming any
     * NewTaskItem field stops that key from being read.
     */
    public List<NewTaskItem> itemList;
    public String processNum;

    public String totalGold;

    public class NewTaskItem implements Serializable {
        public String completenum;
        public String gold;
        public boolean isOpen;
        public String jumpType;
        public String plannum;
        // surplus time by seconds;
        public int remainSecond;
        public String tag;
        /**
         * taskState and remainSecond are int and stay 0 when absent.
         */
        public int taskState;
        public String taskid;
        public String taskinro;
        public String tasktitle;
        public String type;
        public String userid;
        // for test
        public String testTaskId;
    }

    /**
     * Null input, or a parse error, gives null.
     */
    public static QueryUserMyNewTaskWapResponse getclazz(String json) {
        if (json == null) {
            return null;
        } else {
            QueryUserMyNewTaskWapResponse object = null;
            try {
                object = new Gson().fromJson(json, QueryUserMyNewTaskWapResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return object;
        }
    }

}
