/*
 * Prepares the emptyTopicBrowseRecord call, version 2.0, for the session user.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class ClearTopicListRequest extends BaseRequest {


    /**
     * 每次查询条数
     */
    private String pagesize;
    /**
     * 查询页数
     */
    private String pageindex;
    /**
     * 用户ID 注册用户登陆账号
     */
    private String userid;

    /**
     * pagesize and pageindex are never assigned, so they stay null.
     */
    public ClearTopicListRequest() {
        super("emptyTopicBrowseRecord", "2.0");
        this.userid = UserSession.getUserId();

    }

    /**
     * Returns fixed text with no field values.
     */
    @Override
    public String toString() {

        return  "TopicListRequest []";

    }
}
