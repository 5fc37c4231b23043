/*
 * Carries a user's reading-task counters as four int fields: reward gold, total count, show flag
 * and remaining count. Gson parses them from JSON, and getJsonString writes them back without HTML
 * escaping. The parser returns null for null input or any parse failure.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;

public class ReadTaskRecordResponse implements Serializable {
    
    private int readRewardgold;
    private int readTotalNum;
    private int readIsShow;
    private int readRemainNum;
    
    /**
     * Gson does not call this constructor when parsing, so a field absent from the JSON keeps the
     * int default of 0.
     */
    public ReadTaskRecordResponse(int readRewardgold, int readTotalNum, int readIsShow,
            int readRemainNum) {
        this.readRewardgold = readRewardgold;
        this.readTotalNum = readTotalNum;
        this.readIsShow = readIsShow;
        this.readRemainNum = readRemainNum;
    }
    
    /**
     * Malformed text, or a non-numeric value for one of the int fields, throws inside Gson and
     * ends here as a printed stack trace and a null result.
     */
    public static ReadTaskRecordResponse getclazz(String string) {
        if (string == null)
            return null;
        try {
            return new Gson().fromJson(string, ReadTaskRecordResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * 去掉转义符
     */
    public String getJsonString() {
        
        GsonBuilder builder = new GsonBuilder();
        
        // 不转义html标签
        builder.disableHtmlEscaping();
        
        Gson gson = builder.create();
        
        // Writes all four int fields under their field names, so the output can be fed back to
        // getclazz. A new Gson is built on each call.
        return gson.toJson(this);
    }
    
    public int getReadIsShow() {
        return readIsShow;
    }
    
    public int getReadRemainNum() {
        return readRemainNum;
    }
    
    public int getReadRewardgold() {
        return readRewardgold;
    }
    
    public int getReadTotalNum() {
        return readTotalNum;
    }
    
    public void setReadIsShow(int readIsShow) {
        this.readIsShow = readIsShow;
    }
    
    public void setReadRemainNum(int readRemainNum) {
        this.readRemainNum = readRemainNum;
    }
    
    public void setReadRewardgold(int readRewardgold) {
        this.readRewardgold = readRewardgold;
    }
    
    public void setReadTotalNum(int readTotalNum) {
        this.readTotalNum = readTotalNum;
    }
    
}
