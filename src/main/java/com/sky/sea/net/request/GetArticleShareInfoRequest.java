/*
 * Builds a "GetAticleShareInfo" 1.0 request for a user and an article, with system fixed at "2";
 * toString lists these three fields, then the inherited string.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

public class GetArticleShareInfoRequest extends AppRequest {
    private String userid;// string 登录用户id
    private String articleid;// string 文章id
    private String system; //string 系统

    public GetArticleShareInfoRequest(String userid, String articleid) {
        super("GetAticleShareInfo", "1.0");

        this.userid = userid;
        this.articleid = articleid;
        // Set only here, and no method changes it afterwards.
        this.system = "2";
    }

    @Override
    public String toString() {
        return "GetArticleShareInfoRequest{" +
                "userid='" + userid + '\'' +
                ", articleid='" + articleid + '\'' +
                ", system='" + system + '\'' +
                "} " + super.toString();
    }
}
