package app.module.feature.discuss.contract;

import com.sky.sea.net.ArticleBaseView;
import com.sky.sea.net.response.GetLotteryWinnerPostListResponse;
import com.sky.sea.net.response.TopicHotDiscussListResponse;

import java.util.List;

/**
 * A list of discussion posts: the latest posts, the posts browse history, or the lottery winners'
 * posts. Each screen takes the page form its own request answers with.
 */
public interface DiscussListView extends ArticleBaseView {
    /**
     * Both forms are empty by default, so a screen overrides only the one its request answers
     * with.
     */
    default void getDiscussListSuccess(List<TopicHotDiscussListResponse> discussList, boolean isLoadMore) {
    }

    default void getDiscussListSuccess(GetLotteryWinnerPostListResponse response, boolean isLoadMore) {
    }

    void getDiscussListError();
}
