/*
 * Carries an app update check result as public fields that Gson fills from JSON, with helpers that
 * parse an object or an array and return null on null input or a parse failure.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class CheckVersionResponse implements Serializable {

	/**
	 * Fixing the id at 1 makes Java serialization compare against this constant instead of a value
	 * computed from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	public String name;
	public String code;
	public String intro;
	public String url;
	public String important;
	public String updatetype;
	public String rewardGold;
	public String apkurl;
	// 是否显示更新窗口
	public String isShowWindow;
	// h5的版本号
	public String h5Version;
	// h5是否需要清除缓存
	public String h5CacheClearState;

	public static CheckVersionResponse getclazz(String json) {
		if (json == null) {
			return null;
		}
		try {
			CheckVersionResponse response = new Gson().fromJson(json, CheckVersionResponse.class);
			return response;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static List<CheckVersionResponse> getclazz2(String json) {
		if (json == null) {
			return null;
		}
		try {
			Gson gson = new Gson();
			Type listType = new TypeToken<List<CheckVersionResponse>>() {
			}.getType();
			return gson.fromJson(json, listType);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String toString() {
		// Lists only the first eight fields; isShowWindow, h5Version and h5CacheClearState do not
		// appear in the output.
		return "CheckVersionResponse [name=" + name + ", code=" + code + ", intro=" + intro + ", url=" + url + ", important=" + important
				+ ", updatetype=" + updatetype + ", rewardGold=" + rewardGold + ", apkurl=" + apkurl + "]";
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
