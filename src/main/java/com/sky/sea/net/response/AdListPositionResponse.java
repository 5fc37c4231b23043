/*
 * Describes an ad position parsed from JSON with Gson. getclazz turns one JSON object into an
 * instance and getclazz2 turns a JSON array into a list. Both return null for null input, and both
 * catch parse errors, print the stack trace and return null. The item field nests more positions
 * of the same type, so one object can carry a list of child positions.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class AdListPositionResponse implements Serializable {
    private String adpositioncode;//广告位置代码
    private String enableflag;//是否启用
    private String adrespositionid;// 广告位置id
    private String nummin;
    private String pinlv;
    private String nummax;
    private String adresourceid;
    private String adresappid;
    private long displayinterval;
    public String adPositionName;
    /**
     * Gson builds this class through its implicit no-argument constructor, so when the JSON omits
     * usedMainFlowState the value stays 1 rather than 0.
     */
    private int usedMainFlowState = 1;//是否使用主流广告
    /**
     * Parsed recursively: each element of an item array gets the same fields and may itself hold
     * an item array.
     */
    private List<AdListPositionResponse> item;//广告列表数据

    public static AdListPositionResponse getclazz(String json) {
        if (json == null) {
            return null;
        }
        AdListPositionResponse clazz = null;
        // A malformed string such as "{adpositioncode:" throws inside fromJson. The catch leaves
        // clazz null, so callers must check for null.
        try {
            clazz = new Gson().fromJson(json, AdListPositionResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clazz;
    }

    public static List<AdListPositionResponse> getclazz2(String json) {
        if (json == null) {
            return null;
        }
        List<AdListPositionResponse> clazz = null;
        try {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the element type past erasure. With
            // List.class alone, Gson would fill the list with maps instead of
            // AdListPositionResponse objects.
            Type type = new TypeToken<List<AdListPositionResponse>>() {
            }.getType();
            clazz = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clazz;
    }

    public String getAdpositioncode() {
        return adpositioncode;
    }

    public String getAdresappid() {
        return adresappid;
    }

    public String getAdresourceid() {
        return adresourceid;
    }

    public String getAdrespositionid() {
        return adrespositionid;
    }

    public long getDisplayinterval() {
        return displayinterval;
    }

    public String getEnableflag() {
        return enableflag;
    }

    public List<AdListPositionResponse> getItem() {
        return item;
    }

    public String getNummax() {
        return nummax;
    }

    public String getNummin() {
        return nummin;
    }

    public String getPinlv() {
        return pinlv;
    }

    public int getUsedMainFlowState() {
        return usedMainFlowState;
    }

    public void setAdpositioncode(String adpositioncode) {
        this.adpositioncode = adpositioncode;
    }

    public void setAdresappid(String adresappid) {
        this.adresappid = adresappid;
    }

    public void setAdresourceid(String adresourceid) {
        this.adresourceid = adresourceid;
    }

    public void setAdrespositionid(String adrespositionid) {
        this.adrespositionid = adrespositionid;
    }

    public void setEnableflag(String enableflag) {
        this.enableflag = enableflag;
    }

    public void setItem(List<AdListPositionResponse> item) {
        this.item = item;
    }

    public void setNummax(String nummax) {
        this.nummax = nummax;
    }

    public void setNummin(String nummin) {
        this.nummin = nummin;
    }

    public void setPinlv(String pinlv) {
        this.pinlv = pinlv;
    }
}
