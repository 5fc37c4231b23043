/*
 * Lists replies to the user's comments and passes each comment action to an
 * ArticleCommentPresenterImpl built on the same view. Those answers therefore reach the
 * ArticleCommentView methods that CommentRespondedView inherits. The page answer is parsed with
 * the same response type as the user's own comment list.
 */
package app.main.module.presenter;

import com.sky.sea.net.PresenterCallBack;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetReplyArticleCommendListRequest;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;

import app.comment.CommentPresenter;
import app.main.module.presenter.contract.CommentRespondedView;
import app.module.core.presenter.ArticleCommentPresenterImpl;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;

/**
 * getReplyArticleCommendList pages (replies to the user's comments); liking, deleting and
 * answering a reply go the way of the user's own comments (ArticleCommentPresenterImpl).
 */
public class CommentRespondedPresenter extends CommentPresenter {
    private final CommentRespondedView mView;
    private final ArticleCommentPresenterImpl comments;

    public CommentRespondedPresenter(CommentRespondedView view) {
        // Both CommentPresenter constructor arguments are null; this class sends through mView and
        // comments.
        super(null, null);
        this.mView = view;
        // Because the delegate gets this same view, like, delete and reply results come back to
        // this screen.
        this.comments = new ArticleCommentPresenterImpl(view);
    }

    @Override
    public void getReplyArticleCommendList(GetReplyArticleCommendListRequest request) {
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // The page index is taken from the request, so the view learns which page the
                // answer fills.
                mView.getReplyArticleCommendListSuccess(GetNewArticleCommendListResponse.getclazz(data), request.getPageIndex());
            }
        });
    }

    @Override
    public void updateCommendZan(UpdateCommendZanRequest request, boolean isSubFloor, int position, int positionSub) {
        // Each action is passed on with its arguments unchanged.
        comments.updateCommendZan(request, isSubFloor, position, positionSub);
    }

    @Override
    public void deleteMessage(DeleteMessageRequest request, ArticleCommentResponse comment, int position) {
        comments.deleteMessage(request, comment, position);
    }

    @Override
    public void sendChatMessage(SendChatMessageRequest request, ArticleCommentResponse parent, int position) {
        comments.sendChatMessage(request, parent, position);
    }
}
