/*
 * Builds the task center screen: a six-row recycler list whose sections get their content from
 * server responses posted onto LiveDataBus channels, not from the list itself. loadData sends nine
 * independent requests, but only while a session token is present; it runs when the fragment
 * becomes visible, on pull to refresh, on an empty-view retry and on a login update event. The
 * popup list request also drives the empty view and a queue of image popups; the index pos is
 * shared between the loader and the two popup click handlers. A sign-in success posted on the bus
 * chains a reward dialog, an optional card dialog and a scroll to row nextPosition, which the
 * scroll listener finishes when that row started off screen.
 */
package com.sky.sea.home.main;

import app.taskcenter.DailyTaskDelegate;
import app.taskcenter.NewUserTaskDelegate;
import app.taskcenter.TaskBannerDelegate;
import app.taskcenter.TaskCenterGiftDelegate;

import app.session.UserSession;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.EventBusMessage;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.adapter.Delagate.TaskCenterShiWanDelagate;
import com.sky.sea.adapter.Delagate.TaskCenterSignDelagate;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.TaskCenterItem;
import com.sky.sea.net.request.ClosePopupOperateRequest;
import com.sky.sea.net.request.FindBannerListRequest;
import com.sky.sea.net.request.GetAppPopupListRequest;
import com.sky.sea.net.request.QueryShiWanListRequest;
import com.sky.sea.net.request.QueryShiWanTopDetailRequest;
import com.sky.sea.net.request.QueryUserMyDailyTaskWapRequest;
import com.sky.sea.net.request.QueryUserMyNewTaskWapRequest;
import com.sky.sea.net.request.QueryXianShiTaskWapRequest;
import com.sky.sea.net.request.SignInListRequest;
import com.sky.sea.net.request.TaskCenterBoxListRequest;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.AppPopupResponse;
import com.sky.sea.net.response.FindBannerListResponse;
import com.sky.sea.net.response.QueryShiWanListResponse;
import com.sky.sea.net.response.QueryShiWanTopDetailResponse;
import com.sky.sea.net.response.QueryUserMyDailyTaskWapResponse;
import com.sky.sea.net.response.QueryUserMyNewTaskWapResponse;
import com.sky.sea.net.response.QueryXianShiTaskWapResponse;
import com.sky.sea.net.response.SignInListResponse;
import com.sky.sea.net.response.SignInSuccessfullyResponse;
import com.sky.sea.net.response.TaskCenterBoxListResponse;
import com.sky.sea.util.MyPageMenuUtils;
import com.sky.sea.util.AdListPositionHelper;
import com.sky.sea.util.AdTrackingUtils;
import com.sky.sea.util.JumpHelper;
import com.sky.sea.util.dialog.CardPopSignInSuccessDialog;
import com.sky.sea.util.InterstitialAdManager;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.AdBannerLoader;
import com.sky.sea.util.ImageUtils;
import com.sky.sea.util.view.EmptyView;
import com.sky.sea.weight.BaseRewardDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

import app.config.AdConfig;

import livedata.LiveDataBus;

import popup.config.PopupBuilder;

import callback.PopupDismissListener;

import renmeZa.AdTracker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the task center list and acts as the interstitial dismiss listener, handing itself twice
 * to every row delegate it registers.
 */
public class TaskCenterFragment extends BaseFragment implements InterstitialAdManager.DismissListener {

    private SmartRefreshLayout srl_taskcenter;
    private SwipeRecyclerView srv_taskcenter;
    private EmptyView ev;
    private FrameLayout fl_taskcenter;
    /**
     * Filled once by initData with six entries and never changed afterwards; section content
     * travels over LiveDataBus, not through this list.
     */
    private ArrayList<TaskCenterItem> data = new ArrayList<>();
    private BaseRecyclerAdapter adapter;
    private RelativeLayout rl_dialog_bg;
    private ImageView iv_popup_bg, iv_dialog_close;
    private LinearLayout ll_ad_view;
    /**
     * Stays null when the ad position is disabled or its setup throws, so every lifecycle use
     * checks for null first.
     */
    private AdBannerLoader bannerADUtil;
    /**
     * Queue of popups from the last successful popup list response; an entry is removed after its
     * popup is handled if it asks for more popups.
     */
    private List<AppPopupResponse> mAppPopupresponse;
    /**
     * Index into mAppPopupresponse of the popup now on screen. It is reset to 0 on each new list
     * and set to the loaded entry only when that entry's image finishes loading.
     */
    private int pos;
    /**
     * Last sign-in result seen on the bus; the sign-in end observer reads it after the reward
     * dialog closes.
     */
    private SignInSuccessfullyResponse mSignInSuccessfullyResponse;
    /**
     * Row index that the sign-in scroll brings to the top of the list; nothing in this class
     * changes it from 3.
     */
    private int nextPosition = 3;
    /**
     * Set when the target row is below the screen; the scroll listener clears it and finishes the
     * alignment once scrolling stops.
     */
    private boolean mShouldScroll;

