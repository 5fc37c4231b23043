/*
 * Loads pages of the discover post list and sends post likes, each through ApiClient.send with a
 * PresenterCallBack bound to the view. The two getDiscussList overloads, one per request type,
 * both go through loadList. As a result, hot and latest pages are parsed the same way by
 * TopicHotDiscussListResponse.getclazz2 and reported through the same view calls. isLoadMore is
 * carried to the success call so the view can tell an added page from a fresh one, but errors
 * carry no flag.
 */
package core.feature.common.presenter;

import com.sky.sea.net.PresenterCallBack;
import com.sky.sea.net.request.HotPostOfArticleTopIcRequest;
import com.sky.sea.net.request.LateestPostOfArticleTopIcRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.response.TopicHotDiscussListResponse;

import core.feature.common.presenter.view.DiscussView;
import cynoZa.ApiClient;
import cynoZa.AppRequest;
import cynoZa.BaseResponse;

/**
 * hotestPostOfArticleTopic / LatestPostOfArticleTopic pages and post likes (updateArticleZan) for
 * the discover tab.
 */
public class DiscussPresenter {
    private final DiscussView mView;

    public DiscussPresenter(DiscussView mView) {
        this.mView = mView;
    }

    public void getDiscussList(HotPostOfArticleTopIcRequest request, boolean isLoadMore) {
        loadList(request, isLoadMore);
    }

    public void getDiscussList(LateestPostOfArticleTopIcRequest request, boolean isLoadMore) {
        loadList(request, isLoadMore);
    }

    /**
     * The request is typed as AppRequest so that either list request fits this one path.
     */
    private void loadList(AppRequest request, boolean isLoadMore) {
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // The isLoadMore flag is captured by the callback and returned unchanged with the
                // parsed list.
                mView.getDiscussListSuccess(TopicHotDiscussListResponse.getclazz2(data), isLoadMore);
            }

            @Override
            protected void onError() {
                mView.getDiscussListError();
            }
        });
    }

    /** The list shows the new like state at once; the answer is only checked for a message. */
    public void updateArticleZan(UpdateArticleZanRequest request) {
        // onOk is left empty: the answer triggers no view call of its own from this class.
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
            }
        });
    }
}
