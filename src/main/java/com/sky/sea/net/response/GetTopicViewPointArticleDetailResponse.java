/*
 * Holds one topic viewpoint article with its counters, images, comment-lock data and author
 * fields, all filled by Gson from JSON keys equal to the private field names. getclazz parses a
 * single object and getclazz2 parses a JSON array. Each returns null for null input and prints
 * parse errors instead of throwing. Most counters and flags are kept as strings exactly as sent.
 * isDelete is an int and the two time values are longs, so those three read 0 when their keys are
 * absent. The getters and setters only copy these fields.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetTopicViewPointArticleDetailResponse implements Serializable {
	
    private String articleId;
    private String readNum;
    private String commentForbidden;
    private String zanNum;
    private String isZan;
    private String summary;
    /**
     * An int, unlike the other flags, so a missing key reads as 0 rather than null.
     */
    private int isDelete;
    /**
     * Gson builds this from a JSON array of strings; an absent key leaves it null, not an empty
     * list.
     */
    private List<String> imageItem;
    private String topicId;
    private String topicTitle;
    /**
     * A long, so a non-integral value makes fromJson throw, and the whole object then comes back
     * as null.
     */
    private long commentForbiddenTime;
    private String complainUrl;
    /**
     * Gson matches field names case-sensitively, so only a key spelled exactly noWTime fills it;
     * otherwise it stays 0.
     */
    private long noWTime;
    
    
    private String userId;
    private String createTime;
    private String nickName;
    private String sex;
    private String userPhoto;
    
    public static GetTopicViewPointArticleDetailResponse getclazz(String json) {
		GetTopicViewPointArticleDetailResponse obj = null; // 初始为空
		if (json == null) // 判断json串是否为空
			return null;
		try {
			Gson gson = new Gson();
			// When fromJson throws, this assignment never happens and null is returned.
			obj = gson.fromJson(json, GetTopicViewPointArticleDetailResponse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj; // 返回对象
	}

	public static List<GetTopicViewPointArticleDetailResponse> getclazz2(String json) {
		List<GetTopicViewPointArticleDetailResponse> obj = null; // 初始为空
		if (json == null) // 判断json串是否为空
			return null;
		try {
			Gson gson = new Gson();
			// Returned when fromJson throws, so bad JSON gives an empty list while null input
			// gives null.
			obj = new ArrayList<GetTopicViewPointArticleDetailResponse>();
			obj = gson.fromJson(json,new TypeToken<List<GetTopicViewPointArticleDetailResponse>>() {}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

    
    public String getArticleId() {
		return articleId;
	}

	public String getCommentForbidden() {
		return commentForbidden;
	}

	public long getCommentForbiddenTime() {
		return commentForbiddenTime;
	}

	public String getComplainUrl() {
		return complainUrl;
	}

	public String getCreateTime() {
		return createTime;
	}

	public List<String> getImageItem() {
		return imageItem;
	}

	public int getIsDelete() {
		return isDelete;
	}

	public String getIsZan() {
		return isZan;
	}

	public String getNickName() {
		return nickName;
	}

	public long getNoWTime() {
		return noWTime;
	}

	public String getReadNum() {
		return readNum;
	}

	public String getSex() {
		return sex;
	}

	public String getSummary() {
		return summary;
	}

	public String getTopicId() {
		return topicId;
	}

	public String getTopicTitle() {
		return topicTitle;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserPhoto() {
		return userPhoto;
	}

	public String getZanNum() {
		return zanNum;
	}
	public void setArticleId(String articleId) {
		this.articleId = articleId;
	}

	public void setCommentForbidden(String commentForbidden) {
		this.commentForbidden = commentForbidden;
	}

	public void setCommentForbiddenTime(long commentForbiddenTime) {
		this.commentForbiddenTime = commentForbiddenTime;
	}

	public void setComplainUrl(String complainUrl) {
		this.complainUrl = complainUrl;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setImageItem(List<String> imageItem) {
		this.imageItem = imageItem;
	}

	public void setIsDelete(int isDelete) {
		this.isDelete = isDelete;
	}

	public void setIsZan(String isZan) {
		this.isZan = isZan;
	}

    public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setNoWTime(long noWTime) {
		this.noWTime = noWTime;
	}   

    public void setReadNum(String readNum) {
		this.readNum = readNum;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	public void setTopicTitle(String topicTitle) {
		this.topicTitle = topicTitle;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserPhoto(String userPhoto) {
		this.userPhoto = userPhoto;
	}

	public void setZanNum(String zanNum) {
		this.zanNum = zanNum;
	}

}
