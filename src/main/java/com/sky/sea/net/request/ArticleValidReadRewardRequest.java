/*
 * Holds the parameters of the ArticleValidReadReward request, version 2.0: user and article ids, a
 * list of RecordInfo entries, a show-all open count and a reward type, all from the caller.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

import java.util.List;

/**
 * 文章有效阅读奖励
 */
public class ArticleValidReadRewardRequest extends BaseRequest {
    private String userid;
    private String articleid;
    private List<RecordInfo> recordInfos;
    private int showAllOpenNum;
    private String rewardType;

    /**
     * Takes the user id as an argument rather than reading the session, and stores the list
     * reference as given.
     */
    public ArticleValidReadRewardRequest(String userid, String articleid, List<RecordInfo> recordInfos, int showAllOpenNum, String rewardType) {
        super("ArticleValidReadReward", "2.0");
        this.articleid = articleid;
        this.userid = userid;
        this.recordInfos = recordInfos;
        this.showAllOpenNum = showAllOpenNum;
        this.rewardType = rewardType;
    }

    /**
     * The text omits recordInfos, showAllOpenNum and rewardType.
     */
    @Override
    public String toString() {

        return "FavoritesListRequest [userid=" + userid
                + ", articleid=" + articleid + ", Method=" + Method
                + ", Infversion=" + Infversion + ", Key=" + Key + ", UID=" + UID + "]";
    }
}
