/*
 * Callbacks that ArticleListPresenterImpl calls on the feed screen: a page of articles with its
 * more flag, the hot list, the task strip and the share channels. Of the error callbacks declared
 * here, there is one for the page and one for the hot list.
 */
package core.app.main.presenter.contract;

import com.sky.sea.net.ArticleBaseView;
import com.sky.sea.net.response.ArticleListResponse;
import com.sky.sea.net.response.GetHomePageTaskListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.sky.sea.net.response.RecommendNewsListResponse;

import java.util.List;

public interface ArticleListView extends ArticleBaseView {
    void sendScreenEvent();

    void getArticleListSuccess(ArticleListResponse response, boolean more);

    void getArticleListError();

    void recommendNewsListSuccess(List<RecommendNewsListResponse> recommendNewsList);

    void recommendNewsListError();

    void getHomePageTaskListSuccess(GetHomePageTaskListResponse response);

    /** The channels, and the answer's data as it came (the caller keeps it for later screens). */
    void GetAticleShareInfoSuccess(List<GetShareInfoResponse> shareInfoList, String returnJson);
}
