/*
 * Holds a start y and an end y value as strings. A Gson helper turns a JSON array into a list of
 * these records, and a reset method blanks both values.
 */
package com.sky.sea.net.request;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class RecordCaptchaInfo {
    /**
     * 终点y
     */
    private String endY;
    /**
     * 起点y
     */
    private String startY;

    /**
     * Returns null for null input, and also for any parse failure after printing its stack trace,
     * so callers must check for null rather than catch an exception.
     */
    public static List<RecordCaptchaInfo> getclazz2(String data) {
        if (data == null)
            return null;
        List<RecordCaptchaInfo> modules = null;
        try {
            Gson gson = new Gson();
            modules = new ArrayList<RecordCaptchaInfo>();
            modules = gson.fromJson(data, new TypeToken<List<RecordCaptchaInfo>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return modules;
    }

    /**
     * 清空信息
     */
    public void cleanDate() {
        startY = "";
        endY = "";
    }

    public String getEndY() {
        return endY;
    }

    public String getStartY() {
        return startY;
    }

    public void setEndY(String endY) {
        this.endY = endY;
    }

    public void setStartY(String startY) {
        this.startY = startY;
    }
}
