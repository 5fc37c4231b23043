/*
 * Each request method sends its request through ApiClient.send and, on success, parses the data
 * string into its response type and passes the result to the view. The feed and hot-list calls
 * also tell the view of a failure through onError. The task-list and share-info calls override
 * only onOk, so their failures get whatever PresenterCallBack does by default. The like request
 * uses a bare callback that ignores both outcomes.
 */
package core.app.main.presenter;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.net.PresenterCallBack;
import com.sky.sea.net.request.ArticleListRequest;
import com.sky.sea.net.request.GetArticleShareInfoRequest;
import com.sky.sea.net.request.GetHomePageTaskListRequest;
import com.sky.sea.net.request.RecommendNewsListRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.response.ArticleListResponse;
import com.sky.sea.net.response.GetHomePageTaskListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.sky.sea.net.response.RecommendNewsListResponse;

import core.app.main.presenter.contract.ArticleListPresenter;
import core.app.main.presenter.contract.ArticleListView;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;

/**
 * ArticleList, recommendNewsList, getHomePageTaskList, GetAticleShareInfo and updateArticleZan
 * for a category's feed.
 */
public class ArticleListPresenterImpl implements ArticleListPresenter {
    /**
     * Handed to each PresenterCallBack as well as called directly in the overrides.
     */
    private final ArticleListView view;

    public ArticleListPresenterImpl(ArticleListView view) {
        this.view = view;
    }

    @Override
    public void requestArticleList(ArticleListRequest request, boolean more) {
        // The more flag is captured and handed back with the parsed page, so the view learns which
        // kind of request this answer belongs to.
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                view.getArticleListSuccess(ArticleListResponse.getclazz(data), more);
                // The screen event is sent only after a page has been delivered, never on error.
                view.sendScreenEvent();
            }

            @Override
            protected void onError() {
                view.getArticleListError();
            }
        });
    }

    @Override
    public void requestRecommendNewsList(RecommendNewsListRequest request) {
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // The data is parsed with getclazz2 into the list form the view takes, where the
                // feed page uses getclazz.
                view.recommendNewsListSuccess(RecommendNewsListResponse.getclazz2(data));
            }

            @Override
            protected void onError() {
                view.recommendNewsListError();
            }
        });
    }

    @Override
    public void requestHomePageTaskList(GetHomePageTaskListRequest request) {
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                view.getHomePageTaskListSuccess(GetHomePageTaskListResponse.getclazz(data));
            }
        });
    }

    @Override
    public void requestArticleShareInfo(GetArticleShareInfoRequest request) {
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                view.GetAticleShareInfoSuccess(GetShareInfoResponse.getclazz2(data), data);
            }
        });
    }

    /** The like is shown at once by the caller; the answer is not awaited. */
    @Override
    public void requestUpdateArticleZan(UpdateArticleZanRequest request) {
        // Both callbacks are empty, so a failed like is neither retried nor undone.
        ApiClient.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
            }

            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }
}
