/*
 * Holds one comment as parsed by Gson from JSON, with static helpers that turn a JSON object or
 * array into instances and give null on null input or a parse error. Besides the plain fields,
 * addLastComment and deleteLastComment use sonList as a stack. Adding pushes a snapshot of the
 * current comment fields and then overwrites them from another comment. Deleting pops the newest
 * snapshot back into those same fields, so each delete undoes the latest add.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ArticleCommentResponse implements Serializable {

	private String articleId;
	private String articleTitle;//文章的标题
	private int authonId;
	private String commentType;
	private String subjectId;
	private int authonIsHomePage;
	private int authonIsReply;
	private String commendContent;
	private String commendId;
	private String commendNickName;
	private String commendPic;
	/**
	 * Gson runs this initializer through the implicit no-arg constructor, so a JSON object with no
	 * commendTime key leaves the value "default" rather than null.
	 */
	private String commendTime = "default";
	private String commendUserId;

	private String pickNum;

	private String replyCommendId;
	private String replyContent;
	private String replyTime;

	private String voteId;
	private String orderNum;
	private String topicTitle;
	private String lastCommendId;
	private String topicId;
	private long lastClickTime;
	private boolean isShow;

	private String isRedBot;

	private String isPick;

	/**
	 * Serves both as a list Gson may fill from JSON and as the snapshot stack of
	 * addLastComment/deleteLastComment; entries parsed from JSON sit below any pushed snapshots,
	 * so popping past the snapshots restores fields from those entries.
	 */
	private List<ArticleCommentResponse> sonList;

	private boolean isShowKeyboard;//该评论框是否出示评论键盘输入框

	private boolean isNotShowBottomLine;//是否不显示底线

	private boolean isNotShowDelete;//是否不显示删除按钮

	private String penName;

	private String photo;

	private int novelScore;

	private String sex;

	/**
	 * Parses one JSON object; a null argument or any exception from Gson (malformed JSON,
	 * mismatched types) yields null after the stack trace is printed, so callers must null-check
	 * the result.
	 */
	public static ArticleCommentResponse getclazz(String json) {
		if (json == null) {
			return null;
		}
		try {
			ArticleCommentResponse response = new Gson().fromJson(json, ArticleCommentResponse.class);
			return response;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Parses a JSON array; the anonymous TypeToken subclass keeps the element type at runtime so
	 * Gson builds ArticleCommentResponse elements. It returns null on null input or failure, as
	 * getclazz does.
	 */
	public static List<ArticleCommentResponse> getclazz2(String json) {
		if (json == null) {
			return null;
		}
		try {
			Gson gson = new Gson();
			Type listType = new TypeToken<List<ArticleCommentResponse>>() {
			}.getType();
			return gson.fromJson(json, listType);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Pushes a snapshot of the current comment onto sonList, creating the list on first use, then
	 * copies the same set of fields from response into this object. Only the fields listed here
	 * move; others such as authonId, replyContent, topicId and the keyboard and line flags keep
	 * their values. response must not be null, since its getters are called. Example: starting as
	 * comment A, addLastComment(B) leaves sonList = [A] with B's fields current; addLastComment(C)
	 * then gives [A, B] with C current.
	 */
	public void addLastComment(ArticleCommentResponse response) {
		if (sonList == null) {
			sonList = new ArrayList();
		}

		// keep a copy of the current comment in sonList, then take over the new one
		ArticleCommentResponse copy = new ArticleCommentResponse();
		copy.setLastCommendId(lastCommendId);
		copy.setCommendId(commendId);
		copy.setCommendTime(commendTime);
		copy.setCommendNickName(commendNickName);
		copy.setCommendPic(commendPic);
		copy.setPickNum(pickNum);
		copy.setCommendUserId(commendUserId);
		copy.setReplyCommendId(replyCommendId);
		copy.setIsPick(isPick);
		copy.setArticleId(articleId);
		copy.setCommendContent(commendContent);
		copy.setArticleTitle(articleTitle);
		copy.setOrderNum(orderNum);
		copy.setIsRedBot(isRedBot);
		// sex is copied here, and deleteLastComment restores it.
		copy.setShow(isShow);
		copy.setSex(sex);

		sonList.add(copy);

		// Overwriting starts only after the copy holds the old values; moving these assignments
		// above the copy would push the new comment instead of the old one.
		lastCommendId = response.getLastCommendId();
		commendId = response.getCommendId();
		commendTime = response.getCommendTime();
		commendNickName = response.getCommendNickName();
		commendPic = response.getCommendPic();
		pickNum = response.getPickNum();
		commendUserId = response.getCommendUserId();
		replyCommendId = response.getReplyCommendId();
		isPick = response.getIsPick();
		articleId = response.getArticleId();
		commendContent = response.getCommendContent();
		articleTitle = response.getArticleTitle();
		orderNum = response.getOrderNum();
		isRedBot = response.getIsRedBot();

		// copy.isShow() equals the value from before this call, so isShow stays unchanged and
		// response's isShow is not taken.
		isShow = copy.isShow();

		sex = response.getSex();
	}

	/**
	 * Restores the newest snapshot in sonList into the same fields addLastComment saves, then
	 * removes it; with sonList null or empty nothing happens. Continuing the example, from [A, B]
	 * with C current, one call makes B current and leaves [A].
	 */
	public void deleteLastComment() {
		if ((sonList != null) && (sonList.size() > 0)) {
			ArticleCommentResponse last = sonList.get(sonList.size() - 1);

			lastCommendId = last.getLastCommendId();
			commendId = last.getCommendId();
			commendTime = last.getCommendTime();
			commendNickName = last.getCommendNickName();
			commendPic = last.getCommendPic();
			pickNum = last.getPickNum();
			commendUserId = last.getCommendUserId();
			replyCommendId = last.getReplyCommendId();
			isPick = last.getIsPick();
			articleId = last.getArticleId();
			commendContent = last.getCommendContent();
			articleTitle = last.getArticleTitle();
			orderNum = last.getOrderNum();
			isRedBot = last.getIsRedBot();
			isShow = last.isShow();
			sex = last.getSex();

			sonList.remove(sonList.size() - 1);
		}
	}

	public String getArticleId() {
		return articleId;
	}

	public String getArticleTitle() {
		return articleTitle;
	}

	public int getAuthonId() {
		return authonId;
	}

	public int getAuthonIsHomePage() {
		return authonIsHomePage;
	}

	public int getAuthonIsReply() {
		return authonIsReply;
	}

	public String getCommendContent() {
		return commendContent;
	}

	public String getCommendId() {
		return commendId;
	}

	public String getCommendNickName() {
		return commendNickName;
	}

	public String getCommendPic() {
		return commendPic;
	}

	public String getCommendTime() {
		return commendTime;
	}

	public String getCommendUserId() {
		return commendUserId;
	}

	public String getCommentType() {
		return commentType;
	}

	public String getIsPick() {
		return isPick;
	}

	public String getIsRedBot() {
		return isRedBot;
	}

	public long getLastClickTime() {
		return lastClickTime;
	}

	public String getLastCommendId() {
		return lastCommendId;
	}

	public int getNovelScore() {
		return novelScore;
	}

	public String getOrderNum() {
		return orderNum;
	}

	public String getPenName() {
		return penName;
	}

	public String getPhoto() {
		return photo;
	}

	public String getPickNum() {
		return pickNum;
	}

	public String getReplyCommendId() {
		return replyCommendId;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public String getReplyTime() {
		return replyTime;
	}

	public String getSex() {
		return sex;
	}

	/**
	 * Returns the live list, not a copy, so changes made by the caller alter the stack that
	 * deleteLastComment pops.
	 */
	public List<ArticleCommentResponse> getSonList() {
		return sonList;
	}

	public String getSubjectId() {
		return subjectId;
	}

	public String getTopicId() {
		return topicId;
	}

	public String getTopicTitle() {
		return topicTitle;
	}

	public String getVoteId() {
		return voteId;
	}

	public boolean isNotShowBottomLine() {
		return isNotShowBottomLine;
	}

	public boolean isNotShowDelete() {
		return isNotShowDelete;
	}

	public boolean isShow() {
		return isShow;
	}

	public boolean isShowKeyboard() {
		return isShowKeyboard;
	}

	public void setArticleId(String articleId) {
		this.articleId = articleId;
	}

	public void setArticleTitle(String articleTitle) {
		this.articleTitle = articleTitle;
	}

	/**
	 * This setter and the others here that return this can be chained.
	 */
	public ArticleCommentResponse setAuthonId(int authonId) {
		this.authonId = authonId;
		return this;
	}

	public ArticleCommentResponse setAuthonIsHomePage(int authonIsHomePage) {
		this.authonIsHomePage = authonIsHomePage;
		return this;
	}

	public ArticleCommentResponse setAuthonIsReply(int authonIsReply) {
		this.authonIsReply = authonIsReply;
		return this;
	}

	public void setCommendContent(String commendContent) {
		this.commendContent = commendContent;
	}

	public void setCommendId(String commendId) {
		this.commendId = commendId;
	}

	public void setCommendNickName(String commendNickName) {
		this.commendNickName = commendNickName;
	}

	public void setCommendPic(String commendPic) {
		this.commendPic = commendPic;
	}

	public void setCommendTime(String commendTime) {
		this.commendTime = commendTime;
	}

	public void setCommendUserId(String commendUserId) {
		this.commendUserId = commendUserId;
	}

	public void setCommentType(String commentType) {
		this.commentType = commentType;
	}

	public void setIsPick(String isPick) {
		this.isPick = isPick;
	}

	public void setIsRedBot(String isRedBot) {
		this.isRedBot = isRedBot;
	}

	public void setLastClickTime(long lastClickTime) {
		this.lastClickTime = lastClickTime;
	}

	public void setLastCommendId(String lastCommendId) {
		this.lastCommendId = lastCommendId;
	}

	public void setNotShowBottomLine(boolean isNotShowBottomLine) {
		this.isNotShowBottomLine = isNotShowBottomLine;
	}

	public void setNotShowDelete(boolean isNotShowDelete) {
		this.isNotShowDelete = isNotShowDelete;
	}

	public void setNovelScore(int novelScore) {
		this.novelScore = novelScore;
	}

	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}

	public ArticleCommentResponse setPenName(String penName) {
		this.penName = penName;
		return this;
	}

	public ArticleCommentResponse setPhoto(String photo) {
		this.photo = photo;
		return this;
	}

	public void setPickNum(String pickNum) {
		this.pickNum = pickNum;
	}

	public void setReplyCommendId(String replyCommendId) {
		this.replyCommendId = replyCommendId;
	}

	public ArticleCommentResponse setReplyContent(String replyContent) {
		this.replyContent = replyContent;
		return this;
	}

	public ArticleCommentResponse setReplyTime(String replyTime) {
		this.replyTime = replyTime;
		return this;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setShow(boolean isShow) {
		this.isShow = isShow;
	}

	public void setShowKeyboard(boolean isShowKeyboard) {
		this.isShowKeyboard = isShowKeyboard;
	}

	public void setSonList(List<ArticleCommentResponse> sonList) {
		this.sonList = sonList;
	}

	public void setSubjectId(String subjectId) {
		this.subjectId = subjectId;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	public void setTopicTitle(String topicTitle) {
		this.topicTitle = topicTitle;
	}

	public void setVoteId(String voteId) {
		this.voteId = voteId;
	}

}
