/*
 * Requests a page of the user's own comments as "GetMyCommentList" version "1.0". Plain getters
 * and setters let the paging values be changed on an existing object.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class GetMyCommentListRequest extends BaseRequest {
    //获取我的评论列表
    public String userid;
    public String pageindex;
    public String pagesize;


    /**
     * Takes page size before page index, the reverse of the field order: a call such as (uid,
     * "20", "1") sets pagesize "20" and pageindex "1".
     */
    public GetMyCommentListRequest(String userid, String pagesize, String pageindex) {
        super("GetMyCommentList", "1.0");
        this.userid = userid;
        this.pageindex = pageindex;
        this.pagesize = pagesize;
    }

    public String getPageindex() {
        return pageindex;
    }

    public String getPagesize() {
        return pagesize;
    }

    public String getUserid() {
        return userid;
    }

    public void setPageindex(String pageindex) {
        this.pageindex = pageindex;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        return "GetMyCommentListRequest{" +
                "userid='" + userid + '\'' +
                ", pagesize='" + pagesize + '\'' +
                ", pageindex='" + pageindex + '\'' +
                '}';
    }
}
