/*
 * Holds a topic with its recommended articles, parsed by Gson into private fields whose names are
 * the JSON keys. Gson builds articleList element by element as ArticleNewPageListResponse objects.
 * Unlike a plain null check, both parsers use TextUtils.isEmpty, so an empty string also returns
 * null before Gson is called.
 */
package com.sky.sea.net.response;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description：话题文章推荐
 */
public class GetTopicArticleRecommendResponse  implements Serializable{
	private String topicId;
	private String topicTitle;
	private String isAttentiond 	;
	/**
	 * Stays null when the JSON has no articleList key, so iterating it needs a null check.
	 */
	private  List<ArticleNewPageListResponse> articleList ;

	public static GetTopicArticleRecommendResponse getclazz(String json) {
		GetTopicArticleRecommendResponse obj = null;   //初始为空
    	if (TextUtils.isEmpty(json))  //判断json串是否为空
    		return null;
    	try {
    		Gson gson = new Gson();
    		// A parse error throws before this assignment, leaving obj null.
    		obj	 = gson.fromJson(json, GetTopicArticleRecommendResponse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;     //返回对象
	}

	public static List<GetTopicArticleRecommendResponse> getclazz2(String json) {
		List<GetTopicArticleRecommendResponse> obj = null;  //初始为空
    	if (TextUtils.isEmpty(json))     //判断json串是否为空
    		return null;
    	try {
    		Gson gson = new Gson();
    		// Returned when fromJson throws, so malformed but non-empty JSON yields an empty list.
    		obj = new ArrayList<GetTopicArticleRecommendResponse>();
    		obj = gson.fromJson(json, new TypeToken<List<GetTopicArticleRecommendResponse>>() {}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	public List<ArticleNewPageListResponse> getArticleList() {
		return articleList;
	}

	public String getIsAttentiond() {
		return isAttentiond;
	}

	public String getTopicId() {
		return topicId;
	}

	public String getTopicTitle() {
		return topicTitle;
	}

	public void setArticleList(List<ArticleNewPageListResponse> articleList) {
		this.articleList = articleList;
	}

	public void setIsAttentiond(String isAttentiond) {
		this.isAttentiond = isAttentiond;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	public void setTopicTitle(String topicTitle) {
		this.topicTitle = topicTitle;
	}

}
