package app.core.home.presenter.contract;

import com.sky.sea.net.request.GetFriendRecommendArticleListRequest;

import app.client.ui.mvp.presenter.RecommendArticlePresenter;

/**
 * The friends' recommendations feed: its pages, and recommending from it.
 */
public interface FriendRecommendPresenter extends RecommendArticlePresenter {
    /**
     * isLoad only travels with the page to the view's success callback.
     */
    void loadFriendRecommendArticleList(GetFriendRecommendArticleListRequest request, boolean isLoad);
}
