/*
 * Hosts two article-list tabs (a hot list and a new list) in a ViewPager with a tab indicator, and
 * runs a reading-reward loop on a draggable floating progress circle. After the presenter delivers
 * the reward config, scroll callbacks from the child list fragments advance the circle by turnonce
 * per qualifying scroll. Each qualifying scroll also appends a RecordInfo to a browse record
 * stored on the device. When the circle reaches MAXValue a treasure icon appears; tapping it sends
 * the stored records to the server and shows gold or rewarded-ad dialogs. Tip bubbles next to the
 * floating view go through mHandler, a Timer task nudges the user to scroll when idle, and
 * progress is saved to and reloaded from AppLogger under "award_progress" as the page hides and
 * shows.
 */
package com.sky.sea.home.main.find;

import app.dialog.LoadingDialog;
import appcore.module.base.presenter.ReadRewardPresenter;
import appcore.module.base.presenter.view.IReadRewardView;
import appcore.module.base.adapter.ArticleNavigatorAdapter;
import app.common.core.presenter.contract.RewardCounter;
import app.session.UserSession;
import app.common.core.net.ApiRequests;
import app.common.core.net.ApiResult;
import core.app.main.util.dialog.LoginGuide;
import appcore.module.base.util.guide.ScrollTipHelper;
import appcore.module.base.util.RewardAdUtil;
import core.app.main.util.ClickFilter;
import core.app.main.util.AppLinkConfig;
import com.sky.sea.util.ToastUtils;
import common.app.main.util.DragBoundsUtil;
import appcore.module.base.util.ArticleBrowserRecordStore;
import appcore.module.base.util.DateUtil;
import common.app.main.util.AdListCache;
import appcore.module.base.util.ReadTaskDataStore;
import app.module.ui.util.ScreenUtil;
import com.app.common.util.ResUtils;
import appcore.module.base.util.SoundPlayer;
import popup.config.PopupBuilder;

import storage.prefs.local.impl.AppLogger;

