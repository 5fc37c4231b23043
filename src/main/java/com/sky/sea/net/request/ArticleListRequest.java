/*
 * Gathers the parameters for the version 2.0 ArticleList call: column, paging, platform, hash,
 * recommended mode and timestamp come from the caller, while the constructor fills in the user id
 * and the fixed flags.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class ArticleListRequest extends BaseRequest {

    public String catalogid; // 栏目ID(获取文章的栏目ID)
    public String pagesize; // 每页显示记录数
    public String pageindex; // 页码
    public String platform; // 浏览平台(ios/android)
    public String userid; // 用户ID，未登录时为"0"
    public String isexamine = "2"; //是否审核完成
    public String hash = "";
    public int recommended; //列表获取方式
    public long timestamp;

    private String isTopicList;
    private String isViewpointList;


    public ArticleListRequest(String catalogid, String pagesize,
                              String pageindex, String platform, String hash, int recommended, long timestamp) {
        super("ArticleList", "2.0");
        this.catalogid = catalogid;
        this.pagesize = pagesize;
        this.pageindex = pageindex;
        this.platform = platform;
        // An empty session id is replaced by "0", while a non-empty id such as "123" is passed
        // unchanged; getUserId is called once for the check and again for the value.
        this.userid = UserSession.getUserId().isEmpty() ? "0" : UserSession.getUserId();
        this.isexamine = "2";
        this.hash = hash;
        this.recommended = recommended;
        this.timestamp = timestamp;
        // isTopicList and isViewpointList are private, have no setters and are always "1" here.
        this.isTopicList = "1";
        this.isViewpointList = "1";

    }


    /**
     * isexamine, isTopicList and isViewpointList are left out of the text.
     */
    @Override
    public String toString() {
        return "ArticleListRequest ["
                + "catalogid=" + catalogid
                + ", pagesize=" + pagesize + ", pageindex="
                + pageindex + ", platform=" + platform + ", userid=" + userid + ","
                + " Method=" + Method + ", Infversion="
                + Infversion + ", Key=" + Key + ", hash=" + hash + ", recommended=" + recommended +", timestamp=" + timestamp
                + ", UID=" + UID + "]";
    }
}
