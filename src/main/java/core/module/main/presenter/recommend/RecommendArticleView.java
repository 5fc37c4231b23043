/*
 * Callbacks for RecommendPresenterImpl: a list page with its load-more flag, a list error, and a
 * saved or cancelled recommendation with the row position the call was given.
 */
package core.module.main.presenter.recommend;

import com.sky.sea.net.ArticleBaseView;
import com.sky.sea.net.response.GetMyRecommendArticleListResponse;
import com.sky.sea.net.response.SaveRecommendArticleResponse;

public interface RecommendArticleView extends ArticleBaseView {
    void getMyRecommendArticleListSuccess(GetMyRecommendArticleListResponse response, boolean isLoadMore);

    void getMyRecommendArticleListError();

    void saveRecommendArticleSuccess(SaveRecommendArticleResponse response, int position);

    void cancelMyRecommendArticleSuccess(int position);
}
