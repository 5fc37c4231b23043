/*
 * Shows a two-tab pager, with invite first and task center second, under a title bar with a friend
 * icon and a countdown button that starts a chain of rewarded ads. initView injects the views,
 * registers for EventBus, creates the presenter and then builds the title, pager, listeners and
 * tabs in that order. Task state from the presenter drives the tab dot, the countdown and the
 * isCanClick flag. Tapping the countdown when it is open fetches a list of per-round gold amounts
 * and shows a reward dialog. reward() then adds up gold across rounds, using AdConfig's static
 * round counter and pending gold, until resetRewardDate ends the chain. EventBus events switch
 * tabs and update the friend dot.
 */
package com.sky.sea.home.main;

import app.dialog.FirstOpenTracker;

import app.session.UserSession;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valdevik.badgeview.Badge;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.BaseFragmentAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.WebViewPageBean;
import com.sky.sea.net.request.GetAppTaskStateRequest;
import com.sky.sea.net.request.GetIncentiveGoldReq;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.GetAppTaskStateResponse;
import com.sky.sea.net.response.GetIncentiveGoldResp;
import com.sky.sea.net.response.GetMyApprenticeNumResponse;
import com.sky.sea.util.MyPageMenuUtils;
import com.sky.sea.util.AdListPositionHelper;
import com.sky.sea.util.dialog.AdViewRewardSuccessDialog;
import com.sky.sea.util.RewardAdManager;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.RandomUtils;
import com.sky.sea.util.CountDownTimerHelper;
import com.sky.sea.weight.BaseRewardDialog;

import eventbus.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;

import ui.tabs.WebPageTabAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import callback.TaskRewardContract;
import callback.TaskRewardView;

import app.presenter.TaskRewardPresenter;

import app.config.AdConfig;

import livedata.LiveDataBus;

import popup.config.PopupBuilder;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements TaskRewardView so the presenter built in initView can report task state, the
 * incentive gold list, loading state and messages back to this fragment.
 */
public class HomeWebViewPageFragment extends BaseFragment implements TaskRewardView {


    @ViewInject(R.id.title_iv_left_image)
    private ImageView title_iv_left_image;                                   // 头部的左边图像

    @ViewInject(R.id.title_iv_title)
    private ImageView title_iv_title;                                        // 头部的标题图像

    @ViewInject(R.id.title_iv_right_image)
    private ImageView title_iv_right_image;                                  // 头部的右边图像

    @ViewInject(R.id.title_ll_right_countdown)
    private RelativeLayout title_ll_right_countdown;                         // 头部的右边倒计时的父布局

    /**
     * Shows the remaining time as minutes and seconds while the countdown runs, and "+gold" once a
     * claim is open.
     */
    @ViewInject(R.id.title_tv_right_text_count_down)
    private TextView title_tv_right_text_count_down;

    @ViewInject(R.id.fl_content)
    public FrameLayout fl_content;

    @ViewInject(R.id.magic_indicator)
    public MagicIndicator magic_indicator;

    /**
     * Loading view added to fl_content and hidden straight away; its retry click calls initData.
     */
    private com.sky.sea.util.view.EmptyView emptyView;

    private BaseFragmentAdapter fragmentAdapter;

    private WebPageTabAdapter navigatorAdapter;

    @ViewInject(R.id.vp_article)
    public ViewPager vp_article;

    /**
     * Tab titles kept by index in step with fragments; both lists are handed to the adapters, so
     * changing them and then notifying refreshes the pager and the tabs.
     */
    private List<WebViewPageBean> data = new ArrayList<WebViewPageBean>();

    private List<Fragment> fragments = new ArrayList<Fragment>();

    /**
     * Dot on the left friend icon; setBadgeNumber(-1) draws a plain dot and 0 hides it.
     */
    private Badge mCountbadgeview = null;

    /**
     * Dot on the tab indicator, driven by the task red point state in getAppTaskStateSuccess.
     */
    private Badge mTsakBadge = null;

    /**
     * Gold amounts for the follow-up rounds, as strings parsed from the comma-separated
     * incentiveGolds; entry 0 is offered for the round after the first.
     */
    private ArrayList<String> goldlist = new ArrayList<>();

