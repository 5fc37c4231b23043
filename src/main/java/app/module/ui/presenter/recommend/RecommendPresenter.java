package app.module.ui.presenter.recommend;

import com.sky.sea.net.request.CancelMyRecommendArticleRequest;
import com.sky.sea.net.request.GetMyRecommendArticleListRequest;
import com.sky.sea.net.request.SaveRecommendArticleRequest;

/**
 * My recommended articles: their pages, and recommending or taking it back from a row.
 */
public interface RecommendPresenter {
    /**
     * isLoadMore tells a further page from the first one.
     */
    void getMyRecommendArticleList(GetMyRecommendArticleListRequest request, boolean isLoadMore);

    /**
     * position is the list row of the article being recommended or taken back.
     */
    void saveRecommend(SaveRecommendArticleRequest request, int position);

    void cancelRecommend(CancelMyRecommendArticleRequest request, int position);
}
