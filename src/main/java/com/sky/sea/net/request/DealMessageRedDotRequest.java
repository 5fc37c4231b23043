/*
 * Builds the dealMessageRedDot request, version 3.0, carrying only the session user id.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class DealMessageRedDotRequest extends BaseRequest {

    private String userid;

    public DealMessageRedDotRequest() {
        super("dealMessageRedDot", "3.0");
        this.userid = UserSession.getUserId();
    }
}
