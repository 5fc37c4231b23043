/*
 * Loads two kinds of post list through ApiClient.send, the topic's latest posts and lottery
 * winners' posts, and reports both to the same DiscussListView calls. isLoadMore is captured with
 * each request and handed back unchanged. Likes are sent without any view call on success.
 */
package app.module.feature.discuss;

import com.sky.sea.net.PresenterCallBack;
import com.sky.sea.net.request.GetLotteryWinnerPostListRequest;
import com.sky.sea.net.request.LateestPostOfArticleTopIcRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.response.GetLotteryWinnerPostListResponse;
import com.sky.sea.net.response.TopicHotDiscussListResponse;

import app.module.feature.discuss.contract.DiscussListView;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;

/**
 * LatestPostOfArticleTopic and getLotteryWinnerPostList pages, and post likes (updateArticleZan).
 */
public class DiscussListPresenter {
    private final DiscussListView mView;

    public DiscussListPresenter(DiscussListView mView) {
        this.mView = mView;
    }

    public void getDiscussList(LateestPostOfArticleTopIcRequest request, boolean isLoadMore) {
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // Topic posts are parsed with getclazz2, and lottery posts with their own response
                // type's getclazz.
                mView.getDiscussListSuccess(TopicHotDiscussListResponse.getclazz2(data), isLoadMore);
            }

            @Override
            protected void onError() {
                // A failed load of either list ends in getDiscussListError.
                mView.getDiscussListError();
            }
        });
    }

    /**
     * Works the same way as getDiscussList; only the request and the parser differ.
     */
    public void getLotteryWinnerPostList(GetLotteryWinnerPostListRequest request, boolean isLoadMore) {
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                mView.getDiscussListSuccess(GetLotteryWinnerPostListResponse.getclazz(data), isLoadMore);
            }

            @Override
            protected void onError() {
                mView.getDiscussListError();
            }
        });
    }

    /** The list shows the new like state at once; the answer is only checked for a message. */
    public void updateArticleZan(UpdateArticleZanRequest request) {
        // onOk is empty, so a successful like makes no view call.
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
            }
        });
    }
}
