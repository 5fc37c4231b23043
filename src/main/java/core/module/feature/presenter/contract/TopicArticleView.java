package core.module.feature.presenter.contract;

import com.sky.sea.net.ArticleBaseView;
import com.sky.sea.net.response.AppUserUploadTopicArticleResponse;

/**
 * The post-an-opinion screen: whether the post was taken.
 */
public interface TopicArticleView extends ArticleBaseView {
    /**
     * Called when the post was taken; no data comes with it.
     */
    void appUserUploadArticleSuccess();

    /** data: why it was refused (a comment ban), or null. */
    void appUserUploadArticleError(AppUserUploadTopicArticleResponse data);
}
