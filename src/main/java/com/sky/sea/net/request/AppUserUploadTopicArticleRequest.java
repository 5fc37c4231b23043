/*
 * Builds an appUserUploadTopicArticle request, version 2.0, carrying topic id, content and image
 * URLs for the current session user.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

import java.util.List;

public class AppUserUploadTopicArticleRequest extends BaseRequest {
    private String userid;//用户ID
    private String topicId;//话题ID
    private String content;//投稿内容
    private List<String> imgUrlItem;//图片列表

    public AppUserUploadTopicArticleRequest(String topicId, String content, List<String> imgUrlItem) {
        super("appUserUploadTopicArticle", "2.0");
        // The user id is read from UserSession when the object is built, not passed in.
        this.userid = UserSession.getUserId();
        this.topicId = topicId;
        this.content = content;
        this.imgUrlItem = imgUrlItem;
    }
}