import core.novel.common.util.TabNavigator;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lxj.xpopup.core.BasePopupView;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.BaseFragmentAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.callback.IProgressMaxListener;
import com.sky.sea.callback.IRedTipDismisListener;
import com.sky.sea.callback.ScrollCallback;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.request.ArticleValidReadRewardRequest;
import com.sky.sea.net.request.GetReadRewardConfigRequest;
import com.sky.sea.net.request.RecordInfo;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.ArticleValidReadRewardResponse;
import com.sky.sea.net.response.GetReadRewardConfigResponse;
import com.sky.sea.net.response.ReadTaskRecordResponse;
import com.sky.sea.util.dialog.ReadRewardGoldShowVideDialog;
import com.sky.sea.util.dialog.ReadRewardVideDialog;
import com.sky.sea.util.dialog.ReadRewardVideGoldDialog;
import com.sky.sea.weight.DragView;
import com.sky.sea.weight.ReadGroupProgressView;
import com.sky.sea.weight.ReadTaskProgressView;
import com.sky.sea.weight.ShowTipTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFindPageFragment extends BaseFragment implements View.OnClickListener, IReadRewardView, ScrollCallback, SensorEventListener, IProgressMaxListener, IRedTipDismisListener, RewardAdUtil.RewardAdListener {
    /**
     * Position code sent with the reward-config request in initData.
     */
    private final String POSITIONCODE = "findList";
    @ViewInject(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    @ViewInject(R.id.vp_article)
    public ViewPager vp_article;
    @ViewInject(R.id.fl_content)
    public FrameLayout fl_content;
    @ViewInject(R.id.dragView)
    public DragView dragView;
    @ViewInject(R.id.roundProgress)
    public ReadGroupProgressView roundProgress;
    @ViewInject(R.id.tv_words)
    public ShowTipTextView tv_words;
    @ViewInject(R.id.read_task_progress)
    public ReadTaskProgressView read_task_progress;
    @ViewInject(R.id.v_placeholder)
    public View v_placeholder;
    /**
     * Tab titles and their fragments are kept in parallel lists: initData adds to both in the same
     * order, so the title at index i labels fragment i.
     */
    private List<String> data = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private BaseFragmentAdapter fragmentAdapter;
    private ArticleNavigatorAdapter navigatorAdapter;
    private ReadRewardPresenter presenter;

    /**
     * Message codes handled by mHandler; setShowText schedules HIDE_SCROLL 3000 ms after any tip
     * it shows, so a tip never stays up on its own.
     */
    public final int SHOW_SCROLL = 8;//展示动画
    public final int HIDE_SCROLL = 9;//移除动画
    public final int SHOW_TIMEOUT = 10;//展示请选择一篇进行阅读
    public final int SHOW_LOGIN = 15;//请先登陆
    @ViewInject(com.sky.sea.cashzine.R.id.title_iv_left_image)
    private ImageView title_iv_left_image;
    public final int SHOW_CLICK_COLLECT = 16;//请点击领取当前收集宝箱
    /**
     * Cached screen size in pixels; zero means not yet measured, and the value is read lazily on
     * first use.
     */
    private int screenHeight;
    private int screenWidth;
    /**
     * Progress value before the latest increment, used as the start point of the circle animation.
     */
    private int startProgress;
    /**
     * Time of the last counted scroll; a new scroll counts only after mTurnprogress seconds have
     * passed, and ProgressTimerTask compares it with delayedTime to decide on the idle tip.
     */
    public long awardTime;
    /**
     * Time the last full circle was accepted in onProgressMaxListener, used to ignore repeated max
     * callbacks within mTurnprogress seconds.
     */
    private long lastupLoadTime;
    /**
     * Start of the counting window; scrolls more than mSecondthresold seconds after this time are
     * ignored until onVisible resets it.
     */
    public long openTime;
    private String getRewardgold;
    /**
     * Static, so the value is shared by every instance; initView sets it back to 0 so no scroll
     * counts before the config arrives.
     */
    public static int mTurnprogress = 0;//阅读奖励：阅读累计时间
    public static int mSecondthresold = 0;//阅读奖励：阅读停留时间
    /**
     * A single reusable record that scroll and gyroscope data are written into before it is
     * appended to the stored list in setProgress.
     */
    private RecordInfo recordInfo = new RecordInfo();
    /**
     * Set once the config response arrives; scroll counting and the idle timer task both wait for
     * it.
     */
    public boolean isLoadFinish = false;
    /**
     * Lets the first non-zero scroll after opening count at once, without waiting for the
     * mTurnprogress interval.
     */
    public boolean isFristOpen = false;
    /**
     * Progress added per counted scroll, computed as MAXValue / mSlidethresold with integer
     * division, e.g. 100 / 3 = 33.
     */
    private int turnonce;//阅读奖励：滑动阈值比率值
    private int mSlidethresold = 0;//阅读奖励：最大滑动阈值比率
    private TranslateAnimation mHiddenAction;
    private TranslateAnimation mShowAction;
    public final int MAXValue = 100;
    private int mProgress = 0;//阅读奖励：阅读总进度
    /**
     * Updated in onResume and onPause; the server's scroll-tip popup is only shown while this is
     * true.
     */
    private boolean isFront = false;//是否在前台

    private Sensor gyroSensor;
    private SensorManager sensorManager;
    private TimerTask mTimerTask;
    private GetReadRewardConfigResponse mReadRewardRsp;
    /**
     * Idle interval in seconds, used both as the Timer period and as the threshold in
     * ProgressTimerTask.
     */
    private int delayedTime = 9;//秒
    /**
     * A java.util.Timer that has been cancelled rejects new schedules, so after a cancel here the
     * idle task cannot be restarted on this instance.
     */
    private Timer mTimer = new Timer();
    /**
     * Rewarded-ad helper, built in initRewardAdUtil only when ads are enabled and an ad position
     * is cached.
     */
    private RewardAdUtil mRewardAdUtil;//阅读金币：激励广告对象

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_layout_home_find_viewpage, null);
        ViewUtils.inject(this, view);
        presenter = new ReadRewardPresenter(this);
        initTitle();
        initAllView();
        initListener();
        initData();
        initGyroSensor();
        isFristOpen = true;
        isLoadFinish = false;
        mTurnprogress = 0;
        mProgress = AppLogger.getInt("award_progress", 0);
        roundProgress.setProgressByInit(mProgress);
        awardTime = System.currentTimeMillis();
        openTime = System.currentTimeMillis();
        return view;
    }

    private void initTitle() {
        // The invite button is hidden below, but its handler still checks for a logged-in user and
        // either shows the login guide or opens the invite page.
        title_iv_left_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnalytics.logEvent("Invite", MainApplication.getAnalyticsBundle("invite_top_friend"));
                if (!ClickFilter.isFastClick(com.sky.sea.cashzine.R.id.title_iv_left_image)) {
                    if (UserSession.getUserId().isEmpty()) {
                        new LoginGuide().show(getTopActivity());
                    } else {
                        startActivity(TaskContreActivity.getIntent(getTopActivity(), AppLinkConfig.get("app_h5_invitefriend").getLinkurl()));
                    }
                }
            }
        });
        title_iv_left_image.setImageResource(R.drawable.icon_friend);
        title_iv_left_image.setVisibility(View.GONE);
    }

    private void initAllView() {
        //初始化文章MagicIndicator
        fragmentAdapter = new BaseFragmentAdapter(fragments, getChildFragmentManager());
        vp_article.setAdapter(fragmentAdapter);
        TabNavigator commonNavigator = new TabNavigator(getContext());
        navigatorAdapter = new ArticleNavigatorAdapter(getContext(), data, vp_article);
        commonNavigator.setAdapter(navigatorAdapter);
        magic_indicator.setNavigator(commonNavigator);
        if (screenHeight == 0) {
            screenHeight = ScreenUtil.getScreenHeight(getTopActivity());
        }
        int statusBarHeight = getResources().getDimensionPixelSize(R.dimen.dp_10);
        int navigationBarHeight = getResources().getDimensionPixelSize(R.dimen.dp_250);
        int top = DragBoundsUtil.between(statusBarHeight, screenHeight - navigationBarHeight);
        dragView.setDragMargins(statusBarHeight, top, 0, 0);
    }

    private void initData() {
        //初始化tab
        fragments.add(new DiscussFragment(1, this::ScrollBack));//最热
        fragments.add(new DiscussBestNewFragment(this::ScrollBack));//最新
        data.add(getString(R.string.best_hot));
        data.add(getString(R.string.best_new));
        fragmentAdapter.notifyDataSetChanged();
        navigatorAdapter.notifyDataChanged();
        // The config request is asynchronous; its result arrives in getReadRewardConfigSuccess,
        // which turns on reward counting.
        presenter.getReadRewardConfig(new GetReadRewardConfigRequest("", POSITIONCODE));
    }

    private void initGyroSensor() {
        // Without a gyroscope the record is marked once here, and the registration in scrolledToDo
        // is skipped because gyroSensor stays null.
        sensorManager = ContextCompat.getSystemService(getTopActivity(), SensorManager.class);
        gyroSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (gyroSensor == null) {
            recordInfo.setGyroSensor("无陀螺仪");
        }
    }

    private void initListener() {
        // Touching the floating view hides any tip; a click either collects the treasure or opens
        // the rules page.
        dragView.setOnDragViewClickListener((view) -> onDragViewClick(view));
        dragView.setOnDragViewTouchDownListener((view) -> onDragViewTouchDown(view));
        roundProgress.setProgressMaxListener(this);
        vp_article.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magic_indicator.onPageSelected(position);
                // The bounds check keeps the analytics call from indexing past the fragment list
                // when a page is selected.
                if(fragments != null && fragments.size() > position && position >= 0 && MainApplication.getInstance() != null){
                    MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view", MainApplication.getScreenBundle(fragments.get(position).getClass().getSimpleName() + "_page", fragments.get(position).getClass().getSimpleName()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magic_indicator.onPageScrollStateChanged(state);
            }
        });
    }

    @OnClick({})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    private void onDragViewClick(View view) {
        // A user id of null, empty or the literal "null" counts as logged out. When the treasure
        // is shown, progress is reset to 0 and saved before the claim request goes out, so a
        // failed request does not restore the full circle. Otherwise the click opens the
        // gold-rules page when that link is configured.
        if (UserSession.getUserId() == null || UserSession.getUserId().isEmpty() || UserSession.getUserId().equals("null")) {
            new LoginGuide().show(getTopActivity());
        } else {
            if (roundProgress.isTreasureShown()) {
                roundProgress.setProgress(0);
                mProgress = 0;
                AppLogger.putInt("award_progress", 0);
                getArticleValidReadReward();
            } else {
                if (AppLinkConfig.get("app_h5_read_reward_gold_rule") != null) {
                    startActivity(TaskContreActivity.getIntent(getTopActivity(), AppLinkConfig.get("app_h5_read_reward_gold_rule").getLinkurl(), "app_h5_read_reward_gold_rule", "0"));
                }
            }
        }
    }

    //滑动状态
    private void onDragViewTouchDown(View view) {
        hideScrollTextView();
    }

    @Override
    public void ScrollBack(int dy) {
        scrolledToDo(dy + "");
    }

    private void scrolledToDo(String scroll) {
        // Counting needs a non-zero mTurnprogress and a config with circle state 1. Logged-out
        // users and scrolls outside the mSecondthresold window after openTime are dropped. For
        // example, with mSecondthresold 60, scrolls more than 60 s after opening return here.
        if (mTurnprogress != 0 && mReadRewardRsp != null && mReadRewardRsp.getCircleState() == 1) {
            if (UserSession.getUserId() == null || UserSession.getUserId().isEmpty()) {
                return;
            }
            if (System.currentTimeMillis() - openTime > 1000 * mSecondthresold) {
                return;
            }
            //取开始时间和滑动结束后的差值
            if (System.currentTimeMillis() - awardTime > mTurnprogress * 1000 && isLoadFinish && !roundProgress.isTreasureShown()) {
                recordInfo.setScroll(scroll);
                awardTime = System.currentTimeMillis();
                isFristOpen = false;
                recordInfo.setIsopen(false);
                // The gyroscope listener is registered on every counted scroll so the next sensor
                // reading lands in recordInfo before it is saved.
                if (sensorManager != null && gyroSensor != null) {
                    sensorManager.registerListener(this, gyroSensor, SensorManager.SENSOR_DELAY_NORMAL);
                }
                setProgress();
            } else {
                // First-open path: the first scroll with a non-zero distance counts even inside
                // the interval, after which isFristOpen is false.
                if (isFristOpen && !"0".equals(scroll)) {
                    recordInfo.setScroll(scroll);
                    awardTime = System.currentTimeMillis();
                    isFristOpen = false;
                    recordInfo.setIsopen(false);
                    if (sensorManager != null && gyroSensor != null) {
                        sensorManager.registerListener(this, gyroSensor, SensorManager.SENSOR_DELAY_NORMAL);
                    }
                    setProgress();
                }
            }
        }
    }

    public void setProgress() {
        // Does nothing when logged out, when both thresholds are zero or less, or when progress
        // sits exactly at MAXValue.
        if (UserSession.getUserId() == null || UserSession.getUserId().isEmpty()) {
            return;
        }
        if (mSlidethresold <= 0 && mTurnprogress <= 0) {
            return;
        }
        if (mProgress == MAXValue) {
            return;
        }
        startProgress = mProgress;
        mProgress += turnonce;//一段时间 进度增加turnonce
        String time = DateUtil.getNowTime();
        // The same fixed article id string is sent in the claim request in
        // getArticleValidReadReward.
        recordInfo.setArticleid("2147483647");
        recordInfo.setScrollTime(time);
        //存储进度和动画时间
        ArticleBrowserRecordStore archiveHelper = new ArticleBrowserRecordStore(getTopActivity());
        ArrayList<RecordInfo> result = null;
        // The record list is loaded from ArticleBrowserRecordStore; if that throws, the JSON copy
        // in AppLogger under "ArticleBrowserRecord" is parsed instead. Saving falls back the same
        // way, so the list keeps growing in whichever store works.
        try {
            result = archiveHelper.load();
        } catch (Exception e) {
            result = (ArrayList<RecordInfo>) RecordInfo.getclazz2(AppLogger.getString("ArticleBrowserRecord", ""));
        }

        if (result == null) {
            result = new ArrayList<>();
        }
        result.add(recordInfo);
        try {
            archiveHelper.save(result);
        } catch (Exception e) {
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            String jsonString = gson.toJson(result);
            AppLogger.putString("ArticleBrowserRecord", jsonString);
        }
        // The same recordInfo object is reused for the next scroll, so it is cleared only after
        // the list has been written.
        recordInfo.cleanDate();
        // Below the maximum, the animation runs for mTurnprogress. Otherwise the duration is
        // scaled to the part that remains. Example: mTurnprogress 5, turnonce 20, startProgress 80
        // gives gressf = 4 per unit, and j = round(20 / 4 + 0.5) = 6, so the animation goes from
        // 80 to 100 over 6.
        if (mProgress < MAXValue) {
            roundProgress.updateProgress(startProgress, mProgress, mTurnprogress);
        } else {
            float gressf = 1.0f * turnonce / mTurnprogress;
            int j = Math.round((100 - startProgress) / gressf + 0.5f);
            roundProgress.updateProgress(startProgress, MAXValue, Math.abs(j));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isFront = false;
        // The circle's current progress and the ad watch counter are saved only when the circle
        // feature is on.
        if (mReadRewardRsp != null && mReadRewardRsp.getCircleState() == 1) {
            AppLogger.putInt("award_progress", (int) roundProgress.getProgress());
            AppLogger.putInt("read_incentive_video_total_num", RewardCounter.watchCount);
        }
        hideScrollTextView();
    }

    private void hideScrollTextView() {
        // Removes the pending hide message and stops both animations, so a tip that is hidden now
        // is not animated again later.
        if (mHandler.hasMessages(HIDE_SCROLL)) {
            mHandler.removeMessages(HIDE_SCROLL);
        }
        if (mHiddenAction != null) {
            mHiddenAction.cancel();
        }
        if (mShowAction != null) {
            mShowAction.cancel();
        }
        tv_words.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        isFront = true;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null || event.sensor.getType() != Sensor.TYPE_GYROSCOPE) {
            return;
        }
        recordInfo.setGyroSensor(event.values[0] + "|" + event.values[1] + "|" + event.values[2]);
        if (event.values[0] != 0 || event.values[1] != 0 || event.values[2] != 0) {
            recordInfo.setGyroSensor(event.values[0] + "|" + event.values[1] + "|" + event.values[2]);
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void sendScreenEvent() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        roundProgress.startProgressAnimation();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mRewardAdUtil != null) {
            mRewardAdUtil.destroy();
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        initRewardAdUtil("content_read_reward");
        if (RewardCounter.needRefresh) {
            hideScrollTextView();
            if (screenHeight == 0) {
                screenHeight = ScreenUtil.getScreenHeight(getTopActivity());
            }
            int statusBarHeight = getResources().getDimensionPixelSize(R.dimen.dp_10);
            int navigationBarHeight = getResources().getDimensionPixelSize(R.dimen.dp_250);
            int top = DragBoundsUtil.between(statusBarHeight, screenHeight - navigationBarHeight);
            dragView.setDragMargins(statusBarHeight, top, 0, 0);
            openTime = System.currentTimeMillis();
            RewardCounter.needRefresh = false;
            if (mReadRewardRsp != null && mReadRewardRsp.getCircleState() == 1) {
                if (mSecondthresold > 0) {
                    if (mHandler.hasMessages(SHOW_TIMEOUT)) {
                        mHandler.removeMessages(SHOW_TIMEOUT);//保证只有一条消息
                    }
                    mHandler.sendEmptyMessageDelayed(SHOW_TIMEOUT, mSecondthresold * 1000);
                }
            }
        }
        // The empty branch covers a logged-in user or a disabled circle; only a logged-out user
        // with the circle on gets the login tip.
        if (!TextUtils.isEmpty(UserSession.getUserId()) ||mReadRewardRsp == null || mReadRewardRsp.getCircleState() != 1) {

        } else {
            mHandler.sendEmptyMessage(SHOW_LOGIN);//请阅读
        }
        // Moves awardTime back by mTurnprogress seconds, so the next scroll passes the interval
        // check. Example: with mTurnprogress 5 and the last count 1 s ago, awardTime becomes 6 s
        // ago.
        awardTime = awardTime - mTurnprogress * 1000;
        // Reloads the value saved in onPause or onInvisible, so the circle matches what was last
        // persisted.
        mProgress = AppLogger.getInt("award_progress", 0);
        roundProgress.setProgressByInit(mProgress);
        reSetReadTask();
        if(fragments != null && vp_article != null && fragments.size() > vp_article.getCurrentItem() && vp_article.getCurrentItem() >= 0 && MainApplication.getInstance() != null){
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view", MainApplication.getScreenBundle(fragments.get(vp_article.getCurrentItem()).getClass().getSimpleName() + "_page", fragments.get(vp_article.getCurrentItem()).getClass().getSimpleName()));
        }
    }




    @Override
    public void onInvisible() {
        super.onInvisible();
        // Saves the current circle value as the page hides, again only when the circle feature is
        // on.
        if (mReadRewardRsp != null && mReadRewardRsp.getCircleState() == 1) {
            AppLogger.putInt("award_progress", (int) roundProgress.getProgress());
        }
        roundProgress.startProgressAnimation();
    }

    /**
     * Runs on the Timer's thread, so it only posts SHOW_SCROLL to mHandler instead of touching
     * views. It fires every delayedTime seconds and posts only when no scroll has counted for
     * longer than that, e.g. more than 9000 ms.
     */
    public class ProgressTimerTask extends TimerTask {

        @Override
        public void run() {
            if (isLoadFinish && mReadRewardRsp != null) {
                long cuTime = System.currentTimeMillis();
                if (cuTime - awardTime > delayedTime * 1000) {
                    mHandler.sendEmptyMessage(SHOW_SCROLL);
                }
            }
        }
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    public void getReadRewardConfigSuccess(GetReadRewardConfigResponse rsp) {
        if (rsp != null) {
            mReadRewardRsp = rsp;
            initReadTaskView(rsp);
            if (rsp.getCircleState() == 1) {
                dragView.setVisibility(View.VISIBLE);
                if (UserSession.getUserId() == null || UserSession.getUserId().isEmpty()) {
                    mHandler.sendEmptyMessage(SHOW_LOGIN);//请阅读
                } else {
                    this.mTimerTask = new ProgressTimerTask();
                    mTimer.schedule(mTimerTask, delayedTime * 1000, delayedTime * 1000);
                }
            } else {
                dragView.setVisibility(View.GONE);
            }
            isLoadFinish = true;
            // A zero in the response keeps the previous threshold, so mTurnprogress stays 0 and
            // counting stays off if the server never sends it.
            if (rsp.getSlidethresold() != 0) {
                mSlidethresold = rsp.getSlidethresold();
            }
            if (rsp.getTurnprogress() != 0) {
                mTurnprogress = rsp.getTurnprogress();
            }
            if (rsp.getSecondthresold() != 0) {
                mSecondthresold = rsp.getSecondthresold();//秒
            }
            // turnonce is only computed for a positive slide threshold; otherwise it keeps its
            // previous value, which starts at 0.
            if (mSlidethresold > 0) {
                turnonce = MAXValue / mSlidethresold;
            }
            if (rsp.getCircleState() == 1) {
                dragView.setVisibility(View.VISIBLE);
                // A single delayed SHOW_TIMEOUT reminds the user to pick an article once
                // mSecondthresold seconds have passed; earlier copies are removed first.
                if (mSecondthresold > 0) {
                    if (mHandler.hasMessages(SHOW_TIMEOUT)) {
                        mHandler.removeMessages(SHOW_TIMEOUT);//保证只有一条消息
                    }
                    mHandler.sendEmptyMessageDelayed(SHOW_TIMEOUT, mSecondthresold * 1000);
                }
            } else {
                // With the circle off, the view is hidden and the idle timer is stopped for good,
                // because a cancelled Timer cannot be scheduled again.
                dragView.setVisibility(View.INVISIBLE);
                if (mTimerTask != null) {
                    mTimerTask.cancel();
                }
                if (mTimer != null) {
                    mTimer.cancel();
                }
            }
        }

    }

    @Override
    public void msg(String m) {
        ToastUtils.showText(getTopActivity(), m);
    }

    /**
     * All tip bubbles are shown and hidden through this handler, which also lets ProgressTimerTask
     * reach the UI from its own thread.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_SCROLL: {
                    // The scroll nudge is skipped while a treasure is waiting, since the user
                    // should collect it instead.
                    if (!roundProgress.isTreasureShown()) {
                        setShowText(getString(R.string.try_scroll), tv_words, HIDE_SCROLL);
                    }
                }
                break;
                case HIDE_SCROLL: {
                    hideText(tv_words);
                }
                break;
                case SHOW_TIMEOUT: {
                    // The timeout cancels the idle task, so no more scroll nudges follow; the
                    // Timer itself stays alive.
                    if (mTimerTask != null) {
                        mTimerTask.cancel();
                        tv_words.setVisibility(View.GONE);
                    }
                    setShowText(getString(R.string.choose_a_post_read), tv_words, HIDE_SCROLL);
                }
                break;
                case SHOW_LOGIN: {//请先登陆
                    setShowText(getString(R.string.read_only), tv_words, HIDE_SCROLL);
                }
                break;
                case SHOW_CLICK_COLLECT: {//请点击领取当前收集宝箱
                    // The collect tip shows only while the treasure icon is still visible when the
                    // message is handled.
                    if (roundProgress.isTreasureShown()) {
                        setShowText(getString(R.string.click_to_collect), tv_words, HIDE_SCROLL);
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    public void setShowText(String text, ShowTipTextView textView, int hideCode) {
        // Places the tip by which quarter of the screen the floating view is in. Example: on a
        // 1080x1920 screen with the view at left 900 and top 300, it is in the top half and on the
        // right, so the tip is shown up-right, dp_120 left of the view and just below it.
        textView.setText(text);
        if (screenHeight == 0) {
            screenHeight = ScreenUtil.getScreenHeight(getTopActivity());
        }
        if (screenWidth == 0) {
            screenWidth = ScreenUtil.getScreenWidth(getTopActivity());
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_words.getLayoutParams();
        if (dragView.getmTop() < screenHeight / 2) {//浮标拖动在中心点的位置-上1/2
            if (dragView.getmLeft() < screenWidth / 2) {
                textView.showUpLeft();
                params.setMargins(dragView.getmLeft() + getResources().getDimensionPixelSize(R.dimen.dp_10), dragView.getmTop() + dragView.getHeight(), 0, 0);
            } else {
                textView.showUpRight();
                params.setMargins(dragView.getmLeft() - getResources().getDimensionPixelSize(R.dimen.dp_120), dragView.getmTop() + dragView.getHeight(), 0, 0);
            }
        } else {//浮标拖动在中心点的位置-下1/2
            // In the lower half the tip goes above the view, so its height is measured first to
            // offset the top margin by that height.
            int textHeight = 0;
            textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            textHeight = textView.getMeasuredHeight();
            if (dragView.getmLeft() < screenWidth / 2) {
                textView.showDownLeft();
                params.setMargins(dragView.getmLeft() + getResources().getDimensionPixelSize(R.dimen.dp_10), dragView.getmTop() - textHeight, 0, 0);
            } else {
                textView.showDownRight();
                params.setMargins(dragView.getmLeft() - getResources().getDimensionPixelSize(R.dimen.dp_120), dragView.getmTop() - textHeight, 0, 0);
            }
        }

        textView.setLayoutParams(params);
        textView.setVisibility(View.VISIBLE);
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, //X轴开始
                Animation.RELATIVE_TO_SELF, 0, //X轴结束位置
                Animation.RELATIVE_TO_SELF, -0.2f, //Y轴开始位置
                Animation.RELATIVE_TO_SELF, -0.0f);//Y轴结束位置
        mShowAction.setRepeatMode(TranslateAnimation.REVERSE);
        mShowAction.setDuration(500);
        textView.startAnimation(mShowAction);

        mHandler.sendEmptyMessageDelayed(hideCode, 3000);
    }

    /**
     * 隐藏文字
     */
    public void hideText(View view) {
        view.setVisibility(View.GONE);

        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, //X轴开始
                Animation.RELATIVE_TO_SELF, 0, //X轴结束位置
                Animation.RELATIVE_TO_SELF, 0, //Y轴开始位置
                Animation.RELATIVE_TO_SELF, -0.2f);//Y轴结束位置
        mHiddenAction.setDuration(500);
        view.startAnimation(mHiddenAction);
    }

    @Override
    public void showLoading(String text) {
        LoadingDialog.show(getTopActivity(), text);
    }

    @Override
    public void onProgressMaxListener(float progress) {
        if (progress == MAXValue) {
            long nowTime = System.currentTimeMillis();
            //当前时间减去上一次领取宝箱时间
            if (nowTime - lastupLoadTime > mTurnprogress * 1000 && mTurnprogress > 0) {
                //保存当前时间，准备下一次点击宝箱
                lastupLoadTime = System.currentTimeMillis();
                // A stored date equal to today means the daily limit was reached, so the circle is
                // reset, records are cleared and only the ad offer may follow. Otherwise the
                // treasure icon appears, and the collect tip is shown at most 10 times in total,
                // counted by "read_record_num".
                if (DateUtil.getToday().equals(AppLogger.getString("everyday_read_record", ""))) {
                    showRewardDialog();
                    roundProgress.setProgress(0);
                    this.mProgress = 0;
                    AppLogger.putInt("award_progress", 0);
                    ToastUtils.showRes(getTopActivity(), R.string.articel_number);
                    cleanReadReward();
                } else {
                    roundProgress.showTreasureIcon();
                    int cloudProgressCount = AppLogger.getInt("read_record_num", 0);
                    if (cloudProgressCount < 10) {
                        cloudProgressCount += 1;
                        AppLogger.putInt("read_record_num", cloudProgressCount);
                        mHandler.sendEmptyMessage(SHOW_CLICK_COLLECT);
                    }
                }
            }
        }
    }

    private void cleanReadReward() {
        // Empties the stored browse records, falling back to blanking the AppLogger copy, and
        // resets the stored record count.
        try {
            ArticleBrowserRecordStore archiveHelper = new ArticleBrowserRecordStore(getTopActivity());
            archiveHelper.save(new ArrayList<>());
        } catch (Exception e) {
            AppLogger.putString("ArticleBrowserRecord", "");
        }
        AppLogger.putInt("articlebrowserrecordshowallcount", 0);
    }

    private void getArticleValidReadReward() {
        // The records and count are read and the local store is cleared before the request is
        // sent, so each batch is submitted once whether or not the request succeeds.
        showLoading(ResUtils.getString(getTopActivity(), com.sky.sea.cashzine.R.string.loading));
        LoadingDialog.show(getTopActivity(), ResUtils.getString(getTopActivity(), com.sky.sea.cashzine.R.string.loading));
        ArticleBrowserRecordStore archiveHelper = new ArticleBrowserRecordStore(getTopActivity());
        ArrayList<RecordInfo> articleBrowserList = null;
        try {
            articleBrowserList = archiveHelper.load();
        } catch (Exception e) {
            articleBrowserList = (ArrayList<RecordInfo>) RecordInfo.getclazz2(AppLogger.getString("ArticleBrowserRecord", ""));
        }
        if (articleBrowserList == null) {
            articleBrowserList = new ArrayList<>();
        }
        int count = AppLogger.getInt("articlebrowserrecordshowallcount", 0);
        cleanReadReward();
        ApiRequests.articleValidReadReward(new ArticleValidReadRewardRequest(UserSession.getUserId() + "", "2147483647", articleBrowserList, count, "2"), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                cancelLoading();
                ApiResult res = ApiResult.parse(responseInfo.result);
                if (res == null) {
                    return;
                }
                //提示后台返回的信息
                if (res.getMsg() != null) {
                    // The message is split on "|"; a first part of "1" toasts the second part,
                    // e.g. "1|Done" shows "Done", and a message without "|" is not shown.
                    String[] s = res.getMsg().split("\\|");
                    if (s.length > 1) {
                        if ("1".equals(s[0])) {
                            ToastUtils.showText(getTopActivity(), s[1] + "");
                        }
                    }
                }
                // 1000 is the success code. Work is skipped if the activity is gone, because
                // dialogs and views below need it.
                if (res.getCode() == 1000) {
                    if (getTopActivity() != null && !getTopActivity().isDestroyed()) {
                        ArticleValidReadRewardResponse rsp = ArticleValidReadRewardResponse.getclazz(res.getData());
                        getRewardgold = rsp.getRewardgold();
                        // "-1" means no gold is given and only a toast is shown; any other value
                        // plays the gold sound, refreshes the task bar and shows the gold dialog.
                        if (getRewardgold.equals("-1")) {
                            ToastUtils.showRes(getTopActivity(), R.string.articel_number);
                        } else {
                            if (!getRewardgold.isEmpty() && !getRewardgold.equals("-1")) {
                                try {
                                    SoundPlayer.play(getTopActivity(), R.raw.transferdropgold);
                                } catch (Exception e) {

                                }
                            }
                            initObserverReadTaskView(rsp);
                            //领取完成宝箱弹出文案
                            try {
                                // A non-numeric reward value throws here and is caught, so no gold
                                // dialog appears for it.
                                showRewardGoldDialog(Integer.parseInt(rsp.getRewardgold()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        //上下滑文案提示
                        if (rsp.getShowwindowstate() != null && isFront) {
                            if ("1".equals(rsp.getShowwindowstate())) { //展示
                                new ScrollTipHelper().show(getTopActivity(),rsp.getShowcontent(), rsp.getScrollnum(), rsp.getScrolllength());
                            }
                        }
                        // Saving today's date makes onProgressMaxListener take the daily-limit
                        // path for the rest of the day.
                        if (rsp.getIsRewardUpperLimit() == 1) {//当天达到阅读奖励上限
                            //记录当天已经达到阅读上限记录
                            AppLogger.putString("everyday_read_record", DateUtil.getToday());
                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                cancelLoading();
                ToastUtils.showRes(getTopActivity(),R.string.net_request_failure);
            }
        });
    }

    @Override
    public void onReward(boolean success, String adEntity, String posId, String type, String devideId, String number) {
        if (success) {
            if (getTopActivity() != null && !getTopActivity().isDestroyed()) {
                int rewardGold = AppLogger.getInt("read_incentive_video_gold", 0);
                if (rewardGold > 0) {
                    PopupBuilder popupHelper = new PopupBuilder(getTopActivity());
                    popupHelper.dismissOnTouchOutside(false);
                    BasePopupView dialog = new ReadRewardVideGoldDialog(getTopActivity(), rewardGold);
                    popupHelper.asCustom(dialog);
                    dialog.show();
                }
            }
        }
    }

    private void onRewardAdClick(View v) {
        if (mRewardAdUtil != null) {
            mRewardAdUtil.showAd(this);
        }
    }

    private void initRewardAdUtil(String posId) {
        // A span of -1 or 0 is reloaded from AppLogger, and the watch count is loaded only when it
        // is still -1. The helper is built and preloaded only when the span is positive and
        // AdListCache holds the position.
        if (RewardCounter.spanNum == -1 || RewardCounter.spanNum == 0) {
            RewardCounter.spanNum = AppLogger.getInt("read_incentive_video_span_num", 0);
        }
        if (RewardCounter.spanNum > 0) {
            if (RewardCounter.watchCount == -1) {
                RewardCounter.watchCount = AppLogger.getInt("read_incentive_video_total_num", 0);
            }
            if (!AdListCache.has(posId)) {
                return;
            }
            AdListPositionResponse rewardAdRsp = AdListCache.get(posId);
            mRewardAdUtil = new RewardAdUtil(getTopActivity(), rewardAdRsp, true, this);
            //预加载广告
            mRewardAdUtil.preload(this);
        }
    }

    private void showRewardDialog() {
        // Each call adds one to the watch count. Once the count reaches spanNum, e.g. the third
        // call with spanNum 3, the ad's readiness decides whether the video offer appears.
        int rewardGold = AppLogger.getInt("read_incentive_video_gold", 0);
        if (RewardCounter.spanNum > 0 && rewardGold > 0 && mRewardAdUtil != null) {
            if (++RewardCounter.watchCount >= RewardCounter.spanNum) {
                mRewardAdUtil.checkAdReady(success -> showRewardVideoDialog(rewardGold, success));
            }
        }
    }

    private void showRewardVideoDialog(int gold, boolean isHasuseful) {
        // The watch count is reset only when an ad is ready, so an unready ad leaves the count at
        // or above spanNum and the next call checks again.
        if (isHasuseful) {
            RewardCounter.watchCount = 0;
            PopupBuilder popupHelper = new PopupBuilder(getTopActivity());
            BasePopupView dialog = new ReadRewardVideDialog(getTopActivity(), gold, v -> onRewardVideoClick(v));
            popupHelper.asCustom(dialog);
            dialog.show();
        }
    }

    private void showRewardGoldDialog(int gold) {
        // Without ads, or below the span, a plain gold dialog is shown at once; at the span,
        // showRewardGoldVideoDialog picks between the offer and the plain dialog.
        int rewardGold = AppLogger.getInt("read_incentive_video_gold", 0);
        if (RewardCounter.spanNum > 0 && rewardGold > 0 && mRewardAdUtil != null) {
            if (++RewardCounter.watchCount >= RewardCounter.spanNum) {
                mRewardAdUtil.checkAdReady(success -> showRewardGoldVideoDialog(gold, rewardGold, success));
            } else {
                PopupBuilder popupHelper = new PopupBuilder(getTopActivity());
                popupHelper.dismissOnTouchOutside(false);
                BasePopupView dialog = new ReadRewardVideGoldDialog(getTopActivity(), gold);
                popupHelper.asCustom(dialog);
                dialog.show();
            }
        } else {
            PopupBuilder popupHelper = new PopupBuilder(getTopActivity());
            popupHelper.dismissOnTouchOutside(false);
            BasePopupView dialog = new ReadRewardVideGoldDialog(getTopActivity(), gold);
            popupHelper.asCustom(dialog);
            dialog.show();
        }
    }

    private void showRewardGoldVideoDialog(int gold, int rewardGold, boolean isHasuseful) {
        // A ready ad gets the combined gold-and-video dialog and resets the count; otherwise the
        // plain gold dialog is shown.
        if (isHasuseful) {
            RewardCounter.watchCount = 0;
            PopupBuilder popupHelper = new PopupBuilder(getTopActivity());
            BasePopupView dialog = new ReadRewardGoldShowVideDialog(getTopActivity(), gold, rewardGold, v -> onRewardAdClick(v));
            popupHelper.asCustom(dialog);
            dialog.show();
        } else {
            PopupBuilder popupHelper = new PopupBuilder(getTopActivity());
            popupHelper.dismissOnTouchOutside(false);
            BasePopupView dialog = new ReadRewardVideGoldDialog(getTopActivity(), gold);
            popupHelper.asCustom(dialog);
            dialog.show();
        }
    }

    private void onRewardVideoClick(View v) {
        if (mRewardAdUtil != null) {
            mRewardAdUtil.showAd(this);
        }
    }

    /**
     * 阅读时长奖励
     *
     * @param rsp
     */
    private void initObserverReadTaskView(ArticleValidReadRewardResponse rsp) {
        // Saves the task numbers for reSetReadTask, then hides the bar when the server sends no
        // task (show flag 0 and total 0). An already visible bar is updated in place; a hidden one
        // goes through initReadTaskView.
        if (mActivity == null || mActivity.isDestroyed()) {
            return;
        }
        if (rsp == null) {
            return;
        }
        ReadTaskDataStore.save(rsp.getReadRewardgold(), rsp.getReadTotalNum(), rsp.getReadIsShow(), rsp.getReadRemainNum());

        if (rsp.getReadIsShow() == 0 && rsp.getReadTotalNum() == 0) {//后台无配置
            read_task_progress.setVisibility(View.GONE);
            v_placeholder.setVisibility(View.GONE);
        } else {
            if (read_task_progress.getVisibility() == View.VISIBLE) {
                read_task_progress.setReadRewardResponse(rsp);
            } else {
                initReadTaskView(rsp);
            }
        }
    }

    private void initReadTaskView(GetReadRewardConfigResponse rsp) {
        // The bar is shown only when both the task show flag and the circle state are 1. Done
        // count is total minus remaining, e.g. total 5 and remaining 2 shows 3 of 5.
        if (rsp != null) {
            //初始化任务进度、红点的可见性
            ReadTaskDataStore.save(rsp.getReadRewardgold(), rsp.getReadTotalNum(), rsp.getReadIsShow(), rsp.getReadRemainNum());
            read_task_progress.setRedTipDismisListener(this);
            if (rsp.getReadIsShow() == 1 && rsp.getCircleState() == 1) {
                read_task_progress.setReadProgress(rsp.getReadTotalNum() - rsp.getReadRemainNum(), rsp.getReadTotalNum());
                read_task_progress.setReadGold(rsp.getReadRewardgold());
                v_placeholder.setVisibility(View.VISIBLE);
                read_task_progress.setVisibility(View.VISIBLE);
            } else {
                v_placeholder.setVisibility(View.GONE);
                read_task_progress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRedTipDismis(ArticleValidReadRewardResponse rsp) {
        if (rsp != null) {
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            if (rsp.getReadIsShow() != 1) {
                read_task_progress.setVisibility(View.GONE);
                v_placeholder.setVisibility(View.GONE);
            }
        }
    }

    private void initReadTaskView(ArticleValidReadRewardResponse rsp) {
        // Unlike the config version, this one does not check the circle state and does not save to
        // ReadTaskDataStore.
        if (rsp != null) {
            //初始化任务进度、红点的可见性
            read_task_progress.setRedTipDismisListener(this);
            if (rsp.getReadIsShow() == 1) {
                read_task_progress.setReadProgress(rsp.getReadTotalNum() - rsp.getReadRemainNum(), rsp.getReadTotalNum());
                read_task_progress.setReadGold(rsp.getReadRewardgold());
                v_placeholder.setVisibility(View.VISIBLE);
                read_task_progress.setVisibility(View.VISIBLE);
            } else {
                v_placeholder.setVisibility(View.GONE);
                read_task_progress.setVisibility(View.GONE);
            }
        }
    }

    private void reSetReadTask() {
        // Restores the task bar from saved data when the page is shown, and hides it once no reads
        // remain. Nothing changes while the config is missing or the circle is off.
        ReadTaskRecordResponse rsp = ReadTaskDataStore.get();
        if (rsp != null && mReadRewardRsp != null && mReadRewardRsp.getCircleState() == 1) {
            if (rsp.getReadIsShow() == 1 && rsp.getReadRemainNum() > 0) {
                read_task_progress.setReadProgress(rsp.getReadTotalNum() - rsp.getReadRemainNum(), rsp.getReadTotalNum());
                read_task_progress.setReadGold(rsp.getReadRewardgold());
                v_placeholder.setVisibility(View.VISIBLE);
                read_task_progress.setVisibility(View.VISIBLE);
            } else {
                v_placeholder.setVisibility(View.GONE);
                read_task_progress.setVisibility(View.GONE);
            }
        }
    }
}
