package core.feature.common.presenter.contract;

import com.sky.sea.net.ArticleBaseView;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;
import com.sky.sea.net.response.GetTopicViewPointArticleDetailResponse;

/**
 * A discussion post with its replies: what ITopicArticleChatPresenter answers.
 */
public interface ITopicArticleChatView extends ArticleBaseView {
    void getTopicViewPointArticleDetailSuccess(GetTopicViewPointArticleDetailResponse response);

    void getTopicViewPointArticleDetailError();

    /**
     * pageIndex is the requested page, on success and on error alike.
     */
    void getNewArticleCommendListSuccess(GetNewArticleCommendListResponse response, int pageIndex);

    void getNewArticleCommendListError(int pageIndex);

    /** comment: the new reply; parent: the comment it answers (null for a reply to the post). */
    void sendChatMessageSuccess(ArticleCommentResponse comment, ArticleCommentResponse parent, int parentPosition);

    void sendChatMessageError();

    /** Whether a reply may be sent now (false while one is on its way). */
    void canSendMessage(boolean canSend);

    /**
     * The request comes back with the positions as they were passed.
     */
    void updateCommendZanSuccess(UpdateCommendZanRequest request, boolean sonList, int parentPosition, int son);

    /**
     * comment and parentPosition are the ones passed to deleteMessage.
     */
    void deleteMessageSuccess(ArticleCommentResponse comment, int parentPosition);

    /**
     * This carries no data; the post is known to be deleted.
     */
    void deleteArticleListSuccess();
}
