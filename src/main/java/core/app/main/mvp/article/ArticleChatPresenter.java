package core.app.main.mvp.article;

import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetArticleHotCommendRequest;
import com.sky.sea.net.request.GetMyArticleCommendListRequest;
import com.sky.sea.net.request.GetNewArticleCommendListRequest;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;

/**
 * An article's comments: my comment, the hot ones, the pages of new ones; sending, liking and
 * deleting a comment.
 */
public interface ArticleChatPresenter {
    void getMyArticleCommendList(GetMyArticleCommendListRequest request);

    void getArticleHotCommend(GetArticleHotCommendRequest request);

    void getNewArticleCommendList(GetNewArticleCommendListRequest request);

    /** replyTo is the comment answered (null for a new comment); it and position come back with the success. */
    void sendChatMessage(SendChatMessageRequest request, ArticleCommentResponse replyTo, int position);

    void updateCommendZan(UpdateCommendZanRequest request, boolean isSonCommend, int position, int sonPosition);

    void deleteMessage(DeleteMessageRequest request, ArticleCommentResponse comment, int position);
}
