/*
 * Sends the hot article list and share-channel requests through ApiClient, parses each answer's
 * data string and reports to the view. A successful list page is handed to the view first and then
 * triggers its screen event, which IHotArticleView leaves empty by default. A failed list request
 * calls getArticleListError.
 */
package com.app.common.presenter;

import com.app.common.presenter.contract.IHotArticlePresenter;
import com.app.common.presenter.contract.IHotArticleView;
import com.sky.sea.net.PresenterCallBack;
import com.sky.sea.net.request.ArticleListHotRequest;
import com.sky.sea.net.request.GetArticleShareInfoRequest;
import com.sky.sea.net.response.ArticleListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

/**
 * ArticleListHot and GetAticleShareInfo for the hot articles list.
 */
public class HotArticlePresenter implements IHotArticlePresenter {
    private final IHotArticleView view;

    public HotArticlePresenter(IHotArticleView view) {
        this.view = view;
    }

    @Override
    public void getArticleList(ArticleListHotRequest request, boolean more) {
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                view.getArticleListSuccess(ArticleListResponse.getclazz(data), more);
                view.sendScreenEvent();
            }

            @Override
            protected void onError() {
                view.getArticleListError();
            }
        });
    }

    @Override
    public void getArticleShareInfo(GetArticleShareInfoRequest request) {
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // Only success is handled here. The raw data string is passed along with the
                // parsed channel list.
                view.GetAticleShareInfoSuccess(GetShareInfoResponse.getclazz2(data), data);
            }
        });
    }
}
