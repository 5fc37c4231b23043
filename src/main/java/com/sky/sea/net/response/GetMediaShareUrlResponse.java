/*
 * Maps the share-address reply, which carries a single share content string. getclazz parses a
 * JSON object into it with Gson and getclazz2 a JSON array of such objects; each returns null for
 * a null argument, and also returns null after printing the stack trace when Gson rejects the
 * text, for example an array passed to getclazz.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取分享地址
 *
 */
public class GetMediaShareUrlResponse implements Serializable {

	/**
	 * Filled from the JSON key shareContent; it stays null when that key is absent.
	 */
	private String shareContent;

	public String getShareContent() {
		return shareContent;
	}

	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}

	/**
	 * Json转换成对象
	 * **/
	public static GetMediaShareUrlResponse getclazz(String json) {
		if (json == null) {
			return null;
		} else {

			GetMediaShareUrlResponse listInfo = null;

			try {

				Gson gson = new Gson();

				listInfo = gson.fromJson(json, GetMediaShareUrlResponse.class);

			} catch (Exception e) {

				e.printStackTrace();

			}

			return listInfo;

		}

	}

	/**
	 * Json转换成对象List
	 * **/
	public static List<GetMediaShareUrlResponse> getclazz2(String json) {
		if (json == null) {
			return null;
		} else {

			List<GetMediaShareUrlResponse> listInfo = null;

			try {

				Gson gson = new Gson();

				listInfo = new ArrayList<GetMediaShareUrlResponse>();

				listInfo = gson
						.fromJson(
								json,
								new TypeToken<List<GetMediaShareUrlResponse>>() {
								}.getType());

			} catch (Exception e) {

				e.printStackTrace();

			}

			return listInfo;

		}

	}
}
