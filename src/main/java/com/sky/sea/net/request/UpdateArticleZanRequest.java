/*
 * Request for "updateArticleZan" at "2.0" naming an article and an option string that getOption
 * returns, plus the session user id.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class UpdateArticleZanRequest extends BaseRequest {

	private String userid = UserSession.getUserId();
	private String articleId;
	private String option;

	public UpdateArticleZanRequest(String articleId, String option) {
		super("updateArticleZan", "2.0");
		this.articleId = articleId;
		this.option = option;
	}

	public String getOption() {
		return option;
	}

}
