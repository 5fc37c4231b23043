/*
 * Task-state reply with private fields read through getters and setters. getclazz decodes a
 * top-level JSON array into a list of these, while getclazz2 decodes a single object. Both return
 * null on null input or on a Gson parse error, which is only printed. ttl arrives as text and
 * ttlSecond as a number, and nothing here converts one into the other.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAppTaskStateResponse implements Serializable{
	
        /**
         * Kept as raw strings, exactly as the reply sends them.
         */
        private String adcolonyFlag;
		/**
		 * AdColony金币
		 */
        private String adcolonyGold;
        private String taskState;
		private String ttl;
		/**
		 * Stays 0 when the reply omits ttlSecond, since Gson leaves primitive fields at their
		 * default.
		 */
		private long ttlSecond;
		
		/**
		 * 是否有TIME任务
		 */
		private String isViewTime;
		
		/**
		 * 任务页面红点显示状态
		 */
		private String taskRedPointState;
		
		public static List<GetAppTaskStateResponse> getclazz(String json) {
			if (json == null) {
				return null;
			}
			try {
				Gson gson = new Gson();
				List<GetAppTaskStateResponse> farmList = new ArrayList<GetAppTaskStateResponse>();
				// The TypeToken subclass keeps the element type, so list entries come out as
				// GetAppTaskStateResponse rather than generic maps.
				java.lang.reflect.Type type = new TypeToken<List<GetAppTaskStateResponse>>(){}.getType();
				farmList = gson.fromJson(json, type);
				return farmList;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}
		
		/**
		 * Use this when the reply is one JSON object; an array input throws, and the method
		 * returns null.
		 */
		public static GetAppTaskStateResponse getclazz2(String json) {
			if (json == null) {
				return null;
			}
			try {
				Gson gson = new Gson();
				GetAppTaskStateResponse farmList = gson.fromJson(json, GetAppTaskStateResponse.class);
				return farmList;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

    public String getAdcolonyFlag() {
        return adcolonyFlag;
    }

    public String getAdcolonyGold() {
        return adcolonyGold;
    }

    public String getIsViewTime() {
        return isViewTime;
    }

    public String getTaskRedPointState() {
        return taskRedPointState;
    }

    public String getTaskState() {
        return taskState;
    }

    public String getTtl() {
        return ttl;
    }

    public long getTtlSecond() {
        return ttlSecond;
    }

    public void setAdcolonyFlag(String adcolonyFlag) {
        this.adcolonyFlag = adcolonyFlag;
    }

    public void setAdcolonyGold(String adcolonyGold) {
        this.adcolonyGold = adcolonyGold;
    }

    public void setIsViewTime(String isViewTime) {
        this.isViewTime = isViewTime;
    }

    public void setTaskRedPointState(String taskRedPointState) {
        this.taskRedPointState = taskRedPointState;
    }

    public void setTaskState(String taskState) {
        this.taskState = taskState;
    }

    public void setTtl(String ttl) {
        this.ttl = ttl;
    }

    public void setTtlSecond(long ttlSecond) {
        this.ttlSecond = ttlSecond;
    }

    /**
     * Prints only taskState; the other fields are left out of the text.
     */
    @Override
	public String toString() {
		return "GetAppTaskStateResponse{" +
				"taskState='" + taskState + '\'' +
				'}';
	}
}
