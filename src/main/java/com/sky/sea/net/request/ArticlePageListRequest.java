/*
 * Requests a page of articles for a tag as "ArticlePageList" version "1.0". The system field is
 * fixed to "android" and the user id is read from UserManager inside the constructor, so callers
 * supply only tag, page size and page start.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;
import core.main.app.user.UserManager;

public class ArticlePageListRequest extends BaseRequest {

    public String system = "android";
    public String tag;
    public String pagesize;
    public String pagestart;
    public String userid;

    public ArticlePageListRequest(String tag, String pagesize, String pagestart) {
        super("ArticlePageList", "1.0");
        this.tag = tag;
        this.pagesize = pagesize;
        this.pagestart = pagestart;
        // Concatenating with "" turns whatever getUserID returns into text; 7 becomes "7".
        userid="" + UserManager.getUserID();
    }

    @Override
    public String toString() {
        return "ArticlePageListRequest [Tag=" + tag + ", PageSize="
                + pagesize + ", PageStart=" + pagestart + ", System="
                + system + ", userid=" + userid + ", Method=" + Method
                + ", Infversion=" + Infversion + ", Key=" + Key + ", UID="
                + UID + "]";
    }
}
