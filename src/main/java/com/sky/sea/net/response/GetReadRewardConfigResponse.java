/*
 * Carries the reading-reward configuration: thresholds, gold amounts and display counters, all
 * plain ints. Gson writes the private fields by reflection, so each JSON key must equal a field
 * name, spelling included, and a missing key leaves 0. getclazz parses one object and getclazz2
 * parses a JSON array. After a parse error, getclazz returns null and getclazz2 returns an empty
 * list. The getters and setters only read and write the fields.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description：获取赚钱文章的配置数据
 */
public class GetReadRewardConfigResponse implements Serializable {
	
	/**
	 * The field name is the JSON key Gson matches, so renaming it changes the expected key, and
	 * the value would then stay 0.
	 */
	private int slidethresold;	//滑动触发阈值
	private int timesthresold;	//计时总触发阈值
	private int secondthresold;	//秒数触发阈值
	private int rewardgold;		//奖励金币数
	private int circleState;	//海豚循环显示
	private int readIsShow;		//系数显示
	private int turnprogress;	//显示进度转数
	private int readTotalNum;	//显示总次数
	private int readRemainNum;	//显示阅读剩余次数
	private int readRewardgold;	//显示阅读获得金币
	

	
	public static GetReadRewardConfigResponse getclazz(String json) {
		GetReadRewardConfigResponse obj = null;
		if (json == null)
			return null;
		try {
			Gson gson = new Gson();
			// A malformed string throws inside fromJson before obj is assigned, so the catch
			// leaves it null.
			obj = gson.fromJson(json, GetReadRewardConfigResponse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	public static List<GetReadRewardConfigResponse> getclazz2(String json) {
		List<GetReadRewardConfigResponse> obj = null;
		if (json == null)
			return null;
		try {
			Gson gson = new Gson();
			// This list is what is returned when fromJson throws, so callers get an empty list
			// instead of null.
			obj = new ArrayList<GetReadRewardConfigResponse>();
			// The anonymous TypeToken subclass keeps the generic element type, so Gson builds
			// GetReadRewardConfigResponse elements instead of maps.
			obj = gson.fromJson(json, new TypeToken<List<GetReadRewardConfigResponse>>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}


	public int getCircleState() {
		return circleState;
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

	public int getRewardgold() {
		return rewardgold;
	}

	public int getSecondthresold() {
		return secondthresold;
	}

	public int getSlidethresold() {
		return slidethresold;
	}

	public int getTimesthresold() {
		return timesthresold;
	}

	public int getTurnprogress() {
		return turnprogress;
	}

	public void setCircleState(int circleState) {
		this.circleState = circleState;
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

	public void setRewardgold(int rewardgold) {
		this.rewardgold = rewardgold;
	}

	public void setSecondthresold(int secondthresold) {
		this.secondthresold = secondthresold;
	}

	public void setSlidethresold(int slidethresold) {
		this.slidethresold = slidethresold;
	}

	public void setTimesthresold(int timesthresold) {
		this.timesthresold = timesthresold;
	}

	public void setTurnprogress(int turnprogress) {
		this.turnprogress = turnprogress;
	}

}
