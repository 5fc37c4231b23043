/*
 * Holds the parameters for the ArticleDetailRecommendList call, version 2.0: user and article ids
 * supplied by the caller plus two fixed flags.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class ArticleDetailRecommendListRequest extends BaseRequest {
    private String userid;
    private String articleid;
    /**
     * platform and isexamine keep these initial values, since the constructor sets neither and
     * nothing in the class changes them.
     */
    private String platform = "android";
    private String isexamine = "2"; //是否审核完成



    public ArticleDetailRecommendListRequest(String userid, String articleid) {
        super("ArticleDetailRecommendList", "2.0");
        this.articleid = articleid;
        this.userid = userid;
    }



    @Override
    public String toString() {
        return "FavoritesListRequest [userid=" + userid
            + ", articleid=" + articleid
            + ", platform=" + platform
                + ", isexamine=" + isexamine
                + ", Method=" + Method
            + ", Infversion=" + Infversion + ", Key=" + Key + ", UID=" + UID + "]";
    }
}
