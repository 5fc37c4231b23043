package common.module.feature.presenter.contract;

import com.sky.sea.net.request.DealMessageRedDotRequest;
import com.sky.sea.net.request.GetMyChatRoomListRequest;

/**
 * The user's chat rooms: their pages, and marking them all read.
 */
public interface MyTopicPresenter {
    /**
     * isLoadMore comes back unchanged with the success, so the view can tell a next page from a
     * first.
     */
    void getMyChatRoomList(GetMyChatRoomListRequest request, boolean isLoadMore);

    void dealMessageRedDot(DealMessageRedDotRequest request);
}
