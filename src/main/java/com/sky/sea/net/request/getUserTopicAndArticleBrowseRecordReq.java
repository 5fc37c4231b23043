package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.AppRequest;

/**
 * Request for "getUserTopicAndArticleBrowseRecord": the topics and topic posts the user viewed,
 * paged.
 */
public class getUserTopicAndArticleBrowseRecordReq extends AppRequest {

    private String userid = UserSession.getUserId();
    private String pageSize;
    private String pageIndex;

    /**
     * pageSize comes first here, while GetMyRecommendArticleListRequest takes pageIndex first.
     */
    public getUserTopicAndArticleBrowseRecordReq(String pageSize, String pageIndex) {
        super("getUserTopicAndArticleBrowseRecord", "2.0");
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }
}
