/*
 * Builds the getHuatiVoteInfo request, version 3.3, for one huatiId and the session user.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class GetHuatiVoteInfoRequest extends BaseRequest {

    private String userid;
    /**
     * 话题ID
     */
    private String huatiId;

    public GetHuatiVoteInfoRequest(String huatiId) {
        super("getHuatiVoteInfo", "3.3");
        this.userid = UserSession.getUserId();
        this.huatiId = huatiId;
    }
}
