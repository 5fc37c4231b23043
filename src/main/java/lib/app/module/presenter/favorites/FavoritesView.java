/*
 * Callbacks that ReadCollectPresenter uses to report saved-article results. showLoading, which the
 * presenter also calls, comes from ArticleBaseView.
 */
package lib.app.module.presenter.favorites;

import com.sky.sea.net.ArticleBaseView;
import com.sky.sea.net.request.UserArticleFavoritesDealItemRequest;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;

import java.util.List;

public interface FavoritesView extends ArticleBaseView {
    /** isAdd: append to the list shown (a later page) rather than replace it. */
    void favoritesListSuccess(List<ArticleNewPageListResponse> response, boolean isAdd);

    void favoritesListError();

    /**
     * Receives the request that was sent rather than any server data.
     */
    void userArticleFavoritesDealItemSuccess(UserArticleFavoritesDealItemRequest request);

    /**
     * list is the parsed form of json, so both describe the same response.
     */
    void GetAticleShareInfoSuccess(List<GetShareInfoResponse> list, String json);
}
