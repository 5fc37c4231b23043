/*
 * Holds the parameters for cancelHuatiVote, version 3.3: the subject, vote and option ids given by
 * the caller plus the session user id.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class CancelHuatiVoteRequest extends BaseRequest {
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


    public CancelHuatiVoteRequest(String subjectId, String voteId, String optionId) {
        super("cancelHuatiVote", "3.3");
        // The user id comes from UserSession at construction.
        this.userid = UserSession.getUserId();
        this.subjectId = subjectId;
        this.voteId = voteId;
        this.optionId = optionId;
    }
}