    /**
     * mRewardGold adds up the gold earned over one chain and is shown in a toast on reset;
     * mRandomNum is the most rounds allowed, drawn from nummin..nummax and capped at the goldlist
     * size.
     */
    private int mRewardGold, mRandomNum;

    /**
     * Latest task state; until the first success it is null and the countdown click returns early.
     */
    private GetAppTaskStateResponse taskStateResponse;
    /**
     * False while the countdown ticks or when the feature is off; true once the timer finishes or
     * when there is no view time.
     */
    private boolean isCanClick;
    /**
     * When the last task state arrived; the click handler compares the time since then against
     * ttlSecond.
     */
    private long creatTime;

    /***
     * 计时器
     */
    private CountDownTimerHelper timeCount;

    private TaskRewardContract presenter;

    /**
     * Sends the current user id; the result arrives in getAppTaskStateSuccess.
     */
    private void getAppTaskState() {
        presenter.getAppTaskState(new GetAppTaskStateRequest(UserSession.getUserId()));
    }

    /**
     * Set only when the reward position is enabled; passed to requestRewardAd for follow-up
     * rounds, and a successful ad calls reward() again.
     */
    private RewardAdManager.RewardCallback rewardInterface;

    /**
     * Result arrives in getIncentiveGoldSuccess, which refills goldlist.
     */
    private void getIncentiveGold() {
        presenter.getIncentiveGold(new GetIncentiveGoldReq());
    }


