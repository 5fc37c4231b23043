/*
 * Bundles a user's article submission (user id, isPublish flag, title, content, image URLs) into a
 * request for the appUserUploadNewArticle call at version 3.25.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

import java.util.List;

public class AppUserUploadArticleRequest  extends BaseRequest {
    private String userid;
    /**
     * 是否发布到话题圈
     */
    private String isPublish;
    /**
     * 投稿的标题
     */
    private String title;
    /**
     * 投稿内容
     */
    private String content;
    /**
     * 图片列表
     */
    private List<String> imgurlitem;

    /**
     * Stores each argument unchecked and keeps the caller's list reference, not a copy.
     */
    public AppUserUploadArticleRequest(String userid, String isPublish,
                                       String title, String content, List<String> imgurlitem) {
        super("appUserUploadNewArticle", "3.25");
        this.userid = userid;
        this.isPublish = isPublish;
        this.title = title;
        this.content = content;
        this.imgurlitem = imgurlitem;

    }

    /**
     * The text names userid, content, isPublish and inherited fields but leaves out title and
     * imgurlitem.
     */
    @Override
    public String toString() {
        return "FeedbackRequest [userid=" + userid + ", content="
                + content + ", Method=" + Method
                + ", Infversion=" + Infversion + ", isPublish=" + isPublish + ", Key=" + Key + ", UID=" + UID + "]";
    }
}
