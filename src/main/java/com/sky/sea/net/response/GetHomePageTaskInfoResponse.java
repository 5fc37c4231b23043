/*
 * Home-page task details: description, image, download URL, reward gold and package name, held as
 * private strings behind getters and setters. getclazz decodes a JSON object and getclazz2 a JSON
 * array of them; both print any Gson error and return null, as they do for null input. Gson fills
 * the private fields by reflection, so their names are the JSON keys.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetHomePageTaskInfoResponse implements Serializable{
	
	/**
	 * 任务描述
	 */
	private String taskDetails;
	
	/**
	 * 任务图片
	 */
	private String taskImage;
	
	/**
	 * 任务下载地址信息
	 */
	private String downloadUrl;
	
	/**
	 * 任务完成奖励金币
	 */
	private String rewardGold;
	/**
	 * Filled from the key taskPackageName, like the other fields.
	 */
	private String taskPackageName;
	
	/**
	 * Takes a JSON object as input; missing keys stay null.
	 */
	public static GetHomePageTaskInfoResponse getclazz(String json) {
		if (json == null) {
			return null;
		}
		try {
			Gson gson = new Gson();
			GetHomePageTaskInfoResponse msg = (GetHomePageTaskInfoResponse) gson
					.fromJson(json, GetHomePageTaskInfoResponse.class);
			return msg;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Requires a top-level JSON array; an object throws, and the method returns null.
	 */
	public static List<GetHomePageTaskInfoResponse> getclazz2(String json) {
		if (json == null) {
			return null;
		}
		try {
			Gson gson = new Gson();
			List<GetHomePageTaskInfoResponse> msg = new ArrayList<GetHomePageTaskInfoResponse>();
			// The TypeToken subclass preserves the element type for Gson.
			java.lang.reflect.Type type = new TypeToken<List<GetHomePageTaskInfoResponse>>() {}.getType();
			msg = gson.fromJson(json, type);
			return msg;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Returns the gold as sent, as text.
     */
    public String getRewardGold() {
        return rewardGold;
    }

    public String getTaskDetails() {
        return taskDetails;
    }

    public String getTaskImage() {
        return taskImage;
    }

    public String getTaskPackageName() {
        return taskPackageName;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setRewardGold(String rewardGold) {
        this.rewardGold = rewardGold;
    }

    public void setTaskDetails(String taskDetails) {
        this.taskDetails = taskDetails;
    }

    public void setTaskImage(String taskImage) {
        this.taskImage = taskImage;
    }

    public void setTaskPackageName(String taskPackageName) {
        this.taskPackageName = taskPackageName;
    }
}
