package app.common.core.presenter.contract;

import com.sky.sea.net.request.AppUserUploadArticleRequest;
import com.sky.sea.net.request.AppUserUploadImgRequest;

/**
 * Publishing an article: its pictures for the text, then the article.
 */
public interface AddArticlePresenter {
    void uploadArticle(AppUserUploadArticleRequest request);

    /**
     * Pictures go first so that their addresses can be put into the article's text.
     */
    void uploadImage(AppUserUploadImgRequest request);
}
