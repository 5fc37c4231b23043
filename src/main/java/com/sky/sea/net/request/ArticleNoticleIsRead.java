/*
 * Marks one announcement as read for a user via method "ArticleNoticleIsRead", version "1.0".
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * function:公告已读
 */

public class ArticleNoticleIsRead extends AppRequest {

    public String userid;
    public String articleid;

    public ArticleNoticleIsRead(String userid, String articleid) {
        super("ArticleNoticleIsRead", "1.0");
        this.articleid = articleid;
        this.userid = userid;
    }

    /**
     * Lists the two ids plus the inherited Method, Infversion, Key and UID fields, so the output
     * shows whatever the base class holds at the moment it is called.
     */
    @Override
    public String toString() {
        return "ArticleNoticleIsRead{" +
                "userid='" + userid + '\'' +
                ", articleid='" + articleid + '\'' +
                ", Method='" + Method + '\'' +
                ", Infversion='" + Infversion + '\'' +
                ", Key='" + Key + '\'' +
                ", UID='" + UID + '\'' +
                '}';
    }
}
