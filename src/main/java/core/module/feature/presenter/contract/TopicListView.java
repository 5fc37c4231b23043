package core.module.feature.presenter.contract;

import com.sky.sea.net.ArticleBaseView;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetAttentionTopicListResponse;

import java.util.List;

/**
 * What TopicListPresenter answers: the topics the user follows, or the hot topics list. Each
 * screen takes the answers of the requests it sends.
 */
public interface TopicListView extends ArticleBaseView {
    /**
     * Every default does nothing, so a screen overrides only the answers to the requests it sends.
     */
    default void getAttentionTopicListSuccess(List<GetAttentionTopicListResponse> list) {
    }

    default void getAttentionTopicListError() {
    }

    default void getTopicHotTopListSuccess(List<ArticleNewPageListResponse> list, boolean isLoadMore) {
    }

    default void getTopicHotTopListError() {
    }
}
