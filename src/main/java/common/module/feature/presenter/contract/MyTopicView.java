package common.module.feature.presenter.contract;

import com.sky.sea.net.ArticleBaseView;
import com.sky.sea.net.response.GetMyChatRoomListResponse;

/**
 * The chat rooms (commented articles) the user has joined.
 */
public interface MyTopicView extends ArticleBaseView {
    /**
     * isLoadMore is the flag given to getMyChatRoomList for this same request.
     */
    void getMyChatRoomListSuccess(GetMyChatRoomListResponse response, boolean isLoadMore);

    void getMyChatRoomListError();

    /** All rooms were marked read. */
    void dealMessageRedDotSuccess();
}
