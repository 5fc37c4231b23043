/*
 * Request payload that submits a comment on one vote option; the caller passes the vote, subject
 * and option ids plus the text, and the constructor fills the user id from UserSession.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class VoteAppraiseCommitRequest extends BaseRequest {
    /**
     * voteId    投票id
     * subjectId 公告id或者活动id
     * optionId  投票选项id
     * userid    用户id
     * comment   评价内容
     */
    private String voteId;
    private String subjectId;
    private String optionId;
    private String userid;
    private String comment;

    public VoteAppraiseCommitRequest(String voteId, String subjectId, String optionId, String comment) {
        super("commitVoteComment", "3.3");
        this.voteId = voteId;
        this.subjectId = subjectId;
        this.optionId = optionId;
        // The user id is read from UserSession when the object is built, so a request built now
        // and sent later still carries the id that was current at construction.
        this.userid = UserSession.getUserId();
        this.comment = comment;
    }

    @Override
    public String toString() {
        return "getVoteDetailInfo [voteId=" + voteId + ", subjectId="
                + subjectId + ", optionId=" + optionId + ", userid=" + userid + ", comment=" + comment
                + "]";
    }
}
