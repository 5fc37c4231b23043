/*
 * Wraps one page of hot-discussion entries plus a page time string, parsed by Gson from an object
 * with articleList and pageTime keys. getclazz parses one such page and getclazz2 parses a JSON
 * array of pages. Null input returns null, and parse errors are printed, not thrown.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description：热议列表
 */
public class GetTopicHotDiscussListResponse   implements Serializable{
	
	/**
	 * Gson fills this with TopicHotDiscussListResponse elements taken from the generic field type;
	 * a missing key leaves it null.
	 */
	private List<TopicHotDiscussListResponse> articleList;

	private String pageTime;
	
	public static GetTopicHotDiscussListResponse getclazz(String json) {
		GetTopicHotDiscussListResponse obj = null; // 初始为空
		if (json == null) // 判断json串是否为空
			return null;
		try {
			Gson gson = new Gson();
			obj = gson.fromJson(json, GetTopicHotDiscussListResponse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj; // 返回对象
	}

	public static List<GetTopicHotDiscussListResponse> getclazz2(String json) {
		List<GetTopicHotDiscussListResponse> obj = null; // 初始为空
		if (json == null) // 判断json串是否为空
			return null;
		try {
			Gson gson = new Gson();
			// Kept as the result if fromJson throws, so a parse error returns an empty list.
			obj = new ArrayList<GetTopicHotDiscussListResponse>();
			obj = gson.fromJson(
					json,
					new TypeToken<List<GetTopicHotDiscussListResponse>>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	public List<TopicHotDiscussListResponse> getArticleList() {
		return articleList;
	}

	public String getPageTime() {
		return pageTime;
	}

	public void setArticleList(List<TopicHotDiscussListResponse> articleList) {
		this.articleList = articleList;
	}

	public void setPageTime(String pageTime) {
		this.pageTime = pageTime;
	}


}
