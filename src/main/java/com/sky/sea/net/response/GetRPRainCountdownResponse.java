/*
 * Holds one group's red-packet rain countdown data, which Gson fills from JSON whose keys match
 * the public field names exactly. getclazz parses a JSON array into a list and getclazz2 parses a
 * single object. Both return null for null input, and both print the stack trace on a parse error
 * instead of throwing.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description：红包雨倒计时
 */
public class GetRPRainCountdownResponse implements Serializable{
	private static final long serialVersionUID = 1L;
	public String groupid;//启动的组ID
	public String groupname;//组名
	public String begintime;//开始时间
	public String endtime;//结束时间
	public String nowtime;//当前时间
	/**
	 * Boxed, so a missing key leaves it null rather than 0, and unboxing needs a null check first.
	 */
	public Integer grouptype; //组类型

	public static List<GetRPRainCountdownResponse> getclazz(String json) {
		List<GetRPRainCountdownResponse> obj = null;
		if (json == null)
			return null;
		try {
			Gson gson = new Gson();
			// On a parse error the method returns this empty list, not null, because the failing
			// fromJson call never replaces it.
			obj = new ArrayList<GetRPRainCountdownResponse>();
			obj = gson.fromJson(json, new TypeToken<List<GetRPRainCountdownResponse>>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	public static GetRPRainCountdownResponse getclazz2(String json) {
		GetRPRainCountdownResponse obj = null;
		if (json == null)
			return null;
		try {
			Gson gson = new Gson();
			obj = gson.fromJson(json, GetRPRainCountdownResponse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	@Override
	public String toString() {
		return "GetRPRainCountdownResponse{" +
				"groupid='" + groupid + '\'' +
				", groupname='" + groupname + '\'' +
				", begintime='" + begintime + '\'' +
				", endtime='" + endtime + '\'' +
				", nowtime='" + nowtime + '\'' +
				", grouptype=" + grouptype +
				'}';
	}
}
