/*
 * Request payload that fetches one page of comments on a vote; the paging values travel as
 * strings, and the constructor takes the user id from UserSession.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class VoteAppraiseRequest extends BaseRequest {
    /**
     * voteId    投票id
     * subjectId 公告id或者活动id
     * pageIndex 页码
     * pageSize  每页大小
     * userid    用户id
     */
    private String voteId;
    private String subjectId;
    private String pageIndex;
    private String pageSize;
    private String userid;

    public VoteAppraiseRequest(String voteId, String subjectId, String pageIndex, String pageSize) {
        super("getVoteComment", "3.3");
        this.voteId = voteId;
        this.subjectId = subjectId;
        // pageIndex and pageSize are stored as text exactly as given; nothing here checks that
        // they are numeric or positive.
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.userid = UserSession.getUserId();
    }

    @Override
    public String toString() {
        return "getVoteDetailInfo [voteId=" + voteId + ", subjectId="
                + subjectId + ", pageIndex=" + pageIndex + ", pageSize=" + pageSize + "]";
    }
}
