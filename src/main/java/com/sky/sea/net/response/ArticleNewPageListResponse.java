/*
 * Models one entry of an article list as read by Gson from JSON, holding article, author, vote,
 * topic, image and tag data. The static helpers parse a single object or an array and give null on
 * null input or on any parse error. Three non-static inner classes describe nested JSON items:
 * image entries, vote options and tags. Several fields differ only in letter case (articleId and
 * articleid, createTime and createtime, authonName and authonname, imageitem and imageItem). Gson
 * matches each one to its own exact JSON key, so each pair holds two separate values.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sky.novel.bean.NovelBean;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class ArticleNewPageListResponse implements Serializable {

	/**
	 * Non-static, so creating one in code needs an enclosing instance (outer.new
	 * ArticleListImageItemBean()); it is a different type from
	 * TopicHotDiscussListResponse.ArticleListImageItemBean, which imageItem uses.
	 */
	public class ArticleListImageItemBean implements Serializable {
		/**
		 * 图片的url
		 */
		private String image;

		public String getImage() {
			return image;
		}

		public void setImage(String image) {
			this.image = image;
		}
	}

	/**
	 * Element type of voteOptionList, holding only an id and a text, each with a getter and
	 * setter.
	 */
	public class VoteOption implements Serializable {

		private String optionId;

		private String item;

		public String getItem() {
			return item;
		}

		public String getOptionId() {
			return optionId;
		}

		public void setItem(String item) {
			this.item = item;
		}

		public void setOptionId(String optionId) {
			this.optionId = optionId;
		}
	}

	/**
	 * Has getters only, so tagName, fontStyle and padding are filled by Gson and cannot be set
	 * from code; the field articleTagList below shares this lower-case name and holds a List of
	 * this type.
	 */
	public class articleTagList implements Serializable {

		private String tagName;

		private String fontStyle;

		private int padding;


		public String getFontStyle() {
			return fontStyle;
		}

		public int getPadding() {
			return padding;
		}

		public String getTagName() {
			return tagName;
		}
	}

	private String type;
	private int rewardState;
	private String title;
	private String createTime;
	private String articleId;
	private String summary;
	private String zanNum;
	private int shareState;
	private String isZan;
	private String authonId;
	private String hits;
	private String authonName;
	private String authonPhoto;
	private String hotValue;
	private String clickgold;
	private String clickgoldStr;
	private String voteTitle;
	private List<VoteOption> voteOptionList;
	private List<ArticleListImageItemBean> imageitem;
	private String votes;
	private String articleid;
	private String createtime;
	private int commentNum;
	private String recommendFlag;
	private String articletag;
	private String articletagid;
	private String articletagcolor;
	/**
	 * The only constructor takes typeBanner, so Gson has no no-arg constructor to call and
	 * allocates parsed objects without running field initializers; this "" default applies only to
	 * objects built with new, and a parsed entry lacking the key has authonname null.
	 */
	private String authonname="";
	private String sex;
	/**
	 * Gson binds this to the JSON key is_top; its accessors are isIs_top and setIs_top.
	 */
	private boolean is_top;
	private String isShowRed;
	private String imagesnumber;
	private TopicHotDiscussListResponse viewPointObject;
	private boolean isLoadAd;
	private int adPosition;
	private String jumpType;
	// 文章来源的平台
	private String platform;
	// 原先文章的链接
	private String originurl;
	// 是否显示分享
	private int allowshare;
	private String readNum;
	private NovelBean novelObject;
	private String numberofsharing;
	private String readheatgrade;
	private String showStyle;
	private boolean jumpToOriginLink;
	/**
	 * Uses the image bean from TopicHotDiscussListResponse, not the inner class, and has no
	 * setter, so only Gson fills it; imageitem above is a separate list.
	 */
	private List<TopicHotDiscussListResponse.ArticleListImageItemBean> imageItem;
	private String topicId;
	private String userPhoto;
	private String topicTitle;
	private String topicIntro;
	private String topicImage;
	private long lastClickTime;
	private boolean isselect;
	private String isThemeArticle;
	private String typeBanner;
	private String itemDateType;
	private List<String> webFriendPhoto;
	private String topicUserNum;
	private String topicCreateTime;
	private String topid;
	private List<articleTagList> articleTagList;

	/**
	 * The only constructor, so code that builds an entry must supply typeBanner; Gson does not
	 * call it when parsing, so parsed objects have typeBanner null unless the JSON carries that
	 * key.
	 */
	public ArticleNewPageListResponse(String typeBanner) {
		this.typeBanner = typeBanner;
	}

	/**
	 * Parses one JSON object into an entry; null input or any Gson exception yields null after the
	 * stack trace is printed.
	 */
	public static ArticleNewPageListResponse getclazz(String json) {
		if (json == null) {
			return null;
		}
		try {
			ArticleNewPageListResponse response = new Gson().fromJson(json,
					ArticleNewPageListResponse.class);
			return response;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Parses a JSON array of entries through a TypeToken so the element type survives erasure;
	 * null input or failure returns null.
	 */
	public static List<ArticleNewPageListResponse> getclazz2(String json) {
		if (json == null) {
			return null;
		}
		try {
			Gson gson = new Gson();
			Type listType = new TypeToken<List<ArticleNewPageListResponse>>() {
			}.getType();
			return gson.fromJson(json, listType);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public int getAdPosition() {
		return adPosition;
	}

	public int getAllowshare() {
		return allowshare;
	}

	/**
	 * articleId, authonId, authonName, authonPhoto, createTime, topid, originurl, novelObject,
	 * jumpToOriginLink and articleTagList have getters but no setters, so their values come from
	 * parsing alone.
	 */
	public String getArticleId() {
		return articleId;
	}

	public List<articleTagList> getArticleTagList() {
		return articleTagList;
	}

	public String getArticleid() {
		return articleid;
	}

	public String getArticletag() {
		return articletag;
	}

	public String getArticletagcolor() {
		return articletagcolor;
	}

	public String getArticletagid() {
		return articletagid;
	}

	public String getAuthonId() {
		return authonId;
	}

	public String getAuthonName() {
		return authonName;
	}

	public String getAuthonPhoto() {
		return authonPhoto;
	}

	public String getAuthonname() {
		return authonname;
	}

	public String getClickgold() {
		return clickgold;
	}

	public String getClickgoldStr() {
		return clickgoldStr;
	}

	public int getCommentNum() {
		return commentNum;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCreatetime() {
		return createtime;
	}

	public String getHits() {
		return hits;
	}

	public String getHotValue() {
		return hotValue;
	}

	public List<TopicHotDiscussListResponse.ArticleListImageItemBean> getImageItem() {
		return imageItem;
	}

	public List<ArticleListImageItemBean> getImageitem() {
		return imageitem;
	}

	public String getImagesnumber() {
		return imagesnumber;
	}

	public String getIsShowRed() {
		return isShowRed;
	}

	public String getIsThemeArticle() {
		return isThemeArticle;
	}

	public String getIsZan() {
		return isZan;
	}

	public String getItemDateType() {
		return itemDateType;
	}

	public String getJumpType() {
		return jumpType;
	}

	public long getLastClickTime() {
		return lastClickTime;
	}

	public String getNickName() {
		return nickName;
	}

	public NovelBean getNovelObject() {
		return novelObject;
	}

	public String getNumberofsharing() {
		return numberofsharing;
	}

	public String getOriginurl() {
		return originurl;
	}

	public String getPlatform() {
		return platform;
	}

	public String getReadNum() {
		return readNum;
	}

	public String getReadheatgrade() {
		return readheatgrade;
	}

	public String getRecommendFlag() {
		return recommendFlag;
	}

	public int getRewardState() {
		return rewardState;
	}

	public String getSex() {
		return sex;
	}

	public int getShareState() {
		return shareState;
	}

	public String getShowStyle() {
		return showStyle;
	}

	public String getSummary() {
		return summary;
	}

	public String getTitle() {
		return title;
	}

	public String getTopicCreateTime() {
		return topicCreateTime;
	}

	public String getTopicId() {
		return topicId;
	}

	public String getTopicImage() {
		return topicImage;
	}

	public String getTopicIntro() {
		return topicIntro;
	}

	public String getTopicTitle() {
		return topicTitle;
	}

	public String getTopicUserNum() {
		return topicUserNum;
	}

	public String getTopid() {
		return topid;
	}

	public String getType() {
		return type;
	}

	public String getTypeBanner() {
		return typeBanner;
	}

	public String getUserPhoto() {
		return userPhoto;
	}

	public TopicHotDiscussListResponse getViewPointObject() {
		return viewPointObject;
	}

	public List<VoteOption> getVoteOptionList() {
		return voteOptionList;
	}

	public String getVoteTitle() {
		return voteTitle;
	}

	public String getVotes() {
		return votes;
	}

	public List<String> getWebFriendPhoto() {
		return webFriendPhoto;
	}

	public String getZanNum() {
		return zanNum;
	}

	public boolean isIs_top() {
		return is_top;
	}

	public boolean isIsselect() {
		return isselect;
	}

	public boolean isJumpToOriginLink() {
		return jumpToOriginLink;
	}

	public boolean isLoadAd() {
		return isLoadAd;
	}

	public void setAdPosition(int adPosition) {
		this.adPosition = adPosition;
	}

	public void setAllowshare(int allowshare) {
		this.allowshare = allowshare;
	}

	public void setArticleid(String articleid) {
		this.articleid = articleid;
	}

	public void setArticletag(String articletag) {
		this.articletag = articletag;
	}

	public void setArticletagcolor(String articletagcolor) {
		this.articletagcolor = articletagcolor;
	}

	public void setArticletagid(String articletagid) {
		this.articletagid = articletagid;
	}

	public void setAuthonname(String authonname) {
		this.authonname = authonname;
	}

	public void setClickgold(String clickgold) {
		this.clickgold = clickgold;
	}

	public void setClickgoldStr(String clickgoldStr) {
		this.clickgoldStr = clickgoldStr;
	}

	public void setCommentNum(int commentNum) {
		this.commentNum = commentNum;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public void setHits(String hits) {
		this.hits = hits;
	}

	public void setHotValue(String hotValue) {
		this.hotValue = hotValue;
	}

	public void setImageitem(List<ArticleListImageItemBean> imageitem) {
		this.imageitem = imageitem;
	}

	public void setImagesnumber(String imagesnumber) {
		this.imagesnumber = imagesnumber;
	}

	public void setIsShowRed(String isShowRed) {
		this.isShowRed = isShowRed;
	}

	public void setIsThemeArticle(String isThemeArticle) {
		this.isThemeArticle = isThemeArticle;
	}

	public void setIsZan(String isZan) {
		this.isZan = isZan;
	}

	public void setIs_top(boolean is_top) {
		this.is_top = is_top;
	}

	public void setIsselect(boolean isselect) {
		this.isselect = isselect;
	}

	/**
	 * Writes the same imageitem field as setImageitem, so the two are interchangeable; neither
	 * touches imageItem.
	 */
	public void setItem(List<ArticleListImageItemBean> imageitem) {
		this.imageitem = imageitem;
	}

	public void setItemDateType(String itemDateType) {
		this.itemDateType = itemDateType;
	}

	public void setJumpType(String jumpType) {
		this.jumpType = jumpType;
	}

	public void setLastClickTime(long lastClickTime) {
		this.lastClickTime = lastClickTime;
	}

	public void setLoadAd(boolean isLoadAd) {
		this.isLoadAd = isLoadAd;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setNumberofsharing(String numberofsharing) {
		this.numberofsharing = numberofsharing;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setReadNum(String readNum) {
		this.readNum = readNum;
	}

	public void setReadheatgrade(String readheatgrade) {
		this.readheatgrade = readheatgrade;
	}

	public void setRewardState(int rewardState) {
		this.rewardState = rewardState;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setShareState(int shareState) {
		this.shareState = shareState;
	}

	public void setShowStyle(String showStyle) {
		this.showStyle = showStyle;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTopicCreateTime(String topicCreateTime) {
		this.topicCreateTime = topicCreateTime;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	public void setTopicImage(String topicImage) {
		this.topicImage = topicImage;
	}

	public void setTopicIntro(String topicIntro) {
		this.topicIntro = topicIntro;
	}

	public void setTopicTitle(String topicTitle) {
		this.topicTitle = topicTitle;
	}

	public void setTopicUserNum(String topicUserNum) {
		this.topicUserNum = topicUserNum;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setTypeBanner(String typeBanner) {
		this.typeBanner = typeBanner;
	}

	public void setUserPhoto(String userPhoto) {
		this.userPhoto = userPhoto;
	}

	public void setViewPointObject(TopicHotDiscussListResponse viewPointObject) {
		this.viewPointObject = viewPointObject;
	}

	public void setVoteOptionList(List<VoteOption> voteOptionList) {
		this.voteOptionList = voteOptionList;
	}

	public void setVoteTitle(String voteTitle) {
		this.voteTitle = voteTitle;
	}

	public void setVotes(String votes) {
		this.votes = votes;
	}

	public void setWebFriendPhoto(List<String> webFriendPhoto) {
		this.webFriendPhoto = webFriendPhoto;
	}

	public void setZanNum(String zanNum) {
		this.zanNum = zanNum;
	}

	/**
	 * Declared after the methods that read and write it, which Java allows; Gson binds it to the
	 * key nickName like any other field.
	 */
	private String nickName;
}
