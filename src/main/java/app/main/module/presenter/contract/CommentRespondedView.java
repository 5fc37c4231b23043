package app.main.module.presenter.contract;

import com.sky.sea.net.response.GetNewArticleCommendListResponse;

import app.module.core.presenter.contract.ArticleCommentView;

/**
 * Replies other users made to the user's comments; liking, deleting and answering work as on the
 * user's own comments.
 */
public interface CommentRespondedView extends ArticleCommentView {
    /**
     * pageIndex is taken from the request that asked for this page, not from the answer.
     */
    void getReplyArticleCommendListSuccess(GetNewArticleCommendListResponse response, int pageIndex);

    /** This screen lists replies, never the user's own comments. */
    @Override
    default void getArticleCommendListSuccess(GetNewArticleCommendListResponse response, int pageIndex) {
    }
}
