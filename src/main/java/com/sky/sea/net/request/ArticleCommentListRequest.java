/*
 * Describes one page of comments on an article, sent as "GetArticleCommentList" version "1.0". All
 * four values are kept as strings exactly as the caller passes them, so paging numbers must
 * already be text.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

/**
 * 文章评论
 */
public class ArticleCommentListRequest extends BaseRequest {

    public String userid;//用户identify
    public String articleid;
    public String pagesize;
    public String pageindex;

    /**
     * Argument order is user, article, page size, then page index; swapping the last two still
     * compiles but asks for a different page.
     */
    public ArticleCommentListRequest(String userid, String articleid, String pagesize, String pageindex) {
        super("GetArticleCommentList", "1.0");
        this.userid = userid;
        this.articleid = articleid;
        this.pagesize = pagesize;
        this.pageindex = pageindex;
    }

    @Override
    public String toString() {
        return "ArticleCommentListRequest [userid=" + userid + ", articleid="
                + articleid + ", pagesize=" + pagesize + ", pageindex="
                + pageindex + ",Method=" + Method + ", Infversion="
                + Infversion + ", Key=" + Key + ", UID=" + UID + "]";
    }
}
