/*
 * Likes or unlikes one comment under updateCommendZan at version 1.0, holding the comment ID, an
 * option string chosen by the caller and the session user ID.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * 点赞与取消点赞参数
 */
public class UpdateCommendZanRequest extends AppRequest {

    private String userid = UserSession.getUserId();
    private String commendId;
    private String option;

    /**
     * @param commendId 评论ID
     * @param option 点赞操作
     */
    public UpdateCommendZanRequest(String commendId, String option) {
        super("updateCommendZan", "1.0");
        this.commendId = commendId;
        this.option = option;
    }

    public String getOption() {
        return option;
    }
}
