/*
 * Request side for messages: fetch a list with a load-more flag, update one message passed with a
 * list position, and empty messages.
 */
package callback;

import com.sky.sea.net.request.EmptyMessageInfoRequest;
import com.sky.sea.net.request.MessageListRequest;
import com.sky.sea.net.request.UpdateMessageInfoRequest;

public interface MessageContract {
    void getMessageList(MessageListRequest messageListRequest, boolean isLoadMore);

    void updateMessageInfo(UpdateMessageInfoRequest updateMessageInfoRequest, int position);

    void emptyMessageInfo(EmptyMessageInfoRequest emptyMessageInfoRequest);
}
