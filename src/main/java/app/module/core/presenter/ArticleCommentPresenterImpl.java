/*
 * Sends each comment request through ApiClient.send and reports success to the ArticleCommentView.
 * Values captured with the call (page index, positions, the comment involved) are passed back so
 * the view can change the matching row. Only sendChatMessage also reports failure; all other
 * answers are left to PresenterCallBack.
 */
package app.module.core.presenter;

import com.sky.sea.net.PresenterCallBack;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetArticleCommendListRequest;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;

import app.module.core.presenter.contract.ArticleCommentPresenter;
import app.module.core.presenter.contract.ArticleCommentView;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;

/**
 * getArticleCommendList pages, updateCommendZan, deleteMessage and sendChatMessage on the user's
 * comments.
 */
public class ArticleCommentPresenterImpl implements ArticleCommentPresenter {
    private final ArticleCommentView mView;

    public ArticleCommentPresenterImpl(ArticleCommentView view) {
        this.mView = view;
    }

    @Override
    public void getCommendList(GetArticleCommendListRequest request) {
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // The page index is read from the request, not from the answer.
                mView.getArticleCommendListSuccess(GetNewArticleCommendListResponse.getclazz(data), request.getPageIndex());
            }
        });
    }

    @Override
    public void updateCommendZan(UpdateCommendZanRequest request, boolean isSubFloor, int position, int positionSub) {
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // The view gets the request back, not parsed data, so the like change it applies
                // is the one it asked for.
                mView.updateCommendZanSuccess(request, isSubFloor, position, positionSub);
            }
        });
    }

    @Override
    public void deleteMessage(DeleteMessageRequest request, ArticleCommentResponse comment, int position) {
        // Only deleting raises the loading state.
        mView.showLoading("");
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                mView.deleteMessageSuccess(comment, position);
            }
        });
    }

    @Override
    public void sendChatMessage(SendChatMessageRequest request, ArticleCommentResponse parent, int position) {
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // The new reply is parsed from the answer's data.
                mView.sendChatMessageSuccess(ArticleCommentResponse.getclazz(data), parent, position);
            }

            @Override
            protected void onError() {
                // A failed reply goes to sendChatMessageError; the other actions here have no
                // failure call.
                mView.sendChatMessageError();
            }
        });
    }
}
