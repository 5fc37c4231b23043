/*
 * Maps the apprentice count reply: a total and a red-dot flag, both kept as strings as the server
 * sends them. getclazz and getclazz2 parse one JSON object or a JSON array of them with a fresh
 * Gson, returning null for null input or after printing the stack trace of a parse failure.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetMyApprenticeNumResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Text, not a number; callers that need a count parse it themselves and must handle null when
	 * the key is missing.
	 */
	private String totalnum;
	private String isShowRedHot; //徒弟红点字段

	public String getTotalnum() {
		return totalnum;
	}

	public void setTotalnum(String totalnum) {
		this.totalnum = totalnum;
	}

	public String getIsShowRedHot() {
		return isShowRedHot;
	}

	public void setIsShowRedHot(String isShowRedHot) {
		this.isShowRedHot = isShowRedHot;
	}

	@Override
	public String toString() {
		// Prints only totalnum, so isShowRedHot does not appear in this output.
		return "GetMyApprenticeNumResponse{" +
				"totalnum='" + totalnum + '\'' +
				'}';
	}

	/**
	 * Json转换成对象
	 * **/
	public static GetMyApprenticeNumResponse getclazz(String json) {
		if (json == null) {
			return null;
		} else {

			GetMyApprenticeNumResponse listInfo = null;

			try {

				Gson gson = new Gson();

				listInfo = gson.fromJson(json, GetMyApprenticeNumResponse.class);

			} catch (Exception e) {

				e.printStackTrace();

			}

			return listInfo;

		}

	}

	/**
	 * Json转换成对象List
	 * **/
	public static List<GetMyApprenticeNumResponse> getclazz2(String json) {
		if (json == null) {
			return null;
		} else {

			List<GetMyApprenticeNumResponse> listInfo = null;

			try {

				Gson gson = new Gson();

				listInfo = new ArrayList<GetMyApprenticeNumResponse>();

				listInfo = gson
						.fromJson(
								json,
								new TypeToken<List<GetMyApprenticeNumResponse>>() {
								}.getType());

			} catch (Exception e) {

				e.printStackTrace();

			}

			return listInfo;

		}

	}
	
}
