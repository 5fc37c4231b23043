/*
 * Holds one set of scroll distance, dwell time, gyroscope and open-button readings for an article.
 * getclazz2 parses these records from a JSON array, setDate copies one from another instance, and
 * cleanDate resets it.
 */
package com.sky.sea.net.request;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class RecordInfo {

	/**
	 * 停留时长
	 */
	private String scrollTime;

	/**
	 * 滑动距离
	 */
	private String scroll;

	/**
	 * 陀螺仪
	 */
	private String gyroSensor;

	/**
	 * 是否点击开启按钮
	 */
	private boolean isopen;

	private String articleid;

	/**
	 * Returns null for null input and for any Gson failure, printing the stack trace first.
	 */
	public static List<RecordInfo> getclazz2(String data) {
		if (data == null)
			return null;

		List<RecordInfo> modules = null;
		try {
			Gson gson = new Gson();
			modules = new ArrayList<RecordInfo>();
			modules = gson.fromJson(data, new TypeToken<List<RecordInfo>>() {
			}.getType());

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return modules;
	}

	/**
	 * 清空信息
	 */
	public void cleanDate() {
		this.scrollTime = "";
		this.scroll = "";
		// A gyroSensor equal to "无陀螺仪" is kept and so survives every reset; any other value is
		// blanked to "".
		if (!"无陀螺仪".equals(gyroSensor)) {
			this.gyroSensor = "";
		}
		this.isopen = false;
		this.articleid = "";
	}

	public String getArticleid() {
		return articleid;
	}

	public String getGyroSensor() {
		return gyroSensor;
	}

	public String getScroll() {
		return scroll;
	}

	public String getScrollTime() {
		return scrollTime;
	}

	public boolean isIsopen() {
		return isopen;
	}

	public void setArticleid(String articleid) {
		this.articleid = articleid;
	}

	/**
	 * Null strings in mInfo become "", except gyroSensor, which keeps its current value; for
	 * example, a null source gyroSensor with a current "无陀螺仪" leaves "无陀螺仪". A null mInfo throws
	 * NullPointerException.
	 */
	public void setDate(RecordInfo mInfo) {
		this.scrollTime = (mInfo.getScrollTime() == null ? "" : mInfo
				.getScrollTime());
		this.scroll = (mInfo.getScroll() == null ? "" : mInfo.getScroll());
		this.gyroSensor = (mInfo.getGyroSensor() == null ? gyroSensor : mInfo
				.getGyroSensor());
		this.isopen = mInfo.isIsopen();
		this.articleid = (mInfo.getArticleid() == null ? "" : mInfo
				.getArticleid());
	}

	public void setGyroSensor(String gyroSensor) {
		this.gyroSensor = gyroSensor;
	}

	public void setIsopen(boolean isopen) {
		this.isopen = isopen;
	}

	public void setScroll(String scroll) {
		this.scroll = scroll;
	}

	public void setScrollTime(String scrollTime) {
		this.scrollTime = scrollTime;
	}
}
