/*
 * Holds three public id strings that Gson parses from the keys "RedpacketId", "RecordId" and
 * "GroupId". Its only parser, getclazz2, reads a single object, not a list, and returns null on
 * null input or on a parse failure.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

public class DoRedPackeResponse {

	
	public String RedpacketId;
	
	public String RecordId;
	
	public String GroupId;

	public static DoRedPackeResponse getclazz2(String list) {
		if (list == null)
			return null;
		try {
			Gson gson = new Gson();
			DoRedPackeResponse doRedPackeResponse = gson.fromJson(list, DoRedPackeResponse.class);
			return doRedPackeResponse;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	public String toString() {
		return "DoRedPackeResponse [RedpacketId=" + RedpacketId + ", RecordId=" + RecordId + ", GroupId=" + GroupId + "]";
	}
	
	
}
