/*
 * Holds the single status string of a user password query, parsed by Gson from a JSON object with
 * a status key. getclazz parses one object and getclazz2 parses a JSON array, and toString prints
 * the status.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description：用户密码状态
 */
public class GetUserPasswordResponse implements Serializable{
	 private String status;
	 
	 /**
	  * Null input or bad JSON returns null.
	  */
	 public static GetUserPasswordResponse getclazz(String json) {
		 GetUserPasswordResponse obj = null;   //初始为空
		 if (json == null)  //判断json串是否为空
	            return null;
	     try {
	        Gson gson = new Gson();
	        obj 		     = gson.fromJson(json, GetUserPasswordResponse.class);
	        											
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;     //返回对象
	}

	public static List<GetUserPasswordResponse> getclazz2(String json) {
		List<GetUserPasswordResponse> obj = null;  //初始为空
		if (json == null)     //判断json串是否为空
	       return null;
	    try {
	        Gson gson = new Gson();
	       // Returned when fromJson throws, so unlike getclazz a parse error gives an empty list,
	       // not null.
	       obj = new ArrayList<GetUserPasswordResponse>();
	       obj = gson.fromJson(
	    		  json,
	    		  new TypeToken<List<GetUserPasswordResponse>>() {
	    		   }.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;      //返回对象
	}
	
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * A null status prints as GetUserPasswordResponse{status='null'}.
	 */
	@Override
	public String toString() {
		return "GetUserPasswordResponse{" +
				"status='" + status + '\'' +
				'}';
	}
}
