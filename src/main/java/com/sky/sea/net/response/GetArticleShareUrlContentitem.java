/*
 * Wraps a single "words" string that Gson fills from the JSON key "words". getclazz reads one JSON
 * object and getclazz2 reads a JSON array. Each creates its own Gson and returns null for null
 * input, or, after printing the stack trace, for text it cannot parse.
 */
package com.sky.sea.net.response;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Comment: 文章分享文字部分
 *
 */
public class GetArticleShareUrlContentitem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String words;

	public static GetArticleShareUrlContentitem getclazz(String list) {
		if (list == null)
			return null;
		try {
			Gson gson = new Gson();
			GetArticleShareUrlContentitem getArticleShareUrlContentitem = gson.fromJson(list, GetArticleShareUrlContentitem.class);
			return getArticleShareUrlContentitem;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static List<GetArticleShareUrlContentitem> getclazz2(String list) {
		if (list == null)
			return null;
		try {
			Gson gson = new Gson();
			List<GetArticleShareUrlContentitem> getArticleShareUrlContentitems = new ArrayList<GetArticleShareUrlContentitem>();
			// The anonymous TypeToken subclass preserves the element type, so entries come back as
			// GetArticleShareUrlContentitem, and an empty JSON array gives an empty list.
			java.lang.reflect.Type type = new TypeToken<List<GetArticleShareUrlContentitem>>() {
			}.getType();
			getArticleShareUrlContentitems = gson.fromJson(list, type);
			return getArticleShareUrlContentitems;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	
	public String getWords() {
		return words;
	}

	public void setWords(String words) {
		this.words = words;
	}

	@Override
	public String toString() {
		return "GetArticleShareUrlContentitem{" +
				"words='" + words + '\'' +
				'}';
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
