/*
 * Sends the recommended-articles requests through ApiClient, each with a PresenterCallBack bound
 * to the view. Listing reports both success and error. Saving and cancelling raise the loading
 * indicator first, report only success, and return the row position the caller gave.
 */
package core.module.main.presenter;

import com.sky.sea.net.PresenterCallBack;
import com.sky.sea.net.request.CancelMyRecommendArticleRequest;
import com.sky.sea.net.request.GetMyRecommendArticleListRequest;
import com.sky.sea.net.request.SaveRecommendArticleRequest;
import com.sky.sea.net.response.GetMyRecommendArticleListResponse;
import com.sky.sea.net.response.SaveRecommendArticleResponse;

import app.module.ui.presenter.recommend.RecommendPresenter;
import core.module.main.presenter.recommend.RecommendArticleView;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;

/**
 * getMyRecommendArticleList, saveRecommendArticle and cancelMyRecommendArticle for the list of my
 * recommended articles.
 */
public class RecommendPresenterImpl implements RecommendPresenter {
    private final RecommendArticleView view;

    public RecommendPresenterImpl(RecommendArticleView view) {
        this.view = view;
    }

    @Override
    public void getMyRecommendArticleList(GetMyRecommendArticleListRequest request, boolean isLoadMore) {
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // isLoadMore is captured from the call and returned unchanged, so the view knows
                // which kind of load it asked for.
                view.getMyRecommendArticleListSuccess(GetMyRecommendArticleListResponse.getclazz(data), isLoadMore);
            }

            @Override
            protected void onError() {
                view.getMyRecommendArticleListError();
            }
        });
    }

    @Override
    public void saveRecommend(SaveRecommendArticleRequest request, int position) {
        // Loading starts before the send, and this class does not hide it.
        view.showLoading("");
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                SaveRecommendArticleResponse result = SaveRecommendArticleResponse.getclazz(data);
                // If the data does not parse to a result, the view gets no success call for this
                // position.
                if (result != null) {
                    view.saveRecommendArticleSuccess(result, position);
                }
            }
        });
    }

    @Override
    public void cancelRecommend(CancelMyRecommendArticleRequest request, int position) {
        view.showLoading("");
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // Nothing is parsed from the answer. Only the position the caller gave goes back.
                view.cancelMyRecommendArticleSuccess(position);
            }
        });
    }
}
