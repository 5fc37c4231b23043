/*
 * Holds a list of package names from a JSON reply, read by getclazz from one object or by
 * getclazz2 from an array of such objects; both return null on null or unparsable input.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCheatAppListResponse implements Serializable{

	/**
	 * Filled from the JSON key packageNameList, which getPackageName and setPackageName expose
	 * under a shorter name.
	 */
	private List<String> packageNameList;
	
	public static GetCheatAppListResponse getclazz(String json) {
		if (json == null) {
			return null;
		}
		try {
			Gson gson = new Gson();
			GetCheatAppListResponse msg = gson.fromJson(json, GetCheatAppListResponse.class);
			return msg;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	
	public static List<GetCheatAppListResponse> getclazz2(String json) {
		if (json == null) {
			return null;
		}
		try {
			Gson gson = new Gson();
			List<GetCheatAppListResponse> arrayResponse = new ArrayList<GetCheatAppListResponse>();
			// The TypeToken keeps the element type, so each array item becomes a response object.
			java.lang.reflect.Type type = new TypeToken<List<GetCheatAppListResponse>>() {}.getType();
			arrayResponse = gson.fromJson(json, type);
			return arrayResponse;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}


	public List<String> getPackageName() {
		return packageNameList;
	}


	public void setPackageName(List<String> packageNameList) {
		this.packageNameList = packageNameList;
	}

}
