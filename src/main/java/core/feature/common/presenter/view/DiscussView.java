package core.feature.common.presenter.view;

import com.sky.sea.net.ArticleBaseView;
import com.sky.sea.net.response.TopicHotDiscussListResponse;

import java.util.List;

/**
 * The discover tab's post list (hot or latest posts of all topics).
 */
public interface DiscussView extends ArticleBaseView {
    /**
     * isLoadMore is the flag the request was made with.
     */
    void getDiscussListSuccess(List<TopicHotDiscussListResponse> discussList, boolean isLoadMore);

    void getDiscussListError();
}
