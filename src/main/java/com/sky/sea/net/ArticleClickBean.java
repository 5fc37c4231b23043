/*
 * Holds a click count for a user and a date, and converts it to and from JSON with Gson. getclazz
 * parses a string into a new bean, and toJson serializes the public fields back. Both methods
 * catch every exception, so callers must check for a null or empty result instead of catching
 * errors.
 */
package com.sky.sea.net;

import com.google.gson.Gson;

public class ArticleClickBean {

    /**
     * Gson takes the JSON keys from the field names date, userid and clicksum, so renaming a field
     * changes the JSON format.
     */
    public String date;
    public String userid;
    public int clicksum;

    /**
     * Returns null for null input and also, after printing the stack trace, for any parse failure.
     */
    public static ArticleClickBean getclazz(String json) {
        ArticleClickBean bean;
        if (json == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            bean = gson.fromJson(json, ArticleClickBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            bean = null;
        }
        return bean;
    }

    public String toJson() {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(this);
            return json;
        } catch (Exception e) {
            e.printStackTrace();
            // An empty string, not null, marks a failed serialization.
            return "";
        }
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getClicksum() {
        return clicksum;
    }

    public void setClicksum(int clicksum) {
        this.clicksum = clicksum;
    }

    @Override
    public String toString() {
        return "ArticleClickBean{" +
                "date='" + date + '\'' +
                ", userid='" + userid + '\'' +
                ", clicksum=" + clicksum +
                '}';
    }
}
