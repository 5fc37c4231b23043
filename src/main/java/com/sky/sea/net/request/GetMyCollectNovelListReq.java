package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * One page of the user's bookshelf (the novels added with addToMyCollect), newest first.
 */
public class GetMyCollectNovelListReq extends AppRequest {
    private String userId;
    private int pageIndex;
    private int pageSize;

    /**
     * Paging goes as ints here, unlike the string paging of the recommend and browse-record
     * requests.
     */
    public GetMyCollectNovelListReq(String userId, int pageIndex, int pageSize) {
        super("getMyCollectNovelList", "1.0");
        this.userId = userId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
