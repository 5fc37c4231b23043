/*
 * Parses a card result holding a card code, a concatenated name, a type and a nested list of
 * UserCard rows.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class SynthesisCardResp implements Serializable {

    /**
     * A list of lists, so each inner list is one group of UserCard entries.
     */
    public List<List<UserCard>> userCardList;
    public String cardCode;
    public String concatCardName;
    public String type;

    /**
     * Null for null input or bad JSON.
     */
    public static SynthesisCardResp getclazz(String json) {

        if (json == null) {
            return null;
        } else {
            SynthesisCardResp object = null;
            try {
                object = new Gson().fromJson(json, SynthesisCardResp.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return object;
        }
    }

}
