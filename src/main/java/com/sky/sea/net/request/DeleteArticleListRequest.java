/*
 * Holds the parameters for deleteArticleList, version 3.24, pairing the session user id with the
 * caller's list of article ids.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

import java.util.List;

/**
 * 删除投稿列表
 */
public class DeleteArticleListRequest extends BaseRequest {

    private String userid;

    private List<String> articleidList;


    public DeleteArticleListRequest(List<String> articleidList) {
        super("deleteArticleList", "3.24");

        this.userid = UserSession.getUserId();
        // The list is stored by reference, so later changes to it show through here.
        this.articleidList = articleidList;

    }




    /**
     * The text shows userid and inherited fields, not articleidList.
     */
    @Override
    public String toString() {

        return "GetMyInfoRequest [userid=" + userid +
                ", Method=" + Method + ", Infversion=" + Infversion + ", appv=" + appv + ", systemtype=" + systemtype + ", Key=" + Key + ", UID=" + UID + "]";
    }


}
