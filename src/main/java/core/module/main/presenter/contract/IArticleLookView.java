/*
 * Callbacks the article page implements for ArticleLookPresenter. Each success carries either the
 * parsed response or, for comment likes and deletes, the arguments the call was made with.
 */
package core.module.main.presenter.contract;

import com.sky.sea.net.ArticleBaseView;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;
import com.sky.sea.net.response.GetTopicArticleRecommendResponse;

public interface IArticleLookView extends ArticleBaseView {
    void sendScreenEvent();

    void getArticleHotCommendFromDetailSuccess(GetNewArticleCommendListResponse response);

    void getTopicArticleRecommendSuccess(GetTopicArticleRecommendResponse response);

    void getTopicArticleRecommendError();

    /**
     * Receives the raw answer string, which is not parsed before it arrives.
     */
    void updateArticleZanSuccess(String data);

    void updateCommendZanSuccess(UpdateCommendZanRequest request, boolean flag, int position, int adapterPosition);

    void deleteMessageSuccess(ArticleCommentResponse comment, int position);
}
