/*
 * Holds two independent requests, each sent through ApiClient with a PresenterCallBack bound to
 * the same view: the followed topics and a page of hot topics. Each success hands the view a list
 * parsed by getclazz2, and each failure calls the matching error method.
 */
package core.module.feature.presenter;

import com.sky.sea.net.PresenterCallBack;
import com.sky.sea.net.request.GetAttentionTopicListRequest;
import com.sky.sea.net.request.GetTopicHotTopListRequest;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetAttentionTopicListResponse;

import core.module.feature.presenter.contract.TopicListView;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;

/**
 * getAttentionTopicList (the topics the user follows) and getTopicHotTopList pages.
 */
public class TopicListPresenter {
    protected final TopicListView mView;

    public TopicListPresenter(TopicListView mView) {
        this.mView = mView;
    }

    public void getAttentionTopicList(GetAttentionTopicListRequest request) {
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                mView.getAttentionTopicListSuccess(GetAttentionTopicListResponse.getclazz2(data));
            }

            @Override
            protected void onError() {
                mView.getAttentionTopicListError();
            }
        });
    }

    /**
     * isLoadMore is not passed to send. The callback captures it and returns it with the page, so
     * the view knows which kind of load it asked for.
     */
    public void loadTopicList(GetTopicHotTopListRequest request, boolean isLoadMore) {
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                mView.getTopicHotTopListSuccess(ArticleNewPageListResponse.getclazz2(data), isLoadMore);
            }

            @Override
            protected void onError() {
                mView.getTopicHotTopListError();
            }
        });
    }
}
