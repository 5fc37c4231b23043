/*
 * Wraps one text field from a JSON reply; getclazz decodes it with Gson and returns null for null
 * input or a parse failure.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;

public class DescriptionEventResp implements Serializable {

    /**
     * 用户展示数据
     */
    public String textContent;

    public static DescriptionEventResp getclazz(String json) {
        if (json == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            DescriptionEventResp msg = (DescriptionEventResp) gson
                    .fromJson(json, DescriptionEventResp.class);
            return msg;
        } catch (Exception e) {
            // Errors are only printed, so the caller sees the same null as for missing input.
            e.printStackTrace();
        }
        return null;
    }

}
