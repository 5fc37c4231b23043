/*
 * Holds the parameters for commitHuatiVote, version 3.3, with the same fields as the cancel
 * request: subject, vote and option ids from the caller and the session user id.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class CommitHuatiVoteRequest extends BaseRequest {
    private String userid;
    /**
     * 话题ID
     */
    private String subjectId;
    /**
     * 投票ID
     */
    private String voteId;
    /**
     * 投票选项ID
     */
    private String optionId;


    public CommitHuatiVoteRequest(String subjectId, String voteId, String optionId) {
        super("commitHuatiVote", "3.3");
        this.userid = UserSession.getUserId();
        this.subjectId = subjectId;
        this.voteId = voteId;
        this.optionId = optionId;
    }
}
