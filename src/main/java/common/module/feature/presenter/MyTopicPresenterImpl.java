/*
 * Sends the chat-room list and mark-read requests through ApiClient and reports the results to the
 * view. isLoadMore is handed back unchanged with the parsed page, so the view can tell a next-page
 * answer from a first-page one.
 */
package common.module.feature.presenter;

import com.sky.sea.net.PresenterCallBack;
import com.sky.sea.net.request.DealMessageRedDotRequest;
import com.sky.sea.net.request.GetMyChatRoomListRequest;
import com.sky.sea.net.response.GetMyChatRoomListResponse;

import common.module.feature.presenter.contract.MyTopicPresenter;
import common.module.feature.presenter.contract.MyTopicView;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;

/**
 * getMyChatRoomList pages and dealMessageRedDot.
 */
public class MyTopicPresenterImpl implements MyTopicPresenter {
    private final MyTopicView mView;

    public MyTopicPresenterImpl(MyTopicView view) {
        this.mView = view;
    }

    @Override
    public void getMyChatRoomList(GetMyChatRoomListRequest request, boolean isLoadMore) {
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                mView.getMyChatRoomListSuccess(GetMyChatRoomListResponse.getclazz(data), isLoadMore);
            }

            @Override
            protected void onError() {
                // List failures go to their own error callback rather than to a null success.
                mView.getMyChatRoomListError();
            }
        });
    }

    @Override
    public void dealMessageRedDot(DealMessageRedDotRequest request) {
        // The loading dialog opens for every mark-read call before the request goes out. Only the
        // success path is overridden here.
        mView.showLoading("");
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                mView.dealMessageRedDotSuccess();
            }
        });
    }
}
