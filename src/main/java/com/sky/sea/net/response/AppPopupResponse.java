/*
 * Holds a popup's data parsed from JSON with Gson: a time window, content, ID, rate, target URL,
 * type and two int flags. getclazz parses one object and getclazz2 parses a list, each returning
 * null on null input or after catching a parse error. The class also implements Serializable with
 * a fixed version ID, so serialized instances stay readable after compatible field changes.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 弹窗信息
 */
public class AppPopupResponse implements Serializable {

    /**
     * Static, so Gson's default settings leave it out of both parsing and JSON output.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Kept as strings, and no date parsing happens here, so any time comparison is up to the
     * caller.
     */
    public String begintime;// 开始时间
    public String endtime; // 结束时间
    private String extra;
    private String popcontent; // 弹窗内容
    public String popid; // 弹窗ID
    public long poprate; // 弹窗频率
    public String popurl; // 弹窗跳转的URL


    /**
     * 弹窗类型
     **/
    public String proptype;


    /**
     * These ints stay 0 when the JSON omits them, because Gson leaves unmatched fields at their
     * initial value.
     */
    private int morePopup;
    private int mustJumpTo;

    public static AppPopupResponse getclazz(String json) {
        if (json == null) {
            return null;
        }
        AppPopupResponse clazz = null;
        try {
            clazz = new Gson().fromJson(json, AppPopupResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clazz;
    }

    public static List<AppPopupResponse> getclazz2(String json) {
        if (json == null) {
            return null;
        }
        List<AppPopupResponse> clazz = null;
        try {
            Gson gson = new Gson();
            // The anonymous subclass records List<AppPopupResponse>, so the elements become
            // AppPopupResponse objects rather than maps.
            Type type = new TypeToken<List<AppPopupResponse>>() {
            }.getType();
            clazz = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clazz;
    }

    public String getBegintime() {
        return begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getExtra() {
        return extra;
    }

    public int getMorePopup() {
        return morePopup;
    }

    public int getMustJumpTo() {
        return mustJumpTo;
    }

    public String getPopcontent() {
        return popcontent;
    }

    public String getPopid() {
        return popid;
    }

    public long getPoprate() {
        return poprate;
    }

    public String getPopurl() {
        return popurl;
    }

    public String getProptype() {
        return proptype;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setPopcontent(String popcontent) {
        this.popcontent = popcontent;
    }

    public void setPopid(String popid) {
        this.popid = popid;
    }

    public void setPoprate(long poprate) {
        this.poprate = poprate;
    }

    public void setPopurl(String popurl) {
        this.popurl = popurl;
    }

    public void setProptype(String proptype) {
        this.proptype = proptype;
    }

    /**
     * Returns the literal 1L rather than reading serialVersionUID, so the two must be changed
     * together.
     */
    public static long getSerialVersionUID() {
        return 1L;
    }

}
