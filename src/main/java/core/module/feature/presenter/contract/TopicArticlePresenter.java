package core.module.feature.presenter.contract;

import com.sky.sea.net.request.AppUserUploadTopicArticleRequest;

/**
 * Posts an opinion (text and pictures) under a topic.
 */
public interface TopicArticlePresenter {
    /**
     * The answer comes through TopicArticleView rather than as a return value.
     */
    void uploadArticle(AppUserUploadTopicArticleRequest request);
}
