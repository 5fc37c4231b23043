/*
 * Builds a "GetArticleShareUrl" 1.0 request from seven caller-supplied strings about the user, the
 * article, the client and the share, plus a device code fixed at "1". The constructor only copies
 * values, so nulls pass through unchanged. toString prints every field in declaration order, then
 * the inherited string.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

public class GetArticleShareUrlRequest extends AppRequest {

    private String userid;// string 登录用户id
    private String articleid ;// string 文章id
    private String devicecode ;// string 设备码
    private String source ;// string 设备标识
    private String appversion ;// string app版本号
    private String state ;
    private String sharecontenttype ;
    private String shareorigin ;

    /**
     * Arguments are stored in the same order as the fields, skipping devicecode, which has no
     * parameter.
     */
    public GetArticleShareUrlRequest(String userid,
                                      String articleid,
                                      String source,
                                      String appversion,
                                      String state,
                                      String sharecontenttype,
                                      String shareorigin) {
        super("GetArticleShareUrl", "1.0");

        this.userid = userid;
        this.articleid = articleid;
        // The same "1" for every instance; source holds the device flag passed in by the caller.
        this.devicecode = "1";
        this.source = source;
        this.appversion = appversion;
        this.state = state;
        this.sharecontenttype = sharecontenttype;
        this.shareorigin = shareorigin;
    }

    @Override
    public String toString() {
        return "GetArticleShareUrlRequest{" +
                "userid='" + userid + '\'' +
                ", articleid='" + articleid + '\'' +
                ", devicecode='" + devicecode + '\'' +
                ", source='" + source + '\'' +
                ", appversion='" + appversion + '\'' +
                ", state='" + state + '\'' +
                ", sharecontenttype='" + sharecontenttype + '\'' +
                ", shareorigin='" + shareorigin + '\'' +
                "} " + super.toString();
    }
}
