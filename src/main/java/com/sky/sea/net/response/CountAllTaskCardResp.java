/*
 * Card-count reply: getclazz decodes JSON into a list of CardPackage entries holding type, image,
 * name, count and task id, and returns null on null or bad input.
 */
package com.sky.sea.net.response;

import adapter.ItemTyped;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class CountAllTaskCardResp implements Serializable {

    /**
     * Null when the reply has no list key.
     */
    public List<CardPackage> list;

    public static CountAllTaskCardResp getclazz(String json) {
        if (json == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            CountAllTaskCardResp msg = (CountAllTaskCardResp) gson
                    .fromJson(json, CountAllTaskCardResp.class);
            return msg;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public class CardPackage implements Serializable, ItemTyped {
        public int cardType;
        public String itemImage;
        public String cardName;
        public int count;
        public String taskId;

        /**
         * Always reports type 0, whatever cardType holds.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}
