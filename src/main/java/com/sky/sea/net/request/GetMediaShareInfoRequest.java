/*
 * Builds the getMediaShareInfo request, version 2.0, carrying only the session user id.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class GetMediaShareInfoRequest extends BaseRequest {
    private String userid;

    public GetMediaShareInfoRequest() {
        super("getMediaShareInfo", "2.0");
        this.userid = UserSession.getUserId();
    }
}
