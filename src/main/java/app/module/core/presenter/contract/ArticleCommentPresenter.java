/*
 * The requests the comment screens send: a page of comments, and liking, deleting or answering one
 * comment, each with the row position its answer belongs to.
 */
package app.module.core.presenter.contract;

import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetArticleCommendListRequest;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;

/**
 * The user's own comments on articles.
 */
public interface ArticleCommentPresenter {
    /**
     * The page to load travels inside the request.
     */
    void getCommendList(GetArticleCommendListRequest request);

    void updateCommendZan(UpdateCommendZanRequest request, boolean isSubFloor, int position, int positionSub);

    void deleteMessage(DeleteMessageRequest request, ArticleCommentResponse comment, int position);

    void sendChatMessage(SendChatMessageRequest request, ArticleCommentResponse parent, int position);
}
