/*
 * Sends the publish screen's two requests through ApiClient.send and reports each success to the
 * AddArticleView. Each PresenterCallBack here overrides only onOk, so any other answer gets
 * PresenterCallBack's own handling.
 */
package app.common.core.presenter;

import com.sky.sea.net.PresenterCallBack;
import com.sky.sea.net.request.AppUserUploadArticleRequest;
import com.sky.sea.net.request.AppUserUploadImgRequest;
import com.sky.sea.net.response.AppUserUploadImgResponse;

import app.common.core.presenter.contract.AddArticlePresenter;
import app.common.core.presenter.contract.AddArticleView;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;

/**
 * appUserUploadNewArticle and appUserUploadImg for the publish-an-article screen.
 */
public class AddArticlePresenterImpl implements AddArticlePresenter {
    private final AddArticleView view;

    public AddArticlePresenterImpl(AddArticleView view) {
        this.view = view;
    }

    @Override
    public void uploadArticle(AppUserUploadArticleRequest request) {
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // The view needs nothing from a successful publish, so data is not read.
                view.appUserUploadArticleSuccess();
            }
        });
    }

    @Override
    public void uploadImage(AppUserUploadImgRequest request) {
        // Only the picture upload raises the loading state; uploadArticle sends without it.
        view.showLoading("");
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // The reply's data is parsed into an AppUserUploadImgResponse before it reaches
                // the view.
                view.appUserUploadImgSuccess(AppUserUploadImgResponse.getclazz(data));
            }
        });
    }
}
