/*
 * A message entry that serves both as a Gson parse target and as a row of the xUtils table
 * message. getclazz and getclazz2 build one instance or a list from JSON, returning null for null
 * input or a failed parse, and the annotations map the fields onto database columns. JSON keys
 * match the Java field names, while the database uses the column names given, so the two naming
 * schemes differ; for example, JSON uses from while the column is comeFrom.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取消息列表返回
 *
 */
@Table(name = "message")
public class MessageListResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id(column = "MsgId")
	@NoAutoIncrement
	private String messageid;
	
	@Column(column = "Title")
	private String title;
	
	@Column(column = "Times")
	private String times;
	
	@Column(column = "Content")
	private String content;
	
	@Column(column = "CreateTime")
	private String createtime;
	
	@Column(column = "comeFrom")
	private String from;
	
	@Column(column = "IsRead")
	private String isread;	
	
	@Column(column = "Photo")
	private String photo;	
	
	@Column(column = "Type")
	private String type;
	
	/**
	 * The three transient fields are parsed from JSON but not stored, so instances read back from
	 * the database have null jumpurl, extra and jumpto.
	 */
	@Transient
	private String jumpurl;//wap地址
	
	@Transient
	private String extra;
	
	@Transient
	private String jumpto;//要跳转的地址类别

	@Column(column = "createtimeformat")
	private String createtimeformat;

	/**
	 * Gson fills fields by JSON key, so an object with keys messageid and title sets those fields,
	 * while keys MsgId or Title would be ignored.
	 */
	public static MessageListResponse getclazz(String json){
		if(json ==  null){
			return null;
		}
		MessageListResponse  response =null;
		Gson gson = new Gson();

		try {
			response = gson.fromJson(json,
					MessageListResponse.class);
		} catch (Exception e) {
			e.printStackTrace();
			response =null;
		}

		return response;
	}
	/**
	 * The empty list set here is always replaced, either by Gson's result or by null on failure.
	 */
	public static  List<MessageListResponse>  getclazz2(String json){
		if(json ==  null){
			return null;
		}
		List<MessageListResponse>  response =new ArrayList<MessageListResponse>();

		try {
			Gson gson = new Gson();
	 		Type type = new TypeToken<List<MessageListResponse>>() {}.getType();

			response = gson.fromJson(json, type);
		} catch (Exception e) {
			e.printStackTrace();
			response =null;
		}

		return response;
	}

	public String getContent() {
		return content;
	}

	public String getCreatetime() {
		return createtime;
	}

	public String getCreatetimeformat() {
		return createtimeformat;
	}

	public String getExtra() {
		return extra;
	}

	public String getFrom() {
		return from;
	}

	public String getIsread() {
		return isread;
	}

	public String getJumpto() {
		return jumpto;
	}

	public String getJumpurl() {
		return jumpurl;
	}

	public String getMessageid() {
		return messageid;
	}

	public String getPhoto() {
		return photo;
	}

	public String getTimes() {
		return times;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public void setCreatetimeformat(String createtimeformat) {
		this.createtimeformat = createtimeformat;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public void setIsread(String isread) {
		this.isread = isread;
	}

	public void setJumpto(String jumpto) {
		this.jumpto = jumpto;
	}

	public void setJumpurl(String jumpurl) {
		this.jumpurl = jumpurl;
	}

	public void setMessageid(String messageid) {
		this.messageid = messageid;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setTimes(String times) {
		this.times = times;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Leaves out the transient values jumpurl, extra and jumpto.
	 */
	@Override
	public String toString() {
		return "MessageListResponse [messageid=" + messageid + ", title="
				+ title + ", times=" + times + ", content=" + content
				+ ", createtime=" + createtime + ", from=" + from + ", isread="
				+ isread + ", photo=" + photo + ", type=" + type
				+ ", createtimeformat=" + createtimeformat + "]";
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
