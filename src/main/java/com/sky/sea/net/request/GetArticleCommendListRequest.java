/*
 * Holds the parameters for getArticleCommendList, version 2.0: last comment id, int page size and
 * index, and the session user id.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class GetArticleCommendListRequest extends BaseRequest {

    private String userid;
    /**
     * 评论ID
     */
    private String lastCommendId;
    /**
     * 每页显示数量
     */
    private int pageSize;
    /**
     * 当前页码
     */
    private int pageIndex;

    public GetArticleCommendListRequest(String lastCommendId, int pageSize, int pageIndex) {
        super("getArticleCommendList", "2.0");
        this.userid = UserSession.getUserId();
        this.lastCommendId = lastCommendId;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }

    /**
     * Only pageIndex has a getter, so code holding the request can read back which page it asked
     * for.
     */
    public int getPageIndex() {
        return pageIndex;
    }
}
