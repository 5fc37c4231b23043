/*
 * Sends the home tab's five requests through ApiClient and hands each parsed answer to the view,
 * keeping no state beyond the view reference. The type list, task state and floating info calls
 * also report failure to the view, as a call with null. The first-task and reward-wait calls
 * override only the success path.
 */
package common.app.module.home;

import android.text.TextUtils;

import com.sky.sea.net.PresenterCallBack;
import com.sky.sea.net.request.ArticleTypeListRequest;
import com.sky.sea.net.request.GetAppTaskStateRequest;
import com.sky.sea.net.request.GetHomePageFloatInfoRequest;
import com.sky.sea.net.request.GetUserFirstTaskInfoRequest;
import com.sky.sea.net.request.GetUserIsRewardWaitReceiveRequest;
import com.sky.sea.net.response.ArticleTypeListResponse;
import com.sky.sea.net.response.GetAppTaskStateResponse;
import com.sky.sea.net.response.GetHomePageFloatInfoResponse;
import com.sky.sea.net.response.GetUserFirstTaskInfoResponse;
import com.sky.sea.net.response.GetUserIsRewardWaitReceiveResponse;

import common.app.module.home.contract.HomeArticleTypePresenter;
import common.app.module.home.contract.HomeArticleTypeView;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;

/**
 * ArticleTypeList, getUserFirstTaskInfo, getAppTaskState, getHomePageFloatInfo and
 * getUserIsRewardWaitReceive for the home tab.
 */
public class HomePresenterImpl implements HomeArticleTypePresenter {
    private final HomeArticleTypeView view;

    public HomePresenterImpl(HomeArticleTypeView view) {
        this.view = view;
    }

    @Override
    public void getArticleTypeList(ArticleTypeListRequest request) {
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // The raw data string goes along unchanged with the list parsed from it by
                // getclazz2.
                view.getTypeDataSuccess(ArticleTypeListResponse.getclazz2(data), data);
            }

            @Override
            protected void onError() {
                // Failure uses the same view method as success, with both arguments null, so the
                // view handles a failed load on its success path.
                view.getTypeDataSuccess(null, null);
            }
        });
    }

    @Override
    public void getUserFirstTaskInfo(GetUserFirstTaskInfoRequest request, boolean showLoading) {
        // The dialog is shown before the request goes out, so it covers the whole wait.
        if (showLoading) {
            view.showLoading("");
        }
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                view.getUserFirstTaskInfoSuccess(GetUserFirstTaskInfoResponse.getclazz(data));
            }
        });
    }

    @Override
    public void getAppTaskState(GetAppTaskStateRequest request) {
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                view.getAppTaskStateSuccess(GetAppTaskStateResponse.getclazz2(data));
            }

            @Override
            protected void onError() {
                // A failed call reaches the view as a null state through the same method as
                // success.
                view.getAppTaskStateSuccess(null);
            }
        });
    }

    @Override
    public void getHomePageFloatInfo(GetHomePageFloatInfoRequest request) {
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // TextUtils.isEmpty covers both null and "", so an empty answer becomes null
                // without parsing. The view then sees "no floating task" the same way whether the
                // server sent nothing or the call failed.
                view.getHomePageFloatInfoSuccess(TextUtils.isEmpty(data) ? null : GetHomePageFloatInfoResponse.getclazz(data));
            }

            @Override
            protected void onError() {
                view.getHomePageFloatInfoSuccess(null);
            }
        });
    }

    @Override
    public void getUserIsRewardWaitReceive(GetUserIsRewardWaitReceiveRequest request) {
        ApiClient.send(request, new PresenterCallBack(view) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                view.getUserIsRewardWaitReceiveSuccess(GetUserIsRewardWaitReceiveResponse.getclazz(data));
            }
        });
    }
}
