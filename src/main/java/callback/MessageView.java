/*
 * Message callbacks: list success gets the parsed list and the load-more flag, update success gets
 * only the position, and emptying reports success with no data.
 */
package callback;

import com.sky.sea.net.response.MessageListResponse;

import java.util.List;

import network.callback.LoadingView;

public interface MessageView extends LoadingView {
    void getMessageListSuccess(List<MessageListResponse> messageListResponseList, boolean isLoadMore);

    void getMessageListError();

    void updateMessageInfoSuccess(int position);

    void emptyMessageInfoSuccess();
}
