/*
 * Carries paging parameters for the ArticleListHot call, version 2.0, with the user id taken from
 * UserSession at construction.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class ArticleListHotRequest extends BaseRequest {
    public String pagesize; // 每页显示记录数
    public String pageindex; // 页码
    public String platform; // 浏览平台(ios/android)
    public String userid; // 用户ID
    public String pagearticleid; //当前最后一条记录的ID
    public String isexamine = "2"; //是否审核完成

    public ArticleListHotRequest(String pagesize, String pageindex,
                                 String platform, String pagearticleid) {
        super("ArticleListHot", "2.0");
        this.pagesize = pagesize;
        this.pageindex = pageindex;
        this.platform = platform;
        this.userid = UserSession.getUserId();
        // isexamine ends up "2" on every new instance; because the fields are public, callers can
        // still overwrite any of them after construction.
        this.isexamine = "2";
        this.pagearticleid= pagearticleid;
    }
}
