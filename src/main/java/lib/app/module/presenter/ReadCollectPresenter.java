/*
 * Sends the saved-article requests through ApiClient and reports each result to the FavoritesView.
 * Every callback is a PresenterCallBack built on that view. The response data arrives as a string,
 * and getclazz2 turns it into lists before handing it on.
 */
package lib.app.module.presenter;

import com.sky.sea.net.PresenterCallBack;
import com.sky.sea.net.request.FavoritesListRequest;
import com.sky.sea.net.request.GetArticleShareInfoRequest;
import com.sky.sea.net.request.UserArticleFavoritesDealItemRequest;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;
import lib.app.module.presenter.favorites.FavoritesPresenter;
import lib.app.module.presenter.favorites.FavoritesView;

/**
 * GetFavoritesList, UserArticleFavoritesDealItem and GetAticleShareInfo for the saved articles.
 */
public class ReadCollectPresenter implements FavoritesPresenter {
    private final FavoritesView view;

    public ReadCollectPresenter(FavoritesView view) {
        this.view = view;
    }

    @Override
    public void getFavoritesList(FavoritesListRequest request, boolean isAdd) {
        // isAdd is passed through unchanged, so the view decides whether to append or replace.
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                view.favoritesListSuccess(ArticleNewPageListResponse.getclazz2(data), isAdd);
            }

            @Override
            protected void onError() {
                // Only the list request has its own error callback. dealItem and getShareInfo
                // override just onOk.
                view.favoritesListError();
            }
        });
    }

    @Override
    public void dealItem(UserArticleFavoritesDealItemRequest request) {
        // The loading indicator is shown before the request goes out, and this method never hides
        // it itself.
        view.showLoading("");
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // The view gets back the request it sent, not the server's data, so it can tell
                // which items were handled.
                view.userArticleFavoritesDealItemSuccess(request);
            }
        });
    }

    @Override
    public void getShareInfo(GetArticleShareInfoRequest request) {
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // The parsed list and the raw JSON of the same response are both handed on.
                view.GetAticleShareInfoSuccess(GetShareInfoResponse.getclazz2(data), data);
            }
        });
    }
}
