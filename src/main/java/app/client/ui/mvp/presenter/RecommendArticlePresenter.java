package app.client.ui.mvp.presenter;

import com.sky.sea.net.request.CancelMyRecommendArticleRequest;
import com.sky.sea.net.request.SaveRecommendArticleRequest;

/**
 * Recommends an article to friends, or takes the recommendation back, for the row at position.
 */
public interface RecommendArticlePresenter {
    /**
     * position only identifies the row; the implementation hands it back with the result.
     */
    void saveRecommendArticle(SaveRecommendArticleRequest request, int position);

    void cancelRecommendArticle(CancelMyRecommendArticleRequest request, int position);
}
