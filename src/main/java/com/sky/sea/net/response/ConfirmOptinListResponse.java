/*
 * Opt-in confirmation reply: getclazz maps matching JSON keys onto the public fields and leaves
 * any missing key's field null.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;

public class ConfirmOptinListResponse implements Serializable {
	
	/**输入的Phone*/
	public String defaultPhone; 
	public String isOptIn;
	/**url打开的url*/
	public String linkUrl;
	/**输入的mobileRegionCode*/
	public String mobileRegionCode;
	/**Whatsapp打开的url*/
	public String whatsappUrl;
	
	public static ConfirmOptinListResponse getclazz(String json) {
		if (json == null) {
			return null;
		}
		try {
			Gson gson = new Gson();
			ConfirmOptinListResponse msg = (ConfirmOptinListResponse) gson
					.fromJson(json, ConfirmOptinListResponse.class);
			return msg;
		} catch (Exception e) {
			// Gson parse errors are printed and swallowed, so callers get null for bad JSON just
			// as for null input.
			e.printStackTrace();
		}
		return null;
	}
}
