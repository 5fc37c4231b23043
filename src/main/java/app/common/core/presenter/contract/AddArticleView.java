package app.common.core.presenter.contract;

import com.sky.sea.net.ArticleBaseView;
import com.sky.sea.net.response.AppUserUploadImgResponse;

/**
 * The publish-an-article screen.
 */
public interface AddArticleView extends ArticleBaseView {
    /**
     * Called from the upload's onOk; no data from the answer comes with it.
     */
    void appUserUploadArticleSuccess();

    /** The picture put into the article's text is stored; its address comes with the answer. */
    void appUserUploadImgSuccess(AppUserUploadImgResponse response);
}
