/*
 * Title and content from an email-registration reply, decoded by getclazz, which returns null on
 * null or malformed input.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;

public class EmailRegisterResponse implements Serializable{
    private static final long serialVersionUID = 1L;
    public String title;
    public String content;
	public static EmailRegisterResponse getclazz(String json) {
		if (json == null) {
			return null;
		}
		try {
			Gson gson = new Gson();
			EmailRegisterResponse msg = gson.fromJson(json,EmailRegisterResponse.class);
		    return  msg;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Only title is quoted in the output; content is appended without quotes.
	 */
	@Override
	public String toString() {
		return "EmailRegisterResponse{" +
				"title='" + title + '\'' +
				", content=" + content +
				'}';
	}
}
