/*
 * Carries the new image URL from a photo reply, decoded by getclazz, which yields null on null or
 * malformed JSON.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;

public class EditUserPhotoOSSResponse implements Serializable{
	
	/**
	 * A fixed stream version, so Java serialization does not compute one from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	public String newimgurl;
	
	public static EditUserPhotoOSSResponse getclazz(String json) {
		if (json == null) {
			return null;
		}
		try {
			Gson gson = new Gson();
			EditUserPhotoOSSResponse msg = (EditUserPhotoOSSResponse) gson
					.fromJson(json, EditUserPhotoOSSResponse.class);
			return msg;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
