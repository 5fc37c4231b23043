/*
 * Holds one article entry as text fields (id, title, click gold, share flag, formatted time,
 * display URL, layout type, type) plus two boolean flags. Gson fills fields by their exact names,
 * so the JSON keys must be "isEnd" and "isRead" even though the accessors are named isEnd()/setEnd
 * and isRead()/setRead; Gson does not go through these methods. getclazz parses one object and
 * getclazz2 parses a JSON array. Each uses a fresh Gson and returns null on null input, or on a
 * parse failure after printing the stack trace.
 */
package com.sky.sea.net.response;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Comment: 文章24hour返回格式
 *
 */
public class ArticleTwentyFourHourListResponse implements Serializable {

	private static final long serialVersionUID = 1L;


	private String articleid;
	private String clickgold;
	private String flagfield;
	private String title;
	private String allowshare;
	private String createtimeformat;

	private String showurl;

	private String itemlayouttype;

	//文章类型
	private String type;

	/**
	 * Defaults to false when the key is missing from the JSON; an explicit JSON null also leaves
	 * it false, since Gson does not assign null to a primitive field.
	 */
	private boolean isEnd;

	private boolean isRead;

	public static ArticleTwentyFourHourListResponse getclazz(String list) {
		if (list == null)
			return null;
		try {
			Gson gson = new Gson();
			// An empty string makes Gson return null here without throwing, so the caller receives
			// null just as for a null argument.
			ArticleTwentyFourHourListResponse articleNewPageListResponse = gson.fromJson(list, ArticleTwentyFourHourListResponse.class);
			return articleNewPageListResponse;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static List<ArticleTwentyFourHourListResponse> getclazz2(String list) {
		if (list == null)
			return null;
		try {
			Gson gson = new Gson();
			List<ArticleTwentyFourHourListResponse> articleNewPageListResponses = new ArrayList<ArticleTwentyFourHourListResponse>();
			// Captures List<ArticleTwentyFourHourListResponse> through an anonymous subclass so
			// each array element is built as this class; a lone JSON object here throws and the
			// method returns null.
			java.lang.reflect.Type type = new TypeToken<List<ArticleTwentyFourHourListResponse>>() {
			}.getType();
			articleNewPageListResponses = gson.fromJson(list, type);
			return articleNewPageListResponses;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}


	public String getAllowshare() {
		return allowshare;
	}
	public String getArticleid() {
		return articleid;
	}
	public String getClickgold() {
		return clickgold;
	}
	public String getCreatetimeformat() {
		return createtimeformat;
	}
	public String getFlagfield() {
		return flagfield;
	}

	public String getItemlayouttype() {
		return itemlayouttype;
	}

	public String getShowurl() {
		return showurl;
	}

	public String getTitle() {
		return title;
	}


	public String getType() {
		return type;
	}

	public boolean isEnd() {
		return isEnd;
	}

	public boolean isRead() {
		return isRead;
	}

	public void setAllowshare(String allowshare) {
		this.allowshare = allowshare;
	}
	public void setArticleid(String articleid) {
		this.articleid = articleid;
	}
	public void setClickgold(String clickgold) {
		this.clickgold = clickgold;
	}
	public void setCreatetimeformat(String createtimeformat) {
		this.createtimeformat = createtimeformat;
	}

	public void setEnd(boolean isEnd) {
		this.isEnd = isEnd;
	}
	public void setFlagfield(String flagfield) {
		this.flagfield = flagfield;
	}
	public void setItemlayouttype(String itemlayouttype) {
		this.itemlayouttype = itemlayouttype;
	}
	public void setRead(boolean isRead) {
		this.isRead = isRead;
	}

	public void setShowurl(String showurl) {
		this.showurl = showurl;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "ArticleNewPageListResponse{" +
				"articleid='" + articleid + '\'' +
				", title='" + title + '\'' +
				", clickgold='" + clickgold + '\'' +
				", allowshare='" + allowshare + '\'' +
				", createtimeformat='" + createtimeformat + '\'' +
				", flagfield='" + flagfield + '\'' +
				", type='" + type +
				'}';
	}
}
