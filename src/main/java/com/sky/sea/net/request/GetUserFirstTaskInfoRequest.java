/*
 * Builds a "getUserFirstTaskInfo" 2.0 request with the session user id; toString shows only that
 * id.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

public class GetUserFirstTaskInfoRequest  extends AppRequest {

    /**
     * Read once at creation, so a later login does not update it.
     */
    private String userid = UserSession.getUserId();

    public GetUserFirstTaskInfoRequest( ) {
        super("getUserFirstTaskInfo", "2.0");
    }

    @Override
    public String toString() {
        return "ArticleTypeListRequest{" +
                ", userid='" + userid + '\'' +
                '}';
    }
}
