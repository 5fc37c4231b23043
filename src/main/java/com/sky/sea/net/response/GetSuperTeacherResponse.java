/*
 * Holds one tutor record made of private string fields that Gson fills by reflection, so the JSON
 * keys must match the field names. getclazz reads a single JSON object and getclazz2 reads a JSON
 * array. A null argument returns null, and a parse error is printed and swallowed rather than
 * thrown.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description：名师节成员列表
 */
public class GetSuperTeacherResponse implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * 导师用户id
	 */
	private String userid;
	/**
	 * 导师头像
	 */
	private String photo;
	/**
	 * 导师昵称
	 */
	private String nickname;
	/**
	 * 教龄
	 */
	private String occupation;
	/** * 关注时间*/
	
	private String createtime;
	/** * 导师个人简介*/
	
	private String intro;
	/**
	 * 年级
	 */
	private String grade;

	
	 public static GetSuperTeacherResponse getclazz(String json) {
		 GetSuperTeacherResponse obj = null;
		if (json == null)
			return null;
		try {
			Gson gson = new Gson();
			// If the JSON is malformed, fromJson throws before this assignment and the method
			// returns null.
			obj = gson.fromJson(json, GetSuperTeacherResponse.class);
														
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	public static List<GetSuperTeacherResponse> getclazz2(String json) {
		List<GetSuperTeacherResponse> obj = null;
		if (json == null)
			return null;
		try {
			Gson gson = new Gson();
			// Returned unchanged when fromJson throws, so a parse error yields an empty list while
			// null input yields null.
			obj = new ArrayList<GetSuperTeacherResponse>();
			obj = gson.fromJson(json, new TypeToken<List<GetSuperTeacherResponse>>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}
	
	public String getCreatetime() {
		return createtime;
	}

	public String getGrade() {
		return grade;
	}

	public String getIntro() {
		return intro;
	}

	public String getNickname() {
		return nickname;
	}

	public String getOccupation() {
		return occupation;
	}

	public String getPhoto() {
		return photo;
	}

	public String getUserid() {
		return userid;
	}

	public void setCreatetime(String string) {
		createtime = string;
	}

	public void setGrade(String string) {
		grade = string;
	}

	public void setIntro(String string) {
		intro = string;
	}

	public void setNickname(String string) {
		nickname = string;
	}

	public void setOccupation(String string) {
		occupation = string;
	}

	public void setPhoto(String string) {
		photo = string;
	}

	public void setUserid(String string) {
		userid = string;
	}
	
	/**
	 * Prints every field in declaration order and shows an unset field as the text null. For
	 * example, userid 7 with the rest unset gives GetSuperTeacherResponse [userid=7, photo=null,
	 * ...].
	 */
	@Override
	public String toString() {
		return "GetSuperTeacherResponse [userid=" + userid + ", photo="
				+ photo + ", nickname=" + nickname + ", occupation="
				+ occupation + ", createtime=" + createtime + ", intro="
				+ intro + ", grade=" + grade + "]";
	}

	/**
	 * Static accessor that always returns the serialVersionUID constant 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
