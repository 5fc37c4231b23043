/*
 * Builds a "NoticePageList" 1.0 request; page size, page start and user id are public strings that
 * callers may change after construction.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

public class NoticePageListRequest extends AppRequest {

    public String pagesize, pagestart, userid;

    public NoticePageListRequest(String pagesize, String pagestart, String userid) {
        super("NoticePageList", "1.0");
        this.pagesize = pagesize;
        this.pagestart = pagestart;
        this.userid = userid;
    }

    /**
     * Prints the three public fields only.
     */
    @Override
    public String toString() {
        return "NoticePageListRequest{" +
                "pagesize='" + pagesize + '\'' +
                ", pagestart='" + pagestart + '\'' +
                ", userid='" + userid + '\'' +
                '}';
    }
}
