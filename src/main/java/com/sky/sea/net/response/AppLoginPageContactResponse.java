/*
 * Holds the login page's contact settings parsed from JSON with Gson: a show flag plus WhatsApp
 * and Line values, all strings. getclazz parses one object and getclazz2 parses an array. Each
 * returns null on null input, or on a parse error after printing its stack trace.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class AppLoginPageContactResponse implements Serializable {
    private String isShowContact;//是否显示 WhatsApp与Line
    /**
     * Gson matches field names exactly, so the JSON keys must be spelled WhatsApp and Line with
     * these capitals; renaming the fields would leave them null.
     */
    private String WhatsApp;//WhatsApp
    private String Line;//Line

    public static AppLoginPageContactResponse getclazz(String json) {
        if (json == null) {
            return null;
        }
        AppLoginPageContactResponse clazz = null;
        try {
            clazz = new Gson().fromJson(json, AppLoginPageContactResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clazz;
    }

    public static List<AppLoginPageContactResponse> getclazz2(String json) {
        if (json == null) {
            return null;
        }
        List<AppLoginPageContactResponse> clazz = null;
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<AppLoginPageContactResponse>>() {
            }.getType();
            clazz = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clazz;
    }


    /**
     * Returned as a string, so the caller compares text rather than a boolean.
     */
    public String getIsShowContact() {
        return isShowContact;
    }

    public String getLine() {
        return Line;
    }

    public String getWhatsApp() {
        return WhatsApp;
    }

    public void setIsShowContact(String isShowContact) {
        this.isShowContact = isShowContact;
    }

    public void setLine(String line) {
        Line = line;
    }

    public void setWhatsApp(String whatsApp) {
        WhatsApp = whatsApp;
    }
}
