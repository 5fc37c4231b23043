/*
 * Holds one entry of the trend article list: ids, title, counters and display text as strings, two
 * int states and a list of strings in webFriendPhoto. Gson fills the private fields by reflection
 * from JSON keys equal to the field names. getclazz parses one entry and getclazz2 parses a JSON
 * array of entries. Null input returns null, and a parse error is printed rather than thrown. The
 * remaining methods are plain getters and setters.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description：趋势文章列表
 */
public class GetTrendArticleListResponse implements Serializable {
	private String articleId;
	private String zanNum  ;      //点赞
	private String title;
	/**
	 * A string, so Gson stores the text as sent, and any arithmetic on it needs an explicit parse.
	 */
	private String clickgoldStr;  //点击获得金币
	private String photo;
	private String commentNum;    //评论数
	private String hotValue;
	private String authorName;
	private String jumpType;      //跳转类型
	private String isThemeArticle;//是否是专题
	/**
	 * Both int states default to 0 when the key is missing, which cannot be told apart from an
	 * explicit 0.
	 */
	private int rewardState;//是否可赚钱
	private int shareState;//是否可分享
	/**
	 * Gson fills this from a JSON array of strings; an absent key leaves it null.
	 */
	private List<String> webFriendPhoto;
	
	public static GetTrendArticleListResponse getclazz(String json) {
		GetTrendArticleListResponse obj = null; // 初始为空
		if (json == null) // 判断json串是否为空
			return null;
		try {
			Gson gson = new Gson();
			// On malformed JSON, fromJson throws before this assignment, so null comes back.
			obj = gson.fromJson(json, GetTrendArticleListResponse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj; // 返回对象
	}

	public static List<GetTrendArticleListResponse> getclazz2(String json) {
		List<GetTrendArticleListResponse> obj = null; // 初始为空
		if (json == null) // 判断json串是否为空
			return null;
		try {
			Gson gson = new Gson();
			// If fromJson throws, this empty list is what the method returns.
			obj = new ArrayList<GetTrendArticleListResponse>();
			// The TypeToken subclass carries the List element type, so Gson builds
			// GetTrendArticleListResponse objects rather than maps.
			obj = gson.fromJson(json,
					new TypeToken<List<GetTrendArticleListResponse>>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}
	
	public String getArticleId() {
		return articleId;
	}

	public String getAuthorName() {
		return authorName;
	}

	public String getClickgoldStr() {
		return clickgoldStr;
	}

	public String getCommentNum() {
		return commentNum;
	}

	public String getHotValue() {
		return hotValue;
	}

	public String getIsThemeArticle() {
		return isThemeArticle;
	}

	public String getJumpType() {
		return jumpType;
	}

	public String getPhoto() {
		return photo;
	}

	public int getRewardState() {
		return rewardState;
	}

	public int getShareState() {
		return shareState;
	}

	public String getTitle() {
		return title;
	}

	public List<String> getWebFriendPhoto() {
		return webFriendPhoto;
	}

	public String getZanNum() {
		return zanNum;
	}

	public void setArticleId(String articleId) {
		this.articleId = articleId;
	}

	public void setAuthorName(String authorName) {
		this.authorName = authorName;
	}

	public void setClickgoldStr(String clickgoldStr) {
		this.clickgoldStr = clickgoldStr;
	}

	public void setCommentNum(String commentNum) {
		this.commentNum = commentNum;
	}

	public void setHotValue(String hotValue) {
		this.hotValue = hotValue;
	}

	public void setIsThemeArticle(String isThemeArticle) {
		this.isThemeArticle = isThemeArticle;
	}

	public void setJumpType(String jumpType) {
		this.jumpType = jumpType;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setRewardState(int rewardState) {
		this.rewardState = rewardState;
	}

	public void setShareState(int shareState) {
		this.shareState = shareState;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setWebFriendPhoto(List<String> webFriendPhoto) {
		this.webFriendPhoto = webFriendPhoto;
	}

	public void setZanNum(String zanNum) {
		this.zanNum = zanNum;
	}
	
}
