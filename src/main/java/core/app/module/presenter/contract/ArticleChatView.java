/*
 * Declares the callbacks that ArticleChatPresenterImpl reports to: a success and an error method
 * for each list load and for sending, and success-only methods for likes and deletes. Positions
 * and the reply target come back exactly as the presenter received them. sendScreenEvent and
 * canSendMessage are never called by that presenter.
 */
package core.app.module.presenter.contract;

import com.sky.sea.net.ArticleBaseView;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;

public interface ArticleChatView extends ArticleBaseView {
    void sendScreenEvent();

    void canSendMessage(boolean canSendMessage);

    void getMyArticleCommendListSuccess(GetNewArticleCommendListResponse response);

    void getMyArticleCommendListError();

    void getArticleHotCommendSuccess(GetNewArticleCommendListResponse response);

    void getArticleHotCommendError();

    void getNewArticleCommendListSuccess(GetNewArticleCommendListResponse response, int pageIndex);

    void getNewArticleCommendListError(int pageIndex);

    /** comment: the new comment as the server stored it. */
    void sendChatMessageSuccess(ArticleCommentResponse comment, ArticleCommentResponse replyTo, int position);

    void sendChatMessageError();

    void updateCommendZanSuccess(UpdateCommendZanRequest request, boolean isSonCommend, int position, int sonPosition);

    void deleteMessageSuccess(ArticleCommentResponse comment, int position);
}
