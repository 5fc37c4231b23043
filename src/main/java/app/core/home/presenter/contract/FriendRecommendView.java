/*
 * The friends' recommendations feed as FriendRecommendPresenterImpl reports to it: pages loaded or
 * failed, and a recommendation saved, refused or taken back for a row position.
 */
package app.core.home.presenter.contract;

import com.sky.sea.net.ArticleBaseView;
import com.sky.sea.net.response.GetFriendRecommendArticleListResponse;
import com.sky.sea.net.response.SaveRecommendArticleResponse;

public interface FriendRecommendView extends ArticleBaseView {
    /**
     * isLoad is the flag the page request was sent with.
     */
    void getFriendRecommendArticleListSuccess(GetFriendRecommendArticleListResponse response, boolean isLoad);

    void getFriendRecommendArticleListError();

    void saveRecommendArticleSuccess(SaveRecommendArticleResponse response, int position);

    /** The server has no friend left to recommend to (code 2003). */
    void saveRecommendArticleNoFriend(int position);

    void cancelMyRecommendArticleSuccess(int position);
}