    @Override
    public View initView(LayoutInflater inflater) {
        // The layout must be inflated before the helpers below run, because each of them looks up
        // views from it.
        view = inflater.inflate(R.layout.fragment_taskcenter_layout, null);
        // Registered here and unregistered in onDestroy, so login updates reach this fragment for
        // as long as it lives.
        EventBusHelper.getInstance().register(this);
        // Must run before initListener, initAd and initData, which rely on the views and the
        // adapter that it creates.
        initView();
        initListener();
        initAd("offer_list_top");//任务中心列表顶部广告
        initData();
        initObserve();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
        if (bannerADUtil != null) {
            bannerADUtil.destroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage messageEvent) {
        // Reacts only to the login update message; any other bus message is ignored.
        if (EventBusMessage.MESSAGELOGINUPDATE == messageEvent) {
            if (!UserSession.getToken().isEmpty()) {
                loadData();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerADUtil != null) {
            // Banner auto refresh is paused while the fragment is paused and resumed in onResume.
            bannerADUtil.setAutoRefresh(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerADUtil != null) {
            bannerADUtil.setAutoRefresh(true);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reloads every section each time the fragment becomes visible, so the screen reflects the
        // latest server state.
        loadData();
    }

    // 初始化布局
    private void initView() {
        if (view == null) {
            return;
        }
        fl_taskcenter = view.findViewById(R.id.fl_taskcenter);
        // The empty view starts in its loading state and retries through loadData; only the popup
        // list response hides it or switches it to an error.
        ev = new EmptyView(getTopActivity(), v -> loadData());
        ev.showLoading();
        fl_taskcenter.addView(ev.getView());
        srl_taskcenter = view.findViewById(R.id.srl_taskcenter);
        srv_taskcenter = view.findViewById(R.id.srv_taskcenter);
        rl_dialog_bg = view.findViewById(R.id.rl_dialog_bg);
        iv_popup_bg = view.findViewById(R.id.iv_popup_bg);
        iv_dialog_close = view.findViewById(R.id.iv_dialog_close);
        ll_ad_view = view.findViewById(R.id.ll_ad_view);
        srv_taskcenter.setLayoutManager(new LinearLayoutManager(getTopActivity()));
        adapter = new BaseRecyclerAdapter(getTopActivity(), data);
        // Stable ids fit the fixed six-entry list, which never reorders.
        adapter.setHasStableIds(true);
        adapter.addItemViewDelegate(new TaskCenterSignDelagate(getTopActivity(), this, this));
        adapter.addItemViewDelegate(new TaskBannerDelegate(getTopActivity(), this, this));
        adapter.addItemViewDelegate(new TaskCenterGiftDelegate(getTopActivity(), this, this));
        adapter.addItemViewDelegate(new TaskCenterShiWanDelagate(getTopActivity(), this, this));
        adapter.addItemViewDelegate(new NewUserTaskDelegate(getTopActivity(), this, this));
        adapter.addItemViewDelegate(new DailyTaskDelegate(getTopActivity(), this, this));
        srv_taskcenter.setAdapter(adapter);
    }

    // 初始化广告的方法
    private void initAd(String positionCode) {
        try {
            //广告位是否启用
            if (!AdListPositionHelper.isAdPositionEnabled(positionCode)) {
                return;
            }
            AdListPositionResponse mResponse = AdListPositionHelper.getAdPositionByCode(positionCode);
            bannerADUtil = new AdBannerLoader(getTopActivity(), ll_ad_view);
            bannerADUtil.loadBanner(positionCode, mResponse);
        } catch (Exception e) {

        }
    }

    private void initListener() {

        // Pull to refresh reloads everything; the spinner is stopped only by the sign-in list
        // callback, on both success and failure.
        srl_taskcenter.setOnRefreshListener(refreshLayout -> loadData());

        iv_popup_bg.setOnClickListener(v -> {
            // Drops repeated taps on the same view id, so a double tap cannot open the target
            // twice or report the close twice.
            if (ClickThrottle.isRepeatedAction(v.getId())) {
                return;
            }
            // The size check against pos keeps the lookup in range after an entry was removed;
            // when it fails, the overlay is only hidden.
            if (mAppPopupresponse != null && mAppPopupresponse.size() > 0 && mAppPopupresponse.size() > pos) {
                AppPopupResponse bean = mAppPopupresponse.get(pos);
                try {
                    // Tapping the image always opens the popup's target and records the click; a
                    // failed jump or track is swallowed, so the overlay still closes below.
                    startActivity(JumpHelper.resolveJumpIntent(
                            getTopActivity(),
                            bean.getProptype(),
                            bean.getPopurl(),
                            bean.getExtra()
                    ));
                    AdTracker.track(
                            bean.getProptype(),
                            bean.getPopid() + "",
                            "Task_popups"
                    );
                } catch (Exception e) {

                }
                rl_dialog_bg.setVisibility(View.GONE);
                closePopupOperate(bean.getPopid());
                // With morePopup set to 1, the handled entry is dropped and the next entry is
                // shown, or the list is fetched again once the queue is empty. For example, with
                // three queued entries and pos 0, entry 0 is removed and showAppPopDialog scans
                // the remaining two.
                if (bean.getMorePopup() == 1) {
                    mAppPopupresponse.remove(pos);
                    if (mAppPopupresponse != null && mAppPopupresponse.size() > 0) {
                        showAppPopDialog();
                    } else {
                        getAppPopupList();
                    }

                }
            } else {
                rl_dialog_bg.setVisibility(View.GONE);
            }
        });

        iv_dialog_close.setOnClickListener(v -> {
            if (ClickThrottle.isRepeatedAction(v.getId())) {
                return;
            }
            if (mAppPopupresponse != null && mAppPopupresponse.size() > 0 && mAppPopupresponse.size() > pos) {
                AppPopupResponse bean = mAppPopupresponse.get(pos);
                // Closing still opens the target when mustJumpTo is 1, but unlike an image tap it
                // records no tracking event.
                if (bean.getMustJumpTo() == 1) {
                    try {
                        startActivity(JumpHelper.resolveJumpIntent(
                                getTopActivity(),
                                bean.getProptype(),
                                bean.getPopurl(),
                                bean.getExtra()
                        ));
                    } catch (Exception e) {

                    }
                }
                rl_dialog_bg.setVisibility(View.GONE);
                closePopupOperate(bean.getPopid());
                // Same queue handling as the image tap: drop the entry, then show the next one or
                // fetch a new list.
                if (bean.getMorePopup() == 1) {
                    mAppPopupresponse.remove(pos);
                    if (mAppPopupresponse != null && mAppPopupresponse.size() > 0) {
                        showAppPopDialog();
                    } else {
                        getAppPopupList();
                    }
                }
            } else {
                rl_dialog_bg.setVisibility(View.GONE);
            }
        });

        // 拦截弹窗背景的点击，避免穿透到下层
        rl_dialog_bg.setOnClickListener(v -> {

        });

        srv_taskcenter.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second stage of scrollToNextShotDate: once the list stops after scrolling the
                // target into view, align that row with the top edge.
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    LinearLayoutManager mLayoutManager =
                            (LinearLayoutManager) srv_taskcenter.getLayoutManager();
                    // Converts the adapter position into a child index among the attached views.
                    // For example, with nextPosition 3 and row 1 first visible, n is 2; a negative
                    // n or one past the child count means the row is not attached, and the
                    // alignment is skipped.
                    int n = nextPosition - mLayoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < srv_taskcenter.getChildCount()) {
                        int top = srv_taskcenter.getChildAt(n).getTop();
                        //用这个则自动吸顶
                        srv_taskcenter.smoothScrollBy(0, top);

                    }
                }
            }
        });

    }

    // 初始化数据
    private void initData() {
        // Clearing first keeps the list at exactly six entries, even if this runs again.
        data.clear();
        TaskCenterItem cd1 = new TaskCenterItem(1);
        TaskCenterItem cd2 = new TaskCenterItem(2);
        TaskCenterItem cd3 = new TaskCenterItem(3);
        TaskCenterItem cd4 = new TaskCenterItem(4);
        TaskCenterItem cd5 = new TaskCenterItem(5);
        TaskCenterItem cd6 = new TaskCenterItem(6);
        data.add(cd1);
        data.add(cd2);
        data.add(cd3);
        data.add(cd4);
        data.add(cd5);
        data.add(cd6);
        // Only the row structure is set here; each row fills in its content later from the data
        // channels.
        adapter.notifyDataSetChanged();
    }

    // 初始化观察者
    private void initObserve() {
        LiveDataBus.Store store = LiveDataBus.instance;
        // 收入明细观察
        store.getChannels().getChannel(LiveDataConst.TaskCenterClickMyGold).observe(this, o -> {
            // Opens the income details page through its menu entry's link when the menu has that
            // code, otherwise by menu code; dismiss() repeats the same choice.
            if (MyPageMenuUtils.getMenuItemByCode("app_h5_shourumingxi") != null) {
                startActivity(TaskContreActivity.getIntent(getTopActivity(), MyPageMenuUtils.getMenuItemByCode("app_h5_shourumingxi").getLinkurl(),"app_h5_shourumingxi"));
            } else {
                AdTrackingUtils.openPageByMenuCode("app_h5_shourumingxi",getTopActivity());
            }
        });
        store.getChannels().getChannel(LiveDataConst.TaskCenterClickSignInSuccess).observe(this, o -> {
            if (o == null) {
                return;
            }
            // A value of another type leaves the previously stored response in place, and that
            // stored response is used below.
            if (o instanceof SignInSuccessfullyResponse) {
                mSignInSuccessfullyResponse = (SignInSuccessfullyResponse) o;
            }
            if (mSignInSuccessfullyResponse != null) {
                // The reward dialog appears only when a sign gold amount is present and the
                // fragment still has a context; otherwise the sign-in list is not refreshed
                // either.
                if (!TextUtils.isEmpty(mSignInSuccessfullyResponse.getSignGold()) && getContext() != null) {
                    BaseRewardDialog.RewardDialogBuilder.showReward(getContext(), false, true, false, null, "sign", mSignInSuccessfullyResponse.getSignGold(), mSignInSuccessfullyResponse.getSignExplain(), new BaseRewardDialog.RewardCallback() {
                        @Override
                        public void onRewarded(@NonNull String placementName) {
                        }

                        @Override
                        public void onDismissed(@NonNull String placementName) {
                            // Closing the reward dialog posts to the sign-in end channel, which
                            // starts the card dialog and scroll step below.
                            LiveDataBus.instance.getChannels().getChannel(LiveDataConst.TaskCenterSignInEnd).postValue(null);
                        }
                    });
                    // Reloads the sign-in list, so the sign-in row shows the new state while the
                    // reward dialog is open.
                    getSignInList();
                }
            }
        });

        // Runs after the reward dialog closes. It scrolls to row nextPosition right away, or only
        // after the card dialog is dismissed when the response carries a card name.
        store.getChannels().getChannel(LiveDataConst.TaskCenterSignInEnd).observe(this, o -> {
            if (mSignInSuccessfullyResponse != null) {//签到奖励弹框关闭后执行
                if (mSignInSuccessfullyResponse.getCardMap() != null && !TextUtils.isEmpty(mSignInSuccessfullyResponse.getCardMap().cardName)) {//签到卡片弹框
                    new PopupBuilder.DialogBuilder(getContext())
                            .setHasShadowBg(false)
                            .setDestroyOnDismiss(false)
                            .setDismissOnTouchOutside(false)
                            .setPopupCallback(new PopupDismissListener() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    scrollToNextShotDate(srv_taskcenter);
                                }
                            })
                            .applyTo(new CardPopSignInSuccessDialog(getTopActivity(), mSignInSuccessfullyResponse))
                            .show();
                } else {
                    scrollToNextShotDate(srv_taskcenter);
                }
            } else {
                scrollToNextShotDate(srv_taskcenter);
            }
        });


    }

    // 加载数据
    private void loadData() {
        // Without a token nothing is requested, so the empty view keeps whatever state it was in.
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            // Requests are sent together and their responses arrive in any order; each one posts
            // to its own channel, so no response depends on another.
            getAppPopupList();
            getSignInList();
            getBannerList();
            getTaskCenterBoxList();
            queryShiWanTopDetail();
            queryShiWanList();
            queryUserMyNewTaskWap();
            queryXianShiTaskWap();
            queryUserMyDailyTaskWap();
        }
    }

    private void getTaskCenterBoxList() {
        ApiClient.sendRequest(new TaskCenterBoxListRequest(), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null)
                    return;
                // Every response uses the same message convention: a message split on the pipe
                // character whose first part is "1" shows the second part as a long toast. For
                // example, "1|Done" shows "Done", while "0|Done" or "Done" shows nothing.
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    String[] msgArry = baseResponse.getMsg().split("\\|");
                    if (msgArry.length > 1) {
                        if ("1".equals(msgArry[0])) {
                            ToastUtils.showLongMessage(getTopActivity(), "" + msgArry[1]);
                        }
                    }
                }
                // Code 1000 counts as success; any other code or a failed request leaves the gift
                // box channel holding its last value.
                if (baseResponse.getCode() == 1000) {
                    TaskCenterBoxListResponse responses = TaskCenterBoxListResponse.getclazz(baseResponse.getData());
                    LiveDataBus.instance.getChannels().getChannel(LiveDataConst.TaskCenterGiftBoxListDate).postValue(responses);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    private void queryShiWanTopDetail() {
        ApiClient.sendRequest(new QueryShiWanTopDetailRequest(), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null)
                    return;
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    String[] msgArry = baseResponse.getMsg().split("\\|");
                    if (msgArry.length > 1) {
                        if ("1".equals(msgArry[0])) {
                            ToastUtils.showLongMessage(getTopActivity(), "" + msgArry[1]);
                        }
                    }
                }
                if (baseResponse.getCode() == 1000) {
                    QueryShiWanTopDetailResponse responses = QueryShiWanTopDetailResponse.getclazz(baseResponse.getData());
                    LiveDataBus.instance.getChannels().getChannel(LiveDataConst.TaskCenterShiWanTopDetailDate).postValue(responses);
                } else {
                    // Unlike the other section requests, a non-success code here posts null, so
                    // observers of the top detail channel can clear it.
                    LiveDataBus.instance.getChannels().getChannel(LiveDataConst.TaskCenterShiWanTopDetailDate).postValue(null);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    private void queryShiWanList() {
        ApiClient.sendRequest(new QueryShiWanListRequest(), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null)
                    return;
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    String[] msgArry = baseResponse.getMsg().split("\\|");
                    if (msgArry.length > 1) {
                        if ("1".equals(msgArry[0])) {
                            ToastUtils.showLongMessage(getTopActivity(), "" + msgArry[1]);
                        }
                    }
                }
                if (baseResponse.getCode() == 1000) {
                    QueryShiWanListResponse responses = QueryShiWanListResponse.getclazz(baseResponse.getData());
                    LiveDataBus.instance.getChannels().getChannel(LiveDataConst.TaskCenterShiWanTaskDate).postValue(responses);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    private void queryUserMyNewTaskWap() {
        ApiClient.sendRequest(new QueryUserMyNewTaskWapRequest(), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null)
                    return;
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    String[] msgArry = baseResponse.getMsg().split("\\|");
                    if (msgArry.length > 1) {
                        if ("1".equals(msgArry[0])) {
                            ToastUtils.showLongMessage(getTopActivity(), "" + msgArry[1]);
                        }
                    }
                }
                if (baseResponse.getCode() == 1000) {
                    QueryUserMyNewTaskWapResponse responses = QueryUserMyNewTaskWapResponse.getclazz(baseResponse.getData());

                    LiveDataBus.instance.getChannels().getChannel(LiveDataConst.TaskCenterNewTaskDate).postValue(responses);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    private void queryXianShiTaskWap() {
        ApiClient.sendRequest(new QueryXianShiTaskWapRequest(), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null)
                    return;
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    String[] msgArry = baseResponse.getMsg().split("\\|");
                    if (msgArry.length > 1) {
                        if ("1".equals(msgArry[0])) {
                            ToastUtils.showLongMessage(getTopActivity(), "" + msgArry[1]);
                        }
                    }
                }
                if (baseResponse.getCode() == 1000) {
                    QueryXianShiTaskWapResponse responses = QueryXianShiTaskWapResponse.getclazz(baseResponse.getData());
                    LiveDataBus.instance.getChannels().getChannel(LiveDataConst.TaskCenterTimeTaskDate).postValue(responses);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    private void queryUserMyDailyTaskWap() {
        ApiClient.sendRequest(new QueryUserMyDailyTaskWapRequest(), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null)
                    return;
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    String[] msgArry = baseResponse.getMsg().split("\\|");
                    if (msgArry.length > 1) {
                        if ("1".equals(msgArry[0])) {
                            ToastUtils.showLongMessage(getTopActivity(), "" + msgArry[1]);
                        }
                    }
                }
                if (baseResponse.getCode() == 1000) {
                    QueryUserMyDailyTaskWapResponse responses = QueryUserMyDailyTaskWapResponse.getclazz(baseResponse.getData());
                    LiveDataBus.instance.getChannels().getChannel(LiveDataConst.TaskCenterDailyTaskDate).postValue(responses);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    // 签到列表
    private void getSignInList() {
        ApiClient.sendRequest(new SignInListRequest(), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Called before any checks, so the refresh spinner stops even when the response is
                // empty or cannot be parsed.
                srl_taskcenter.finishRefresh();
                if (responseInfo == null)
                    return;
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }

                if (baseResponse.getMsg() != null) {
                    String[] msgArry = baseResponse.getMsg().split("\\|");
                    if (msgArry.length > 1) {
                        if ("1".equals(msgArry[0])) {
                            ToastUtils.showLongMessage(getTopActivity(), "" + msgArry[1]);
                        }
                    }
                }
                if (baseResponse.getCode() == 1000) {
                    SignInListResponse responses = SignInListResponse.getclazz(baseResponse.getData());
                    LiveDataBus.instance.getChannels().getChannel(LiveDataConst.TaskCenterSignIn).postValue(responses);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                srl_taskcenter.finishRefresh();
            }
        });
    }

    // 横幅列表
    private void getBannerList() {
        // Banners are requested with the "task" argument, and the parsed list is posted to the
        // banner channel.
        ApiClient.sendRequest(new FindBannerListRequest("task"), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                if (responseInfo == null)
                    return;
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    String[] msgArry = baseResponse.getMsg().split("\\|");
                    if (msgArry.length > 1) {
                        if ("1".equals(msgArry[0])) {
                            ToastUtils.showLongMessage(getTopActivity(), "" + msgArry[1]);
                        }
                    }
                }
                if (baseResponse.getCode() == 1000) {
                    FindBannerListResponse responses = FindBannerListResponse.getclazz(baseResponse.getData());
                    LiveDataBus.instance.getChannels().getChannel(LiveDataConst.TaskCenterBannerDate).postValue(responses);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    // 弹窗列表
    private void getAppPopupList() {
        ApiClient.sendRequest(new GetAppPopupListRequest(), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                // This request alone controls the empty view: an empty response, an error code or
                // a network failure shows the error state, and success hides it. A response that
                // cannot be parsed leaves it unchanged.
                if (responseInfo == null) {
                    ev.showError();
                    return;
                }
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    String[] msgArry = baseResponse.getMsg().split("\\|");
                    if (msgArry.length > 1) {
                        if ("1".equals(msgArry[0])) {
                            ToastUtils.showLongMessage(getTopActivity(), "" + msgArry[1]);
                        }
                    }
                }
                if (baseResponse.getCode() == 1000) {
                    ev.hide();
                    // Resetting pos before the new list arrives keeps the click handlers from
                    // indexing an older, shorter list.
                    pos = 0;
                    mAppPopupresponse = AppPopupResponse.getclazz2(baseResponse.getData());
                    // An empty list shows no popup, while the screen content stays visible.
                    if (mAppPopupresponse == null || mAppPopupresponse.isEmpty()) {
                        return;
                    }
                    showAppPopDialog();
                } else {
                    ev.showError();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                ev.showError();
            }
        });
    }

    // 显示App弹窗
    private void showAppPopDialog() {
        // Guards against showing a popup after the fragment has left its activity, for example
        // when a queued popup follows a click.
        if (isDetached()) { //如果已经和Activity 解除关联，直接返回
            return;
        }
        if (!isAdded()) { //如果fragment没有附属到activity或者被移除了,直接返回
            return;
        }
        if (mAppPopupresponse == null || mAppPopupresponse.isEmpty()) {
            return;
        }
        // Only the first entry with non-empty content is loaded; entries without content are
        // skipped but stay in the queue, and if none has content nothing is shown.
        for (int i = 0; i < mAppPopupresponse.size(); i++) {//循环遍历列表，显示第一个有图片的弹窗
            AppPopupResponse bean = mAppPopupresponse.get(i);
            if (!TextUtils.isEmpty(bean.getPopcontent())) {
                // Sets the same empty icon for the placeholder images before the load.
                ImageUtils.setImageIds(R.drawable.empty_icon,R.drawable.empty_icon,R.drawable.empty_icon);
                // Copies the loop index into an effectively final local so the callback can record
                // which entry it displayed.
                int index = i;
                ImageUtils.loadImageWithCallback(getTopActivity(), bean.getPopcontent(), iv_popup_bg, new BitmapLoadCallBack<View>() {
                    @Override
                    public void onLoadCompleted(View container, String uri, Bitmap bitmap,
                                                BitmapDisplayConfig config, BitmapLoadFrom from) {
                        if (isDetached()) { //如果已经和Activity 解除关联，直接返回
                            return;
                        }
                        rl_dialog_bg.setVisibility(View.VISIBLE);
                        iv_popup_bg.setImageBitmap(bitmap);
                        // pos changes only on a successful load, so a failed image leaves pos at
                        // its earlier value and the overlay hidden.
                        pos = index;
                    }

                    @Override
                    public void onLoadFailed(View container, String uri, Drawable drawable) {
                        rl_dialog_bg.setVisibility(View.GONE);
                    }
                });
                return;
            }
        }
    }

    // 上报关闭弹窗
    private void closePopupOperate(String popid) {
        // Reports that a popup was handled; the result is not checked, and a failure does not
        // change the local queue.
        ApiClient.sendRequest(new ClosePopupOperateRequest(popid), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    private void scrollToNextShotDate(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Works from the visible range to choose one of three ways to bring row nextPosition to
        // the top.
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();

        // For example, with rows 4 to 8 visible, row 3 lies above the screen, so a smooth scroll
        // to that position brings it back into view.
        if (nextPosition < firstItem) {
            //在当前屏幕之前，直接滚动到该位置
            recyclerView.smoothScrollToPosition(nextPosition);

        } else if (nextPosition < lastItem) {
            //在当前屏幕之中，滚动到该项的顶部
            int top = recyclerView.getChildAt(nextPosition - firstItem).getTop();
            recyclerView.smoothScrollBy(0, top);
        } else {
            //在当前屏幕之后，先滚动到可见，停止后由滚动监听再吸顶
            mShouldScroll = true;
            recyclerView.smoothScrollToPosition(nextPosition);
        }
    }

    @Override
    public void dismiss() {
        if (isDetached()) { //如果已经和Activity 解除关联，直接返回
            return;
        }
        if (!isAdded()) { //如果fragment没有附属到activity或者被移除了,直接返回
            return;
        }
        // Any other page value does nothing.
        switch (AdConfig.currentPage) {
            case "my_wallet":
                if (MyPageMenuUtils.getMenuItemByCode("app_h5_shourumingxi")!=null){
                    startActivity(TaskContreActivity.getIntent(getTopActivity(), MyPageMenuUtils.getMenuItemByCode("app_h5_shourumingxi").getLinkurl(),"app_h5_shourumingxi"));
                }else {
                    AdTrackingUtils.openPageByMenuCode("app_h5_shourumingxi",getTopActivity());
                }
                break;
            default:
                break;
        }
    }
}
