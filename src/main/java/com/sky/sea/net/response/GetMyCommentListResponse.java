package com.sky.sea.net.response;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Comment: 我的评论列表 返回信息
 * 
 */
public class GetMyCommentListResponse implements Serializable {

	/**
	 * Kept fixed so serialized instances stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every field is a public String, including zannumber and createtime, so no numeric or date
	 * check happens on parse.
	 */
	public String commentid;
	public String articleid;
	public String title;
	public String photo;
	public String createtime;
	public String nickname;
	public String content;
	public String zannumber;

	/**
	 * Parses a single comment; returns null for null input or when the parse throws.
	 */
	public static GetMyCommentListResponse getclazz(String list) {
		if (list == null)
			return null;
		try {
			Gson gson = new Gson();
			// Keys must match these lowercase field names; missing ones stay null.
			GetMyCommentListResponse getMyCommentListResponse =  gson.fromJson(list, GetMyCommentListResponse.class);
			return getMyCommentListResponse;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Parses a comment array; returns null on null input or failure, so callers must check before
	 * iterating.
	 */
	public static List<GetMyCommentListResponse> getclazz2(String list) {
		if (list == null)
			return null;
		try {
			Gson gson = new Gson();
			List<GetMyCommentListResponse> getMyCommentListResponses = new ArrayList<GetMyCommentListResponse>();
			// The anonymous subclass captures List of this class so the elements are not left
			// untyped.
			java.lang.reflect.Type type = new TypeToken<List<GetMyCommentListResponse>>() {
			}.getType();
			// The ArrayList made above is discarded and replaced by the parse result.
			getMyCommentListResponses = gson.fromJson(list, type);
			return getMyCommentListResponses;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * @return the articleid
	 */
	public String getArticleid() {
		return articleid;
	}

	/**
	 * @return the commentid
	 */
	public String getCommentid() {
		return commentid;
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @return the createtime
	 */
	public String getCreatetime() {
		return createtime;
	}

	/**
	 * @return the nickname
	 */
	public String getNickname() {
		return nickname;
	}

	/**
	 * @return the photo
	 */
	public String getPhoto() {
		return photo;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the zannumber
	 */
	public String getZannumber() {
		return zannumber;
	}

	/**
	 * @param articleid
	 *            the articleid to set
	 */
	public void setArticleid(String articleid) {
		this.articleid = articleid;
	}

	/**
	 * @param commentid
	 *            the commentid to set
	 */
	public void setCommentid(String commentid) {
		this.commentid = commentid;
	}

	/**
	 * @param content
	 *            the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @param createtime
	 *            the createtime to set
	 */
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	/**
	 * @param nickname
	 *            the nickname to set
	 */
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	/**
	 * @param photo
	 *            the photo to set
	 */
	public void setPhoto(String photo) {
		this.photo = photo;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @param zannumber
	 *            the zannumber to set
	 */
	public void setZannumber(String zannumber) {
		this.zannumber = zannumber;
	}

	@Override
	public String toString() {
		return "GetMyCommentListResponse{" +
				"commentid='" + commentid + '\'' +
				", articleid='" + articleid + '\'' +
				", title='" + title + '\'' +
				", photo='" + photo + '\'' +
				", createtime='" + createtime + '\'' +
				", nickname='" + nickname + '\'' +
				", content='" + content + '\'' +
				", zannumber='" + zannumber + '\'' +
				'}';
	}

	/**
	 * Exposes the fixed serialization id.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
