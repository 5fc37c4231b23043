/*
 * Home-page float info: task id, title and reward gold, all as strings. getclazz decodes one JSON
 * object and getclazz2 a JSON array of them; each returns null on null input or after printing a
 * Gson error.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetHomePageFloatInfoResponse implements Serializable{
	
	/**
	 * 任务ID
	 */
	private String taskId;
	
	/**
	 * 任务标题
	 */
	private String taskTitle;
	
	/**
	 * 奖励金币
	 */
	private String rewardGold;

	/**
	 * Expects a JSON object; keys absent from it leave their fields null.
	 */
	public static GetHomePageFloatInfoResponse getclazz(String json) {
		if (json == null) {
			return null;
		}
		try {
			Gson gson = new Gson();
			GetHomePageFloatInfoResponse msg = (GetHomePageFloatInfoResponse) gson
					.fromJson(json, GetHomePageFloatInfoResponse.class);
			return msg;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static List<GetHomePageFloatInfoResponse> getclazz2(String json) {
		if (json == null) {
			return null;
		}
		try {
			Gson gson = new Gson();
			List<GetHomePageFloatInfoResponse> msg = new ArrayList<GetHomePageFloatInfoResponse>();
			// The TypeToken keeps the element type, so each array item becomes this class instead
			// of a map.
			java.lang.reflect.Type type = new TypeToken<List<GetHomePageFloatInfoResponse>>() {}.getType();
			msg = gson.fromJson(json, type);
			return msg;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getTaskTitle() {
		return taskTitle;
	}

	public void setTaskTitle(String taskTitle) {
		this.taskTitle = taskTitle;
	}

	public String getRewardGold() {
		return rewardGold;
	}

	/**
	 * The gold amount is held as text; nothing here checks that it is numeric.
	 */
	public void setRewardGold(String rewardGold) {
		this.rewardGold = rewardGold;
	}

}
