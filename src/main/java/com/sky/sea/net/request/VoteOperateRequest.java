/*
 * Request payload that casts the current user's vote for one option; the constructor takes the
 * user id from UserSession.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class VoteOperateRequest extends BaseRequest{
    private String voteId;
    private String subjectId;
    private String userid;
    private String optionId;

    /**
     * Takes subjectId before voteId, which is not the field order; both are Strings, so swapped
     * arguments still compile without error.
     */
    public VoteOperateRequest(String subjectId, String voteId, String optionId) {
        super("commitHuatiVote", "3.3");
        this.voteId = voteId;
        this.subjectId = subjectId;
        this.userid = UserSession.getUserId();
        this.optionId = optionId;
    }

    @Override
    public String toString() {
        return "getVoteDetailInfo [voteId=" + voteId + ", subjectId="
                + subjectId + ", userid=" + userid + ", optionId=" + optionId + "]";
    }
}
