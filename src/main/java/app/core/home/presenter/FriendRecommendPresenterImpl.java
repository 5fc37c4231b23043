/*
 * Sends the feed's page request and the recommend and take-back requests through ApiClient.send,
 * and turns each answer into one FriendRecommendView call. The callback captures the boolean or
 * position given with a request and hands it back unchanged. This lets the view match an answer to
 * the kind of load or the row it belongs to.
 */
package app.core.home.presenter;

import com.sky.sea.net.PresenterCallBack;
import com.sky.sea.net.request.CancelMyRecommendArticleRequest;
import com.sky.sea.net.request.GetFriendRecommendArticleListRequest;
import com.sky.sea.net.request.SaveRecommendArticleRequest;
import com.sky.sea.net.response.GetFriendRecommendArticleListResponse;
import com.sky.sea.net.response.SaveRecommendArticleResponse;

import app.core.home.presenter.contract.FriendRecommendPresenter;
import app.core.home.presenter.contract.FriendRecommendView;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;

/**
 * getFriendRecommendArticleList, saveRecommendArticle and cancelMyRecommendArticle for the
 * friends' recommendations feed.
 */
public class FriendRecommendPresenterImpl implements FriendRecommendPresenter {
    private final FriendRecommendView view;

    public FriendRecommendPresenterImpl(FriendRecommendView view) {
        this.view = view;
    }

    @Override
    public void loadFriendRecommendArticleList(GetFriendRecommendArticleListRequest request, boolean isLoad) {
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                view.getFriendRecommendArticleListSuccess(GetFriendRecommendArticleListResponse.getclazz(data), isLoad);
            }

            @Override
            protected void onError() {
                view.getFriendRecommendArticleListError();
            }
        });
    }

    @Override
    public void saveRecommendArticle(SaveRecommendArticleRequest request, int position) {
        // Recommending and taking back raise the loading state; loading a page does not.
        view.showLoading("");
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                SaveRecommendArticleResponse result = SaveRecommendArticleResponse.getclazz(data);
                // When getclazz gives null, the view is not called.
                if (result != null) {
                    view.saveRecommendArticleSuccess(result, position);
                }
            }

            @Override
            protected void onCode(BaseResponse response) {
                // Only code 2003 (no friend left) is handled here; for any other code this
                // override calls nothing.
                if (response.getCode() == 2003) {
                    view.saveRecommendArticleNoFriend(position);
                }
            }
        });
    }

    @Override
    public void cancelRecommendArticle(CancelMyRecommendArticleRequest request, int position) {
        view.showLoading("");
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // No answer data is read; the view receives only the row position.
                view.cancelMyRecommendArticleSuccess(position);
            }
        });
    }
}
