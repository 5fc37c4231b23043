/*
 * Request for "saveRecommendArticle" at "2.0" pairing a user id passed by the caller with an
 * article id.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class SaveRecommendArticleRequest extends BaseRequest {

	private String userid;
	private String articleId;

	public SaveRecommendArticleRequest(String userid, String articleId) {
		super("saveRecommendArticle", "2.0");
		this.userid = userid;
		this.articleId = articleId;
	}
}
