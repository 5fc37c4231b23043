/*
 * Share data for an article: title, summary, comment, images, share URL, type and share status,
 * all held as strings. getclazz decodes one JSON object and getclazz2 a JSON array of them; each
 * returns null for null input or when Gson throws. The fields are private, so Gson sets them by
 * reflection, and JSON keys must match the field names exactly, for example longiamge.
 * getArticleid and getArticleId are two accessor pairs over the same articleid field.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetArticleShareUrlResponse implements Serializable{
	
    /**
     * A fixed stream version, also exposed through getSerialVersionUID.
     */
    private static final long serialVersionUID = 1L;
	private String title;
	private String summary;
	private String comment;
	private String image;
	private String shareurl;
	private String articleid;
	private String imagetext;
	private String type;
	private String longiamge;
	private String appH5ApplyForSharing;
	/**
	 * 分享活动状态
	 */
	private String shareStatus;
	
	/**
	 * Expects a JSON object; missing keys leave their fields null.
	 */
	public static GetArticleShareUrlResponse getclazz(String json) {
		if (json == null) {
			return null;
		}
		try {
			Gson gson = new Gson();
			GetArticleShareUrlResponse msg = (GetArticleShareUrlResponse) gson
					.fromJson(json, GetArticleShareUrlResponse.class);
			return msg;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Expects a top-level JSON array; an object input makes Gson throw, and the method returns
	 * null.
	 */
	public static List<GetArticleShareUrlResponse> getclazz2(String json) {
		if (json == null) {
			return null;
		}
		try {
			Gson gson = new Gson();
			List<GetArticleShareUrlResponse> msg = new ArrayList<GetArticleShareUrlResponse>();
			// The anonymous TypeToken keeps the generic element type, so Gson builds
			// GetArticleShareUrlResponse items, not maps.
			java.lang.reflect.Type type = new TypeToken<List<GetArticleShareUrlResponse>>() {
			}.getType();
			msg = gson.fromJson(json, type);
			return msg;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getShareurl() {
		return shareurl;
	}

	public void setShareurl(String shareurl) {
		this.shareurl = shareurl;
	}

	public String getArticleid() {
		return articleid;
	}

	public void setArticleid(String articleid) {
		this.articleid = articleid;
	}

	public String getImagetext() {
		return imagetext;
	}

	public void setImagetext(String imagetext) {
		this.imagetext = imagetext;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getShareStatus() {
		return shareStatus;
	}

	public void setShareStatus(String shareStatus) {
		this.shareStatus = shareStatus;
	}
	
	public String getLongiamge() {
		return longiamge;
	}

	public void setLongiamge(String longiamge) {
		this.longiamge = longiamge;
	}	

	public String getAppH5ApplyForSharing() {
		return appH5ApplyForSharing;
	}

	public void setAppH5ApplyForSharing(String appH5ApplyForSharing) {
		this.appH5ApplyForSharing = appH5ApplyForSharing;
	}

	/**
	 * Same field as getArticleid; either spelling reads and writes articleid.
	 */
	public String getArticleId() {
		return articleid;
	}

	/**
	 * Writes articleid, so it replaces anything set by setArticleid, and the reverse holds too.
	 */
	public void setArticleId(String articleid) {
		this.articleid = articleid;
	}

	/**
	 * Lists every field in quotes; a null field prints as the text null.
	 */
	@Override
	public String toString() {
		return "GetArticleShareUrlResponse{" +
				"title='" + title + '\'' +
				", summary='" + summary + '\'' +
				", comment='" + comment + '\'' +
				", image='" + image + '\'' +
				", shareurl='" + shareurl + '\'' +
				", articleid='" + articleid + '\'' +
				", imagetext='" + imagetext + '\'' +
				", type='" + type + '\'' +
				", longiamge='" + longiamge + '\'' +
				", appH5ApplyForSharing='" + appH5ApplyForSharing + '\'' +
				", shareStatus='" + shareStatus + '\'' +
				'}';
	}
}
