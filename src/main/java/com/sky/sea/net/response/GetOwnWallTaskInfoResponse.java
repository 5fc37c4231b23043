/*
 * Maps one task of the points wall: its id, title, package name, image, reward gold, tag, status
 * and a page indicator. getclazz parses a single JSON object into it with Gson and getclazz2
 * parses a JSON array of tasks; both give null for null input and, after printing the stack trace,
 * for text Gson cannot parse.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取积分墙信息数据
 */
public class GetOwnWallTaskInfoResponse implements Serializable {
	private String taskId;
	private String taskTitle;
	private String taskPackageName;
	private String taskImage;
	/**
	 * The reward amount stays a string as sent; callers that add or compare rewards must parse it
	 * first.
	 */
	private String rewardGold;
	private String tag;
	/**
	 * The only numeric field; it is 0 when the JSON omits status, since Gson leaves an int field
	 * at its default.
	 */
	private int status;
    /**
     * Carried as received; nothing in this class reads it.
     */
    private String pageIndicator;
	
    public String getTaskId() {
		return taskId;
	}
	public String getTaskTitle() {
		return taskTitle;
	}
	public String getTaskPackageName() {
		return taskPackageName;
	}
	public String getTaskImage() {
		return taskImage;
	}
	public String getRewardGold() {
		return rewardGold;
	}
	public String getTag() {
		return tag;
	}
	public int getStatus() {
		return status;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	public void setTaskTitle(String taskTitle) {
		this.taskTitle = taskTitle;
	}
	public void setTaskPackageName(String taskPackageName) {
		this.taskPackageName = taskPackageName;
	}
	public void setTaskImage(String taskImage) {
		this.taskImage = taskImage;
	}
	public void setRewardGold(String rewardGold) {
		this.rewardGold = rewardGold;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public void setStatus(int status) {
		this.status = status;
	}
    public String getPageIndicator() {
        return pageIndicator;
    }
    public void setPageIndicator(String pageIndicator) {
        this.pageIndicator = pageIndicator;
    }

    /**
     * Json转换成对象
     * **/
    public static GetOwnWallTaskInfoResponse getclazz(String json){
        if(json==null){
            return null;
        } else {
            GetOwnWallTaskInfoResponse listInfo =null;
            try {
                Gson gson=new Gson();
                listInfo = gson.fromJson(json, GetOwnWallTaskInfoResponse.class);
            }catch (Exception e) {
                e.printStackTrace();
            }
            return listInfo;
        }
    }

    /**
     * Json转换成对象List
     * **/
    public static List<GetOwnWallTaskInfoResponse> getclazz2(String json){
        if(json==null){
            return null;
        } else {
            List<GetOwnWallTaskInfoResponse> listInfo =null;
            try {
                Gson gson=new Gson();
                listInfo=new ArrayList<GetOwnWallTaskInfoResponse>();
                // The result is the list Gson returns for the array, each element a
                // GetOwnWallTaskInfoResponse; a top-level JSON object instead of an array throws
                // and ends in null.
                listInfo = gson.fromJson(json,new TypeToken<List<GetOwnWallTaskInfoResponse> >(){}.getType());
            }catch (Exception e) {
                e.printStackTrace();
            }
            return listInfo;
        }
    }
}