    /**
     * Must run before initData and before any task state arrives, because it creates the adapters
     * that initData notifies and the tab badge that getAppTaskStateSuccess uses.
     */
    private void initAllView() {
        com.valdevik.badgeview.QBadgeView qBadgeView = new com.valdevik.badgeview.QBadgeView(getTopActivity());
        // Binds the task dot to the whole indicator and offsets it by 0 and 5.
        mTsakBadge = qBadgeView.bindTarget(magic_indicator).setGravityOffset(0, 5, true);
        emptyView = new com.sky.sea.util.view.EmptyView(getTopActivity(), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                initData();
            }
        });
        // The loading state is set and the view attached but then hidden, so the pager shows at
        // once.
        emptyView.showLoading();
        fl_content.addView(emptyView.getView());
        emptyView.setVisible(false);

        // Uses the child fragment manager, so the tab fragments belong to this fragment.
        fragmentAdapter = new BaseFragmentAdapter(fragments, getChildFragmentManager());
        vp_article.setAdapter(fragmentAdapter);

        CommonNavigator tabNavigator = new CommonNavigator(getContext());
        navigatorAdapter = new WebPageTabAdapter(getContext(), data, vp_article);
        tabNavigator.setAdapter(navigatorAdapter);
        magic_indicator.setNavigator(tabNavigator);
    }


    /**
     * Fixed tab order: index 0 is InviteFragment and index 1 is TaskCenterFragment, which
     * onPageSelected, onVisible and the EventBus handler all rely on.
     */
    private void initData() {
        fragments.add(new InviteFragment());
        fragments.add(new TaskCenterFragment());
        data.add(new WebViewPageBean(getString(R.string.invita_tab)));
        data.add(new WebViewPageBean(getString(R.string.task_tabbar)));
        fragmentAdapter.notifyDataSetChanged();
        navigatorAdapter.notifyDataSetChanged();
        // Restores the tab last stored in MainActivity.selectPosition only if it is in range; for
        // example a stored 2 with two fragments is ignored and the pager stays on tab 0.
        if (MainActivity.selectPosition < fragments.size() && vp_article != null) {
            vp_article.setCurrentItem(MainActivity.selectPosition);
        }
    }


    /**
     * Forwards each pager callback to the MagicIndicator by hand so the tab highlight follows
     * swipes.
     */
    private void initListener() {
        vp_article.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                magic_indicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int selectPosition) {
                magic_indicator.onPageSelected(selectPosition);
                // Tab 1 needs a login: a logged-out user is sent to login and moved back to tab 0,
                // and the return skips saving the position and broadcasting it.
                if (selectPosition == 1) {
                    mAnalytics.logEvent("Invite", MainApplication.getAnalyticsBundle("invite_top_tab_offer"));
                    if (UserSession.getUserId().isEmpty()) {
                        new FirstOpenTracker().startLoginActivity(getTopActivity());
                        vp_article.setCurrentItem(0);
                        return;
                    }

                } else {
                    mAnalytics.logEvent("Invite", MainApplication.getAnalyticsBundle("invite_top_tab_invite"));
                }
                // Stored statically so initData can restore it, then posted on LiveDataBus for
                // listeners on changeTaskInviteTab.
                MainActivity.selectPosition = selectPosition;
                LiveDataBus.Companion.get().with(LiveDataConst.changeTaskInviteTab).postValue(selectPosition);
                // Logs a screen_view named after the fragment class, for example
                // "TaskCenterFragment_page", only when the index is within the list.
                if (fragments != null && fragments.size() > selectPosition && selectPosition >= 0 && MainApplication.getInstance() != null)
                    MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view",
                            MainApplication.getScreenBundle(fragments.get(selectPosition).getClass().
                                    getSimpleName() + "_page", fragments.get(selectPosition).getClass().getSimpleName()));

            }
        });
    }


    /**
     * Does nothing when the ad position is off, so rewardInterface stays unset; otherwise it sets
     * the callback and preloads an ad.
     */
    private void initRewardAdUtil(String adPositionCode) {
        if (AdListPositionHelper.isAdPositionEnabled(adPositionCode)) {
            rewardInterface = new RewardAdManager.RewardCallback() {
                @Override
                public void onReward(boolean success, String adPositionCode, String placementId, String adNetwork, String ecpm, String cachedEcpm) {
                    if (success) {
                        reward();
                    }
                }
            };

            RewardAdManager.getInstance().preloadRewardAd();
        }

    }


    /**
     * Sets up the friend icon with its dot, and the countdown button that starts the reward chain.
     */
    private void initTitle() {
        this.title_iv_left_image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mAnalytics.logEvent("Invite", MainApplication.getAnalyticsBundle("invite_top_friend"));
                // The analytics event is logged before the throttle check, so repeated taps still
                // log.
                if (ClickThrottle.isRepeatedAction(R.id.title_iv_left_image)) {
                    return;
                }
                if (UserSession.getUserId().isEmpty()) {
                    new FirstOpenTracker().startLoginActivity(getTopActivity());
                    return;
                }
                // Opens the invite-friend page using the link of the "app_h5_invitefriend" menu
                // item.
                startActivity(TaskContreActivity.getIntent(getTopActivity(), MyPageMenuUtils.getMenuItemByCode("app_h5_invitefriend").getLinkurl()));
                // Opening the page clears both the local dot and MainActivity's count.
                if (mCountbadgeview != null) {
                    mCountbadgeview.setBadgeNumber(0);
                    MainActivity.reSetBageNum();
                }
            }
        });
        title_iv_left_image.setImageResource(R.drawable.icon_friend);
        title_iv_left_image.setVisibility(View.VISIBLE);
        mCountbadgeview = new com.valdevik.badgeview.QBadgeView(getTopActivity()).bindTarget(title_iv_left_image).setGravityOffset(5, 2, true);
        // Shows the dot when MainActivity's friend count is positive, otherwise hides it.
        if (MainActivity.mFriendNum > 0) {
            mCountbadgeview.setBadgeNumber(-1);
        } else {
            mCountbadgeview.setBadgeNumber(0);
        }

        // The checks run in order: throttle, login, task state loaded, activity present. Only then
        // does isCanClick decide the dialog.
        title_ll_right_countdown.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mAnalytics.logEvent("Invite", MainApplication.getAnalyticsBundle("invite_top_100"));

                if (ClickThrottle.isRepeatedAction(v.getId())) {
                    return;
                }
                if (UserSession.getUserId().isEmpty()) {
                    new FirstOpenTracker().startLoginActivity(getTopActivity());
                    return;
                }
                if (taskStateResponse == null) {
                    return;
                }
                if (getTopActivity() == null) {
                    return;
                }
                // While the countdown runs, the tap shows AdViewRewardSuccessDialog with the base
                // gold instead of starting a chain.
                if (isCanClick) {
                    // Also requires ttlSecond to have passed since the state arrived; for example
                    // with ttlSecond 30, a tap within 30000 ms shows AdNotAvailableDialog.
                    if (System.currentTimeMillis() - creatTime > taskStateResponse.getTtlSecond() * 1000L) {
                        if (AdListPositionHelper.isAdPositionEnabled("reward_active_top")) {
                            // Clears the previous chain and draws a fresh round limit before the
                            // incentive list is requested.
                            resetRewardDate();
                            // With an ad ready, the gold list is fetched; otherwise an ad is
                            // preloaded. The dialog is shown either way.
                            if (RewardAdManager.getInstance().isRewardAdReady()) {
                                getIncentiveGold();
                            } else {
                                RewardAdManager.getInstance().preloadRewardAd();
                            }
                            // Shows the base gold, and a reward calls reward() to count round 0.
                            BaseRewardDialog.RewardDialogBuilder.showReward(getTopActivity(), false, false, false, null, "taskClick",
                                    taskStateResponse.getAdcolonyGold(), "",
                                    new BaseRewardDialog.RewardCallback() {
                                        @Override
                                        public void onRewarded(@NonNull String adType) {
                                            reward();
                                        }

                                        @Override
                                        public void onDismissed(@NonNull String adType) {
                                            //没有关闭事件
                                        }
                                    });
                        }
                    } else {
                        new PopupBuilder.DialogBuilder(getTopActivity())
                                .applyTo(new com.sky.sea.util.dialog.AdNotAvailableDialog(getTopActivity()))
                                .show();
                    }

                } else {
                    new PopupBuilder.DialogBuilder(getTopActivity())
                            .applyTo(new AdViewRewardSuccessDialog(getTopActivity(), taskStateResponse.getAdcolonyGold(), true))
                            .show();
                }

            }
        });
    }


    /**
     * Adds up gold across chained ads on the UI thread. Example: base "50", goldlist [80,100],
     * mRandomNum 2. Round 0 adds 50 and offers 50 then 80. Continuing sets round 1 with pending
     * 80, and the next reward adds 80 for 130 and offers 80 then 100. Continuing sets round 2 with
     * pending 100. The next reward adds 100 for 230, and since 2 < 2 fails, reset toasts 230.
     */
    private void reward() {
        if (getTopActivity() != null && !getTopActivity().isFinishing()) {
            getTopActivity().runOnUiThread(() -> {
                try {
                    // For rounds after the first, the button shows the gold of the previous list
                    // entry.
                    int rappingNum = AdConfig.rewardRound - 1;
                    if (taskStateResponse != null) {
                        // With no allowed rounds or an empty list, only the base gold is counted
                        // and the chain ends at once.
                        if (mRandomNum > 0 && goldlist.size() > 0) {
                            if (AdConfig.rewardRound == 0) {
                                mRewardGold += Integer.valueOf(taskStateResponse.getAdcolonyGold());
                            } else {
                                mRewardGold += AdConfig.pendingGold;
                                AdConfig.pendingGold = 0;
                            }
                            // Another round is offered only below both the drawn limit and the
                            // list length, and only if the position is enabled and an ad is ready.
                            if (AdConfig.rewardRound < mRandomNum && AdConfig.rewardRound < goldlist.size()) {
                                if (AdListPositionHelper.isAdPositionEnabled("reward_active_top") &&
                                        RewardAdManager.getInstance().isRewardAdReady()) {

                                    String nextGold;
                                    String btnGlod;
                                    if (AdConfig.rewardRound > 0) {
                                        btnGlod = goldlist.get(rappingNum);
                                        nextGold = goldlist.get(AdConfig.rewardRound);
                                    } else {
                                        btnGlod = taskStateResponse.getAdcolonyGold();
                                        nextGold = goldlist.get(0);
                                    }

                                    BaseRewardDialog.RewardDialogBuilder.showReward(getContext(), true, false, false, null, "taskReward", btnGlod, nextGold
                                            , new BaseRewardDialog.RewardCallback() {
                                                @Override
                                                public void onRewarded(@NonNull String adType) {
                                                    // Continuing needs an ad ready for this position; it
                                                    // moves the round on, keeps nextGold as pending for
                                                    // the next reward() and requests the ad with
                                                    // rewardInterface.
                                                    if (RewardAdManager.getInstance().isRewardAdReadyFor("reward_active_top")) {
                                                        AdConfig.rewardRound++;
                                                        AdConfig.pendingGold = Integer.valueOf(nextGold);
                                                        RewardAdManager.getInstance().requestRewardAd("reward_active_top", rewardInterface, true);
                                                    } else {
                                                        resetRewardDate();
                                                    }
                                                }

                                                @Override
                                                public void onDismissed(@NonNull String adType) {
                                                    // Closing the dialog ends the chain and toasts the
                                                    // total so far.
                                                    resetRewardDate();
                                                }
                                            });

                                } else {
                                    resetRewardDate();
                                }
                            } else {
                                resetRewardDate();
                            }
                        } else {
                            mRewardGold += Integer.valueOf(taskStateResponse.getAdcolonyGold());
                            resetRewardDate();
                        }

                        // When the round counter is still 0 here (the first pass, or after a reset
                        // above), the task state is fetched again so the countdown restarts.
                        if (AdConfig.rewardRound == 0 && !UserSession.getUserId().isEmpty()) {
                            getAppTaskState();
                        }
                    }
                } catch (Exception e) {

                }
            });
        }

    }

    /**
     * Toasts the total if any, clears the gold list and the shared round and pending values, and
     * draws a new round limit from the position's nummin..nummax; if they are empty or not
     * numbers, mRandomNum keeps its old value.
     */
    private void resetRewardDate() {
        if (mRewardGold > 0) {
            ToastUtils.showLongMessage(getTopActivity(), getString(R.string.claimed_coins, "" + mRewardGold));
        }
        goldlist.clear();
        AdConfig.rewardRound = 0;
        AdConfig.pendingGold = 0;
        mRewardGold = 0;
        AdListPositionResponse adListResponse = AdListPositionHelper.getAdPositionByCode("reward_active_top");
        if (null != adListResponse) {
            try {
                String numMin = adListResponse.getNummin();
                String numMax = adListResponse.getNummax();
                if (!TextUtils.isEmpty(numMin) && !TextUtils.isEmpty(numMax)) {
                    mRandomNum = RandomUtils.randomInt(Integer.valueOf(numMin), Integer.valueOf(numMax));
                }
            } catch (Exception e) {

            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Views are injected before any init step touches them, and the presenter exists before any
     * task request.
     */
    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_layout_home_web_viewpage, null);
        ViewUtils.inject(this, view);
        EventBusHelper.getInstance().register(this);
        presenter = new TaskRewardPresenter(this);
        initTitle();
        initAllView();
        initListener();
        initData();
        return view;
    }


    /**
     * Pairs with the register call in initView so events stop after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }


    /** name 为 1 时跳到任务页，否则跳到邀请页
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WebViewPageBean webViewPageBean) {
        // A name of "1" selects the task tab if it exists; any other name, including null, selects
        // the invite tab.
        if (webViewPageBean != null) {
            if (webViewPageBean.getName() != null && webViewPageBean.getName().equals("1")) {//1是jump任务
                if (vp_article != null && fragments.size() > 1) {
                    vp_article.setCurrentItem(1);
                }
            } else {
                if (vp_article != null && fragments.size() > 0) {
                    vp_article.setCurrentItem(0);
                }
            }

        }
    }

    /**
     * 处理我的朋友数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetMyApprenticeNumResponse response) {
        // A positive total shows the friend dot and zero hides it; a total that cannot be parsed
        // leaves the dot unchanged.
        if (response != null) {
            if (mCountbadgeview != null) {
                try {
                    int totalnum = Integer.valueOf(response.getTotalnum());
                    if (totalnum > 0) {
                        mCountbadgeview.setBadgeNumber(-1);
                    } else {
                        mCountbadgeview.setBadgeNumber(0);
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A logged-in user gets fresh task state and ad setup each time the fragment becomes visible;
     * a logged-out user is moved to the invite tab.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        if (!UserSession.getUserId().isEmpty()) {
            getAppTaskState();
            initRewardAdUtil("reward_active_top");
        } else {
            if (vp_article != null) {
                vp_article.setCurrentItem(0);
            }
        }


        // 上报当前 tab 页面的 screen_view 埋点
        if (fragments != null && vp_article != null && fragments.size() > vp_article.getCurrentItem()
                && vp_article.getCurrentItem() >= 0 && MainApplication.getInstance() != null)
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view",
                    MainApplication.getScreenBundle(fragments.get(vp_article.getCurrentItem()).getClass().
                            getSimpleName() + "_page", fragments.get(vp_article.getCurrentItem()).getClass().getSimpleName()));

    }


    /******************** task reward **********************/

    @Override
    public void getAppTaskStateSuccess(final GetAppTaskStateResponse response) {

        // A null response hides the countdown area and leaves the previous state in place.
        if (response != null) {
            {
                creatTime = System.currentTimeMillis();
                taskStateResponse = response;
                // "0" hides the task dot and any other value shows it.
                if ("0".equals(response.getTaskRedPointState())) {
                    mTsakBadge.setBadgeNumber(0);
                } else {
                    mTsakBadge.setBadgeNumber(-1);
                }
                // Only an adcolonyFlag of "1" shows the countdown; any other value hides it and
                // keeps taps locked.
                if (response.getAdcolonyFlag().equals("1")) {
                    title_ll_right_countdown.setVisibility(View.VISIBLE);
                    if (timeCount != null) {
                        timeCount.onFinish();
                    }
                    // ttl is in seconds and becomes milliseconds with a one-second tick.
                    timeCount = new CountDownTimerHelper(Long.parseLong(response.getTtl()) * 1000, 1000, new CountDownTimerHelper.TickListener() {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Examples: 5000 ms shows "00:05" and 75000 ms shows "1:15"; an hour
                            // or more leaves the text empty.
                            String time = "";
                            // 把毫秒转化为分钟和秒的格式
                            if (millisUntilFinished < 1 * 60 * 1000) {//小于1分钟
                                long second = (millisUntilFinished % (60 * 1000)) / 1000;
                                if (second < 10) {
                                    time = "00:" + "0" + second;
                                } else {
                                    time = "00:" + second;
                                }
                            } else if (millisUntilFinished >= 1 * 60 * 1000 && millisUntilFinished < 1 * 60 * 60 * 1000) {//小于1小时
                                long second = (millisUntilFinished % (60 * 1000)) / 1000;
                                if (second < 10) {
                                    time = ((millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000)) + ":" + "0" + second;
                                } else {
                                    time = ((millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000)) + ":" + second;
                                }
                            }
                            title_tv_right_text_count_down.setText(time);
                            // Each tick keeps the button locked until finish.
                            isCanClick = false;
                        }

                        @Override
                        public void finish() {
                            // At the end, the base gold is shown and claims are allowed.
                            title_tv_right_text_count_down.setText("+" + response.getAdcolonyGold());
                            isCanClick = true;
                        }
                    });
                    // isViewTime "1" means a wait is running, so the timer starts; otherwise the
                    // claim is open at once.
                    if (response.getIsViewTime().equals("1")) {
                        isCanClick = false;
                        timeCount.start();
                    } else {
                        isCanClick = true;

                        if (timeCount != null) {
                            timeCount.onFinish();
                        }
                        title_tv_right_text_count_down.setText("+" + response.getAdcolonyGold());
                    }
                } else {
                    isCanClick = false;
                    title_ll_right_countdown.setVisibility(View.GONE);
                }
            }
        } else {
            title_ll_right_countdown.setVisibility(View.GONE);
        }

    }


    /**
     * Clears the list first, so an empty or null response leaves no follow-up rounds; with
     * entries, the round limit is capped, for example from 5 down to a list of 3.
     */
    @Override
    public void getIncentiveGoldSuccess(GetIncentiveGoldResp response) {
        goldlist.clear();
        if (response != null) {
            if (!TextUtils.isEmpty(response.incentiveGolds)) {
                String[] temp = response.incentiveGolds.split(",");
                if (temp != null && temp.length > 0) {
                    goldlist.addAll(Arrays.asList(temp));
                    if (mRandomNum > goldlist.size()) {
                        mRandomNum = goldlist.size();
                    }
                }
            }

        }
    }

    /**
     * Called by the presenter around its requests to show and hide a loading dialog.
     */
    @Override
    public void showLoadingDia(String msg) {
        app.dialog.LoadingDialog.show(getContext(), msg);
    }

    @Override
    public void cancelLoadingDia() {
        app.dialog.LoadingDialog.dismiss();
    }

    /**
     * Shows presenter messages as a long toast.
     */
    @Override
    public void msg(String msg) {
        ToastUtils.showLongMessage(getContext(), msg);
    }


    @Override
    public void sendScreenEvent() {

    }
}
