/*
 * Shows one article as two swipeable pages, the article itself and its chat, and runs a
 * reading-reward progress ring on top of them. Reading events arrive as RecordInfo on the
 * EventBus. Each one appends a browse record to ArticleBrowserRecordStore, or to a preference
 * string if the store fails, and advances the ring by a step derived from thresholds in the
 * ArticlePageDetailResponse event. At 100 the ring either shows a treasure icon, which the user
 * taps to upload the records and claim gold, or resets and may offer a rewarded ad. mHandler
 * drives timed tip bubbles placed beside the draggable ring, while progress and ad counters
 * persist in AppLogger across pause, stop and restart.
 */
package com.sky.sea.home.article;

import com.app.core.mvp.article.ArticlePresenter;
import com.app.core.mvp.article.ArticleView;
import com.app.core.mvp.ArticlePresenterImpl;
import com.app.core.adapter.TabTitleAdapter;
import app.session.UserSession;
import app.common.core.presenter.contract.RewardCounter;
import core.app.main.util.dialog.LoginGuide;
import appcore.module.base.util.guide.ScrollTipHelper;
import core.app.main.util.AppLinkConfig;
import appcore.module.base.util.ArticleBrowserRecordStore;
import appcore.module.base.util.DateUtil;
import common.app.main.util.DragBoundsUtil;
import appcore.module.base.util.RewardAdUtil;
import common.app.main.util.AdListCache;
import com.app.common.util.ResUtils;
import app.module.ui.util.ScreenUtil;
import appcore.module.base.util.SoundPlayer;
import com.sky.sea.util.ToastUtils;
import app.common.core.net.ApiResult;
import core.app.main.data.HttpRequestHelper;
import com.lxj.xpopup.XPopup;
import app.dialog.LoadingDialog;
import livedata.LiveDataBus;

import storage.prefs.local.impl.AppLogger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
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
import com.valdevik.badgeview.DisplayUtil;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.SaveHistoryPagerAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.callback.IProgressMaxListener;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.request.ArticleValidReadRewardRequest;
import com.sky.sea.net.request.RecordInfo;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.ArticlePageDetailResponse;
import com.sky.sea.net.response.ArticleValidReadRewardResponse;
import com.sky.sea.util.KeyboardUtils;
import com.sky.sea.util.dialog.ReadRewardGoldShowVideDialog;
import com.sky.sea.util.dialog.ReadRewardVideDialog;
import com.sky.sea.util.dialog.ReadRewardVideGoldDialog;
import com.sky.sea.weight.DragView;
import com.sky.sea.weight.ReadGroupProgressView;
import com.sky.sea.weight.ShowTipTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

/**
 * ARTICLE ACTIVITY
 * Activity particular article
 */

public class ArticleInfoActivity extends BaseActivity implements View.OnClickListener, ArticleView, SensorEventListener, IProgressMaxListener, RewardAdUtil.RewardAdListener {

    /**
     * Intent extra keys. initAllView copies the same keys into the argument bundle of both
     * fragments, so the fragments read the values under identical names.
     */
    private static final String Article_Id = "article_id";
    public static final String TITLE = "title";
    public static final String AUTHOR = "author";
    public static final String PUBLISHTIME = "publishtime";
    private static final String ISSHOWCHAT = "isShowChat";

    /**
     * Static flag set to true in each onCreate; this class never sets it back to false.
     */
    public static boolean isFristOpen = false;

    private boolean isOpenChat = true;
    @ViewInject(R.id.vp_article_info)
    public ViewPager vp_article_info;

    @ViewInject(R.id.magic_indicator)
    public MagicIndicator magic_indicator;

    //dragView
    @ViewInject(R.id.dragView)
    private DragView dragView;

    @ViewInject(R.id.roundProgress)
    private ReadGroupProgressView roundProgress;

    @ViewInject(R.id.rl_guide)
    private RelativeLayout rl_guide;

    /**
     * getRewardgold starts as null and holds the reward string from the last successful claim.
     * Only clickgold is initialised to the empty string; it is replaced by a non-empty clickgold
     * from the detail response and passed to the rules page.
     */
    private String getRewardgold,clickgold="";

    /**
     * Number of reading steps needed to fill the ring; turnonce is computed from it. It stays 0
     * until a detail response carries a value.
     */
    private int mSlidethresold=0;

    private static final String valueRecommendFlag = "recommendFlag";
    private static final String COMMENDID = "commendId";
    public static final String TOPICID = "topicId";

    private List<Fragment> fragmentList = new ArrayList<>();
    private ArticleChatFragment articleChatFragment;
    private ArticleLookFragment articleLookFragment;

    /**
     * Index of the visible page, 0 for the article and 1 for the chat. It is used for screen_view
     * logging in onPageSelected and onResume.
     */
    private int selectPosition;

    //上一次跳转激励页面的时间
    public static long awardTime;

    /**
     * Static. Reset to false in onCreate and set to true when a detail response arrives.
     * ScrollCheckTask only prompts once it is true.
     */
    public static boolean isLoadFinish = false;

    /**
     * Static flag reset to false in each onCreate.
     */
    public static boolean isShowAll;

    /**
     * Read from the intent and forwarded to both fragments in their argument bundle.
     */
    private boolean isOutSideWakeup;
    private boolean isShowChat;

    private String articleId;
    private String recommendFlag;
    private String commendId;
    private String mTilte, mAuthor, mPublishTime;
    private String mTopicId;

    //点击赞回来的文章信息实体
    private ArticlePageDetailResponse mArticlePageDetailResponse;

    private ArticlePresenter presenter;

    private String mTimesthresold;

    /**
     * Value of a full ring. onProgressMaxListener compares the ring's float value to it exactly.
     */
    public final int MAXValue = 100;

    /**
     * Local progress in percent, restored from the "award_progress" preference in onCreate and
     * onRestart. After the last step it can exceed 100, because turnonce is added without
     * clamping; the ring itself is only animated up to 100.
     */
    private int mProgress = 0;

    //是否是前台
    private boolean isFront = false;

    /**
     * The single ScrollCheckTask, created only for a logged-in user. The SHOW_TIMEOUT message also
     * cancels it, so scroll tips stop after the timeout tip.
     */
    private TimerTask mTimerTask;

    /**
     * One reusable record. It is filled from RecordInfo events, gyroscope samples, the article id
     * and the current time, appended to the stored list in setProgress, and then cleared with
     * cleanDate.
     */
    private RecordInfo recordInfo = new RecordInfo();

    /**
     * Progress value before the current step; it is the start point of the ring animation.
     */
    private int startProgress;

    /**
     * Static value in seconds. It is the duration argument for one ring step, and the minimum gap
     * between two full-ring events in onProgressMaxListener, where zero or less blocks them. It is
     * reset to 0 in each onCreate.
     */
    public static int mTurnprogress;

