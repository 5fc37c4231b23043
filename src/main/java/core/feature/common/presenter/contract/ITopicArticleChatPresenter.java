/*
 * Lists the requests a discussion post screen can make. TopicArticleChatPresenter implements each
 * one by sending the request and answering through ITopicArticleChatView, and the extra arguments
 * below exist only to be handed back with the answer.
 */
package core.feature.common.presenter.contract;

import com.sky.sea.net.request.DeleteArticleListRequest;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetNewArticleCommendListRequest;
import com.sky.sea.net.request.GetTopicViewPointArticleDetailRequest;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;

/**
 * A discussion post with its replies: the post, its reply pages, replying, liking and deleting.
 */
public interface ITopicArticleChatPresenter {
    void getTopicViewPointArticleDetail(GetTopicViewPointArticleDetailRequest request);

    void getNewArticleCommendList(GetNewArticleCommendListRequest request);

    /**
     * parent and parentPosition are not put into the request; they return unchanged in
     * sendChatMessageSuccess so the view can place the reply.
     */
    void sendChatMessage(SendChatMessageRequest request, ArticleCommentResponse parent, int parentPosition);

    /**
     * sonList, parentPosition and son are returned unchanged in updateCommendZanSuccess, so the
     * view can find the liked row.
     */
    void updateCommendZan(UpdateCommendZanRequest request, boolean sonList, int parentPosition, int son);

    /**
     * comment and parentPosition return unchanged in deleteMessageSuccess.
     */
    void deleteMessage(DeleteMessageRequest request, ArticleCommentResponse comment, int parentPosition);

    void updateArticleZan(UpdateArticleZanRequest request);

    void deleteArticleList(DeleteArticleListRequest request);
}
