/*
 * Request for "saveArticleBrowsing" at "2.0" recording a user's visit to an article with an open
 * time, an end time and a recommend flag, all passed as strings.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class SaveArticleBrowsingRequest extends BaseRequest{

	private String userid;

	private String articleId;

	private String openTime;

	private String endTime;

	private String recommendFlag;
	
	public SaveArticleBrowsingRequest(String userid, String articleId,
			String openTime, String endTime, String recommendFlag) {
		super("saveArticleBrowsing", "2.0");
		this.userid = userid;
		this.articleId = articleId;
		this.openTime = openTime;
		this.endTime = endTime;
		this.recommendFlag = recommendFlag;
	}

	/**
	 * Prints only userid and the inherited systemtype, leaving out the article and time fields.
	 */
	@Override
	public String toString() {
		return "SaveArticleBrowsingRequest{" +
				"userid='" + userid + '\'' +
				", systemtype='" + systemtype + '\'' +
				'}';
	}
}
