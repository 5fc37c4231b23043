package core.app.main.presenter.contract;

import com.sky.sea.net.request.ArticleListRequest;
import com.sky.sea.net.request.GetArticleShareInfoRequest;
import com.sky.sea.net.request.GetHomePageTaskListRequest;
import com.sky.sea.net.request.RecommendNewsListRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;

/**
 * One category's article feed: its pages, the hot list above it, the offer-task strip, the share
 * channels, and likes on topic posts in it.
 */
public interface ArticleListPresenter {
    /**
     * more comes back unchanged with the result, to tell a next page from a first.
     */
    void requestArticleList(ArticleListRequest request, boolean more);

    void requestRecommendNewsList(RecommendNewsListRequest request);

    void requestHomePageTaskList(GetHomePageTaskListRequest request);

    void requestArticleShareInfo(GetArticleShareInfoRequest request);

    /**
     * The implementation reports nothing back to the view for this call.
     */
    void requestUpdateArticleZan(UpdateArticleZanRequest request);
}
