package core.ui.home.presenter;

import com.sky.sea.net.PresenterCallBack;
import com.sky.sea.net.request.GetUserArticlePointBrowseRecordRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.response.TopicHotDiscussListResponse;

import app.module.feature.discuss.contract.DiscussListView;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;

/**
 * getUserArticlePointBrowseRecord pages (the topic posts the user viewed) and post likes
 * (updateArticleZan).
 */
public class HisDiscussPresenter {
    private final DiscussListView view;

    public HisDiscussPresenter(DiscussListView view) {
        this.view = view;
    }

    public void getDiscussList(GetUserArticlePointBrowseRecordRequest request, boolean isLoadMore) {
        // No loading is shown for paging; isLoadMore comes back unchanged with the success.
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // Parsed with getclazz2, not getclazz.
                view.getDiscussListSuccess(TopicHotDiscussListResponse.getclazz2(data), isLoadMore);
            }

            @Override
            protected void onError() {
                view.getDiscussListError();
            }
        });
    }

    /** The list shows the new like state at once; the answer is only checked for a message. */
    public void updateArticleZan(UpdateArticleZanRequest request) {
        // No view call on success and no onError override, so a failed like leaves the list's new
        // state as it is.
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
            }
        });
    }
}
