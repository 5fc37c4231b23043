/*
 * Names the user, the article and the comment for a "DeleteComment" call at version "1.0".
 * toString quotes each value and leaves out the inherited fields.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class DeleteCommentRequest extends BaseRequest {
	//删除文章评论
	public String userid;
	public String articleid;
	public String commentid;

	public DeleteCommentRequest(String userid, String articleid, String commentid) {
		super("DeleteComment", "1.0");
		this.userid = userid;
		this.articleid = articleid;
		this.commentid = commentid;
	}

	@Override
	public String toString() {
		return "DeleteCommentRequest{" +
				"userid='" + userid + '\'' +
				", articleid='" + articleid + '\'' +
				", commentid='" + commentid + '\'' +
				'}';
	}
}
