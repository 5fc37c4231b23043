/*
 * Configuration entries with key, value, name, content, title and clickgoldStr as public strings.
 * getclazz decodes a JSON array into a list and getclazz2 decodes a single object; both return
 * null on null input or after printing a parse error.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetConfignformationResponse implements Serializable{

	/**
	 * A fixed serialization version.
	 */
	private static final long serialVersionUID = 1L;
	public String configkey;
	public String configvalue;
	public String configname;
	public String content;
	public String title;
	public String clickgoldStr;

	public static List<GetConfignformationResponse> getclazz(String json) {
		if (json == null) {
			return null;
		}
		try {
			Gson gson = new Gson();
			List<GetConfignformationResponse> msg = new ArrayList<GetConfignformationResponse>();
			// The TypeToken subclass carries List<GetConfignformationResponse>, so elements decode
			// as this class.
			java.lang.reflect.Type type = new TypeToken<List<GetConfignformationResponse>>(){}.getType();
		    msg = gson.fromJson(json, type);
		    return  msg;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static GetConfignformationResponse getclazz2(String json) {
		if (json == null) {
			return null;
		}
		try {
			Gson gson = new Gson();
			GetConfignformationResponse msg = gson.fromJson(json,GetConfignformationResponse.class);
		    return  msg;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Output covers only configkey, configvalue and configname, under the label
	 * GetGroupinfoResponse.
	 */
	@Override
	public String toString() {
		return "GetGroupinfoResponse{" +
				"configkey='" + configkey + '\'' +
				", configvalue='" + configvalue + '\'' +
				", configname='" + configname + '\'' +
				'}';
	}

}
