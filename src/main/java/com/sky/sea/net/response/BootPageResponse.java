/*
 * Wraps a boot-page record of two strings, PagePic and PageTime, which Gson matches only to JSON
 * keys spelled with those capitals. getclazz reads one JSON object and getclazz2 reads a JSON
 * array. Both return null for null input or for a parse error, printing the stack trace in the
 * second case.
 */
package com.sky.sea.net.response;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BootPageResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private String   PagePic;
	private String   PageTime;

	public static BootPageResponse getclazz(String list) {
		if (list == null)
			return null;
		try {
			Gson gson = new Gson();
			BootPageResponse response = gson.fromJson(list, BootPageResponse.class);
			return response;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}


	public static List<BootPageResponse> getclazz2(String list) {
		if (list == null)
			return null;
		try {
			Gson gson = new Gson();
			List<BootPageResponse> responses = new ArrayList<BootPageResponse>();
			// The TypeToken subclass keeps the element type, so array entries become
			// BootPageResponse objects rather than maps.
			java.lang.reflect.Type type = new TypeToken<List<BootPageResponse>>() {
			}.getType();
			responses = gson.fromJson(list, type);
			return responses;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}


	public String getPagePic() {
		return PagePic;
	}

	public String getPageTime() {
		return PageTime;
	}


	public void setPagePic(String pagePic) {
		PagePic = pagePic;
	}

	public void setPageTime(String pageTime) {
		PageTime = pageTime;
	}


	@Override
	public String toString() {
		return "BootPageResponse [PagePic=" + PagePic + ", PageTime="
				+ PageTime + "]";
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
