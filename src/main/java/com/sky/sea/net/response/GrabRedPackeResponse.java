/*
 * Holds the result of grabbing a red packet in five public string fields, parsed by Gson in
 * getclazz2. Null input returns null, and a parse error is printed and yields null.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

public class GrabRedPackeResponse{
	/**
	 * Gson matches these capitalised names case-sensitively, so the JSON keys must start with the
	 * same capitals.
	 */
	public String RedpacketId; //红包ID
	public String RecordId;   //流水ID
	public String Gold; 	//金币
	public String UserName; //用户昵称
	public String Title; //标题
	
	public static GrabRedPackeResponse getclazz2(String json) {
		GrabRedPackeResponse obj = null;  //初始为空
		 if (json == null)  //判断json串是否为空
	            return null;
	     try {
	    	 Gson gson = new Gson();
	    	 obj = gson.fromJson(json, GrabRedPackeResponse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;     //返回对象
	}


	
	@Override
	public String toString() {
		return "GrabRedPackeResponse [RedpacketId=" + RedpacketId + ", RecordId="
				+ RecordId + ", Gold=" + Gold + ", UserName=" + UserName
				 + ", Title="
				+ Title + "]";
	}
	   
}
