/*
 * Builds a getNovelCommendListAvg request, version 1.0, for one page of a novel's comments; every
 * constructor reads the current user id from UserSession and stores the paging values as strings.
 */
package com.sky.novel.bean;

import app.session.UserSession;

import cynoZa.AppRequest;

public class GetNewArticleCommendListRequest extends AppRequest {

    private String novelId;
    private String userId;
    private String pageFlag;
    private String pageSize;
    private String pageIndex;
    private String hotCommentId = "";

    /**
     * Parses the stored string on each call; a null or non-numeric pageIndex throws
     * NumberFormatException.
     */
    public int getPageIndex() {
        return Integer.parseInt(pageIndex);
    }

    /**
     * 获取指定文章评论列表
     */

    public GetNewArticleCommendListRequest(String novelId, String pageFlag, String pageSize, String pageIndex,String hotCommentId) {
        super("getNovelCommendListAvg", "1.0");
        this.novelId = novelId;
        userId = UserSession.getUserId();
        this.pageFlag = pageFlag;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        // A null hotCommentId keeps the empty-string default, so the field is never null; the
        // other two constructors always leave it empty.
        if (hotCommentId!=null){
            this.hotCommentId = hotCommentId;
        }
    }
    /**
     * 获取指定文章评论列表
     */

    public GetNewArticleCommendListRequest(String novelId, String pageFlag,  String pageSize, String pageIndex) {
        super("getNovelCommendListAvg", "1.0");
        this.novelId = novelId;
        userId = UserSession.getUserId();
        this.pageFlag = pageFlag;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }

    /**
     * 获取指定文章评论列表
     */

    public GetNewArticleCommendListRequest(String novelId, String pageFlag, int pageSize, int pageIndex) {
        super("getNovelCommendListAvg", "1.0");
        this.novelId = novelId;
        userId = UserSession.getUserId();
        this.pageFlag = pageFlag;
        // Numbers become text, so a pageSize of 20 and a pageIndex of 1 are stored as "20" and
        // "1", the same as the string constructor would store them.
        this.pageSize = pageSize + "";
        this.pageIndex = pageIndex + "";
    }


}
