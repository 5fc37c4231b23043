/*
 * Describes one share target and its content: target platform code, content type, destination,
 * remark, link, text, the preferred text and image, plus url and tesat. Fields are public with
 * matching getters and setters. getclazz turns a JSON object into one bean with Gson and getclazz2
 * a JSON array into a list; null input, and any Gson failure after its stack trace is printed,
 * yield null. toString prints all ten fields on one line.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetShareInfoItemBean implements Serializable {

    private static final long serialVersionUID = 1L;
    public String url;
    public String tesat;
    public String sapp;//分享到的目标平台代码
    /**
     * The codes are strings, so checks must compare against "1", "2" or "3", not int values.
     */
    public String tp; //分享内容类型，1文本，2图片，3文本图片
    public String tb;//分享目标地址，1好友，2朋友圈
    public String remark;//分享说明
    public String shareurl;//分享链接
    public String sharetext;//分享文字内容
    /**
     * Nothing in this class applies that precedence; whoever picks the share text must prefer this
     * field over sharetext. When the key is absent Gson leaves it null.
     */
    public String sharetextopen;// String型, 默认 空字符串 分享文案,如果明确存在该字段,那么分享文案以该字段为准
    public String sharemiddleurl;//分享图片

    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public String getTesat() {
        return tesat;
    }
    public void setTesat(String tesat) {
        this.tesat = tesat;
    }
    public String getSapp() {
        return sapp;
    }
    public void setSapp(String sapp) {
        this.sapp = sapp;
    }
    public String getTp() {
        return tp;
    }
    public void setTp(String tp) {
        this.tp = tp;
    }
    public String getTb() {
        return tb;
    }
    public void setTb(String tb) {
        this.tb = tb;
    }
    public String getRemark() {
        return remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShareurl() {
        return shareurl;
    }
    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }
    public String getSharetext() {
        return sharetext;
    }
    public void setSharetext(String sharetext) {
        this.sharetext = sharetext;
    }
    public String getSharetextopen() {
        return sharetextopen;
    }
    public void setSharetextopen(String sharetextopen) {
        this.sharetextopen = sharetextopen;
    }

    public String getSharemiddleurl() {
        return sharemiddleurl;
    }
    public void setSharemiddleurl(String sharemiddleurl) {
        this.sharemiddleurl = sharemiddleurl;
    }
    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null' and cannot be
        // told apart from the literal text null.
        return "GetShareInfoItemBean{url='" + url + "', tesat='" + tesat
                + "', sapp='" + sapp + "', tp='" + tp + "', tb='" + tb + "', remark='" + remark
                + "', shareurl='" + shareurl
                + "', sharetext='" + sharetext + "', sharetextopen='" + sharetextopen
                + "', sharemiddleurl='" + sharemiddleurl + "'}";
    }

    /**
     * Json转换成对象
     * **/
    public static GetShareInfoItemBean getclazz(String json){
        if(json==null){
            return null;
        } else {
            GetShareInfoItemBean listInfo =null;
            try {
                Gson gson=new Gson();
                listInfo = gson.fromJson(json, GetShareInfoItemBean.class);
            }catch (Exception e) {
                e.printStackTrace();
            }
            return listInfo;
        }
    }

    /**
     * Json转换成对象List
     * **/
    public static List<GetShareInfoItemBean> getclazz2(String json){
        if(json==null){
            return null;
        } else {
            List<GetShareInfoItemBean> listInfo =null;
            try {
                Gson gson=new Gson();
                listInfo=new ArrayList<GetShareInfoItemBean>();
                // The TypeToken keeps the element type at runtime so Gson builds
                // GetShareInfoItemBean entries; a top-level object instead of an array throws and
                // ends in null.
                listInfo = gson.fromJson(json,new TypeToken<List<GetShareInfoItemBean> >(){}.getType());
            }catch (Exception e) {
                e.printStackTrace();
            }
            return listInfo;
        }
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
