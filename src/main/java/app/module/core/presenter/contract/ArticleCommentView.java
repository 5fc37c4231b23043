package app.module.core.presenter.contract;

import com.sky.sea.net.ArticleBaseView;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;

/**
 * The user's own comments on articles: their pages, and liking, deleting and answering one.
 */
public interface ArticleCommentView extends ArticleBaseView {
    void getArticleCommendListSuccess(GetNewArticleCommendListResponse response, int pageIndex);

    /**
     * Receives the request and indices given to updateCommendZan, unchanged.
     */
    void updateCommendZanSuccess(UpdateCommendZanRequest request, boolean isSubFloor, int position, int positionSub);

    /**
     * comment and position are the ones that were given to deleteMessage.
     */
    void deleteMessageSuccess(ArticleCommentResponse comment, int position);

    /** comment: the new reply; parent: the comment it answers. */
    void sendChatMessageSuccess(ArticleCommentResponse comment, ArticleCommentResponse parent, int position);

    void sendChatMessageError();
}
