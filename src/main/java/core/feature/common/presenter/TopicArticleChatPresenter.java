/*
 * Drives one discussion post's screen: it loads the post and its reply pages, and sends replies,
 * likes and deletes, each through ApiClient.send with a PresenterCallBack bound to the view.
 * Answers are parsed only where the view needs data (the post detail, a reply page, a new reply);
 * the other calls just report success. Sending a reply sets canSendMessage(false) before the
 * request and canSendMessage(true) in both callbacks, so sending is allowed again whether the
 * request succeeds or fails. Positions and the parent comment travel in the callbacks and come
 * back unchanged.
 */
package core.feature.common.presenter;

import com.sky.sea.net.PresenterCallBack;
import com.sky.sea.net.request.DeleteArticleListRequest;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetNewArticleCommendListRequest;
import com.sky.sea.net.request.GetTopicViewPointArticleDetailRequest;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;
import com.sky.sea.net.response.GetTopicViewPointArticleDetailResponse;

import core.feature.common.presenter.contract.ITopicArticleChatPresenter;
import core.feature.common.presenter.contract.ITopicArticleChatView;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;

/**
 * getTopicViewPointArticleDetail, getNewArticleCommendList pages, sendChatMessage,
 * updateCommendZan, deleteMessage, updateArticleZan and deleteArticleList for a discussion post.
 */
public class TopicArticleChatPresenter implements ITopicArticleChatPresenter {
    /**
     * This is the view that every callback created here reports to.
     */
    private final ITopicArticleChatView mView;

    public TopicArticleChatPresenter(ITopicArticleChatView mView) {
        this.mView = mView;
    }

    @Override
    public void getTopicViewPointArticleDetail(GetTopicViewPointArticleDetailRequest request) {
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                mView.getTopicViewPointArticleDetailSuccess(GetTopicViewPointArticleDetailResponse.getclazz(data));
            }

            @Override
            protected void onError() {
                mView.getTopicViewPointArticleDetailError();
            }
        });
    }

    @Override
    public void getNewArticleCommendList(GetNewArticleCommendListRequest request) {
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // The page index comes from the same request in both callbacks, so the view learns
                // which page arrived or failed.
                mView.getNewArticleCommendListSuccess(GetNewArticleCommendListResponse.getclazz(data), request.getPageIndex());
            }

            @Override
            protected void onError() {
                mView.getNewArticleCommendListError(request.getPageIndex());
            }
        });
    }

    @Override
    public void sendChatMessage(SendChatMessageRequest request, ArticleCommentResponse parent, int parentPosition) {
        // Sending is switched off before the request goes out and stays off until one of the two
        // callbacks below switches it back on.
        mView.canSendMessage(false);
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // Sending is switched back on before the new reply is delivered, so the view
                // handles the reply with sending already allowed again.
                mView.canSendMessage(true);
                mView.sendChatMessageSuccess(ArticleCommentResponse.getclazz(data), parent, parentPosition);
            }

            @Override
            protected void onError() {
                // This mirrors the success path: without it, a failed send would leave sending
                // switched off.
                mView.canSendMessage(true);
                mView.sendChatMessageError();
            }
        });
    }

    @Override
    public void updateCommendZan(UpdateCommendZanRequest request, boolean sonList, int parentPosition, int son) {
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // The request and the three position arguments are passed back unchanged, and
                // nothing is parsed from the answer.
                mView.updateCommendZanSuccess(request, sonList, parentPosition, son);
            }
        });
    }

    @Override
    public void deleteMessage(DeleteMessageRequest request, ArticleCommentResponse comment, int parentPosition) {
        // deleteMessage and deleteArticleList put up the loading state with an empty message. Both
        // override only onOk.
        mView.showLoading("");
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                mView.deleteMessageSuccess(comment, parentPosition);
            }
        });
    }

    /** The screen shows the new like state at once; the answer is only checked for a message. */
    @Override
    public void updateArticleZan(UpdateArticleZanRequest request) {
        // onOk is empty, so a successful like makes no view call from this class.
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
            }
        });
    }

    @Override
    public void deleteArticleList(DeleteArticleListRequest request) {
        mView.showLoading("");
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // Success carries no data: the view is only told that the post was deleted.
                mView.deleteArticleListSuccess();
            }
        });
    }
}