    /**
     * Seconds after the detail response before the "try another read" tip appears; zero or less
     * means no tip.
     */
    public static int mSecondthresold;

    /**
     * Cached screen size. The methods that use it re-read it from ScreenUtil whenever it is still
     * 0.
     */
    private int screenHeight;

    private int screenWidth;

    /**
     * Ring increase per reading event, computed as 100 / mSlidethresold with integer division. For
     * example, a threshold of 3 gives 33, so steps go 0, 33, 66, 99 and then 132, which is
     * animated only to 100.
     */
    private int turnonce;
    private String mRewardgold;

    /**
     * Time of the last accepted full-ring event. It starts at 0, so the first full ring always
     * passes the interval check.
     */
    private long lastupLoadTime;

    /**
     * Null on devices without a gyroscope. In that case the listener is never registered and the
     * record carries a fixed marker text instead of readings.
     */
    private Sensor gyroSensor; //陀螺仪传感器

    private SensorManager sensorManager;

    /**
     * open [ArticleInfoActivity] time
     */
    public static long openTime = 0;
    //static article InfoActivity
    private static ArticleInfoActivity infoActivity;
    //是否要显示进度
    private boolean showProgressInChat;

    /**
     * Created in onResume only when spanNum is positive and an ad config is cached. It is
     * otherwise null, and every ad path checks it before use.
     */
    private RewardAdUtil mRewardAdUtil;

    /**
     * Message codes for mHandler. onClick also sends 15, which is SHOW_LOGIN, as a literal.
     */
    public final int SHOW_SCROLL = 8;

    public final int HIDE_SCROLL = 9;

    public final int SHOW_TIMEOUT = 10;

    public final int SHOW_LOGIN = 15;

    public final int SHOW_CLICK_COLLECT = 16;

    /**
     * Background timer thread for ScrollCheckTask, cancelled in onDestroy.
     */
    private Timer mTimer = new Timer();

    /**
     * Seconds used both as the scroll-check period and as the minimum time since awardTime before
     * a scroll tip.
     */
    private int delayedTime = 9;

    private static final String ISOUTSIDEWAKEUP = "isoutsidewakeup";

    /**
     * Created with the no-argument Handler constructor on the activity's main thread, so messages
     * posted from the Timer thread are handled on the UI thread where views can be changed. Every
     * tip case calls setShowText, which schedules HIDE_SCROLL three seconds later to remove the
     * bubble.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case HIDE_SCROLL:
                    hideText(tv_words);
                    break;
                // The scroll tip is skipped while the treasure icon waits to be tapped, or while
                // the drag view is hidden, for example behind the first-open guide.
                case SHOW_SCROLL:
                    //if dragView==GONE   stop
                    if (!roundProgress.isTreasureShown() && dragView.isShown()) {
                        setShowText(getString(R.string.try_scroll), tv_words, HIDE_SCROLL);
                    }
                    break;
                // The timeout stops the periodic scroll check for good and hides any visible tip
                // before showing its own text.
                case SHOW_TIMEOUT:
                    if (mTimerTask != null) {
                        mTimerTask.cancel();
                        tv_words.setVisibility(View.GONE);
                    }
                    setShowText(getString(R.string.try_another_read), tv_words, HIDE_SCROLL);
                    break;
                // The login tip is skipped while the first-open guide covers the screen; tapping
                // the guide sends it again.
                case SHOW_LOGIN:
                    if (!rl_guide.isShown()) {
                        setShowText(getString(R.string.read_only), tv_words, HIDE_SCROLL);
                    }
                    break;
                // Only meaningful while the treasure icon is shown, so a late message after a
                // claim shows nothing.
                case SHOW_CLICK_COLLECT:
                    if (roundProgress.isTreasureShown()) {
                        setShowText(getString(R.string.click_to_collect), tv_words, HIDE_SCROLL);
                    }
                    break;
                default:
                    break;
            }
        }
    };



    /**
     * A single tip bubble shared by every tip message; a new tip replaces the text of the previous
     * one.
     */
    @ViewInject(R.id.tv_words)
    private ShowTipTextView tv_words;

    //动画
    private TranslateAnimation mShowAction;
    private TranslateAnimation mHiddenAction;

    public ArticleInfoActivity() {
    }

    /**
     * Returns the instance that last ran onCreate, or null after onDestroy has run.
     */
    public static ArticleInfoActivity getInfoActivity() {
        return infoActivity;
    }

    /**
     * Intent factories. Every one sets the article id; onCreate reads each of the other extras
     * only if it is present.
     */
    public static Intent getIntent(Context context, String article_id, String recommendFlag) {
        Intent intent = new Intent(context, ArticleInfoActivity.class);
        intent.putExtra(Article_Id, article_id);
        intent.putExtra(valueRecommendFlag, recommendFlag);
        return intent;
    }

    public static Intent getIntentIsShowChat(Context context, String article_id, String recommendFlag, boolean isShowChat) {
        Intent intent = new Intent(context, ArticleInfoActivity.class);
        intent.putExtra(Article_Id, article_id);
        intent.putExtra(valueRecommendFlag, recommendFlag);
        intent.putExtra(ISSHOWCHAT, isShowChat);
        return intent;
    }

    /**
     * Always sets the chat flag, so the screen opens on the chat page and the first-open guide is
     * not shown.
     */
    public static Intent getIntentIsShowChat(Context context, String article_id, String recommendFlag) {
        Intent intent = new Intent(context, ArticleInfoActivity.class);
        intent.putExtra(Article_Id, article_id);
        intent.putExtra(valueRecommendFlag, recommendFlag);
        intent.putExtra(ISSHOWCHAT, true);
        return intent;
    }

    public static Intent getIntentIsShowChatAndTopID(Context context, String article_id, String recommendFlag, boolean isShowChat
            , String topicId) {
        Intent intent = new Intent(context, ArticleInfoActivity.class);
        intent.putExtra(Article_Id, article_id);
        intent.putExtra(valueRecommendFlag, recommendFlag);
        intent.putExtra(ISSHOWCHAT, isShowChat);
        intent.putExtra(TOPICID, topicId);
        return intent;
    }

    public static Intent getIntentTopicID(Context context, String article_id, String recommendFlag
            , String topicId) {
        Intent intent = new Intent(context, ArticleInfoActivity.class);
        intent.putExtra(Article_Id, article_id);
        intent.putExtra(valueRecommendFlag, recommendFlag);
        intent.putExtra(TOPICID, topicId);
        return intent;
    }

    public static Intent getIntent(Context context, String article_id, String recommendFlag, String commendId) {
        Intent intent = new Intent(context, ArticleInfoActivity.class);
        intent.putExtra(Article_Id, article_id);
        intent.putExtra(valueRecommendFlag, recommendFlag);
        intent.putExtra(COMMENDID, commendId);
        return intent;
    }

