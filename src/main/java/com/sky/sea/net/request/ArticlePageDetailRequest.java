/*
 * Describes an ArticlePageDetail request, version 1.0, for one article: the session user id, the
 * article id, whether the open came from an outside wake-up, and a recommend flag. Getters and
 * setters cover the user id, the article id, the inherited Infversion and the wake-up flag, but
 * not recommendFlag.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

/**
 * 文章详情
 */

public class ArticlePageDetailRequest extends BaseRequest {
    private String userid;
    private String articleid;
    private boolean isoutsidewakeup;//是否来自外部唤醒
    private String recommendFlag;//是否从推荐文章进入

    public ArticlePageDetailRequest(String articleid, boolean isoutsidewakeup, String recommendFlag) {
        super("ArticlePageDetail", "1.0");
        // Concatenating with "" always yields a String, so a null id would be stored as the text
        // "null".
        this.userid = "" + UserSession.getUserId();
        this.articleid = articleid;
        this.isoutsidewakeup = isoutsidewakeup;
        this.recommendFlag = recommendFlag;
    }

    public String getArticleid() {
        return articleid;
    }

    public String getInfversion() {
        return Infversion;
    }

    public String getUserid() {
        return userid;
    }

    public boolean isIsoutsidewakeup() {
        return isoutsidewakeup;
    }

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }

    /**
     * Writes the inherited Infversion field directly on this instance.
     */
    public void setInfversion(String infversion) {
        Infversion = infversion;
    }

    public void setIsoutsidewakeup(boolean isoutsidewakeup) {
        this.isoutsidewakeup = isoutsidewakeup;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }



    /**
     * recommendFlag is not included in the text.
     */
    @Override
    public String toString() {
        return "ArticleDetailRequest ["
                + "userid='" + userid
                + ", articleid='" + articleid
                + ", Infversion='" + Infversion
                + ", isoutsidewakeup='" + isoutsidewakeup
                + "]";
    }
}
