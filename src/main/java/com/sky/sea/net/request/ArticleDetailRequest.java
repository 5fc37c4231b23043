/*
 * Asks for one article's detail as "ArticlePageDetail" version "1.0", with plain getters and
 * setters over its fields and the inherited Infversion.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;
import core.main.app.user.UserManager;

public class ArticleDetailRequest extends BaseRequest {

    /**
     * Computed once when the object is created, after the BaseRequest constructor returns: if
     * UserManager.getUserID() gives 42, userid is "42"; a later change of user does not update it
     * unless setUserid is called.
     */
    public String userid = "" + UserManager.getUserID();
    public String articleid;

    public ArticleDetailRequest(String articleid) {
        super("ArticlePageDetail", "1.0");
        this.articleid = articleid;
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

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }

    /**
     * Replaces the inherited Infversion value, which toString also prints.
     */
    public void setInfversion(String infversion) {
        Infversion = infversion;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        return "ArticleDetailRequest [userid='" + userid + ", articleid='" + articleid + ", Infversion='" +Infversion + "]";
    }
}
