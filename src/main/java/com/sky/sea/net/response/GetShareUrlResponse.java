/*
 * Holds share settings: a type, a URL, text, an intro, a form value, small and large image
 * strings, and a list of Itemimage entries parsed from a nested JSON array. As in
 * GetGroupinfoResponse, getclazz parses a JSON array into a list and getclazz2 parses a single
 * object. Both create their own Gson and return null on null input, or on a parse error after
 * printing the stack trace.
 */
package com.sky.sea.net.response;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetShareUrlResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private String sharetype;

	private String shareurl;

	private String sharetext;

	/**
	 * Filled from a JSON array of objects that each carry an "image" key; if the key is missing,
	 * this list stays null rather than empty.
	 */
	private List<Itemimage> itemimage;

	private String minimage;

	private String maximage;

	private String shareform;

	private String shareintro;

	public static List<GetShareUrlResponse> getclazz(String list) {
		if (list == null)
			return null;
		try {
			Gson gson = new Gson();
			List<GetShareUrlResponse> shareUrlResponses = new ArrayList<GetShareUrlResponse>();
			// Captures List<GetShareUrlResponse> so array entries are built as this class rather
			// than as maps.
			java.lang.reflect.Type type = new TypeToken<List<GetShareUrlResponse>>() {
			}.getType();
			shareUrlResponses = gson.fromJson(list, type);
			return shareUrlResponses;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static GetShareUrlResponse getclazz2(String list) {
		if (list == null)
			return null;
		try {
			Gson gson = new Gson();
			// Empty text gives null without an exception; JSON keys that match no field are
			// skipped.
			GetShareUrlResponse shareUrlResponses = gson.fromJson(list, GetShareUrlResponse.class);
			return shareUrlResponses;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public List<Itemimage> getItemimage() {
		return itemimage;
	}

	public String getMaximage() {
		return maximage;
	}


	public String getMinimage() {
		return minimage;
	}

	public String getShareform() {
		return shareform;
	}

	public String getShareintro() {
		return shareintro;
	}

	public String getSharetext() {
		return sharetext;
	}

	public String getSharetype() {
		return sharetype;
	}

	public String getShareurl() {
		return shareurl;
	}

	public void setItemimage(List<Itemimage> itemimage) {
		this.itemimage = itemimage;
	}

	public void setMaximage(String maximage) {
		this.maximage = maximage;
	}


	public void setMinimage(String minimage) {
		this.minimage = minimage;
	}

	public void setShareform(String shareform) {
		this.shareform = shareform;
	}

	public void setShareintro(String shareintro) {
		this.shareintro = shareintro;
	}

	public void setSharetext(String sharetext) {
		this.sharetext = sharetext;
	}

	public void setSharetype(String sharetype) {
		this.sharetype = sharetype;
	}

	public void setShareurl(String shareurl) {
		this.shareurl = shareurl;
	}

	@Override
	public String toString() {
		return "GetShareUrlResponse{" +
				"sharetype='" + sharetype + '\'' +
				", shareurl='" + shareurl + '\'' +
				", sharetext='" + sharetext + '\'' +
				", itemimage='" + itemimage + '\'' +
				", minimage='" + minimage + '\'' +
				", maximage='" + maximage + '\'' +
				", shareform='" + shareform + '\'' +
				'}';
	}

	/**
	 * Element type of itemimage, holding one image string read from each array entry's "image"
	 * key.
	 */
	public class Itemimage implements Serializable {
			private String image;

		public String getImage() {
			return image;
		}

		public void setImage(String image) {
			this.image = image;
		}

		@Override
		public String toString() {
			return "Itemimage{" +
					"image='" + image + '\'' +
					'}';
		}
	}
}
