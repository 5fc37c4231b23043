package callback;

import com.sky.sea.net.request.EmptyMessageInfoRequest;
import com.sky.sea.net.request.MessageListRequest;
import com.sky.sea.net.request.UpdateMessageInfoRequest;

public interface MessageContract {
    /**
     * A list request carries isLoadMore, and an update carries a position, both beside the request
     * object.
     */
    void requestMessageList(MessageListRequest messageListRequest, boolean isLoadMore);

    void requestUpdateMessageInfo(UpdateMessageInfoRequest updateMessageInfoRequest, int position);

    void requestEmptyMessageInfo(EmptyMessageInfoRequest emptyMessageInfoRequest);
}
