/*
 * Request payload that asks for one vote's details by vote id and subject id, with the current
 * user id read from UserSession in the constructor.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class VoteDetailRequest extends BaseRequest{
    private String voteId;
    private String subjectId;
    private String userid;

    public VoteDetailRequest(String voteId, String subjectId) {
        super("getVoteDetailInfo", "3.3");
        this.voteId = voteId;
        this.subjectId = subjectId;
        this.userid = UserSession.getUserId();
    }

    @Override
    public String toString() {
        return "getVoteDetailInfo [voteId=" + voteId + ", subjectId="
                + subjectId + ", userid=" + userid + "]";
    }
}
