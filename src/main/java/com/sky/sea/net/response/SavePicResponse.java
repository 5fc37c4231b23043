/*
 * Parses an image record, or an array of them, each with an id, image URL, selection value and
 * flag. getclazz returns null when parsing fails, while getclazz2 returns an empty list instead.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SavePicResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ID;
	private String imageurl;
	private int select;
	/**
	 * Starts false; because the class has an implicit no-arg constructor, Gson runs this
	 * initializer before filling fields.
	 */
	private boolean isflag = false;

	public static SavePicResponse getclazz(String json) {
		if (json == null) {
			return null;
		} else {
			SavePicResponse object = null;
			try {
				object = new Gson().fromJson(json, SavePicResponse.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return object;
		}
	}

	public static List<SavePicResponse> getclazz2(String json) {
		if (json == null) {
			return null;
		} else {
			List<SavePicResponse> entities = null;
			try {
				Gson gson = new Gson();
				// The TypeToken subclass preserves List<SavePicResponse> at runtime, so elements
				// come back as this class.
				java.lang.reflect.Type type = new TypeToken<List<SavePicResponse>>() {
				}.getType();
				// Returned as is when fromJson throws.
				entities = new ArrayList<SavePicResponse>();
				entities = gson.fromJson(json, type);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return entities;
		}
	}

	public String getID() {
		return ID;
	}

	public String getImageurl() {
		return imageurl;
	}

	public int getSelect() {
		return select;
	}

	public boolean isIsflag() {
		return isflag;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}

	public void setIsflag(boolean isflag) {
		this.isflag = isflag;
	}

	public void setSelect(int select) {
		this.select = select;
	}

	/**
	 * Only imageurl is printed, so log output leaves out the id, select value and flag.
	 */
	@Override
	public String toString() {
		return "SavePicResponse{" +
				"imageurl='" + imageurl + '\'' +
				'}';
	}
}