    //FROM OUT APP Article
    public static Intent getIntent(Context context, String article_id, boolean isoutsidewakeup) {
        // Carries no recommend flag, so recommendFlag stays null and is passed as null to the
        // fragments.
        Intent intent = new Intent(context, ArticleInfoActivity.class);
        intent.putExtra(Article_Id, article_id);
        intent.putExtra(ISOUTSIDEWAKEUP, isoutsidewakeup);
        return intent;
    }

    public static Intent getIntent(Context context, String article_id, String recommendFlag, String title, String author, String publishTime) {
        Intent intent = new Intent(context, ArticleInfoActivity.class);
        intent.putExtra(Article_Id, article_id);
        intent.putExtra(valueRecommendFlag, recommendFlag);
        intent.putExtra(TITLE, title);
        intent.putExtra(AUTHOR, author);
        intent.putExtra(PUBLISHTIME, publishTime);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: views are injected before any of them is touched, EventBus
        // registration precedes fragment creation so no early event is missed, and the presenter
        // exists before any ArticleView callback.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_info);
        ViewUtils.inject(this);
        EventBus.getDefault().register(this);
        ArticleInfoActivity.infoActivity = this;

        presenter = new ArticlePresenterImpl(this);
        // finish() only requests closing the activity; the rest of onCreate still runs in this
        // call, with articleId possibly null.
        if (!getIntent().hasExtra(Article_Id)) {
            finish();
        }
        articleId = getIntent().getStringExtra(Article_Id);
        if (articleId == null || TextUtils.isEmpty(articleId)) {
            finish();
        }
        screenHeight = ScreenUtil.getScreenHeight(this);
        screenWidth = ScreenUtil.getScreenWidth(this);
        if (getIntent().hasExtra(TITLE)) {
            mTilte = getIntent().getStringExtra(TITLE);
        }
        if (getIntent().hasExtra(AUTHOR)) {
            mAuthor = getIntent().getStringExtra(AUTHOR);
        }
        if (getIntent().hasExtra(PUBLISHTIME)) {
            mPublishTime = getIntent().getStringExtra(PUBLISHTIME);
        }
        if (getIntent().hasExtra(ISSHOWCHAT)) {
            isShowChat = getIntent().getBooleanExtra(ISSHOWCHAT, false);
        }
        if (getIntent().hasExtra(valueRecommendFlag)) {
            recommendFlag = getIntent().getStringExtra(valueRecommendFlag);
        }
        if (getIntent().hasExtra(COMMENDID)) {
            commendId = getIntent().getStringExtra(COMMENDID);
        }
        if (getIntent().hasExtra(TOPICID)) {
            mTopicId = getIntent().getStringExtra(TOPICID);
        }

        // The first-open guide appears until it is tapped once, unless the screen opens on the
        // chat page. While it shows, the drag view stays hidden.
        if (AppLogger.getBoolean("first_open_article_info", true) && !isShowChat) {
            rl_guide.setVisibility(View.VISIBLE);
            dragView.setVisibility(View.GONE);
        }
        isOutSideWakeup = getIntent().getBooleanExtra(ISOUTSIDEWAKEUP, false);
        isShowAll = false;
        isLoadFinish = false;
        mTurnprogress = 0;
        // Restores the ring from the last saved value; onPause and onStop write this preference.
        mProgress = AppLogger.getInt("award_progress", 0);

        //init progress
        roundProgress.setProgressByInit(mProgress);
        // The scroll check counts from this moment, so the first scroll tip needs at least
        // delayedTime seconds of open screen.
        awardTime = System.currentTimeMillis();

        openTime = System.currentTimeMillis();
        isFristOpen = true;
        // initAllView must run before initListener, because the listeners attach to the pager and
        // drag view that initAllView sets up.
        initTitle();
        initAllView();
        initListener();
        initGyroSensor();
        initData();

        // Only a logged-in user gets the periodic scroll check, first after 9000 ms and then every
        // 9000 ms. Otherwise the login tip is posted once.
        if (UserSession.getUserId() != null && !UserSession.getUserId().isEmpty()) {
            if (mTimerTask == null) {
                mTimerTask = new ScrollCheckTask();
                mTimer.schedule(mTimerTask, delayedTime * 1000, delayedTime * 1000);
            }
        } else {
            mHandler.sendEmptyMessage(SHOW_LOGIN);
        }
    }


    /**
     * Runs on the Timer thread and only posts a message, leaving all view work to mHandler. The
     * first run lands right at the 9000 ms boundary after awardTime, so the tip may only appear
     * from the second run on.
     */
    public class ScrollCheckTask extends TimerTask {
        @Override
        public void run() {
            if (isLoadFinish) {
                if (System.currentTimeMillis() - awardTime > delayedTime * 1000) {
                    mHandler.sendEmptyMessage(SHOW_SCROLL);
                }
            }

        }
    }

    private void initTitle() {

    }

    /**
     * ArticleView callbacks used by the presenter: toast messages and the shared loading dialog.
     */
    @Override
    public void msg(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showLoading(String msg) {
        LoadingDialog.show(this, msg);
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
    }

    /**
     * Add Fragment
     */
    private void initAllView() {

        // Title order must match fragmentList order, index 0 for the article and 1 for the chat,
        // because other code switches to the chat with setCurrentItem(1).
        String[] titles = {
                this.getString(R.string.article_look),
                this.getString(R.string.article_chat),
        };
        List<String> titleList = Arrays.asList(titles);
        // A single Bundle instance is set as the arguments of both fragments.
        Bundle bundle = new Bundle();
        bundle.putString(Article_Id, articleId);
        bundle.putString(valueRecommendFlag, recommendFlag);
        bundle.putBoolean(ISOUTSIDEWAKEUP, isOutSideWakeup);
        bundle.putBoolean(ISSHOWCHAT, isShowChat);
        bundle.putString(COMMENDID, commendId);
        bundle.putString(TITLE, mTilte);
        bundle.putString(AUTHOR, mAuthor);
        bundle.putString(PUBLISHTIME, mPublishTime);
        bundle.putString(TOPICID, mTopicId);

        articleLookFragment = new ArticleLookFragment();
        articleLookFragment.setArguments(bundle);

        fragmentList.add(articleLookFragment);

        articleChatFragment = new ArticleChatFragment();
        articleChatFragment.setArguments(bundle);
        fragmentList.add(articleChatFragment);

        SaveHistoryPagerAdapter adapter = new SaveHistoryPagerAdapter(getSupportFragmentManager(), titles, fragmentList);
        // Both pages, the article and its comments, stay built.
        vp_article_info.setOffscreenPageLimit(2);
        vp_article_info.setAdapter(adapter);

        //初始化indicator
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new TabTitleAdapter(this, titleList, vp_article_info));
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, vp_article_info);
        // Opening on the chat page; the page-change listener is not attached yet, so no page
        // analytics event is logged for this jump.
        if (isShowChat) {
            vp_article_info.setCurrentItem(1);
        }

