package core.module.main.presenter.contract;

import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetArticleHotCommendFromDetailRequest;
import com.sky.sea.net.request.GetTopicArticleRecommendRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;

/**
 * The article page: its topic with the topic's other articles, its hot comments, likes on it and on
 * comments, and deleting my comment.
 */
public interface IArticleLookPresenter {
    void getArticleHotCommendFromDetail(GetArticleHotCommendFromDetailRequest request);

    /**
     * The view has both a success and an error answer for this request, unlike the other article
     * requests.
     */
    void getTopicArticleRecommend(GetTopicArticleRecommendRequest request);

    /**
     * The view's updateArticleZanSuccess gets the raw data string, not a parsed response.
     */
    void updateArticleZan(UpdateArticleZanRequest request);

    /** The flag and the two positions come back unchanged with the success. */
    void updateCommendZan(UpdateCommendZanRequest request, boolean flag, int position, int adapterPosition);

    /**
     * The view's deleteMessageSuccess takes the same comment and position as this call.
     */
    void deleteMessage(DeleteMessageRequest request, ArticleCommentResponse comment, int position);
}
