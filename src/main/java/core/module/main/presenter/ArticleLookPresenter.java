/*
 * Sends each article-page request through ApiClient with a PresenterCallBack tied to the view. On
 * success it passes the view either the parsed answer or the call's own arguments. Only the topic
 * recommendation overrides onError, and the other calls leave failures to PresenterCallBack. The
 * calls share no state except the view and can be made in any order.
 */
package core.module.main.presenter;

import com.sky.sea.net.PresenterCallBack;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetArticleHotCommendFromDetailRequest;
import com.sky.sea.net.request.GetTopicArticleRecommendRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;
import com.sky.sea.net.response.GetTopicArticleRecommendResponse;

import core.module.main.presenter.contract.IArticleLookPresenter;
import core.module.main.presenter.contract.IArticleLookView;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;

/**
 * getTopicArticleRecommend, getArticleHotCommendFromDetail, updateArticleZan, updateCommendZan and deleteMessage for the
 * article page.
 */
public class ArticleLookPresenter implements IArticleLookPresenter {
    private final IArticleLookView view;

    public ArticleLookPresenter(IArticleLookView view) {
        this.view = view;
    }

    @Override
    public void getArticleHotCommendFromDetail(GetArticleHotCommendFromDetailRequest request) {
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // Parses the raw data with getclazz and hands the result on as it is.
                view.getArticleHotCommendFromDetailSuccess(GetNewArticleCommendListResponse.getclazz(data));
            }
        });
    }

    @Override
    public void getTopicArticleRecommend(GetTopicArticleRecommendRequest request) {
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                view.getTopicArticleRecommendSuccess(GetTopicArticleRecommendResponse.getclazz(data));
            }

            @Override
            protected void onError() {
                // Lets the page react when the topic block cannot be loaded, the only failure this
                // class reports back.
                view.getTopicArticleRecommendError();
            }
        });
    }

    @Override
    public void updateArticleZan(UpdateArticleZanRequest request) {
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // The raw data string goes to the view unparsed.
                view.updateArticleZanSuccess(data);
            }
        });
    }

    @Override
    public void updateCommendZan(UpdateCommendZanRequest request, boolean flag, int position, int adapterPosition) {
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // The answer body is not read. flag, position and adapterPosition are those
                // captured from the call, so with position 3 and adapterPosition 7 the view gets
                // exactly 3 and 7 to find the comment row.
                view.updateCommendZanSuccess(request, flag, position, adapterPosition);
            }
        });
    }

    @Override
    public void deleteMessage(DeleteMessageRequest request, ArticleCommentResponse comment, int position) {
        // The loading indicator is raised before the request leaves, and this class does not hide
        // it.
        view.showLoading("");
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // The comment and position come from the caller, so the view acts on the row it
                // asked about.
                view.deleteMessageSuccess(comment, position);
            }
        });
    }
}
