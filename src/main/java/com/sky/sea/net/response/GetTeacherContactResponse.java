/*
 * Holds a tutor's contact details: user id, verification text, nickname, QQ and WeChat ids. Gson
 * parses them into private string fields whose names are the JSON keys. getclazz parses one object
 * and getclazz2 parses a JSON array. Both return null for null input and print parse errors rather
 * than rethrow them.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description：联系导师
 */
public class GetTeacherContactResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 导师用户id
	 */
	private String userid;
	/**
	 * 验证信息
	 */
	private String ggcode;
	/**
	 * 导师昵称
	 */
	private String nickname;
	/**
	 * QQ号
	 */
	private String qq;
	/**
	 * 微信号
	 */
	private String wechat;

	public static GetTeacherContactResponse getclazz(String json) {
		GetTeacherContactResponse obj = null;
		if (json == null)
			return null;
		try {
			Gson gson = new Gson();
			obj = gson.fromJson(json, GetTeacherContactResponse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	public static List<GetTeacherContactResponse> getclazz2(String json) {
		List<GetTeacherContactResponse> obj = null;
		if (json == null)
			return null;
		try {
			Gson gson = new Gson();
			// Left as the result when parsing fails, so getclazz2 gives an empty list on bad JSON
			// but null on null input.
			obj = new ArrayList<GetTeacherContactResponse>();
			obj = gson.fromJson(json,
					new TypeToken<List<GetTeacherContactResponse>>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	public String getGgcode() {
		return ggcode;
	}

	public String getNickname() {
		return nickname;
	}

	public String getQq() {
		return qq;
	}

	public String getUserid() {
		return userid;
	}

	public String getWechat() {
		return wechat;
	}

	public void setGgcode(String string) {
		ggcode = string;
	}

	public void setNickname(String string) {
		nickname = string;
	}

	public void setQq(String string) {
		qq = string;
	}

	public void setUserid(String string) {
		userid = string;
	}

	public void setWechat(String string) {
		wechat = string;
	}

	/**
	 * Unset fields print as null; with only qq set to 123 it gives GetTeacherContactResponse
	 * [userid=null, ggcode=null, nickname=null, qq=123, wechat=null].
	 */
	@Override
	public String toString() {
		return "GetTeacherContactResponse [userid=" + userid + ", ggcode="
				+ ggcode + ", nickname=" + nickname + ", qq=" + qq
				+ ", wechat=" + wechat + "]";
	}

	/**
	 * Returns the serialVersionUID constant, 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
