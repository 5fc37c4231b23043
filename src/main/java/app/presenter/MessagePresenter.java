/*
 * Drives the message screen: marking one message, clearing messages and loading the message list.
 * Each request is sent through the presenter's RequestClient, with results delivered to
 * MessageView. Every reply first closes the loading dialog and shows a notice when the message has
 * the form 1|text. Only getMessageList reports failures to the view; the update and empty calls
 * just close the dialog when the send fails or the code is not 1000.
 */
package app.presenter;

import com.sky.sea.net.request.EmptyMessageInfoRequest;
import com.sky.sea.net.request.MessageListRequest;
import com.sky.sea.net.request.UpdateMessageInfoRequest;
import com.sky.sea.net.response.MessageListResponse;

import network.callback.RequestCallback;
import network.callback.RequestClient;
import network.callback.Requester;
import cynoZa.BaseResponse;
import callback.MessageContract;
import callback.MessageView;

public class MessagePresenter implements MessageContract {
    public MessageView messageView;
    public Requester requester;
    public MessagePresenter(MessageView messageView) {
        this.messageView = messageView;
        requester = new RequestClient();
    }

    @Override
    public void updateMessageInfo(UpdateMessageInfoRequest request, final int id) {
        requester.send(request, new RequestCallback() {
            @Override
            public void onFailure(Throwable t) {
                messageView.cancelLoadingDia();
            }

            @Override
            public void onSuccess(BaseResponse result) {
                messageView.cancelLoadingDia();
                if (result.getMsg() != null)
                {
                    // Escaped pipe because split takes a regex; "1|Read" shows "Read", while
                    // "0|Read" or a message without a pipe shows nothing.
                    String[] strings = result.getMsg().split("\\|");
                    if (strings.length > 1)
                    {
                        if ("1".equals(strings[0]))
                        {
                            messageView.msg("" + strings[1]);
                        }
                    }
                }
                // No else branch: a code other than 1000 leaves the view with only the closed
                // dialog and any notice.
                if (result.getCode() == 1000) {
                    messageView.updateMessageInfoSuccess(id);
                }
            }
        });

    }

    @Override
    public void emptyMessageInfo(EmptyMessageInfoRequest request) {
        requester.send(request, new RequestCallback() {
            @Override
            public void onFailure(Throwable t) {
                messageView.cancelLoadingDia();
            }

            @Override
            public void onSuccess(BaseResponse result) {
                messageView.cancelLoadingDia();
                if (result.getMsg() != null)
                {
                    String[] strings = result.getMsg().split("\\|");
                    if (strings.length > 1)
                    {
                        if ("1".equals(strings[0]))
                        {
                            messageView.msg("" + strings[1]);
                        }
                    }
                }
                if (result.getCode() == 1000) {
                    messageView.emptyMessageInfoSuccess();
                }
            }
        });
    }

    @Override
    public void getMessageList(MessageListRequest request, final boolean isLoadMore) {
        requester.send(request, new RequestCallback() {
            @Override
            public void onFailure(Throwable t) {
                messageView.cancelLoadingDia();
                messageView.getMessageListError();
            }

            @Override
            public void onSuccess(BaseResponse result) {
                messageView.cancelLoadingDia();
                if (result.getMsg() != null)
                {
                    String[] strings = result.getMsg().split("\\|");
                    if (strings.length > 1)
                    {
                        if ("1".equals(strings[0]))
                        {
                            messageView.msg("" + strings[1]);
                        }
                    }
                }
                if (result.getCode() == 1000) {
                    // getclazz2 decodes the data field into a list of MessageListResponse.
                    java.util.List<MessageListResponse> data = MessageListResponse.getclazz2(result.getData());
                    messageView.getMessageListSuccess(data, isLoadMore);
                }else {
                    messageView.getMessageListError();
                }
            }
        });
    }
}
