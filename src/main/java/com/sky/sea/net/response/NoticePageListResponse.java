/*
 * A notice list entry parsed from JSON with Gson. getclazz reads one object and getclazz2 an
 * array, and both return null for null input or when parsing throws, after printing the stack
 * trace. Every field is a string named after its JSON key, with plain getters and setters and a
 * toString for logging.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取通知列表返回
 */
public class NoticePageListResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String articleid;
	
	private String title;
	
	private String summary;
	
	private String showurl;

	/**
	 * The read flag is text, not a boolean; compare it as a string.
	 */
	private String isread;

	private String photo;

	private String createtime;

	private String createtimeformat;

	private String enterurl;

	private String extra;


	/**
	 * Kept as raw text; nothing in this class interprets the jump category.
	 */
	private String jumpto;//要跳转的地址类别


    /**
     * Gson builds the instance through the implicit no-argument constructor, so every key missing
     * from the JSON leaves its field null.
     */
    public static  NoticePageListResponse getclazz(String json){
            if(json ==  null){
                    return null;
            }
            NoticePageListResponse  response =null;
            Gson gson = new Gson();
            
            try { 
            	response = gson.fromJson(json,
            			NoticePageListResponse.class);
            } catch (Exception e) { 
            	e.printStackTrace();
            	response =null;
            }
             
            return response;
    }

    /**
     * The initial empty list never survives: it is overwritten by the parsed list or by null in
     * the catch, so callers see either a list or null.
     */
    public static  List<NoticePageListResponse>  getclazz2(String json){
            if(json ==  null){
                    return null;
            }
            List<NoticePageListResponse>  response =new ArrayList<NoticePageListResponse>();
            try { 
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<NoticePageListResponse>>() {}.getType();
                    
                    response = gson.fromJson(json, type);
            } catch (Exception e) { 
                    e.printStackTrace();
                    response =null;
            }
             
            return response;
    }

	public String getArticleid() {
		return articleid;
	}

	public String getCreatetime() {
		return createtime;
	}

	public String getCreatetimeformat() {
		return createtimeformat;
	}

	public String getEnterurl() {
		return enterurl;
	}

	public String getExtra() {
		return extra;
	}

	public String getIsread() {
		return isread;
	}

	public String getJumpto() {
		return jumpto;
	}

	public String getPhoto() {
		return photo;
	}

	public String getShowurl() {
		return showurl;
	}

	public String getSummary() {
		return summary;
	}

	public String getTitle() {
		return title;
	}

	public void setArticleid(String articleid) {
		this.articleid = articleid;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public void setCreatetimeformat(String createtimeformat) {
		this.createtimeformat = createtimeformat;
	}

	public void setEnterurl(String enterurl) {
		this.enterurl = enterurl;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public void setIsread(String isread) {
		this.isread = isread;
	}

	public void setJumpto(String jumpto) {
		this.jumpto = jumpto;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setShowurl(String showurl) {
		this.showurl = showurl;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * The output is labelled ArticlePageListResponse and omits extra, so log searches must use
	 * that label, and extra never appears.
	 */
	@Override
	public String toString() {
		return "ArticlePageListResponse{" +
				"articleid='" + articleid + '\'' +
				", title='" + title + '\'' +
				", summary='" + summary + '\'' +
				", showurl='" + showurl + '\'' +
				", photo='" + photo + '\'' +
				", enterurl='" + enterurl + '\'' +
				", isread='" + isread + '\'' +
				", jumpto='" + jumpto + '\'' +
				", createtime='" + createtime + '\'' +
				", createtimeformat='" + createtimeformat + '\'' +
				'}';
	}
}
