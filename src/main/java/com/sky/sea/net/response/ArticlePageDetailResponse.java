/*
 * Carries everything shown on an article detail page: author data, reading rewards and thresholds,
 * comment and share switches, favourite state, and a list of level entries in ItemBean. Gson fills
 * it by reflection through the implicit no-arg constructor and matches JSON keys to field names
 * exactly, so the key authonName fills authonName, and renaming a field breaks the mapping. Fields
 * declared further down, after the nested class and among the methods, are read the same way. Some
 * yes/no values are Strings and others ints, so each must be compared as its type requires.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticlePageDetailResponse implements Serializable {
    /**
     * complainurl : 举报地址
     * timesthresold : 倍数阀值
     * turnprogress : 主回复进度 (AppArticleEnable为1的时候需要显示)
     * rewardgold : 打赏设置（AppArticleEnable为1时，过了阀值需要鼓励的阅读金币值）
     * isfavorites : 是否已收藏
     * injectJs : 需注入的js（AppArticleEnable为1的时候需要此字段）
     * guidesharingtext : 分享文字提示(appArticleEnable为1时显示)
     * jumpToOriginLink : 下载跳转原文开关:0关1开
     * systemtime : 服务器时间
     * authonPhoto : 作者头像
     * recommendid : 最优回复标记
     * zanNum : 赞的人数
     */
    private long lastrecommendtime;
    private String recommendid;
    private String authonPhoto;
    private String authonId;
    private String isCollectionAuthon;
    /**
     * systemtime and noWTime are both longs; with no matching key they stay 0, so a 0 can mean the
     * key was absent as well as sent as 0.
     */
    private long systemtime;
    private String showurl;
    /**
     * clickgold is a String, while readRewardgold and the ItemBean gold values are ints, so
     * combining them needs parsing first.
     */
    private String clickgold;
    private String publishtime;
    private String authonName;
    private String isThemeArticle;
    /**
     * The key here is complainurl in lower case, whereas ArticleListResponse uses complainUrl;
     * Gson matches case exactly, so each class reads only its own spelling.
     */
    private String complainurl;
    /**
     * An int: Gson accepts a quoted number such as "5", but a non-numeric string throws, and
     * getclazz then returns null for the whole page.
     */
    private int readRewardgold;/*读过文章可获得的金币值*/
    /**
     * injectJs has a getter but no setter, so it is only ever assigned by Gson's reflection during
     * parsing.
     */
    private String injectJs;
    private String zanNum;
    private String rewardgold;
    /**
     * turnprogress, rewardgold, injectJs and guidesharingtext are stored whatever appArticleEnable
     * holds; the Javadoc's condition on it is not applied in this class.
     */
    private String turnprogress;
    private String timesthresold;
    /**
     * isZan and isfavorites are Strings, so their values must be compared with equals rather than
     * ==.
     */
    private String isZan; /*是否可以赞*/
    private String guidesharingtext;
    private String guidesharingtime;
    private String sharinginterfacehtml;
    private String isfavorites;
    /**
     * Unlike the String flags, jumpToOriginLink is an int, so it defaults to 0 when the key is
     * absent, the value the Javadoc lists as off.
     */
    private int jumpToOriginLink;
    private int isrecommend;
    /**
     * Defaults to 0 when the key is absent, which its comment treats as nothing to show.
     */
    private int readRemainNum;/*查看可赞以及可获得金币倍数，如果为0不需要显示*/
    private int recommendlimittime;/*必读时间,文章详情时会出现读够多少字*/
    private int readIsShow;/*app是否有retrun或者关闭按钮*/
    private int lv;
    private String commendNum;
    private String title;
    /**
     * Per its comment, "0" opens and "1" closes comments, held as text; a missing key leaves it
     * null rather than either value.
     */
    private String commentCircleState;//0开放，1，关闭评论
    /**
     * commentnumber is an int, while commendNum holds its count as a String; they are filled from
     * different keys.
     */
    private  int commentnumber; //评论数
    /**
     * A String, while the Javadoc ties several fields to it being 1; compare against "1" with
     * equals, since a missing key gives null.
     */
    private  String appArticleEnable;//验证是否能查看详情的字段
    private  String guideruleguize;//规则引导
    /**
     * The ban time and text are stored as received, with no comparison against noWTime or
     * systemtime in this class.
     */
    private long commentForbiddenTime; //发表评论特殊用户禁言时间
    private String  commentForbidden; //发表评论特殊用户禁言描述
    private long noWTime;
    /**
     * shareState is an int (0 open, 1 closed per its comment), unlike commentCircleState, which
     * holds the same kind of switch as a String.
     */
    private int  shareState; //分享通道状态（0开启 1关闭）
    private int  rewardState;
    private String summary;
    /**
     * Null when the key is missing; when present, Gson reads the generic type declared on this
     * field, so each array element becomes an ItemBean.
     */
    private List<ItemBean> item;


    /**
     * Parses one detail object; null input or any exception while parsing returns null after the
     * stack trace is printed.
     */
    public static ArticlePageDetailResponse getclazz(String json) {
        if (json == null)
            return null;
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, ArticlePageDetailResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Array form of getclazz; the anonymous TypeToken subclass supplies the List element type that
     * erasure would otherwise drop.
     */
    public static List<ArticlePageDetailResponse> getclazz2(String json) {
        if (json == null)
            return null;
        try {
            Gson gson = new Gson();
            List<ArticlePageDetailResponse> list = new ArrayList<ArticlePageDetailResponse>();
            list = gson.fromJson(json,
                    new TypeToken<List<ArticlePageDetailResponse>>() {
                    }.getType());
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * One level entry of the item list. It is Serializable, like its enclosing class.
     */
    public static class ItemBean implements Serializable {

        /**
         * levelimg : 等级图片
         * levelname : 等级名称
         * levelclickgold : 等级金币
         * levelid : 等级id
         */

        private String levelimg;
        private String levelname;
        /**
         * Gold and id are ints, so a non-numeric value for either makes parsing throw, and the
         * enclosing call returns null.
         */
        private int levelclickgold;
        private int levelid;

        /**
         * Parses a standalone JSON array of levels; when the levels arrive inside a detail page,
         * the outer getclazz fills item instead.
         */
        public static List<ItemBean> getclazz2(String json) {
            if (json == null)
                return null;
            try {
                Gson gson = new Gson();
                List<ItemBean> list = new ArrayList<ItemBean>();
                // The fresh ArrayList is overwritten by Gson's result, so an empty JSON array
                // gives an empty list and a parse failure gives null, never that initial list.
                list = gson.fromJson(json,
                        new TypeToken<List<ItemBean>>() {
                        }.getType());
                return list;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getLevelimg() {
            return levelimg;
        }

        public void setLevelimg(String levelimg) {
            this.levelimg = levelimg;
        }

        public String getLevelname() {
            return levelname;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public int getLevelclickgold() {
            return levelclickgold;
        }

        public void setLevelclickgold(int levelclickgold) {
            this.levelclickgold = levelclickgold;
        }

        public int getLevelid() {
            return levelid;
        }

        public void setLevelid(int levelid) {
            this.levelid = levelid;
        }

        /**
         * Called for each element when the enclosing toString prints item, because List's toString
         * renders its elements this way.
         */
        @Override
        public String toString() {
            return "ItemBean{" +
                    "levelimg='" + levelimg + '\'' +
                    ", levelname='" + levelname + '\'' +
                    ", levelclickgold=" + levelclickgold +
                    ", levelid=" + levelid +
                    '}';
        }
    }

    /**
     * Declared after the nested class, but still an ordinary instance field that Gson fills by
     * name.
     */
    private String clickgoldStr;/*金币字符串*/
    private int readTotalNum;/*阅读总数*/

    public String getGuideruleguize() {
        return guideruleguize;
    }

    public void setGuideruleguize(String guideruleguize) {
        this.guideruleguize = guideruleguize;
    }

    public String getAppArticleEnable() {
        return appArticleEnable;
    }

    public void setAppArticleEnable(String appArticleEnable) {
        this.appArticleEnable = appArticleEnable;
    }

    public String getClickgoldStr() {
        return clickgoldStr;
    }

    public void setClickgoldStr(String clickgoldStr) {
        this.clickgoldStr = clickgoldStr;
    }

    public int getReadTotalNum() {
        return readTotalNum;
    }

    public void setReadTotalNum(int readTotalNum) {
        this.readTotalNum = readTotalNum;
    }

    public long getLastrecommendtime() {
        return lastrecommendtime;
    }

    public void setLastrecommendtime(long lastrecommendtime) {
        this.lastrecommendtime = lastrecommendtime;
    }

    public String getRecommendid() {
        return recommendid;
    }

    public void setRecommendid(String recommendid) {
        this.recommendid = recommendid;
    }

    public String getAuthonPhoto() {
        return authonPhoto;
    }

    public void setAuthonPhoto(String authonPhoto) {
        this.authonPhoto = authonPhoto;
    }

    public String getAuthonId() {
        return authonId;
    }

    public void setAuthonId(String authonId) {
        this.authonId = authonId;
    }

    public long getSystemtime() {
        return systemtime;
    }

    public void setSystemtime(long systemtime) {
        this.systemtime = systemtime;
    }

    public String getShowurl() {
        return showurl;
    }

    public void setShowurl(String showurl) {
        this.showurl = showurl;
    }

    public String getClickgold() {
        return clickgold;
    }

    public void setClickgold(String clickgold) {
        this.clickgold = clickgold;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    public String getAuthonName() {
        return authonName;
    }

    public void setAuthonName(String authonName) {
        this.authonName = authonName;
    }

    public String getIsThemeArticle() {
        return isThemeArticle;
    }

    public void setIsThemeArticle(String isThemeArticle) {
        this.isThemeArticle = isThemeArticle;
    }

    public String getComplainurl() {
        return complainurl;
    }

    public void setComplainurl(String complainurl) {
        this.complainurl = complainurl;
    }

    public String getInjectJs() {
        return injectJs;
    }

    public String getZanNum() {
        return zanNum;
    }

    public void setZanNum(String zanNum) {
        this.zanNum = zanNum;
    }

    public String getRewardgold() {
        return rewardgold;
    }

    public void setRewardgold(String rewardgold) {
        this.rewardgold = rewardgold;
    }

    public String getTurnprogress() {
        return turnprogress;
    }

    public void setTurnprogress(String turnprogress) {
        this.turnprogress = turnprogress;
    }

    public String getTimesthresold() {
        return timesthresold;
    }

    public void setTimesthresold(String timesthresold) {
        this.timesthresold = timesthresold;
    }

    public String getIsZan() {
        return isZan;
    }

    public void setIsZan(String isZan) {
        this.isZan = isZan;
    }

    public String getGuidesharingtext() {
        return guidesharingtext;
    }

    public void setGuidesharingtext(String guidesharingtext) {
        this.guidesharingtext = guidesharingtext;
    }

    public String getGuidesharingtime() {
        return guidesharingtime;
    }

    public void setGuidesharingtime(String guidesharingtime) {
        this.guidesharingtime = guidesharingtime;
    }

    public String getSharinginterfacehtml() {
        return sharinginterfacehtml;
    }

    public void setSharinginterfacehtml(String sharinginterfacehtml) {
        this.sharinginterfacehtml = sharinginterfacehtml;
    }

    public String getIsfavorites() {
        return isfavorites;
    }

    public void setIsfavorites(String isfavorites) {
        this.isfavorites = isfavorites;
    }

    public int getJumpToOriginLink() {
        return jumpToOriginLink;
    }

    public void setJumpToOriginLink(int jumpToOriginLink) {
        this.jumpToOriginLink = jumpToOriginLink;
    }

    public int getIsrecommend() {
        return isrecommend;
    }

    public void setIsrecommend(int isrecommend) {
        this.isrecommend = isrecommend;
    }

    public int getReadRemainNum() {
        return readRemainNum;
    }

    public void setReadRemainNum(int readRemainNum) {
        this.readRemainNum = readRemainNum;
    }

    public int getRecommendlimittime() {
        return recommendlimittime;
    }

    public void setRecommendlimittime(int recommendlimittime) {
        this.recommendlimittime = recommendlimittime;
    }

    public int getReadIsShow() {
        return readIsShow;
    }

    public void setReadIsShow(int readIsShow) {
        this.readIsShow = readIsShow;
    }

    public int getLv() {
        return lv;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public String getCommendNum() {
        return commendNum;
    }

    public void setCommendNum(String commendNum) {
        this.commendNum = commendNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getIsCollectionAuthon() {
        return isCollectionAuthon;
    }

    public void setIsCollectionAuthon(String isCollectionAuthon) {
        this.isCollectionAuthon = isCollectionAuthon;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public int getReadRewardgold() {
        return readRewardgold;
    }

    public void setReadRewardgold(int readRewardgold) {
        this.readRewardgold = readRewardgold;
    }

    public String getCommentCircleState() {
        return commentCircleState;
    }

    public void setCommentCircleState(String commentCircleState) {
        this.commentCircleState = commentCircleState;
    }

    /**
     * author is declared below its accessors and is a separate field from authonName; each is
     * filled from its own key.
     */
    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    private String  author;

    public int getShareState() {
        return shareState;
    }

    public void setShareState(int shareState) {
        this.shareState = shareState;
    }

    public int getRewardState() {
        return rewardState;
    }

    public void setRewardState(int rewardState) {
        this.rewardState = rewardState;
    }

    public int getCommentnumber() {
        return commentnumber;
    }

    public void setCommentnumber(int commentnumber) {
        this.commentnumber = commentnumber;
    }

    public long getNoWTime() {
        return noWTime;
    }

    public void setNoWTime(long noWTime) {
        this.noWTime = noWTime;
    }

    public String getSecondthresold() {
        return secondthresold;
    }

    public void setSecondthresold(String secondthresold) {
        this.secondthresold = secondthresold;
    }

    /**
     * secondthresold and slidethresold sit between methods but are parsed like every other field;
     * both are Strings, so numeric use needs parsing.
     */
    private String secondthresold;
    private String slidethresold;

    public String getSlidethresold() {
        return slidethresold;
    }

    public void setSlidethresold(String slidethresold) {
        this.slidethresold = slidethresold;
    }

    public long getCommentForbiddenTime() {
        return commentForbiddenTime;
    }

    public void setCommentForbiddenTime(long commentForbiddenTime) {
        this.commentForbiddenTime = commentForbiddenTime;
    }

    public String getCommentForbidden() {
        return commentForbidden;
    }

    public void setCommentForbidden(String commentForbidden) {
        this.commentForbidden = commentForbidden;
    }

    /**
     * Prints only some fields, title, summary, lv and item among them, so log output leaves out
     * author, reward and ban data.
     */
    @Override
    public String toString() {
        // A null String field prints as 'null' inside the quotes, because string concatenation
        // renders null that way.
        return "ArticlePageDetailResponse{" +
                "summary='" + summary + '\'' +
                ", title='" + title + '\'' +
                ", complainurl='" + complainurl + '\'' +
                ", lv=" + lv +
                ", commentnumber=" + commentnumber +
                ", isfavorites='" + isfavorites + '\'' +
                ", showurl='" + showurl + '\'' +
                ", guideruleguize='" + guideruleguize + '\'' +
                ", item=" + item +
                '}';
    }
}
