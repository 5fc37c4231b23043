/*
 * Builds the getAttentionTopicList request, version 2.0, for the session user, with topicType
 * fixed at "2" by the constructor.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class GetAttentionTopicListRequest extends BaseRequest {
    private String userid;
    /**
     * 话题类型
     */
    private String topicType;

    public GetAttentionTopicListRequest() {
        super("getAttentionTopicList", "2.0");
        this.userid = UserSession.getUserId();
        this.topicType = "2";
    }
}
