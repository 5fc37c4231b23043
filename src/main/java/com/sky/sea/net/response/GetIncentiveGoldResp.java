/*
 * Incentive gold amount as a string, decoded by getclazz, which returns null for null input or
 * after printing a Gson parse error.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;

public class GetIncentiveGoldResp implements Serializable {

    /**
     * 激励金币
     */
    public String incentiveGolds;

    public static GetIncentiveGoldResp getclazz(String json) {
        if (json == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            // A missing incentiveGolds key leaves the field null.
            GetIncentiveGoldResp msg = (GetIncentiveGoldResp) gson
                    .fromJson(json, GetIncentiveGoldResp.class);
            return msg;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
