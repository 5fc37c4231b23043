/*
 * Builds a keyword search request, "HotSearch" version "1.0", that carries user, keyword, paging
 * and an isexamine value as strings.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

/**
 * 热门搜索
 */
public class HotSearchRequest extends BaseRequest {

    public String userid;//用户identify
    public String keyword;//关键词
    public String platform;//平台来源
    public String pagesize;
    public String pageindex;
    public String isexamine;


    /**
     * Parameter order is user, keyword, page size, page index, isexamine; the strings are stored
     * unchanged, so an empty keyword stays empty.
     */
    public HotSearchRequest(String userid, String keyword, String pagesize, String pageindex,String isexamine) {
        super("HotSearch", "1.0");
        this.userid = userid;
        this.keyword = keyword;
        // platform is not a constructor argument, so every instance holds "android" whatever the
        // caller passes.
        this.platform = "android";
        this.pagesize = pagesize;
        this.pageindex = pageindex;
        this.isexamine = isexamine;
    }

    @Override
    public String toString() {
        return "IncomeDetails [userid=" + userid + ", keyword=" + keyword
                + ", platform=" + platform + ", pagesize=" + pagesize
                + ", pageindex=" + pageindex + ", isexamine=" + isexamine +", Method="
                + Method + ", Infversion=" + Infversion + ", Key=" + Key
                + ", UID=" + UID + "]";
    }
}
