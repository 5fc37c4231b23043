/*
 * List of card names from a JSON reply, decoded by getclazz; null input or a parse error yields
 * null.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class GetLackCardNameListResp implements Serializable {

    /**
     * 展示数据集合
     */
    public List<String> lackCardNameList;

    public static GetLackCardNameListResp getclazz(String json) {
        if (json == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            // An absent lackCardNameList key leaves the list null rather than empty.
            GetLackCardNameListResp msg = (GetLackCardNameListResp) gson
                    .fromJson(json, GetLackCardNameListResp.class);
            return msg;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
