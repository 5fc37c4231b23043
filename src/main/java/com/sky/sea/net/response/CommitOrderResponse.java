/*
 * Carries a single string, the order code, which Gson reads from the key "OrderCode" with that
 * exact capitalisation. getclazz parses one JSON object and getclazz2 parses a JSON array of them.
 * Both return null for null input and for text they cannot parse.
 */
package com.sky.sea.net.response;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommitOrderResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private String OrderCode;

	public static CommitOrderResponse getclazz(String list) {
		if (list == null)
			return null;
		try {
			Gson gson = new Gson();
			CommitOrderResponse chongzhiProductListResponse = gson.fromJson(list, CommitOrderResponse.class);
			return chongzhiProductListResponse;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}


	public static List<CommitOrderResponse> getclazz2(String list) {
		if (list == null)
			return null;
		try {
			Gson gson = new Gson();
			List<CommitOrderResponse> chongzhiProductListResponses = new ArrayList<CommitOrderResponse>();
			// Gson needs this captured List type to build CommitOrderResponse elements; passing an
			// object instead of an array throws, and the method returns null.
			java.lang.reflect.Type type = new TypeToken<List<CommitOrderResponse>>() {
			}.getType();
			chongzhiProductListResponses = gson.fromJson(list, type);
			return chongzhiProductListResponses;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}


	public String getOrderCode() {
		return OrderCode;
	}

	public void setOrderCode(String orderCode) {
		OrderCode = orderCode;
	}

	@Override
	public String toString() {
		return "CommitOrderResponse [OrderCode=" + OrderCode + "]";
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
