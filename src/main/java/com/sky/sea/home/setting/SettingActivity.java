/*
 * Shows a settings screen whose content is a four-column grid of menu entries fetched from the
 * server, plus a version check whose result goes to the same grid adapter. onCreate inflates the
 * layout and binds the annotated views. It then starts both requests through initDate, before
 * initTitle and initView build the title bar, the EmptyView placeholder and the adapter that the
 * request callbacks update. The placeholder moves between loading, error, empty and hidden states
 * as the menu request runs, and clicking it retries the request. Each resume logs a screen-view
 * analytics event.
 */
package com.sky.sea.home.setting;

import app.titlebar.TitleBarHolder;

import app.session.UserSession;

import app.network.NetworkUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.HomemenuListAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.request.CheckVersionRequest;
import com.sky.sea.net.request.GetMyPageMenuRequest;
import com.sky.sea.net.response.CheckVersionResponse;
import com.sky.sea.net.response.GetMyPageMenuItemBean;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.view.EmptyView;

import cynoZa.ApiClient;
import app.api.ApiResponse;

import com.sky.sea.home.setting.LoadingHelper;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity {
    @ViewInject(R.id.recycler)
    public RecyclerView  recycler;
    private EmptyView ev;
    @ViewInject(R.id.fl_content)
    public FrameLayout fl_content;
    /**
     * Holds the last parsed menu; each successful response reassigns it to whatever getclazz2
     * returns rather than refilling it.
     */
    private List<GetMyPageMenuItemBean> menuList = new ArrayList<>();
    private com.sky.sea.adapter.HomemenuListAdapter mhomeadapter;
    private CheckVersionResponse mCheckVersionResponse;
    /**
     * 头部
     */
    private TitleBarHolder title;

    /**
     * 获取跳转的intent对象
     *
     * @param activity
     * @return intent
     */
    public static Intent getIntent(Context activity) {
        return new Intent(activity, SettingActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_layout);
        // Binding must happen before initView, which uses the injected recycler and fl_content.
        ViewUtils.inject(this);

        // Both requests start here, before initView creates ev and mhomeadapter, which their
        // callbacks use.
        initDate();
        initTitle();
        initView();
    }

    private void initDate() {
        getMyMenu();
        checkVersion();
    }

    /**
     * 头部点击事件
     */
    private void initTitle() {
        title = new TitleBarHolder(this);
        title.titleText.setText(R.string.notification_open_setting_me);
        title.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.leftIcon.setImageResource(R.drawable.back);
        title.leftIcon.setVisibility(View.VISIBLE);
    }

    private void initView() {
        // Clicking the placeholder shows loading again and repeats the menu request, so an error
        // or empty state can be retried.
        ev = new EmptyView(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev.showLoading();
                getMyMenu();
            }
        });
        // The placeholder shows loading at once; if the network is unavailable, getMyMenu only
        // shows a toast and leaves this state unchanged.
        ev.showLoading();
        fl_content.addView(ev.getView());

        // A span count of 4 lays the menu entries out in rows of four cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recycler.setLayoutManager(gridLayoutManager);
        mhomeadapter = new HomemenuListAdapter(this, new HomemenuListAdapter.InterInvitationCodeCallback() {
            @Override
            public void onItemClick(GetMyPageMenuItemBean item) {
            }
        });
        recycler.setAdapter(mhomeadapter);
    }


    /**
     * 请求数据
     */
    public void getMyMenu() {

        // When offline, no request is sent and the placeholder state is not touched.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtils.showMessage(this, R.string.net_no_networks_found);
            return;
        }
        ApiClient.sendRequest(new GetMyPageMenuRequest(UserSession.getUserId() + "", "2"), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException exception, String errorMessage) {
                ev.showError();
                ToastUtils.showMessage(SettingActivity.this, R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> info) {
                // A response that does not parse leaves the screen unchanged.
                ApiResponse res = ApiResponse.parse(info.result);
                if (res == null) {
                    return;
                }
                if (res.getMessage() != null) {
                    // A message of the form "1|text" is shown as a long toast: for "1|Saved",
                    // split gives ["1","Saved"] and "Saved" is shown. "0|Saved", or a message with
                    // no pipe, shows nothing.
                    String[] split = res.getMessage().split("\\|");
                    if (split.length > 1 && "1".equals(split[0])) {
                        ToastUtils.showLongMessage(SettingActivity.this, "" + split[1]);
                    }
                }

                //成功
                if (res.getCode() == 1000) {
                    // Only code 1000 counts as success. The old list is cleared and replaced by
                    // the parsed data; a non-empty result goes to the adapter and hides the
                    // placeholder, and anything else shows the empty view. Any other code shows
                    // the error view.
                    menuList.clear();
                    menuList = GetMyPageMenuItemBean.getclazz2(res.getData());
                    if (menuList != null && menuList.size() > 0) {
                        mhomeadapter.addDataCommentListResponse(menuList);
                        ev.hide();
                    } else {
                        ev.showEmpty();
                    }
                } else {
                    ev.showError();
                }
            }
        });

    }


    private void checkVersion() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtils.showMessage(this, R.string.net_no_networks_found);
            return;
        }

        // The request carries the installed version name, the same "2" that the menu request
        // sends, and the channel name.
        CheckVersionRequest request = new CheckVersionRequest(AppUtils.getVersionName(this), "2", AppUtils.getChannelName(this));
        ApiClient.sendRequest(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException exception, String errorMessage) {
                // LoadingHelper is dismissed in both callbacks, so the indicator closes whether
                // the request fails or succeeds.
                LoadingHelper.dismiss();
                ToastUtils.showMessage(SettingActivity.this, R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> info) {
                LoadingHelper.dismiss();
                ApiResponse res = ApiResponse.parse(info.result);
                if (res == null) {
                    return;
                }
                if (res.getMessage() != null) {
                    String[] split = res.getMessage().split("\\|");
                    if (split.length > 1 && "1".equals(split[0])) {
                        ToastUtils.showLongMessage(SettingActivity.this, "" + split[1]);
                    }
                }

                //成功
                if (res.getCode() == 1000) {
                    // On code 1000 the parsed version info is kept, and the null checks skip
                    // handing it to the adapter when either the adapter or the parsed response is
                    // missing.
                    mCheckVersionResponse = CheckVersionResponse.getclazz(res.getData());
                    if (mhomeadapter != null && mCheckVersionResponse != null) {
                        mhomeadapter.setCheckVersionResponse(mCheckVersionResponse);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics call is skipped when no application instance exists; the event names the
        // screen "Setting_page" with this class's simple name.
        if (MainApplication.getInstance() != null) {
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, MainApplication.getScreenBundle("Setting_page", this.getClass().getSimpleName()));
        }
    }
}
