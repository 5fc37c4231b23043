/*
 * Each public method sends one request through ApiClient.send with a PresenterCallBack built on
 * the same view, parses a successful answer's data and hands it to the matching TopicView method.
 * Only the two list loads also override onError, so their screens learn of a failure. The vote
 * calls show a loading state before sending, and the index or paging flags a caller gives come
 * back unchanged in the view callback.
 */
package common.app.main.topic.contract;

import com.sky.sea.net.PresenterCallBack;
import com.sky.sea.net.request.CancelHuatiVoteRequest;
import com.sky.sea.net.request.CommitHuatiVoteRequest;
import com.sky.sea.net.request.GetArticleTopicDetailRequest;
import com.sky.sea.net.request.GetHuatiVoteInfoRequest;
import com.sky.sea.net.request.GetTopicHotDiscussListlRequest;
import com.sky.sea.net.request.GetTrendArticleListRequest;
import com.sky.sea.net.request.SaveAttentionTopicRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.response.GetArticleTopicDetailResponse;
import com.sky.sea.net.response.GetHuatiVoteInfoResponse;
import com.sky.sea.net.response.GetTopicHotDiscussListResponse;
import com.sky.sea.net.response.GetTrendArticleListResponse;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

/**
 * A topic: getArticleTopicDetail, getHuatiVoteInfo, commitHuatiVote / cancelHuatiVote,
 * getTopicHotDiscussList pages, saveAttentionTopic and post likes; and the trending article list
 * (getTrendArticleList).
 */
public class TopicPresenter {
    /**
     * The screen that every answer goes to; it is also passed to each PresenterCallBack.
     */
    protected final TopicView mView;

    public TopicPresenter(TopicView mView) {
        this.mView = mView;
    }

    /**
     * Only success is forwarded to the view from this class.
     */
    public void getTopicDetail(GetArticleTopicDetailRequest request) {
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // getclazz builds the response object from the answer's data text.
                mView.getTopicDetailSuccess(GetArticleTopicDetailResponse.getclazz(data));
            }
        });
    }

    public void getHuatiVoteInfo(GetHuatiVoteInfoRequest request) {
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                mView.getHuatiVoteInfoSuccess(GetHuatiVoteInfoResponse.getclazz(data));
            }
        });
    }

    /** position: the option voted for, in the screen's option list. */
    public void commitHuatiVote(CommitHuatiVoteRequest request, int position) {
        mView.showLoading("");
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // Nothing is read from the answer; the caller's position alone tells the screen
                // which option succeeded.
                mView.commitHuatiVoteSuccess(position);
            }
        });
    }

    public void cancelHuatiVote(CancelHuatiVoteRequest request, int position) {
        mView.showLoading("");
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                mView.cancelHuatiVoteSuccess(position);
            }
        });
    }

    public void getTopicHotDiscussList(GetTopicHotDiscussListlRequest request, boolean isLoadMore) {
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // isLoadMore goes back as passed, together with the parsed page.
                mView.getTopicHotDiscussListSuccess(GetTopicHotDiscussListResponse.getclazz(data), isLoadMore);
            }

            @Override
            protected void onError() {
                mView.getTopicHotDiscussListError();
            }
        });
    }

    public void saveAttentionTopic(SaveAttentionTopicRequest request) {
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // The state passed on is the option from the request, not from the answer, so the
                // screen gets the follow state it asked for.
                mView.saveAttentionTopicSuccess(request.getOption());
            }
        });
    }

    /** The list shows the new like state at once; the answer is only checked for a message. */
    public void updateArticleZan(UpdateArticleZanRequest request) {
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
            }
        });
    }

    public void loadArticleList(GetTrendArticleListRequest request, boolean more) {
        // more is handed back unchanged together with the list.
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // getclazz2 yields a list of articles rather than one response, matching
                // getArticleListSuccess.
                mView.getArticleListSuccess(GetTrendArticleListResponse.getclazz2(data), more);
            }

            @Override
            protected void onError() {
                mView.getArticleListError();
            }
        });
    }
}
