/*
 * Sends each of an article's comment requests through ApiClient.send with a PresenterCallBack
 * bound to the view, and turns the data string of a good answer into the view's matching success
 * call. List loads are parsed with GetNewArticleCommendListResponse.getclazz and a sent comment
 * with ArticleCommentResponse.getclazz. The three list loads and sendChatMessage also pass
 * failures to an error method, while the like and delete calls override only onOk. Positions and
 * the reply target are captured by the callbacks and handed back unchanged, so the view can find
 * the row to change when the answer arrives.
 */
package core.app.module.presenter;

import com.sky.sea.net.PresenterCallBack;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetArticleHotCommendRequest;
import com.sky.sea.net.request.GetMyArticleCommendListRequest;
import com.sky.sea.net.request.GetNewArticleCommendListRequest;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;

import core.app.main.mvp.article.ArticleChatPresenter;
import core.app.module.presenter.contract.ArticleChatView;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;

/**
 * getMyArticleCommendList, getArticleHotCommend, getNewArticleCommendList, sendChatMessage,
 * updateCommendZan and deleteMessage for an article's comments.
 */
public class ArticleChatPresenterImpl implements ArticleChatPresenter {
    /**
     * This is the view that every callback created here reports to.
     */
    private final ArticleChatView view;

    public ArticleChatPresenterImpl(ArticleChatView view) {
        this.view = view;
    }

    @Override
    public void getMyArticleCommendList(GetMyArticleCommendListRequest request) {
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                view.getMyArticleCommendListSuccess(GetNewArticleCommendListResponse.getclazz(data));
            }

            @Override
            protected void onError() {
                view.getMyArticleCommendListError();
            }
        });
    }

    @Override
    public void getArticleHotCommend(GetArticleHotCommendRequest request) {
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                view.getArticleHotCommendSuccess(GetNewArticleCommendListResponse.getclazz(data));
            }

            @Override
            protected void onError() {
                view.getArticleHotCommendError();
            }
        });
    }

    @Override
    public void getNewArticleCommendList(GetNewArticleCommendListRequest request) {
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // The page index is read from the same request in both callbacks, so success and
                // failure each name the page they belong to.
                view.getNewArticleCommendListSuccess(GetNewArticleCommendListResponse.getclazz(data), request.getPageIndex());
            }

            @Override
            protected void onError() {
                view.getNewArticleCommendListError(request.getPageIndex());
            }
        });
    }

    @Override
    public void sendChatMessage(SendChatMessageRequest request, ArticleCommentResponse replyTo, int position) {
        // Only sendChatMessage and deleteMessage put up the loading state, with an empty message,
        // before sending. The list loads and the like call send without it.
        view.showLoading("");
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // The new comment is parsed from the answer, while replyTo and position are passed
                // back exactly as the caller gave them.
                view.sendChatMessageSuccess(ArticleCommentResponse.getclazz(data), replyTo, position);
            }

            @Override
            protected void onError() {
                view.sendChatMessageError();
            }
        });
    }

    @Override
    public void updateCommendZan(UpdateCommendZanRequest request, boolean isSonCommend, int position, int sonPosition) {
        // No onError override here, so a failed like reaches the view only through whatever
        // PresenterCallBack does itself.
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // The request itself is passed back, so the view can read what was liked from the
                // object it built.
                view.updateCommendZanSuccess(request, isSonCommend, position, sonPosition);
            }
        });
    }

    @Override
    public void deleteMessage(DeleteMessageRequest request, ArticleCommentResponse comment, int position) {
        view.showLoading("");
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // The deleted comment and its position are passed back as given, and nothing is
                // parsed from the answer.
                view.deleteMessageSuccess(comment, position);
            }
        });
    }
}
