/*
 * Builds the emptyTopicAndPointBrowseRecord request, version 2.0, carrying only the session user
 * id.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class EmptyTopicAndPointBrowseRecordReq extends BaseRequest {
    private String userid;

    public EmptyTopicAndPointBrowseRecordReq() {
        super("emptyTopicAndPointBrowseRecord", "2.0");
        this.userid = UserSession.getUserId();
    }
}
