package common.app.main.topic.contract;

import com.sky.sea.net.ArticleBaseView;
import com.sky.sea.net.response.GetArticleTopicDetailResponse;
import com.sky.sea.net.response.GetHuatiVoteInfoResponse;
import com.sky.sea.net.response.GetTopicHotDiscussListResponse;
import com.sky.sea.net.response.GetTrendArticleListResponse;

import java.util.List;

/**
 * What TopicPresenter answers: the topic detail screen (detail, vote, posts, follow) or the
 * trending article list. Each screen takes the answers of the requests it sends.
 */
public interface TopicView extends ArticleBaseView {
    /**
     * Every method is a no-op by default, so a screen overrides only the answers to the requests
     * it sends. Answers it does not override are dropped.
     */
    default void getTopicDetailSuccess(GetArticleTopicDetailResponse response) {
    }

    default void getHuatiVoteInfoSuccess(GetHuatiVoteInfoResponse response) {
    }

    /**
     * The vote answers carry only an int position and no response body, so the screen must already
     * hold the data that changes.
     */
    default void commitHuatiVoteSuccess(int position) {
    }

    default void cancelHuatiVoteSuccess(int position) {
    }

    default void getTopicHotDiscussListSuccess(GetTopicHotDiscussListResponse response, boolean isLoadMore) {
    }

    default void getTopicHotDiscussListError() {
    }

    /** state: "1" followed, "0" not followed. */
    default void saveAttentionTopicSuccess(String state) {
    }

    default void getArticleListSuccess(List<GetTrendArticleListResponse> list, boolean more) {
    }

    default void getArticleListError() {
    }
}
