/*
 * Holds a single zannum value parsed by Gson from a JSON object or array. getclazz and getclazz2
 * print the trace and return null for null input or any parse exception, and toString prints
 * zannum in quotes.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentZanDealResonse  implements Serializable {

    public static CommentZanDealResonse getclazz(String json) {

        if (null == json) {

            return null;
        }

        try {
            Gson gson = new Gson();

            return gson.fromJson(json, CommentZanDealResonse.class);
        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }

    public static List<CommentZanDealResonse> getclazz2(String json) {
        if (null == json) {

            return null;
        }

        try {
            Gson gson = new Gson();
            List<CommentZanDealResonse> classesList = new ArrayList<CommentZanDealResonse>();

            classesList = gson.fromJson(json,
                    new TypeToken<List<CommentZanDealResonse>>() {
                    }.getType());

            return classesList;
        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }

    /**
     * Declared after the static parsers, yet Gson finds it by reflection all the same. A JSON
     * number here becomes its text, e.g. 5 becomes "5".
     */
    private String zannum;

    public String getZannum() {
        return zannum;
    }

    public void setZannum(String zannum) {
        this.zannum = zannum;
    }

    @Override
    public String toString() {
        return "CommentZanDealResonse{" +
                "zannum='" + zannum + '\'' +
                '}';
    }
}
