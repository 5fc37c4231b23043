/*
 * Wraps a single appso string read by Gson from JSON; getclazz parses one object and getclazz2 an
 * array, each returning null on null input or, after printing the stack trace, when Gson throws.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class CheckVesionAppsoResponse implements Serializable {

	private String appso;

	public static CheckVesionAppsoResponse getclazz(String json) {
		if (json == null) {
			return null;
		}
		try {
			CheckVesionAppsoResponse response = new Gson().fromJson(json, CheckVesionAppsoResponse.class);
			return response;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static List<CheckVesionAppsoResponse> getclazz2(String json) {
		if (json == null) {
			return null;
		}
		try {
			Gson gson = new Gson();
			// The TypeToken subclass keeps the list's element type at runtime for Gson.
			Type listType = new TypeToken<List<CheckVesionAppsoResponse>>() {
			}.getType();
			return gson.fromJson(json, listType);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public String getAppso() {
		return appso;
	}

	public void setAppso(String appso) {
		this.appso = appso;
	}

}
