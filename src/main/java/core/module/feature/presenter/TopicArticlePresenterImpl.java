/*
 * Sends one post request through ApiClient and turns each of PresenterCallBack's three outcomes
 * into a view call: a success, a coded answer whose data is parsed for details, or an error with
 * nothing to parse.
 */
package core.module.feature.presenter;

import com.sky.sea.net.PresenterCallBack;
import com.sky.sea.net.request.AppUserUploadTopicArticleRequest;
import com.sky.sea.net.response.AppUserUploadTopicArticleResponse;

import core.module.feature.presenter.contract.TopicArticlePresenter;
import core.module.feature.presenter.contract.TopicArticleView;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;

/**
 * appUserUploadTopicArticle: a refused post's answer may carry the user's comment ban.
 */
public class TopicArticlePresenterImpl implements TopicArticlePresenter {
    private final TopicArticleView mView;

    public TopicArticlePresenterImpl(TopicArticleView mView) {
        this.mView = mView;
    }

    @Override
    public void uploadArticle(AppUserUploadTopicArticleRequest request) {
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                mView.appUserUploadArticleSuccess();
            }

            @Override
            protected void onCode(BaseResponse response) {
                // Parses the data field of the coded answer, and the view receives whatever
                // getclazz yields from it.
                mView.appUserUploadArticleError(AppUserUploadTopicArticleResponse.getclazz(response.getData()));
            }

            @Override
            protected void onError() {
                // Null is how the view tells an error with no answer apart from a refusal that has
                // details.
                mView.appUserUploadArticleError(null);
            }
        });
    }
}
