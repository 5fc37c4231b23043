/*
 * Holds open-screen ad or popup data parsed with Gson. getclazz reads one JSON object and
 * getclazz2 a JSON array, and both return null for null input, or after printing a failed parse.
 * The fields describe what to show (content, type, link), its display rate and time window, and
 * int settings for display time, replay delay, more-popup and forced jump. Some setters return
 * this so calls can be chained, while others return void.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 *         广告弹出信息<br>
 * 
 */
public class OpenScreenAdvResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    public static OpenScreenAdvResponse getclazz(String json) {
        if (json == null) {
            return null;
        }
        OpenScreenAdvResponse response = null;
        Gson gson = new Gson();

        try {
            response = gson.fromJson(json, OpenScreenAdvResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        }

        return response;
    }

    /**
     * The preset empty list is always replaced, either by the parsed list or by null in the catch.
     */
    public static List<OpenScreenAdvResponse> getclazz2(String json) {
        if (json == null) {
            return null;
        }
        List<OpenScreenAdvResponse> response = new ArrayList<OpenScreenAdvResponse>();
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<OpenScreenAdvResponse>>() {
            }.getType();

            response = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        }

        return response;
    }

    private String extra;

    /**
     * 标识id<br>
     */
    public String popid;

    /**
     * 弹出的展示内容<br>
     */
    private String popcontent;

    /**
     * 弹出内容的类型<br>
     * 1：链接，2：图片，3：文字。<br>
     */
    public String proptype;

    /**
     * 为图片或者链接<br>
     */
    public String popurl;

    /**
     * 本条弹出信息被弹出的概率<br>
     */
    public long poprate;

    /**
     * 开始时间<br>
     */
    public String begintime;

    /**
     * 结束时间<br>
     */
    public String endtime;

    /**
     * 开屏广告重显多少秒后跳转<br>
     */
    private int openScreenReplayTime;

    /**
     * 开屏广告的显示时间<br>
     */
    private int openScreenShowTime;

    /**
     * 是否展示更多<br>
     * 0-不更多显示<br>
     * 1-更多显示<br>
     */
    private int morePopup;

    /**
     * 是否必须跳转<br>
     * 0.允许跳过<br>
     * 1.强制<br>
     */
    private int mustJumpTo;

    public String getBegintime() {
        return begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * morePopup and mustJumpTo are ints that read 0 when the JSON omits them, which per their
     * field docs means no extra display and skipping allowed.
     */
    public int getMorePopup() {
        return morePopup;
    }

    public int getMustJumpTo() {
        return mustJumpTo;
    }

    public int getOpenScreenReplayTime() {
        return openScreenReplayTime;
    }

    /**
     * Show time and replay time are also 0 when absent, so callers using them as durations must
     * handle 0.
     */
    public int getOpenScreenShowTime() {
        return openScreenShowTime;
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

    /**
     * proptype is text such as "1", "2" or "3" per its field doc; compare it as a string.
     */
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

    /**
     * Returns this, so calls chain, for example ad.setMorePopup(1).setMustJumpTo(0).
     */
    public OpenScreenAdvResponse setMorePopup(int morePopup) {
        this.morePopup = morePopup;
        return this;
    }

    /**
     * @param mustJumpTo
     *            是否必须跳转
     *            <br>
     *            0.允许跳过<br>
     *            1.强制<br>
     */
    public OpenScreenAdvResponse setMustJumpTo(int mustJumpTo) {
        this.mustJumpTo = mustJumpTo;
        return this;
    }

    public OpenScreenAdvResponse setOpenScreenReplayTime(int openScreenReplayTime) {
        this.openScreenReplayTime = openScreenReplayTime;
        return this;
    }

    public OpenScreenAdvResponse setOpenScreenShowTime(int openScreenShowTime) {
        this.openScreenShowTime = openScreenShowTime;
        return this;
    }

    public void setPopcontent(String popcontent) {
        this.popcontent = popcontent;
    }

    public void setPopid(String popid) {
        this.popid = popid;
    }

    /**
     * This long overload returns this, while the int overload further down returns void. Java
     * picks the int one for setPoprate(5), which cannot be chained, and the long one for
     * setPoprate(5L).
     */
    public OpenScreenAdvResponse setPoprate(long poprate) {
        this.poprate = poprate;
        return this;
    }

    public void setPopurl(String popurl) {
        this.popurl = popurl;
    }

    public void setProptype(String proptype) {
        this.proptype = proptype;
    }

    /**
     * Logs under the label AppPopupResponse and covers only the identity, content and time fields,
     * leaving out extra and the int settings.
     */
    @Override
    public String toString() {
        return "AppPopupResponse{" +
                "popid='" + popid + '\'' +
                ", popcontent='" + popcontent + '\'' +
                ", proptype='" + proptype + '\'' +
                ", popurl='" + popurl + '\'' +
                ", poprate=" + poprate +
                ", begintime='" + begintime + '\'' +
                ", endtime='" + endtime + '\'' +
                '}';
    }

    /**
     * 以int设置弹出概率
     *
     * @param poprate
     */
    public void setPoprate(int poprate) {
        // Widens the int to long before storing, so both overloads leave the same field value.
        this.poprate = poprate;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
