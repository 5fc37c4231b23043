package lib.app.module.presenter.favorites;

import com.sky.sea.net.request.FavoritesListRequest;
import com.sky.sea.net.request.GetArticleShareInfoRequest;
import com.sky.sea.net.request.UserArticleFavoritesDealItemRequest;

/**
 * Saved articles: their pages, removing some of them, and the share channels of their rows.
 */
public interface FavoritesPresenter {
    /**
     * isAdd goes to the view: true appends a later page.
     */
    void getFavoritesList(FavoritesListRequest request, boolean isAdd);

    /**
     * Removes the saved articles named in the request.
     */
    void dealItem(UserArticleFavoritesDealItemRequest request);

    void getShareInfo(GetArticleShareInfoRequest request);
}