        //dragView初始化
        if (screenHeight == 0) {
            screenHeight = ScreenUtil.getScreenHeight(this);
        }
        // Initial drag position: the left margin is dp_10, and the top is derived by
        // DragBoundsUtil.clamp from that value and the screen height minus dp_250.
        int left = getResources().getDimensionPixelSize(R.dimen.dp_10);
        int maxTop = screenHeight - getResources().getDimensionPixelSize(R.dimen.dp_250);
        int top = DragBoundsUtil.clamp(left, maxTop);
        dragView.setDragMargins(left, top, 0, 0);
    }

    /**
     * Only looks the sensor up; the listener is registered in onResume and again on each
     * RecordInfo event.
     */
    private void initGyroSensor() {
        // 获取传感器管理器
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // 获取陀螺仪传感器（可能为null）
        gyroSensor = sensorManager
                .getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (gyroSensor == null) {
            recordInfo.setGyroSensor("无陀螺仪");
        }
    }

    private void initListener() {

        // A tap on the drag view claims or opens the rules; a touch-down hides any tip bubble.
        dragView.setOnDragViewClickListener(this::handleProgressClick);
        dragView.setOnDragViewTouchDownListener(this::onDragTouchDown);
        vp_article_info.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // On the article page the drag view is always shown. On the chat page it is shown
                // only if the last detail response set showProgressInChat, which means comment
                // circle state "1".
                selectPosition = i;
                if (i == 0) {
                    mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_top_tab_topic"));
                    dragView.setVisibility(View.VISIBLE);
                    if (KeyboardUtils.isSoftKeyboardShowing(ArticleInfoActivity.this)) {
                        KeyboardUtils.hideKeyboard(ArticleInfoActivity.this);
                    }
                } else {
                    mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_top_tab_view"));
                    dragView.setVisibility(showProgressInChat ? View.VISIBLE : View.GONE);
                }

                // The bounds check keeps fragmentList.get from throwing on an unexpected index.
                if (fragmentList != null && fragmentList.size() > selectPosition && selectPosition >= 0) {
                    if (MainApplication.getInstance() != null) {
                        MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view",
                                MainApplication.getScreenBundle(
                                        fragmentList.get(selectPosition).getClass().getSimpleName() + "_page",
                                        fragmentList.get(selectPosition).getClass().getSimpleName()));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Feeds the keyboard height to updateBoardHeight, which keeps only the first non-zero
        // value for the touch test.
        KeyboardUtils.setKeyboardHeightListener(ArticleInfoActivity.this, this::updateBoardHeight);

        // The ring reports progress through onProgressMaxListener.
        roundProgress.setProgressMaxListener(this);
    }


    private void initData() {
    }


    /**
     * onClick
     *
     * @param v
     */
    @Override
    @OnClick({R.id.title_iv_left_image, R.id.title_iv_right_image, R.id.rl_guide})
    public void onClick(View v) {
        // Bound through the OnClick injection to the two title images and the guide overlay.
        switch (v.getId()) {

            case R.id.title_iv_left_image:
                finish();
                break;
            case R.id.title_iv_right_image:
                mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_top_rule"));
                // A null or empty user id counts as logged out. The literal
                // "null" string also counts as logged out.
                if (UserSession.getUserId() == null || UserSession.getUserId().isEmpty() || UserSession.getUserId().equals("null")) {
                    LoginGuide loginGuide = new LoginGuide();
                    loginGuide.showLogin(this);
                } else {
                    KeyboardUtils.hideKeyboard(this);
                    // The rules page opens only if the link config exists, and receives clickgold
                    // from the last detail response.
                    if (AppLinkConfig.getConfig("app_h5_read_reward_gold_rule") != null) {
                        startActivity(TaskContreActivity.getIntent(this, AppLinkConfig.getConfig("app_h5_read_reward_gold_rule").getLinkurl()
                                , "app_h5_read_reward_gold_rule", clickgold));
                    }
                }
                break;
            // Tapping the guide dismisses it permanently through the preference flag. Unlike the
            // checks above, a literal "null" user id does not trigger the login tip here.
            case R.id.rl_guide:
                dragView.setVisibility(View.VISIBLE);
                rl_guide.setVisibility(View.GONE);
                AppLogger.putBoolean("first_open_article_info", false);
                if (TextUtils.isEmpty(UserSession.getUserId())) {
                    mHandler.sendEmptyMessage(15);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Persists the ring as an int, truncating any fraction; for example, 66.7 is stored as 66.
        AppLogger.putInt("award_progress", (int) roundProgress.getProgress());
        //初始
        roundProgress.startProgressAnimation();
    }


    @Override
    public void onDestroy() {
        // Unregistering from EventBus first stops reading events from reaching a dying screen.
        // Timer, ad and handler cleanup follow, so that no scheduled tip or timeout touches
        // released views.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ArticleInfoActivity.infoActivity = null;

        roundProgress.startProgressAnimation();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        roundProgress.cancelAnimation();
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }

        // 释放激励广告工具类
        if (mRewardAdUtil != null) {
            mRewardAdUtil.release();
        }
        
        // 清空Handler
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing isFront stops the claim response from opening the scroll-tip dialog while the
        // screen is in the background.
        isFront = false;
        AppLogger.putInt("award_progress", (int) roundProgress.getProgress());
        // 保存当前积累的观看广告次数
        AppLogger.putInt("read_incentive_video_total_num", RewardCounter.count);
    }

    /**
     * Each RecordInfo event is one reading action from a fragment. Its data is merged into the
     * shared record, and the gyroscope listener is re-registered for a fresh sample. The ring
     * advances only while no treasure is waiting, so progress freezes until the user claims.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoToArticleChat(RecordInfo recordInfo) {
        if (recordInfo != null) {
            this.recordInfo.setDate(recordInfo);
            if (sensorManager != null && gyroSensor != null) {
                // 注册当前监听的传感器对应的事件
                sensorManager.registerListener(this,
                        gyroSensor,
                        SensorManager.SENSOR_DELAY_NORMAL);
            }
            if (!roundProgress.isTreasureShown()) {
                setProgress();
            }
        }
    }

    /**
     * A null, empty or literal "null" user id counts as logged out and opens the login guide.
     */
    private void handleProgressClick(View v) {
        mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_read_progress"));
        if (UserSession.getUserId() == null || UserSession.getUserId().isEmpty() || UserSession.getUserId().equals("null")) {
            // 如果没登录提示登录弹窗
            LoginGuide loginGuide = new LoginGuide();
            loginGuide.showLogin(this);
        } else {
            // The ring and the stored progress are zeroed before the claim request is sent, so the
            // progress is used up whatever the network result.
            if (roundProgress.isTreasureShown()) {
                //核销阅读奖池
                roundProgress.setProgress(0);
                mProgress = 0;
                AppLogger.putInt("award_progress", 0);
                getArticleValidReadReward();
            } else {
                //跳转h5
                if (AppLinkConfig.getConfig("app_h5_read_reward_gold_rule") != null) {
                    startActivity(TaskContreActivity.getIntent(this, AppLinkConfig.getConfig("app_h5_read_reward_gold_rule").getLinkurl()
                            , "app_h5_read_reward_gold_rule",clickgold));
                }
            }
        }
    }

    /**
     * Both message variants switch to the chat page in the same way here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoToArticleChat(EventBusMessage message) {
        if (EventBusMessage.MESSAGEGoToArticleChat == message) {
            vp_article_info.setCurrentItem(1);
        } else if (EventBusMessage.MESSAGEGoToArticleChatAndShowSoftKey == message) {
            vp_article_info.setCurrentItem(1);
        }
    }

    /**
     * Handles the article detail loaded by a fragment. Each threshold field keeps its previous
     * value when the response sends it null or empty. Numeric fields are parsed with
     * Integer.valueOf, which throws NumberFormatException for non-numeric text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPraiseCount(ArticlePageDetailResponse articlePageDetailResponse) {
        if (articlePageDetailResponse != null) {

            // Only comment circle state "1" keeps the ring visible on the chat page; the drag view
            // is not shown while the guide is up.
            if (!TextUtils.isEmpty(articlePageDetailResponse.getCommentCircleState())
                    && "1".equals(articlePageDetailResponse.getCommentCircleState())) {
                showProgressInChat = true;
                if (!rl_guide.isShown()) {
                    dragView.setVisibility(View.VISIBLE);
                }
            } else {
                showProgressInChat = false;
            }
            isLoadFinish = true;
            mArticlePageDetailResponse = articlePageDetailResponse;

            if(mArticlePageDetailResponse.getClickgold()!=null&&!mArticlePageDetailResponse.getClickgold().isEmpty()) {
                clickgold = mArticlePageDetailResponse.getClickgold();
            }
            if (mArticlePageDetailResponse.getRewardgold() != null && !mArticlePageDetailResponse.getRewardgold().isEmpty()) {
                mRewardgold = mArticlePageDetailResponse.getRewardgold();
            }
            if (mArticlePageDetailResponse.getTimesthresold() != null && !mArticlePageDetailResponse.getTimesthresold().isEmpty()) {
                mTimesthresold = mArticlePageDetailResponse.getTimesthresold();
            }

            if (mArticlePageDetailResponse.getSlidethresold() != null && !mArticlePageDetailResponse.getSlidethresold().isEmpty()) {
                mSlidethresold=Integer.valueOf(mArticlePageDetailResponse.getSlidethresold());
            }
            if (mArticlePageDetailResponse.getTurnprogress() != null && !mArticlePageDetailResponse.getTurnprogress().isEmpty()) {
                mTurnprogress = Integer.valueOf(mArticlePageDetailResponse.getTurnprogress());
            }
            if (mArticlePageDetailResponse.getSecondthresold() != null && !mArticlePageDetailResponse.getSecondthresold().isEmpty()) {
                mSecondthresold = Integer.valueOf(mArticlePageDetailResponse.getSecondthresold());
            }

            // For example, 4 gives 25 per step. A threshold above 100 gives 0, so the ring never
            // grows.
            if(mSlidethresold>0) {
                turnonce = 100 / mSlidethresold;
            }

            // A later response re-arms the timeout instead of adding a second one; for example, 30
            // fires 30000 ms after the latest response.
            if (mSecondthresold > 0) {
                if (mHandler.hasMessages(SHOW_TIMEOUT)) {
                    mHandler.removeMessages(SHOW_TIMEOUT);//将上一次的提醒任务移去
                }
                mHandler.sendEmptyMessageDelayed(SHOW_TIMEOUT, mSecondthresold * 1000);
            }
        }

    }

    public void UserArticleFavoritesDealSuccess(String characters) {

    }

    /**
     * 核销阅读奖池：上传浏览记录并领取阅读奖励
     */
    public void getArticleValidReadReward() {
        // Collects stored browse records and the show-all count, then clears both before the
        // request, so each record is uploaded once. On failure they are not put back. The store is
        // read first, with the JSON preference as fallback, and a null result becomes an empty
        // list.
        LoadingDialog.show(this, ResUtils.getString(this, R.string.loading));
        ArticleBrowserRecordStore articleBrowserRecordStore = new ArticleBrowserRecordStore(this);
        ArrayList<RecordInfo> records;
        try {
            records = articleBrowserRecordStore.load();
        } catch (Exception e) {
            records = (ArrayList<RecordInfo>) RecordInfo.getclazz2(AppLogger.getString("ArticleBrowserRecord", ""));
        }
        ArrayList<RecordInfo> recordList = records == null ? new ArrayList<>() : records;
        int showAllCount = AppLogger.getInt("articlebrowserrecordshowallcount", 0);
        try {
            articleBrowserRecordStore.save(new ArrayList<>());
        } catch (Exception e) {
            AppLogger.putString("ArticleBrowserRecord", "");
        }
        AppLogger.putInt("articlebrowserrecordshowallcount", 0);
        HttpRequestHelper.getArticleValidReadReward(new ArticleValidReadRewardRequest("" + UserSession.getUserId(),
                articleId, recordList, showAllCount, "1"), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
                ToastUtils.showToast(ArticleInfoActivity.this, R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                // The message field may hold text in the form "1|text"; for example, "1|Done"
                // shows the toast "Done", while "0|Done" shows nothing.
                ApiResult result = ApiResult.parse(responseInfo.result);
                if (result == null) {
                    return;
                }
                if (result.getMsg() != null) {
                    String[] parts = result.getMsg().split("\\|");
                    if (parts.length > 1 && "1".equals(parts[0])) {
                        ToastUtils.showToast(ArticleInfoActivity.this, "" + parts[1]);
                    }
                }
                // Only code 1000 on a live activity is handled. A reward of "-1" shows the
                // articel_number message; any other value plays the gold sound if non-empty and is
                // published on the ReadReward LiveData channel.
                if (result.getCode() == 1000 && !ArticleInfoActivity.this.isDestroyed()) {
                    ArticleValidReadRewardResponse response = ArticleValidReadRewardResponse.getclazz(result.getData());
                    getRewardgold = response.getRewardgold();
                    if (getRewardgold.equals("-1")) {
                        ToastUtils.showToast(ArticleInfoActivity.this, R.string.articel_number);
                    } else {
                        if (!getRewardgold.isEmpty() && !getRewardgold.equals("-1")) {
                            try {
                                SoundPlayer.play(ArticleInfoActivity.this, R.raw.transferdropgold);
                            } catch (Exception e) {
                            }
                        }
                        LiveDataBus.get().with(LiveDataConst.ReadReward).postValue(response);
                        try {
                            // A reward that does not parse as an int, such as an empty string,
                            // throws here and no reward dialog is shown.
                            showRewardGoldDialog(Integer.parseInt(response.getRewardgold()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The scroll-tip dialog appears only when the server asks with state "1" and
                    // the screen is in the foreground.
                    if (response.getShowwindowstate() != null && isFront
                            && "1".equals(response.getShowwindowstate())) {
                        new ScrollTipHelper().showScrollTip(ArticleInfoActivity.this, response.getShowcontent(),
                                response.getScrollnum(), response.getScrolllength());
                    }
                    // Storing today's date makes onProgressMaxListener take the reset path for
                    // every later full ring today.
                    if (response.getIsRewardUpperLimit() == 1) {
                        AppLogger.putString("everyday_read_record", DateUtil.getToday());
                    }
                }
            }
        });
    }

    /**
     * 进行进度条动态过度,增量达到x%,或者持续x秒弹窗,或者到达边界
     */
    @Override
    public void onProgressMaxListener(float progress) {
        //如果到达最高，弹窗看视频
        if (progress == MAXValue) {
            // Reacts only when the ring is exactly at 100. A further full ring is accepted only
            // after mTurnprogress seconds; for example, 5 requires 5000 ms since lastupLoadTime,
            // and a value of 0 blocks the event entirely.
            long interval = System.currentTimeMillis() - lastupLoadTime;

            if (interval > mTurnprogress * 1000 && mTurnprogress > 0) {
                lastupLoadTime = System.currentTimeMillis();
                // When today's reward limit was recorded, the ring resets to 0 instead of showing
                // the treasure, and the stored browse records are dropped. showRewardDialog may
                // offer a rewarded ad first.
                if (DateUtil.getToday().equals(AppLogger.getString("everyday_read_record", ""))) {
                    //重置
                    showRewardDialog();
                    roundProgress.setProgress(0);
                    mProgress = 0;
                    AppLogger.putInt("award_progress", 0);
                    ToastUtils.showToast(this, R.string.articel_number);
                    cleanReadReward();
                } else {
                    //提示点击领取
                    roundProgress.showTreasureIcon();
                    // The "click to collect" tip is shown at most 10 times in total, counted in a
                    // preference across launches.
                    int record = AppLogger.getInt("read_record_num", 0);
                    if (record < 10) {
                        record++;
                        AppLogger.putInt("read_record_num", record);
                        mHandler.sendEmptyMessage(SHOW_CLICK_COLLECT);
                    }
                }
            }
        }
    }

    private void cleanReadReward() {
        //清空列表
        try {
            // Clears the browse records and show-all count without uploading them; if the store
            // fails, the preference fallback is emptied instead.
            ArticleBrowserRecordStore articleBrowserRecordStore = new ArticleBrowserRecordStore(this);
            ArrayList<RecordInfo> records = new ArrayList<>();
            articleBrowserRecordStore.save(records);
        }catch (Exception e){
            AppLogger.putString("ArticleBrowserRecord", "");
        }
        AppLogger.putInt("articlebrowserrecordshowallcount", 0);
    }

    //执行动画
    public void setProgress() {

        // A null or empty user id returns here.
        if (UserSession.getUserId() == null || UserSession.getUserId().isEmpty()) {
            // Advances the ring by one step and stores one browse record for this event.
            return;
        }

        // Nothing happens until a detail response supplies a positive threshold, because both
        // values start at 0.
        if (mSlidethresold <= 0 && mTurnprogress <= 0) {
            return;
        }

        // Steps from the larger of the local and the displayed value, so a ring that is already
        // further ahead is not moved backwards.
        if (mProgress < roundProgress.getProgress()) {
            mProgress = (int) roundProgress.getProgress();
        }
        //当前已经是1了，就没有必要往下走了
        if (mProgress == MAXValue) {
            return;
        }
        startProgress = mProgress;
        mProgress += turnonce;
        // The record is stamped with the article id and the current time before being appended to
        // the stored list.
        String now = DateUtil.getNowTime();
        recordInfo.setArticleid(articleId);
        recordInfo.setScrollTime(now);

        ArticleBrowserRecordStore articleBrowserRecordStore = new ArticleBrowserRecordStore(this);
        ArrayList<RecordInfo> records = null;
        try {
            records = articleBrowserRecordStore.load();
        } catch (Exception e) {
            records = (ArrayList<RecordInfo>) RecordInfo.getclazz2(AppLogger.getString("ArticleBrowserRecord", ""));
        }
        if (records == null) {
            records = new ArrayList<>();
        }
        records.add(recordInfo);

        // The fallback writes the list as JSON with HTML escaping disabled, so characters such as
        // < and & stay as they are in the stored string.
        try {
            articleBrowserRecordStore.save(records);
        } catch (Exception e) {
            final GsonBuilder builder = new GsonBuilder();
            // 不对HTML字符进行转义
            builder.disableHtmlEscaping();
            final Gson gson = builder.create();
            String value = gson.toJson(records);
            AppLogger.putString("ArticleBrowserRecord", value);
        }
        // Clears the shared record so the next event starts empty; the list was already saved
        // above.
        recordInfo.cleanDate();

        //达到上限了，就只执行到1，不然1.333达不到上限1
        if (mProgress < MAXValue) {
            // A normal step animates from startProgress to the new value, with mTurnprogress as
            // the duration argument.
            roundProgress.updateProgress(startProgress, mProgress, mTurnprogress);
        } else {//处理最后进度到达上界时间不一致问题
            // The last step is shortened in proportion to the remaining distance. For example,
            // with turnonce 33 and mTurnprogress 6, each is 5.5; from 80 the wait is round(20 /
            // 5.5 + 0.5) = round(4.14) = 4, and from 99 it is round(0.68) = 1.
            float each = (float) turnonce / (float) mTurnprogress;
            int wait = Math.round((MAXValue - startProgress) / each + 0.5f);
            roundProgress.updateProgress(startProgress, MAXValue, Math.abs(wait));
        }

    }

    /**
     * Runs on the reset path when the daily limit is reached. Every spanNum-th call with a ready
     * ad util shows an ad; for example, with spanNum 3 the count goes 1 and 2 (return) and then 3
     * (ad). The count is only incremented while mRewardAdUtil exists.
     */
    private void showRewardDialog() {
        // 首先检查当前观看广告次数是否超过设定的次数
        int incentiveGold = AppLogger.getInt("read_incentive_video_gold", 0);
        if (RewardCounter.spanNum <= 0 || incentiveGold <= 0) {
            return;
        }
        
        // 进行次数自增1操作
        if (mRewardAdUtil != null) {
            RewardCounter.count++;
            if (RewardCounter.count < RewardCounter.spanNum) {
                return;
            }
            
            // 如果自增后次数达到设定次数，调用顶部显示广告方法后显示弹窗
            mRewardAdUtil.showAd(hasVideo -> {
                // 显示弹窗，并传参至弹窗
                showRewardVideoPopup(incentiveGold, hasVideo);
            });
        }
    }
    
    /**
     * Always ends in some dialog. The plain gold dialog shows unless the counter reaches spanNum
     * with an ad util present; in that case the ad callback chooses between the video-offer dialog
     * and the plain one.
     */
    private void showRewardGoldDialog(int roundgold) {
        // 首先检查当前观看测试广告次数是否达到设定次数
        int incentiveGold = AppLogger.getInt("read_incentive_video_gold", 0);
        if (RewardCounter.spanNum <= 0 || incentiveGold <= 0) {
            XPopup.Builder popup00 = new XPopup.Builder(this);
            popup00.dismissOnTouchOutside(false);
            var popup1 = new ReadRewardVideGoldDialog(this, roundgold);
            popup00.asCustom(popup1);
            popup1.show();
            return;
        }
        
        if (mRewardAdUtil != null) {
            RewardCounter.count++;
            if (RewardCounter.count < RewardCounter.spanNum) {
                XPopup.Builder popup00 = new XPopup.Builder(this);
                popup00.dismissOnTouchOutside(false);
                var popup1 = new ReadRewardVideGoldDialog(this, roundgold);
                popup00.asCustom(popup1);
                popup1.show();
                return;
            }

            mRewardAdUtil.showAd(hasVideo -> {
                // 显示弹窗，并传参至弹窗
                showRewardGoldPopup(roundgold, incentiveGold, hasVideo);
            });
        } else {
            XPopup.Builder popup00 = new XPopup.Builder(this);
            popup00.dismissOnTouchOutside(false);
            var popup1 = new ReadRewardVideGoldDialog(this, roundgold);
            popup00.asCustom(popup1);
            popup1.show();
        }
    }

    /**
     * Without a video, nothing is shown and the count stays at or above spanNum, so the next call
     * tries the ad again.
     */
    private void showRewardVideoPopup(int incentiveGold, boolean hasVideo) {
        if (hasVideo) {
            // 清空当前阅读次数
            RewardCounter.count = 0;
            XPopup.Builder invitePopup = new XPopup.Builder(this);
            // 标准视频广告
            var popup = new ReadRewardVideDialog(this, incentiveGold, this::playRewardAdFromVideoDialog);
            invitePopup.asCustom(popup);
            popup.show();
        }
    }

    /**
     * Only a loaded video resets the counter; otherwise the plain gold dialog is shown with the
     * same amount.
     */
    private void showRewardGoldPopup(int roundgold, int incentiveGold, boolean hasVideo) {
        if (hasVideo) {
            // 清空当前阅读次数
            RewardCounter.count = 0;
            XPopup.Builder invitePopup = new XPopup.Builder(this);
            // 标准视频广告
            var popup = new ReadRewardGoldShowVideDialog(this, roundgold, incentiveGold, this::playRewardAdFromGoldDialog);
            invitePopup.asCustom(popup);
            popup.show();
        } else {
            // 普通弹窗
            XPopup.Builder invitePopup = new XPopup.Builder(this);
            invitePopup.dismissOnTouchOutside(false);
            var popup = new ReadRewardVideGoldDialog(this, roundgold);
            invitePopup.asCustom(popup);
            popup.show();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each sample overwrites the record's gyroscope text. The listener unregisters itself
        // after the first sample with any non-zero axis and is registered again in onResume and on
        // the next reading event, so each record gets a fresh reading.
        if (event != null) {
            if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
                recordInfo.setGyroSensor(event.values[0] + "|" + event.values[1] + "|" + event.values[2]);
                // values[0]:在X轴的角速度
                // values[1]:在Y轴的角速度
                // values[2]:在Z轴的角速度
                // 判断陀螺仪是否正在使用（依据是否存在移动数据，以横、纵、竖三轴的速度均为0作为判断依据）
                if (event.values[0] != 0.0 || event.values[1] != 0.0
                        || event.values[2] != 0.0) {
                    // 如果存在移动数据，信息写入recordInfo对象中

                    recordInfo.setGyroSensor(event.values[0] + "|" + event.values[1] + "|" + event.values[2]);
                    //当值不为0时直接注销监听
                    sensorManager.unregisterListener(this);
                }
            }
        }

    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    /*复苏方法*/
    @Override
    public void onRestart() {
        // Moving awardTime back by mTurnprogress seconds (for example, 5000 ms for 5) makes the
        // next scroll tip come that much sooner. The ring is reloaded from the progress saved in
        // onPause or onStop.
        super.onRestart();
        //进度回复处理
        awardTime -= mTurnprogress * 1000;
        mProgress = AppLogger.getInt("award_progress", 0);
        roundProgress.setProgressByInit(mProgress);
    }

    @Override
    public void onResume() {
        // Logs the visible page, marks the screen as foreground, resumes gyroscope sampling and
        // sets up the ad util again on every resume.
        super.onResume();

        if (fragmentList != null) {
            if (fragmentList.size() > selectPosition && selectPosition >= 0) {
                if (MainApplication.getInstance() != null) {
                    MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view",
                            MainApplication.getScreenBundle(
                                    fragmentList.get(selectPosition).getClass().getSimpleName() + "_page",
                                    fragmentList.get(selectPosition).getClass().getSimpleName()));
                }
            }
        }

        isFront = true;
        if (sensorManager != null && gyroSensor != null) {
            // 注册当前监听的传感器对应的事件
            sensorManager.registerListener(this,
                    gyroSensor,
                    SensorManager.SENSOR_DELAY_NORMAL);
        }

        // 初始化激励广告工具类并开始加载广告
        initRewardAdUtil("content_read_reward");
    }
    
    /**
     * 初始化激励广告工具类
     */
    private void initRewardAdUtil(String adsName) {
        // 从配置中获取当前观看广告次数
        if (RewardCounter.spanNum == -1 || RewardCounter.spanNum == 0) {
            // spanNum of -1 or 0 counts as unset and is loaded from the preference, and a count of
            // -1 is loaded from the total saved in onPause. Both are static fields, shared across
            // instances.
            RewardCounter.spanNum = AppLogger.getInt("read_incentive_video_span_num", 0);
        }
        if (RewardCounter.spanNum <= 0) {
            return;
        }

        if (RewardCounter.count == -1) {
            RewardCounter.count = AppLogger.getInt("read_incentive_video_total_num", 0);
        }
        // 初始化激励广告数据
        if (!AdListCache.contains(adsName)) {
            return;
        }

        AdListPositionResponse adListPositionResponse = AdListCache.get(adsName);
        // A new util is built on every successful resume and starts loading an ad right away.
        mRewardAdUtil = new RewardAdUtil(this, adListPositionResponse, true, this);

        // 加载广告
        if (mRewardAdUtil != null) {
            mRewardAdUtil.loadAd(this);
        }
    }
    
    /**
     * 实现RewardAdUtil.RewardAdListener接口，当用户获得奖励时触发
     */
    @Override
    public void onReward(boolean adRequestSuccess, String pid, String buyerId, String adId, String ecpm, String style) {
        // 如果广告请求未成功加载或Activity已经被销毁则返回
        if (!adRequestSuccess || isDestroyed()) {
            // After a rewarded ad completes, the plain gold dialog shows the incentive amount from
            // the preference; a missing or zero amount shows nothing.
            return;
        }

        // 获取奖励的金币数量，如果无值则返回
        int incentiveGold = AppLogger.getInt("read_incentive_video_gold", 0);
        if (incentiveGold <= 0) {
            return;
        }
        XPopup.Builder invitePopup = new XPopup.Builder(this);
        invitePopup.dismissOnTouchOutside(false);
        var popup = new ReadRewardVideGoldDialog(this, incentiveGold);
        invitePopup.asCustom(popup);
        popup.show();
    }
    
    /**
     * Both dialog buttons play the same loaded ad, and its reward arrives through onReward.
     */
    private void playRewardAdFromVideoDialog(View view) {
        if (mRewardAdUtil != null) {
            mRewardAdUtil.playAd(this);
        }
    }
    
    private void playRewardAdFromGoldDialog(View view) {
        if (mRewardAdUtil != null) {
            mRewardAdUtil.playAd(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to both fragments, in list order, whichever one started the
        // request.
        if (fragmentList != null && fragmentList.size() > 0) {
            for (Fragment f : fragmentList) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch-down far enough above the bottom edge hides the soft keyboard. An exception
        // thrown while dispatching is swallowed, and the touch then reports as not handled.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            View v = getCurrentFocus();

            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideKeyboard(this);
            }
        }
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
        }
        return false;
    }

    //软键盘高度
    private int boardHeight = -1;

    //判断软键盘是否隐藏
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Compares the touch's distance from the bottom of the screen with the keyboard height
        // plus 60 dp. For example, with a 2000 px screen, an 800 px keyboard and 60 dp equal to
        // 180 px, a touch at y 900 (1100 from the bottom, above 980) hides the keyboard, while one
        // at y 1500 does not. Before the keyboard height is known, boardHeight is -1.
        if (screenHeight == 0) {
            screenHeight = ScreenUtil.getScreenHeight(this);
        }
        float y = event.getRawY();
        int ketboardHeight = DisplayUtil.dp2px(this, 60) + boardHeight;
        return screenHeight - y > ketboardHeight;
    }

    /**
     * 第一次获取键盘高度的时候才会刷新boardHeight
     *
     * @param height
     */
    private void updateBoardHeight(int height) {
        // Only the first non-zero height is kept; later changes, such as a different keyboard, are
        // ignored.
        if (boardHeight == -1 && height != 0) {
            boardHeight = height;
        }
    }

    //判断文字如何显示，
    //其中显示位置参考 dragview
    public void setShowText(String msg, ShowTipTextView showTextView, int what) {
        // Places the bubble by the quadrant of the drag view. In the top half it goes just below
        // the view; in the bottom half it goes above it, using the measured height. In the right
        // half it is shifted left by dp_120. Margins are written to tv_words' layout params, and
        // callers here always pass tv_words.
        showTextView.setText(msg);
        if (screenHeight == 0) {
            screenHeight = ScreenUtil.getScreenHeight(this);
        }
        if (screenWidth == 0) {
            screenWidth = ScreenUtil.getScreenWidth(this);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_words.getLayoutParams();
        if (dragView.getmTop() < screenHeight / 2) {//在上面
            if (dragView.getmLeft() < screenWidth / 2) {//左边
                showTextView.showUpLeft();
                params.setMargins(dragView.getmLeft() + getResources().getDimensionPixelSize(R.dimen.dp_10),
                        dragView.getmTop() + dragView.getHeight(), 0, 0);
            } else {//右边
                showTextView.showUpRight();
                params.setMargins(dragView.getmLeft() - getResources().getDimensionPixelSize(R.dimen.dp_120),
                        dragView.getmTop() + dragView.getHeight(), 0, 0);
            }
        } else {//在下面
            showTextView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int height = showTextView.getMeasuredHeight();
            if (dragView.getmLeft() < screenWidth / 2) {//左边
                showTextView.showDownLeft();
                params.setMargins(dragView.getmLeft() + getResources().getDimensionPixelSize(R.dimen.dp_10),
                        dragView.getmTop() - height, 0, 0);
            } else {//右边
                showTextView.showDownRight();
                params.setMargins(dragView.getmLeft() - getResources().getDimensionPixelSize(R.dimen.dp_120),
                        dragView.getmTop() - height, 0, 0);
            }
        }
        showTextView.setLayoutParams(params);
        showTextView.setVisibility(View.VISIBLE);
        // The bubble slides in from 20% of its own height above its final position over 500 ms;
        // the message `what` is sent three seconds later.
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                -0.2f, Animation.RELATIVE_TO_SELF, -0.0f);
        mShowAction.setRepeatMode(Animation.REVERSE);
        mShowAction.setDuration(500L);
        showTextView.startAnimation(mShowAction);
        mHandler.sendEmptyMessageDelayed(what, 3000);
    }

    public void hideText(View showTextView) {
        // The view is hidden before the slide-up animation starts.
        showTextView.setVisibility(View.GONE);
        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, -0.2f);
        mHiddenAction.setDuration(500L);
        showTextView.startAnimation(mHiddenAction);
    }

    /**
     * 拖动时隐藏提示文字
     *
     * @param view
     */
    private void onDragTouchDown(View view) {
        // Dragging cancels the pending hide message and both animations, then hides the bubble at
        // once, so it does not stay beside a position the view has left.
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

    /**
     * Returns the index of the visible page, 0 for the article and 1 for the chat.
     */
    public int getSelectPosition() {
        return selectPosition;
    }
}
