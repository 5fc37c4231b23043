/*
 * Holds one share-detail record whose six string fields Gson fills by exact, case-sensitive key
 * match, so the keys "Photo", "Title", "Golds" and "Times" need their capital letters while
 * "clickgold" and "hits" do not. The two static parsers turn JSON text into one record or into a
 * list. Each builds its own Gson, so they share no state. Each returns null both for null input
 * and for text Gson cannot parse, after printing the stack trace.
 */
package com.sky.sea.net.response;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticleShareDetailListResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	private String clickgold;
	private String Photo;
	private String Title;
	private String hits;
	private String Golds;
	private String Times;

	/**
	 * Kept because declaring the two-argument constructor below removes Java's implicit
	 * no-argument constructor, which Gson uses when one exists.
	 */
	public ArticleShareDetailListResponse() {
	}

	public static ArticleShareDetailListResponse getclazz(String list) {
		if (list == null)
			return null;
		try {
			Gson gson = new Gson();
			ArticleShareDetailListResponse articleShareDetailListResponse = gson.fromJson(list, ArticleShareDetailListResponse.class);
			return articleShareDetailListResponse;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}


	public static List<ArticleShareDetailListResponse> getclazz2(String list) {
		if (list == null)
			return null;
		try {
			Gson gson = new Gson();
			List<ArticleShareDetailListResponse> articleShareDetailListResponses = new ArrayList<ArticleShareDetailListResponse>();
			// The anonymous TypeToken subclass keeps the element type, so each array entry becomes
			// an ArticleShareDetailListResponse rather than a generic map; a JSON object passed
			// instead of an array throws and ends in null.
			java.lang.reflect.Type type = new TypeToken<List<ArticleShareDetailListResponse>>() {
			}.getType();
			articleShareDetailListResponses = gson.fromJson(list, type);
			return articleShareDetailListResponses;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}


	public String getClickgold() {
		return clickgold;
	}


	public String getGolds() {
		return Golds;
	}


	public String getHits() {
		return hits;
	}

	public String getPhoto() {
		return Photo;
	}

	public String getTimes() {
		return Times;
	}

	public String getTitle() {
		return Title;
	}

	public void setClickgold(String clickgold) {
		this.clickgold = clickgold;
	}

	public void setGolds(String golds) {
		Golds = golds;
	}

	public void setHits(String hits) {
		this.hits = hits;
	}

	public void setPhoto(String photo) {
		Photo = photo;
	}

	public void setTimes(String times) {
		Times = times;
	}

	public void setTitle(String title) {
		Title = title;
	}

	@Override
	public String toString() {
		return "ArticleShareDetailListResponse [clickgold=" + clickgold
				+ ", Photo=" + Photo + ", Title=" + Title + ", hits=" + hits
				+ ", Golds=" + Golds + ", Times=" + Times + "]";
	}


	/**
	 * Sets only the click gold and the time; Photo, Title, hits and Golds stay null.
	 */
	public ArticleShareDetailListResponse(String clickgold, String times) {
		super();
		this.clickgold = clickgold;
		Times = times;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
