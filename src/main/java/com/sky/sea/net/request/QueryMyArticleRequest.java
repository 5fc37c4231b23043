/*
 * Request for "queryMyArticle" at "3.24" listing articles by catalog with paging, platform, hash,
 * a recommended value and a timestamp. Every field is public, and the user id is taken from
 * UserSession in the constructor.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class QueryMyArticleRequest extends BaseRequest{

	public String catalogid;
	
	public String pagesize;
	
	public String pageindex;
	
	public String platform;
	
	public String userid;
	
	/**
	 * isexamine is set to "2" both here and in the constructor, so every instance starts with that
	 * value no matter which arguments are passed.
	 */
	public String isexamine = "2";
	
	/**
	 * The constructor replaces this default with its hash argument, so a null argument leaves hash
	 * null.
	 */
	public String hash = "";
	
	public int recommended;
	
	public long timestamp;

	public QueryMyArticleRequest(String catalogid, String pagesize,
			String pageindex, String platform, String hash, int recommended, long timestamp) {
		super("queryMyArticle", "3.24");
		this.catalogid = catalogid;
		this.pagesize = pagesize;
		this.pageindex = pageindex;
		this.platform = platform;
		this.userid = UserSession.getUserId();
		this.isexamine = "2";
		this.hash = hash;
		this.recommended = recommended;
		this.timestamp = timestamp;
	}


	@Override
	public String toString() {
		return "ArticleListRequest [catalogid=" + catalogid + ", pagesize="
				+ pagesize + ", pageindex=" + pageindex + ", platform="
				+ platform + ", userid=" + userid + ", Method=" + Method
				+ ", Infversion=" + Infversion + ", Key=" + Key + ", hash=" + hash
				+ ", recommended=" + recommended + ", timestamp=" + timestamp
				+ ", UID=" + UID + "]";
	}
	
}
