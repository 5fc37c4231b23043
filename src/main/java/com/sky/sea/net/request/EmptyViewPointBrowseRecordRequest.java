/*
 * Builds the emptyViewPointBrowseRecord request, version 2.0, carrying only the session user id.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class EmptyViewPointBrowseRecordRequest extends BaseRequest {
    private String userid;

    public EmptyViewPointBrowseRecordRequest() {
        super("emptyViewPointBrowseRecord", "2.0");
        this.userid = UserSession.getUserId();
    }
}
