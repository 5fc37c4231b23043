/*
 * Sends the reading-history requests through ApiClient and hands each parsed answer to the
 * HistoryView: a page of records, the clear result, and the share channels. Each callback is a
 * PresenterCallBack built on the same view. Only the page request overrides onError, so the view
 * hears nothing of its own when the clear or share requests fail.
 */
package app.ui.module.history;

import com.sky.sea.net.PresenterCallBack;
import com.sky.sea.net.request.EmptyArticleBrowesRecordRequest;
import com.sky.sea.net.request.GetArticleShareInfoRequest;
import com.sky.sea.net.request.GetUserArticleBrowesRecordRequest;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;

import app.ui.module.history.contract.HistoryPresenter;
import app.ui.module.history.contract.HistoryView;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;

/**
 * GetUserArticleBrowesRecord, EmptyArticleBrowesRecord and GetAticleShareInfo for the article
 * reading history.
 */
public class ArticleHistoryPresenter implements HistoryPresenter {
    private final HistoryView view;

    public ArticleHistoryPresenter(HistoryView view) {
        this.view = view;
    }

    @Override
    public void getUserArticleBrowesRecord(GetUserArticleBrowesRecordRequest request, boolean isLoadMore) {
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                view.getUserArticleBrowesRecordSuccess(ArticleNewPageListResponse.getclazz2(data), isLoadMore);
            }

            @Override
            protected void onError() {
                view.getUserArticleBrowesRecordError();
            }
        });
    }

    @Override
    public void emptyArticleBrowesRecord(EmptyArticleBrowesRecordRequest request) {
        // Only success reaches the view; there is no error callback here.
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                view.emptyArticleBrowesRecordSuccess();
            }
        });
    }

    @Override
    public void getArticleShareInfo(GetArticleShareInfoRequest request) {
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // The raw data string goes along with the parsed list, so the view can keep the
                // answer as it came.
                view.GetAticleShareInfoSuccess(GetShareInfoResponse.getclazz2(data), data);
            }
        });
    }
}
