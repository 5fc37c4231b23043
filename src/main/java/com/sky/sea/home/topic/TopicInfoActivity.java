/*
 * Shows one topic's detail page: header info, a vote block drawn either as an option list or as a
 * PK view, and a paged discussion feed with ad marker rows. TopicPresenter runs the network calls,
 * and the TopicView callbacks in this class fill the views and the shared lists data and votedata.
 * Alongside this runs a read-reward loop. Scrolls of the app bar and the feed go to scrolledToDo,
 * which throttles them by time and calls setProgress; setProgress appends a RecordInfo to the
 * browsing record store and advances the round progress view. At 100 a treasure is shown, and
 * tapping the drag view posts the stored records for a reward, followed by gold and rewarded-video
 * dialogs. Ring progress is kept in shared preferences across pause, stop and restart, while a
 * Timer, a Handler and a gyroscope listener drive the tips and the sensor sample.
 */
package com.sky.sea.home.topic;

import core.ui.common.title.TitleBar;
import common.app.main.topic.contract.TopicPresenter;
import common.app.main.topic.contract.TopicView;
import ILu4e28u4e28l.llI.ILil.Ilil.article.ArticleChatItemDelegate;
import app.module.feature.topic.article.TopicArticleDelegate;
import app.client.ui.home.delegate.TopicVoteDelegate;
import app.module.feature.topic.article.TopicUserOpinionDelegate;
import app.session.UserSession;
import common.app.module.ad.AdCounter;
import core.app.main.util.dialog.LoginGuide;
import appcore.module.base.util.guide.ScrollTipHelper;
import appcore.module.base.util.RewardAdUtil;
import core.app.main.util.ClickFilter;
import core.app.main.util.AppLinkConfig;
import com.sky.sea.util.ToastUtils;
import common.app.main.util.DragBoundsUtil;
import appcore.module.base.util.ArticleBrowserRecordStore;
import appcore.module.base.util.DateUtil;
import common.app.main.util.AdManager;
import common.app.main.util.AdListCache;
import app.image.ImageLoader;
import appcore.module.base.util.ReadTaskDataStore;
import app.module.ui.util.ScreenUtil;
import com.app.common.util.ResUtils;
import appcore.module.base.util.SoundPlayer;
import core.app.main.util.EventLogReporter;
import core.app.main.util.ArticleNavigator;
import core.ad.display.helper.BannerAdUtil;
import com.common.core.net.HttpHelper;
import app.common.core.net.ApiResult;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.popup.builder.impl.PopupHelper;
import app.dialog.LoadingDialog;
import livedata.LiveDataBus;

import app.log.Logger;
import base.lib.common.util.SharedPrefsUtil;
import com.valdevik.utils.DeviceUtils;
import network.NetworkUtils;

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
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.ninegrid.ImageLoad;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.adapter.Delagate.ArticleLookItemFacebookDelagate;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.callback.INativeAdCloseOnClick;
import com.sky.sea.callback.IProgressMaxListener;
import com.sky.sea.callback.IRedTipDismisListener;
import com.sky.sea.callback.ITopicItemOnClick;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.CommentFootBean;
import com.sky.sea.net.request.ArticleValidReadRewardRequest;
import com.sky.sea.net.request.CancelHuatiVoteRequest;
import com.sky.sea.net.request.CommitHuatiVoteRequest;
import com.sky.sea.net.request.EventLogRequest;
import com.sky.sea.net.request.GetArticleTopicDetailRequest;
import com.sky.sea.net.request.GetHuatiVoteInfoRequest;
import com.sky.sea.net.request.GetTopicHotDiscussListlRequest;
import com.sky.sea.net.request.RecordInfo;
import com.sky.sea.net.request.SaveAttentionTopicRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.ArticleValidReadRewardResponse;
import com.sky.sea.net.response.GetArticleTopicDetailResponse;
import com.sky.sea.net.response.GetHuatiVoteInfoResponse;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.sky.sea.net.response.GetTopicHotDiscussListResponse;
import com.sky.sea.net.response.ReadTaskRecordResponse;
import com.sky.sea.net.response.TopicHotDiscussListResponse;
import com.sky.sea.util.dialog.ReadRewardGoldShowVideDialog;
import com.sky.sea.util.dialog.ReadRewardVideDialog;
import com.sky.sea.util.dialog.ReadRewardVideGoldDialog;
import com.sky.sea.util.dialog.TopicCancelVoteDialog;
import com.sky.sea.util.view.EmptyView;
import com.sky.sea.util.view.NoScrollRecyclerView;
import com.sky.sea.util.view.ResizableImageView;
import com.sky.sea.weight.DragView;
import com.sky.sea.weight.ReadGroupProgressView;
import com.sky.sea.weight.ReadTaskProgressView;
import com.sky.sea.weight.ShareView;
import com.sky.sea.weight.ShowTipTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 话题详情
 */
public class TopicInfoActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, TopicView, ITopicItemOnClick, INativeAdCloseOnClick,
        SensorEventListener, IProgressMaxListener, IRedTipDismisListener, RewardAdUtil.RewardAdListener {

    /**
     * Intent extra keys written by the getIntent factories and read in onCreate; at least one of
     * the two must be non-empty, otherwise onCreate calls finish.
     */
    public static final String TOPICID = "topicId";
    public static final String ARTICLEID = "articleId";

    private TopicPresenter presenter;
    private TitleBar title;
    /**
     * May start empty when the page is opened with only an article id; getTopicDetailSuccess then
     * takes the topic id from the response and passes it to the three delegates.
     */
    private String topicID;    // 话题id
    private String articleID;   //  文章Id

    private EmptyView emptyView;
    private BaseRecyclerAdapter adapter;
    /**
     * Kept in a field so that getTopicHotDiscussListSuccess can re-attach it after the
     * empty-footer path has set the list's listener to null.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener;

    @ViewInject(R.id.mainappbar)
    public AppBarLayout mainappbar;

    /**
     * Last app bar offset seen. A stored 0 means there is no previous offset yet, so the next
     * offset change is only recorded and is not treated as a scroll.
     */
    private int oldY;// appbar移动的距离
    private RelativeLayout rl_vote_top;
    private TextView tv_best_new, tv_best_hot;
    private TextView tv_vote_title/*vote*/, tv_user_joined/*多少人参与*/;
    private NoScrollRecyclerView srv_vote_list;
    /**
     * Null until the first vote info response. It is later mutated in place by
     * commitHuatiVoteSuccess and cancelHuatiVoteSuccess, so the shown totals change without a
     * refetch.
     */
    private GetHuatiVoteInfoResponse voteInfoResponse;
    private BaseRecyclerAdapter voteAdapter;
    private TopicVoteDelegate topicVoteDelagate;
    private TopicArticleDelegate topicArticleDelagate;
    private TopicUserOpinionDelegate topicUserOpinionArticleDelagate;
    @ViewInject(R.id.v_placeholder_banner)
    public View v_placeholder_banner;
    private LinearLayout mLlytPkView;
    /**
     * 话题资料
     */
    public RelativeLayout rl_topic_gold;
    public TextView tv_topic_title/*话题标题*/;
    public TextView tv_topic_content/*话题内容*/;
    public TextView tv_topic_follow/*关注按钮*/;
    public TextView tv_topic_read_count/*浏览量*/;
    public TextView tv_topic_comment_count/*评论数*/;
    public TextView tv_join_usernum/*参与*/;
    public ResizableImageView iv_backdrop;
    private ShareView share_view;
    /**
     * Message codes handled by mHandler. Each SHOW_* code displays a tip beside the drag view, and
     * setShowText posts HIDE_SCROLL 3000 ms later so the tip clears itself.
     */
    public final int SHOW_SCROLL = 8;
    public final int HIDE_SCROLL = 9;
    public final int SHOW_TIMEOUT = 10;
    public final int SHOW_LOGIN = 15;
    public final int SHOW_CLICK_COLLECT = 16;
    /**
     * A raw, mixed list shared with adapter. It holds discussion items, ArticleNewPageListResponse
     * ad markers and, when the feed is empty, commentFootBean as a footer row. Every change must
     * be followed by a matching adapter notify call.
     */
    private List data = new ArrayList();
    private CommentFootBean commentFootBean;
    /**
     * Paging cursor taken from the last list response. An empty string asks for the first page:
     * refreshes pass "" directly, and load-more passes this value.
     */
    private String pageTime = "";
    private String pageSize = "10";
    private List<GetHuatiVoteInfoResponse.VoteOptionItem> votedata = new ArrayList<>();
    private ArticleLookItemFacebookDelagate mFacebookDelagate;
    private List mFacebookNativeAds = new ArrayList<>();
    /**
     * Tells setTypeArticlePageList whether the leading ad marker is already in the feed. It is
     * reset on every non-load-more response, so a refreshed list gets a marker at its top again.
     */
    private boolean isFirstAD;
    private String enableflag;
    /**
     * Spacing between inserted ad markers, set by loadNativeAds; while it stays 0,
     * setTypeArticlePageList inserts no markers.
     */
    private int mBannerRandomNumber;
    /**
     * A single reused record. The gyroscope callback and scrolledToDo fill it, setProgress appends
     * it to the stored list and saves it, and then cleanDate clears it for the next step.
     */
    private RecordInfo recordInfo = new RecordInfo();//阅读进度

    private TranslateAnimation mHiddenAction;
    private TranslateAnimation mShowAction;
    public boolean isLoadFinish;

    // 手机陀螺仪传感器
    private SensorManager sensorManager;
    private Sensor gyroSensor;
    private int screenWidth;
    private int screenHeight;
    /**
     * Lets the first non-zero scroll after opening advance the progress without waiting for the
     * mTurnprogress interval; scrolledToDo clears it after one step.
     */
    public boolean isFristOpen = false;
    /**
     * Number of steps needed to fill the ring; getTopicDetailSuccess derives turnonce from it.
     */
    private int mSlidethresold = 0;
    private int mProgress = 0;
    private int startProgress;

    /**
     * Static and reset to 0 in onCreate, so scrolledToDo does nothing until this topic's detail
     * sets it. It is the minimum number of seconds between progress steps and is also passed as
     * the animation argument to updateProgress.
     */
    public static int mTurnprogress = 0;

    /**
     * Length in seconds of the reading window counted from openTime. It is also the delay after
     * which SHOW_TIMEOUT fires.
     */
    public static int mSecondthresold = 0;

    /**
     * True between onResume and onPause; the reward response shows its scroll tip popup only while
     * this is set.
     */
    private boolean isFront = false;// 是否为出现状态

    public final int MAXValue = 100;

    /**
     * Used both as the ScrollTipTask period and as the idle time after which that task shows the
     * scroll tip: 9 gives 9000 ms.
     */
    private int delayedTime = 9; // 延迟提示时间
    private Timer mTimer = new Timer();
    private TimerTask mTimerTask;// 每n秒执行一次
    /**
     * Time of the last accepted progress-max event; onProgressMaxListener ignores further events
     * for mTurnprogress seconds after it.
     */
    private long lastupLoadTime;
    /**
     * Set in each onResume; logEvent uses it to compute the read time.
     */
    private long logOpenTime;
    //领取阅读金额
    private String getRewardgold;
    /**
     * Time of the last accepted scroll step. scrolledToDo compares it with mTurnprogress, and
     * ScrollTipTask compares it with delayedTime.
     */
    public long awardTime;// 上次奖励时间
    /**
     * Progress added per accepted scroll step, equal to MAXValue / mSlidethresold.
     */
    private int turnonce;
    /**
     * Created during activity construction, so it runs on the main thread. It receives messages
     * from the Timer thread, from getTopicDetailSuccess and from onProgressMaxListener, which
     * keeps all view changes off the timer thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_SCROLL:
                    // No scroll hint while the treasure is showing; in that state
                    // SHOW_CLICK_COLLECT tells the user to tap instead.
                    if (!roundProgress.isTreasureShown()) {
                        setShowText(getString(R.string.try_scroll), tv_words, HIDE_SCROLL);
                    }
                    break;
                case HIDE_SCROLL:
                    hideText(tv_words);
                    break;

                // The reading window has ended. The periodic scroll tip is cancelled and any
                // visible tip is hidden before the other text is shown.
                case SHOW_TIMEOUT: {
                    if (mTimerTask != null) {
                        mTimerTask.cancel();
                        tv_words.setVisibility(View.GONE);
                    }
                    setShowText(getString(R.string.try_another_read), tv_words, HIDE_SCROLL);
                }
                break;

                case SHOW_LOGIN:
                    setShowText(getString(R.string.read_only), tv_words, HIDE_SCROLL);
                    break;

                case SHOW_CLICK_COLLECT:
                    if (roundProgress.isTreasureShown()) {
                        setShowText(getString(R.string.click_to_collect), tv_words, HIDE_SCROLL
                        );
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private final String HOT = "hot";
    private final String NEW = "new";
    /**
     * Sort key sent in every list request. It starts as HOT and is switched by the two sort tabs
     * in onClick.
     */
    private String postType = HOT;

    @ViewInject(R.id.roundProgress)
    public ReadGroupProgressView roundProgress;

    @ViewInject(R.id.read_task_progress)
    public ReadTaskProgressView read_task_progress;

    @ViewInject(R.id.tv_words)
    public ShowTipTextView tv_words;

    @ViewInject(R.id.srl)
    public SmartRefreshLayout srl;

    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_article_list;

    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;

    //广告

    @ViewInject(R.id.ll_ad_view)
    public LinearLayout ll_ad_view;
    //任务
    @ViewInject(R.id.dragView)
    public DragView dragView;
    @ViewInject(R.id.v_placeholder)
    public View v_placeholder;
    /**
     * Latest topic detail. Many paths need it non-null, including scrolling, publishing, following
     * and building the PK view.
     */
    private GetArticleTopicDetailResponse mResponse;
    private PKView mPKView;
    private List<GetShareInfoResponse> shareInfoResponseList = new ArrayList<>();
    private List<BannerAdUtil> bannerADUtilList = new ArrayList<>();
    /**
     * Created again in each onResume by initRewardAdUtil and released in onDestroy.
     */
    private RewardAdUtil mRewardAdUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Creates the page, reads the ids, wires the views and starts the first requests.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_info_layout);
        ViewUtils.inject(this);
        EventBusHelper.getInstance().register(this);
        AdCounter.active = true;
        mAnalytics.logEvent("Home", MainApplication.getAnalyticsBundle("Home_topic_details"));
        presenter = new TopicPresenter(this);
        topicID = getIntent().getStringExtra(TOPICID);
        articleID = getIntent().getStringExtra(ARTICLEID);
        // finish only schedules the close, so the rest of onCreate still runs for this call.
        if (TextUtils.isEmpty(topicID) && TextUtils.isEmpty(articleID)) {
            finish();
        }
        initNineGridViewImageLoad();
        initTitle();
        // Must run before initListener and initData, because listeners attach to the adapter and
        // drag view built here and the responses write into these views.
        initAllView();
        initListener();
        initData();
        initObserver();
        initGyroSensor();
        isFristOpen = true;
        isLoadFinish = false;
        // Clears a value possibly left in the static field by an earlier instance, so scrolling
        // stays inert until this topic's detail arrives.
        mTurnprogress = 0;
        // Restores the ring from the value saved by onPause or onStop, so progress carries over
        // between visits.
        mProgress = SharedPrefsUtil.getInt("award_progress", 0);
        roundProgress.setProgressByInit(mProgress);
        // awardTime starts the interval clock for scroll steps, and openTime starts the
        // mSecondthresold reading window checked in scrolledToDo.
        awardTime = System.currentTimeMillis();
        openTime = System.currentTimeMillis();
        initShareInfo();
        initAd("hot_topicdetail_under_banner", ll_ad_view);

    }

    private void initShareInfo() {
        // Reads the cached share list JSON saved under "GetArticleShareInfo". It relies on
        // share_view having been looked up in initAllView, which runs earlier in onCreate.
        String shareInfo = SharedPrefsUtil.getString("GetArticleShareInfo", "");
        if (!shareInfo.isEmpty()) {
            List<GetShareInfoResponse> lIst = GetShareInfoResponse.getclazz2(shareInfo);
            if (lIst != null && lIst.size() > 0) {
                shareInfoResponseList.addAll(lIst);
            }
        }
        share_view.setTopLineVisible(false);
        share_view.setData(shareInfoResponseList);
    }

    public long openTime;

    private void initAd(String key, LinearLayout adLayout) {
        try {
            // Without an ad config for this key, the banner placeholder is collapsed to height 0
            // so no blank gap remains. Any exception in ad setup is ignored so the page still
            // opens.
            if (!AdListCache.contains(key)) {
                v_placeholder_banner.getLayoutParams().height = 0;
                return;
            }
            AdListPositionResponse bennerAd = AdListCache.get(key);
            final BannerAdUtil mBannerAd = new BannerAdUtil(this, adLayout);
            mBannerAd.init(key, bennerAd);
            // Kept in the list so that onResume, onPause and onDestroy can switch the banner on
            // and off and destroy it.
            bannerADUtilList.add(mBannerAd);
        } catch (Exception e) {
        }
    }


    private void initGyroSensor() {

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor can return null. In that case the record carries the marker text, and
        // no listener is ever registered, because onResume and scrolledToDo both check gyroSensor
        // first.
        gyroSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        // 陀螺仪不为空，进行初始化，否则保存数据
        if (gyroSensor == null) {
            recordInfo.setGyroSensor("无陀螺仪");
        }
    }

    private void initTitle() {
        title = new TitleBar(this);
        title.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.ivBack.setImageResource(R.drawable.back);
        title.ivBack.setVisibility(View.VISIBLE);
        title.rightView.setVisibility(View.INVISIBLE);
        title.tvRight.setText(R.string.publish);
        title.tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_red_e50134));
        title.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishing requires a logged-in user, plus a known topicID and loaded detail,
                // because the publish screen needs the topic title.
                if (UserSession.getUserId().isEmpty()) {
                    new LoginGuide().show(TopicInfoActivity.this);
                } else if (!TextUtils.isEmpty(topicID) && mResponse != null) {
                    startActivity(AddTopicArticleActivity.getIntent(TopicInfoActivity.this, topicID, mResponse.getTopicTitle()));
                }
            }
        });
    }

    private void initAllView() {
        // Pull-to-refresh calls onRefresh; over-scroll bounce and drag are turned off.
        srl.setOnRefreshListener(this);
        srl.setEnableOverScrollBounce(false);
        srl.setEnableOverScrollDrag(false);
        emptyView = new EmptyView(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The empty view stays visible until the first list response or list error hides it.
        emptyView.show();
        fl_article_list.addView(emptyView.getView());
        srv_article_list.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new BaseRecyclerAdapter<>(this, data);
        adapter.setHasStableIds(true);
        // topicID may still be null at this point; getTopicDetailSuccess later calls setTopicId on
        // these delegates.
        topicArticleDelagate = new TopicArticleDelegate<>(this, topicID, this);
        topicUserOpinionArticleDelagate = new TopicUserOpinionDelegate<>(this, topicID, this);
        adapter.addItemViewDelegate(topicArticleDelagate);
        adapter.addItemViewDelegate(topicUserOpinionArticleDelagate);
        adapter.addItemViewDelegate(new ArticleChatItemDelegate(this, true));  //聊天样式
        // 话题详情facebook广告
        mFacebookDelagate = new ArticleLookItemFacebookDelagate<>(this, getLifecycle(), this, "topic_discuss_list", true);
        adapter.addItemViewDelegate(mFacebookDelagate);
        srv_article_list.setAdapter(adapter);
        srv_article_list.useDefaultLoadMore();
        srv_article_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);
        //初始化顶部个人信息投票
        // 话题投票
        rl_vote_top = findViewById(R.id.rl_vote_top);
        tv_best_new = findViewById(R.id.tv_best_new);
        tv_best_hot = findViewById(R.id.tv_best_hot);
        tv_vote_title = findViewById(R.id.tv_vote_title);
        tv_user_joined = findViewById(R.id.tv_user_joined);
        srv_vote_list = findViewById(R.id.srv_vote_list);
        mLlytPkView = findViewById(R.id.llyt_vote);

        tv_topic_title = findViewById(R.id.tv_topic_title);
        tv_topic_content = findViewById(R.id.tv_topic_content);
        tv_topic_follow = findViewById(R.id.tv_topic_follow);
        tv_topic_follow.setOnClickListener(this);
        tv_topic_read_count = findViewById(R.id.tv_topic_read_count);
        tv_topic_comment_count = findViewById(R.id.tv_topic_comment_count);
        tv_join_usernum = findViewById(R.id.tv_join_usernum);
        iv_backdrop = findViewById(R.id.iv_backdrop);
        rl_topic_gold = findViewById(R.id.rl_topic_gold);
        share_view = findViewById(R.id.share_view);
        share_view.setVisibility(View.GONE);
        rl_topic_gold.setOnClickListener(this);
        srv_vote_list.setLayoutManager(new LinearLayoutManager(this));
        voteAdapter = new BaseRecyclerAdapter<>(this, votedata);
        // voteInfoResponse is still null here; getHuatiVoteInfoSuccess passes the real data
        // through setVoteInfo.
        topicVoteDelagate = new TopicVoteDelegate(this, topicID, this, voteInfoResponse);
        voteAdapter.addItemViewDelegate(topicVoteDelagate);
        srv_vote_list.setAdapter(voteAdapter);

        if (screenHeight == 0) {
            screenHeight = ScreenUtil.getScreenHeight(this);
        }
        // Keeps the draggable reward view 10dp from the edges, with the bottom bound derived from
        // the screen height minus 250dp.
        int margin = getResources().getDimensionPixelSize(R.dimen.dp_10);
        int bottom = DragBoundsUtil.computeBound(margin, screenHeight - getResources().getDimensionPixelSize(R.dimen.dp_250));
        dragView.setDragMargins(margin, bottom, 0, 0);

    }

    private void initListener() {
        // A touch-down on the drag view hides the tip; a click claims the treasure or opens the
        // rules page.
        dragView.setOnDragViewClickListener(v -> onDragViewClick(v));
        dragView.setOnDragViewTouchDownListener(v -> onDragViewTouchDown(v));
        roundProgress.setProgressMaxListener(this);
        mainappbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Tracing from a stored oldY of 0: offset -50 is only stored; then -80 differs
                // from -50 and the stored value is not 0, so it counts as a scroll. Once the bar
                // returns to 0, the next change is only stored again.
                if (oldY != verticalOffset && oldY != 0) {
                    oldY = verticalOffset;
                    // Counts only a partly collapsed bar whose topic circle state is "1". With a
                    // total range of 600, an offset of -200 counts, while 0 (expanded) and -600
                    // (collapsed) do not.
                    if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange() && verticalOffset < 0 && mResponse != null
                            && !TextUtils.isEmpty(mResponse.getTopicCircleState())
                            && "1".equals(mResponse.getTopicCircleState())) {
                        scrolledToDo("" + verticalOffset);
                    }
                    return;
                }
                oldY = verticalOffset;
            }
        });
        srv_article_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each feed scroll reports dy as a string. A dy of 0 can still pass the interval
                // branch of scrolledToDo, but it never triggers the first-open branch.
                if (mResponse != null && !TextUtils.isEmpty(mResponse.getTopicCircleState())
                        && "1".equals(mResponse.getTopicCircleState())) {
                    scrolledToDo("" + dy);
                }
            }
        });
        srv_article_list.setLoadMoreListener(mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more continues from the pageTime cursor. With an empty list there is
                // nothing to page from, so loading just finishes.
                if (data != null && data.size() > 0) {
                    presenter.getTopicHotDiscussList(new GetTopicHotDiscussListlRequest(topicID, pageTime, pageSize, postType), true);
                } else {
                    srv_article_list.loadMoreFinish(true, true);
                }
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Adapter positions include header rows. Subtracting the header count gives the
                // index in data, and a negative result is clamped to 0.
                int index = position - srv_article_list.getHeaderCount();
                if (index < 0) {
                    index = 0;
                }
                if (data.size() > index && data.get(index) instanceof TopicHotDiscussListResponse) {
                    TopicHotDiscussListResponse responseArticle = (TopicHotDiscussListResponse) data.get(index);
                    if (!TextUtils.isEmpty(responseArticle.getType())) {
                        // Type "30" opens the chat-style opinion screen, any other non-empty type
                        // opens the article, and an empty type does nothing.
                        if (responseArticle.getType().equals("30")) {
                            startActivity(TopicUserOpinionChatActivity.getIntent(TopicInfoActivity.this, topicID, responseArticle.getArticleId(), true));
                        } else {
                            ArticleNavigator.openArticle(TopicInfoActivity.this, responseArticle.getArticleId(), topicID);
                        }
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    private void initData() {
        // 获取facebook广告随机数
        loadNativeAds();
        commentFootBean = new CommentFootBean();
        // The detail is always requested, with whichever id is present. The list and vote requests
        // need topicID; when it is missing they are sent from getTopicDetailSuccess.
        presenter.getTopicDetail(new GetArticleTopicDetailRequest(topicID, articleID));
        if (!TextUtils.isEmpty(topicID)) {
            pageTime = "";
            presenter.getTopicHotDiscussList(new GetTopicHotDiscussListlRequest(topicID, "", pageSize, postType), false);
            presenter.getHuatiVoteInfo(new GetHuatiVoteInfoRequest(topicID));
        }
    }

    // 初始化NineGridView图片加载
    private void initNineGridViewImageLoad() {
        if (ImageLoad.getImageLoader() == null) {
            MainApplication.initNineGridViewImageLoad();
        }
    }

    @Override
    public void getTopicDetailSuccess(GetArticleTopicDetailResponse response) {
        // Presenter callbacks can arrive after the activity is closed; every callback guards
        // against touching views of a destroyed page.
        if (isDestroyed()) return;
        if (response != null) {
            this.mResponse = response;
            initReadTaskView(response);

            // Enables scroll steps in scrolledToDo and the periodic tip in ScrollTipTask.
            isLoadFinish = true;

            if (!TextUtils.isEmpty(mResponse.getSlidethresold())) {
                mSlidethresold = Integer.valueOf(mResponse.getSlidethresold());
            }

            if (!TextUtils.isEmpty(mResponse.getTurnprogress())) {
                mTurnprogress = Integer.valueOf(mResponse.getTurnprogress());
            }

            if (!TextUtils.isEmpty(mResponse.getSecondthresold())) {
                mSecondthresold = Integer.valueOf(mResponse.getSecondthresold());
            }

            // Progress per step is the integer quotient. For example, a threshold of 5 gives 20
            // per step and fills the ring in five steps, while 3 gives 33, so steps reach 33, 66
            // and 99, and the fourth step reaches 132.
            if (mSlidethresold > 0) turnonce = (MAXValue / mSlidethresold);

            if (!TextUtils.isEmpty(mResponse.getTopicCircleState()) && "1".equals(mResponse.getTopicCircleState())) {
                dragView.setVisibility(View.VISIBLE);

                // If no user is logged in, or a tip task already exists, only the login tip is
                // shown. This keeps a second detail load, for example after a login event, from
                // starting a second timer task.
                if (!(UserSession.getUserId() != null && !UserSession.getUserId().isEmpty()) || mTimerTask != null) {
                    mHandler.sendEmptyMessage(SHOW_LOGIN);
                } else {
                    mTimerTask = new ScrollTipTask();
                    try {
                        // The first run and each later run happen delayedTime * 1000 = 9000 ms
                        // apart. Any exception from schedule is swallowed.
                        mTimer.schedule(mTimerTask, delayedTime * 1000, delayedTime * 1000);
                    } catch (Exception e) {
                    }
                }
                if (mSecondthresold > 0) {
                    if (mHandler.hasMessages(SHOW_TIMEOUT)) {
                        mHandler.removeMessages(SHOW_TIMEOUT);
                    }
                    // Re-arms the end of the reading window; a value of 60 fires SHOW_TIMEOUT
                    // 60000 ms after this response. Any pending timeout is removed first so
                    // repeated loads do not stack.
                    mHandler.sendEmptyMessageDelayed(SHOW_TIMEOUT, mSecondthresold * 1000);
                }
            } else {
                // Topics whose circle state is not "1" take no part in the reading reward: the
                // drag view is hidden and the tip timer stops.
                dragView.setVisibility(View.INVISIBLE);
                if (mTimerTask != null) mTimerTask.cancel();
                if (mTimer != null) mTimer.cancel();
            }

            if (!TextUtils.isEmpty(response.getIsAllowViewpoint())) {
                // The publish button and the join entry are shown only when viewpoints are allowed
                // ("1"); any other value, or an empty value, hides both.
                if ("1".equals(response.getIsAllowViewpoint())) {
                    title.tvRight.setVisibility(View.VISIBLE);
                    rl_topic_gold.setVisibility(View.VISIBLE);
                } else {
                    title.tvRight.setVisibility(View.GONE);
                    rl_topic_gold.setVisibility(View.GONE);
                }
            } else {
                title.tvRight.setVisibility(View.GONE);
                rl_topic_gold.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(response.getTopicTitle())) {
                tv_topic_title.setText("#" + response.getTopicTitle() + "#");
                title.tvTitle.setText(response.getTopicTitle());
            }
            if (!TextUtils.isEmpty(response.getTopicIntro())) {
                tv_topic_content.setText(response.getTopicIntro());
            }
            if (!TextUtils.isEmpty(response.getReadNum())) {
                tv_topic_read_count.setText(response.getReadNum());
            }
            if (!TextUtils.isEmpty(response.getCommentNum())) {
                tv_topic_comment_count.setText(response.getCommentNum());
            }
            if (!TextUtils.isEmpty(response.getJoinUserNum())) {
                // With no count in the response, the text falls back to "0" joined users.
                tv_join_usernum.setText(getString(R.string.has_users_joined, response.getJoinUserNum()));
            } else {
                tv_join_usernum.setText(getString(R.string.has_users_joined, "0"));
            }
            ImageLoader.setDefaultImages(R.mipmap.default_topic_bg, R.mipmap.default_topic_bg, R.mipmap.default_topic_bg);
            ImageLoader.display(this, response.getTopicImage(), iv_backdrop);
            /*数据设置完再赋值是否关注*/
            if ("1".equals(response.getIsAttentiond())) {
                tv_topic_follow.setText(R.string.followed);
                tv_topic_follow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tv_topic_follow.setTextColor(ContextCompat.getColor(this, R.color.color_gray_999999));
            } else {
                tv_topic_follow.setText(R.string.follow);
                tv_topic_follow.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_auth_add), null, null, null);
                tv_topic_follow.setTextColor(ContextCompat.getColor(this, R.color.color_red_e50134));
            }
            /*如果是文章进入话题或分享文章进入话题，会多走一次接口以文章的话题字段查询话题详情*/
            if (TextUtils.isEmpty(topicID) && !TextUtils.isEmpty(response.getTopicId())) {
                topicID = response.getTopicId();
                if (topicArticleDelagate != null)
                    topicArticleDelagate.setTopicId(topicID);
                if (topicUserOpinionArticleDelagate != null)
                    topicUserOpinionArticleDelagate.setTopicId(topicID);
                if (topicVoteDelagate != null)
                    topicVoteDelagate.setTopicId(topicID);
                pageTime = "";
                presenter.getTopicHotDiscussList(new GetTopicHotDiscussListlRequest(topicID, "", pageSize, postType), false);
                presenter.getHuatiVoteInfo(new GetHuatiVoteInfoRequest(topicID));
            }
        }
    }

    /**
     * 阅读任务
     *
     * @param mResponse
     */

    private void initReadTaskView(GetArticleTopicDetailResponse mResponse) {
        // Saves the task numbers to ReadTaskDataStore so reSetReadTask can restore the bar on
        // restart. The bar shows done = total - remaining, for example total 5 and remaining 2
        // gives 3 of 5.
        if (mResponse != null) {
            ReadTaskDataStore.save(mResponse.getReadRewardgold(),
                    mResponse.getReadTotalNum(),
                    mResponse.getReadIsShow(),
                    mResponse.getReadRemainNum()
            );
            read_task_progress.setRedTipDismisListener(this);
            if (mResponse.getReadIsShow() == 1 && !TextUtils.isEmpty(mResponse.getTopicCircleState())
                    && mResponse.getTopicCircleState().equals("1")) {
                read_task_progress.setReadProgress(mResponse.getReadTotalNum() - mResponse.getReadRemainNum(), mResponse.getReadTotalNum());
                read_task_progress.setReadGold(mResponse.getReadRewardgold());
                v_placeholder.setVisibility(View.VISIBLE);

                read_task_progress.setVisibility(View.VISIBLE);

            } else {
                v_placeholder.setVisibility(View.GONE);
                read_task_progress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void commitHuatiVoteSuccess(int position) {
        // After a confirmed vote, the local counts are updated without a refetch.
        if (isDestroyed()) return;
        // For "M2O", position indexes votedata and the list adapter is refreshed. For other
        // styles, position indexes the options of the stored response used by the PK view, so
        // there is no adapter to notify. In both cases a total of 41 becomes 42.
        if (voteInfoResponse.getVoteStyle().equals("M2O")) {
            if (votedata.size() > position
                    && voteInfoResponse != null && !"Y".equals(voteInfoResponse.getMyState())) {
                voteInfoResponse.setVoteTotal(voteInfoResponse.getVoteTotal() + 1);
                voteInfoResponse.setMyOptionId(votedata.get(position).getOptionId());
                voteInfoResponse.setMyState("Y");
                votedata.get(position).setVotes(votedata.get(position).getVotes() + 1);
                voteAdapter.notifyDataSetChanged();
                tv_user_joined.setText(getString(R.string.users_joined, String.valueOf(voteInfoResponse.getVoteTotal())));
            }
        } else {
            if (voteInfoResponse != null && !"Y".equals(voteInfoResponse.getMyState())) {
                voteInfoResponse.setVoteTotal(voteInfoResponse.getVoteTotal() + 1);
                voteInfoResponse.setMyOptionId(((GetHuatiVoteInfoResponse.VoteOptionItem) voteInfoResponse.getVoteOption().get(position)).getOptionId());
                ((GetHuatiVoteInfoResponse.VoteOptionItem) voteInfoResponse.getVoteOption().get(position))
                        .setVotes(((GetHuatiVoteInfoResponse.VoteOptionItem) voteInfoResponse.getVoteOption().get(position)).getVotes() + 1);
                voteInfoResponse.setMyState("Y");
                tv_user_joined.setText(getString(R.string.users_joined, String.valueOf(voteInfoResponse.getVoteTotal())));
            }
        }
    }

    @Override
    public void cancelHuatiVoteSuccess(int position) {
        // Undoes a vote locally: the total and the option's count drop by one, and the chosen
        // option id is cleared.
        if (isDestroyed()) return;
        if (votedata.size() > position
                && !"N".equals(voteInfoResponse.getMyState())
        ) {
            if (voteInfoResponse != null) {
                voteInfoResponse.setVoteTotal(voteInfoResponse.getVoteTotal() - 1);
                voteInfoResponse.setMyOptionId("");
                voteInfoResponse.setMyState("N");
                votedata.get(position).setVotes(votedata.get(position).getVotes() - 1);
                voteAdapter.notifyDataSetChanged();
                tv_user_joined.setText(getString(R.string.users_joined, String.valueOf(voteInfoResponse.getVoteTotal())));
            }
        }
    }

    @Override
    public void getHuatiVoteInfoSuccess(GetHuatiVoteInfoResponse huatiVoteInfoResponse) {
        // The vote style decides the UI. "M2O" with at least one option shows the option list;
        // other styles need at least two options and are shown as a PK view.
        if (isDestroyed()) return;
        if (huatiVoteInfoResponse != null) {
            Logger.log("getHuatiVoteInfoSuccess");
            voteInfoResponse = huatiVoteInfoResponse;
            tv_vote_title.setText(TextUtils.isEmpty(voteInfoResponse.getVoteTitle())
                    ? "" : voteInfoResponse.getVoteTitle());
            tv_user_joined.setText(getString(R.string.users_joined, String.valueOf(huatiVoteInfoResponse.getVoteTotal())));
            if (huatiVoteInfoResponse.getVoteOption() != null && huatiVoteInfoResponse.getVoteOption().size() > 0) {
                if (huatiVoteInfoResponse.getVoteStyle().equals("M2O")) {
                    rl_vote_top.setVisibility(View.VISIBLE);
                    tv_user_joined.setVisibility(View.VISIBLE);
                    srv_vote_list.setVisibility(View.VISIBLE);
                    votedata.clear();
                    votedata.addAll(huatiVoteInfoResponse.getVoteOption());
                    if (topicVoteDelagate != null)
                        topicVoteDelagate.setVoteInfo(voteInfoResponse);
                    voteAdapter.notifyDataSetChanged();
                } else if (huatiVoteInfoResponse.getVoteOption() != null && huatiVoteInfoResponse.getVoteOption().size() >= 2) {
                    rl_vote_top.setVisibility(View.VISIBLE);
                    srv_vote_list.setVisibility(View.GONE);
                    tv_user_joined.setVisibility(View.GONE);
                    // The PK view needs the topic title and id from the detail. If the vote info
                    // arrives before the detail, this call builds no PK view.
                    if (mResponse != null) {
                        initPkView();
                    }
                }
            }
        } else {
            rl_vote_top.setVisibility(View.GONE);
        }
    }

    private void initPkView() {
        // One PKView is reused. Removing the container's children first lets the same instance be
        // added again on later vote loads.
        if (mPKView == null) {
            mPKView = new PKView(this);
            mPKView.initView();
        }
        mPKView.setVoteData(voteInfoResponse, mResponse.getTopicTitle(), mResponse.getTopicId(), articleID);
        mLlytPkView.removeAllViews();
        mLlytPkView.addView(mPKView);
    }

    @Override
    public void getTopicHotDiscussListSuccess(final GetTopicHotDiscussListResponse response, boolean isLoadMore) {
        // Handles both refreshes and load-more pages of the discussion feed.
        if (isDestroyed()) return;
        if (response != null) {
            emptyView.hide();
            // The cursor advances only when the response carries a new pageTime; otherwise the
            // previous cursor is kept.
            if (!TextUtils.isEmpty(response.getPageTime())) {
                pageTime = response.getPageTime();
            }
            if (response.getArticleList() != null && response.getArticleList().size() > 0) {
                // The empty-state footer is removed before real rows are added.
                if (commentFootBean != null && data.contains(commentFootBean)) {
                    data.remove(commentFootBean);
                }
                // A refresh replaces the list. Auto load-more and its listener are restored here,
                // because the empty-footer path sets them to null.
                if (!isLoadMore) {
                    isFirstAD = false;
                    srv_article_list.setAutoLoadMore(true);
                    srv_article_list.setLoadMoreListener(mLoadMoreListener);
                    data.clear();
                    data.addAll(setTypeArticlePageList(response.getArticleList()));
                    adapter.notifyDataSetChanged();
                }
                // 如果是加载更多数据，因为要往RecyclerView里面添加数据，所以更新局部即可
                else {
                    // Only the appended range is notified. For example, 10 old rows plus 12 new
                    // ones (10 items and 2 ad markers) inserts 12 rows starting at index 10.
                    int sizeOld = data.size();
                    data.addAll(setTypeArticlePageList(response.getArticleList()));
                    adapter.notifyItemRangeInserted(sizeOld, data.size() - sizeOld);
                    adapter.notifyItemRangeChanged(sizeOld, data.size() - sizeOld);
                }
                srv_article_list.loadMoreFinish(false, true);
            } else {
                // An empty page after existing rows ends paging. An empty first page instead shows
                // commentFootBean as a footer and turns off load-more.
                if (data.size() > 0) {
                    srv_article_list.loadMoreFinish(false, false);
                } else {
                    srv_article_list.loadMoreFinish(false, true);
                    if (commentFootBean != null && !data.contains(commentFootBean)) {
                        srv_article_list.setAutoLoadMore(false);
                        srv_article_list.setLoadMoreView(null);
                        srv_article_list.setLoadMoreListener(null);
                        data.add(commentFootBean);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            // A null response is handled like an empty page.
            emptyView.hide();
            if (data.size() > 0) {
                srv_article_list.loadMoreFinish(false, false);
            } else {
                srv_article_list.loadMoreFinish(false, true);
                if (commentFootBean != null && !data.contains(commentFootBean)) {
                    srv_article_list.setAutoLoadMore(false);
                    srv_article_list.setLoadMoreView(null);
                    srv_article_list.setLoadMoreListener(null);
                    data.add(commentFootBean);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void saveAttentionTopicSuccess(String state) {
        if (isDestroyed()) return;
        // Broadcasts the change so other screens observing SaveAttentionTopic can update; "1"
        // means followed.
        LiveDataBus.Companion.getInstance().getLiveData(LiveDataConst.SaveAttentionTopic).postValue(null);
        if (mResponse != null)
            mResponse.setIsAttentiond(state);
        if ("1".equals(state)) {
            tv_topic_follow.setText(R.string.followed);
            tv_topic_follow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tv_topic_follow.setTextColor(ContextCompat.getColor(this, R.color.color_gray_999999));
        } else {
            tv_topic_follow.setText(ResUtils.getString(this, R.string.follow));
            tv_topic_follow.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_auth_add), null, null, null);
            tv_topic_follow.setTextColor(ContextCompat.getColor(this, R.color.color_red_e50134));
        }
    }

    @Override
    public void getTopicHotDiscussListError() {//获取信息流fail
        // Same handling as an empty page: the footer appears only when no rows are present.
        if (isDestroyed()) return;
        emptyView.hide();
        if (data.size() > 0) {
            srv_article_list.loadMoreFinish(false, false);
        } else {
            srv_article_list.loadMoreFinish(false, true);
            if (commentFootBean != null && !data.contains(commentFootBean)) {
                srv_article_list.setAutoLoadMore(false);
                srv_article_list.setLoadMoreView(null);
                srv_article_list.setLoadMoreListener(null);
                data.add(commentFootBean);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
        // Also stops the pull-refresh indicator, so a refresh started by autoRefresh ends when the
        // presenter finishes loading.
        srl.finishRefresh();
    }

    @Override
    public void showLoading(String message) {
        LoadingDialog.show(this, message);
    }

    @Override
    public void msg(String message) {
        ToastUtils.showToast(this, message);
    }

    @OnClick({R.id.tv_best_new, R.id.tv_best_hot})
    @Override
    public void onClick(View v) {
        if (ClickFilter.isFastClick(v.getId(), 500L)) return;
        switch (v.getId()) {
            // 评论
            case R.id.rl_topic_gold:
                if (UserSession.getUserId().isEmpty()) {
                    new LoginGuide().show(this);
                } else {
                    if (!TextUtils.isEmpty(topicID) && mResponse != null) {
                        mAnalytics.logEvent("Home_topic_details", MainApplication.getAnalyticsBundle("home_topic_details_join"));
                        startActivity(AddTopicArticleActivity.getIntent(this, topicID, mResponse.getTopicTitle()));
                    }
                }
                break;
            case R.id.tv_best_hot:
                // Tapping the active tab does nothing.
                if (postType.equals(HOT)) return;
                postType = HOT;
                tv_best_hot.setTextColor(ContextCompat.getColor(this, R.color.color_red_e50134));
                tv_best_new.setTextColor(ContextCompat.getColor(this, R.color.gray_777777));
                if (topicUserOpinionArticleDelagate != null) {
                    topicUserOpinionArticleDelagate.setSortByNew(false);
                }
                // Clears the feed and triggers autoRefresh, which calls onRefresh, and that
                // requests the first page with the new postType.
                data.clear();
                adapter.notifyDataSetChanged();
                srl.autoRefresh();
                break;
            case R.id.tv_best_new:
                if (postType.equals(NEW)) return;
                postType = NEW;
                tv_best_hot.setTextColor(ContextCompat.getColor(this, R.color.gray_777777));
                tv_best_new.setTextColor(ContextCompat.getColor(this, R.color.color_red_e50134));
                if (topicUserOpinionArticleDelagate != null) {
                    topicUserOpinionArticleDelagate.setSortByNew(true);
                }
                data.clear();
                adapter.notifyDataSetChanged();
                srl.autoRefresh();
                break;

            case R.id.tv_topic_follow:
                if (UserSession.getUserId().isEmpty()) {
                    new LoginGuide().show(this);
                } else {
                    mAnalytics.logEvent("Home_topic_details", MainApplication.getAnalyticsBundle("home_topic_details_follow"));
                    if (mResponse != null) {
                        // Sends the opposite of the current follow state: "1" sends "0", and
                        // anything else sends "1".
                        presenter.saveAttentionTopic(new SaveAttentionTopicRequest(
                                mResponse.getTopicId(), "1".equals(mResponse.getIsAttentiond()) ? "0" : "1"));
                    }
                }
                break;

            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage message) {
        // A PK update only refetches the vote info.
        if (EventBusMessage.PKUPDATE == message) {
            presenter.getHuatiVoteInfo(new GetHuatiVoteInfoRequest(topicID));
            Logger.log("EventBusMessage.PKUPDATE");
        }
        if (EventBusMessage.MESSAGELOGINUPDATE == message) {
            presenter.getHuatiVoteInfo(new GetHuatiVoteInfoRequest(topicID));
            if (!TextUtils.isEmpty(UserSession.getUserId())) {
                // After login, the vote and the detail are reloaded. isLoadFinish is cleared so
                // that scroll steps and the periodic tip pause until the new detail arrives.
                isLoadFinish = false;
                presenter.getTopicDetail(new GetArticleTopicDetailRequest(topicID, articleID));
            }
        }
    }

    @Override
    public void onInItemViewClickListener(View view, int position) {
        switch (view.getId()) {
            case R.id.iv_topic_praise:// 点赞
            case R.id.tv_topic_praise_count:
                // 修改之前、之后都为减掉头部添加的position
                position -= srv_article_list.getHeaderCount();
                if (UserSession.getUserId().isEmpty()) {
                    new LoginGuide().show(this);
                } else {
                    if (!NetworkUtils.isConnected(TopicInfoActivity.this)) {
                        ToastUtils.showToast(TopicInfoActivity.this, R.string.net_no_networks_found);
                        return;
                    }
                    if (data.size() > position && data.get(position) instanceof TopicHotDiscussListResponse
                            && !TextUtils.isEmpty(((TopicHotDiscussListResponse) data.get(position)).getIsZan())
                    ) {
                        //防止快速点击赞
                        if (((TopicHotDiscussListResponse) data.get(position)).getIsZan().equals("1")
                                && System.currentTimeMillis()
                                - ((TopicHotDiscussListResponse) data.get(position)).getLastClickTime() < 3000) {
                            ((TopicHotDiscussListResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());
                            return;
                        }
                        ((TopicHotDiscussListResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());
                        // The request and the local update both read the same old like state, so
                        // "1" sends "2" and the local change happens without waiting for the
                        // server.
                        presenter.updateArticleZan(new UpdateArticleZanRequest(
                                ((TopicHotDiscussListResponse) data.get(position)).getArticleId(),
                                ((TopicHotDiscussListResponse) data.get(position)).getIsZan().equals("1") ? "2" : "1"));
                        //修改本地数据
                        updateArticleZanLocal(((TopicHotDiscussListResponse) data.get(position)).getIsZan().equals("1") ? "2" : "1", position);
                    }
                }
                break;


            case R.id.rl_comment:  //评论
                if (ClickFilter.isFastClick(view.getId(), 500L)) return;
                // Opens the item the same way as a row click, but through the comment entry of the
                // article navigator.
                position -= srv_article_list.getHeaderCount();
                if (data.size() > position && data.get(position) instanceof TopicHotDiscussListResponse) {
                    TopicHotDiscussListResponse responseArticle = (TopicHotDiscussListResponse) data.get(position);
                    if (!TextUtils.isEmpty(responseArticle.getType())) {
                        if (responseArticle.getType().equals("30")) {
                            startActivity(TopicUserOpinionChatActivity.getIntent(this, topicID, responseArticle.getArticleId(), true));
                        } else {
                            ArticleNavigator.openArticleFromComment(this, responseArticle.getArticleId(), topicID);
                        }
                    }
                }
                break;


            case R.id.pro_vote:// 投票
                if (ClickFilter.isFastClick(view.getId(), 500L)) return;
                if (UserSession.getUserId().isEmpty()) {
                    new LoginGuide().show(this);
                } else {
                    // position here comes from the vote list adapter, which has no header rows, so
                    // it indexes votedata directly.
                    if (votedata.size() > position
                            && voteInfoResponse != null && !TextUtils.isEmpty(voteInfoResponse.getSubjectId())) {
                        // When the user has already voted, only a tap on the chosen option opens
                        // the cancel dialog; taps on other options do nothing. When the user has
                        // not voted, the tap commits a vote.
                        if ("Y".equals(voteInfoResponse.getMyState())) {
                            if (voteInfoResponse.getMyOptionId().equals(votedata.get(position).getOptionId())) {
                                PopupHelper builder = new PopupHelper(this);
                                final BasePopupView dialog = new TopicCancelVoteDialog(this, position, this);
                                builder.attach(dialog);
                                dialog.show();
                            }
                        } else {
                            presenter.commitHuatiVote(new CommitHuatiVoteRequest(
                                    voteInfoResponse.getSubjectId(),
                                    voteInfoResponse.getVoteId(),
                                    votedata.get(position).getOptionId()), position);
                        }
                    }
                }
                break;
            case R.id.ll_cancel_vote:// 取消投票
                if (ClickFilter.isFastClick(view.getId(), 500L)) return;
                if (UserSession.getUserId().isEmpty()) {
                    new LoginGuide().show(this);
                } else {
                    if (votedata.size() > position
                            && voteInfoResponse != null && !TextUtils.isEmpty(topicID)) {
                        // Cancels the vote for the option at this position; cancelHuatiVoteSuccess
                        // then adjusts the local counts.
                        presenter.cancelHuatiVote(new CancelHuatiVoteRequest(
                                voteInfoResponse.getSubjectId(),
                                voteInfoResponse.getVoteId(),
                                votedata.get(position).getOptionId()), position);
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemNativeAdCloseListener(View view, int position, Object object) {
        // facebook广告 close点击，该广告要被删除
        if (object != null) {
            if (data.contains(object)) {
                int del_position = data.indexOf(object);
                if (adapter != null) {
                    data.remove(del_position);
                    adapter.notifyItemRemoved(del_position);
                    // The trailing rows are refreshed so their positions stay in step after the
                    // removal.
                    adapter.notifyItemRangeChanged(del_position, data.size());
                }
            }
        } else {
            // 减去前面的数量position
            position -= srv_article_list.getHeaderCount();
            if (position < data.size() && data.get(position) instanceof ArticleNewPageListResponse
                    && !TextUtils.isEmpty(((ArticleNewPageListResponse) data.get(position)).getTypeBanner())
                    && ((ArticleNewPageListResponse) data.get(position)).getTypeBanner().equals("wenzhang")
            ) {
                data.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, data.size());
            }
        }
    }


    // 修改点赞--本地
    private void updateArticleZanLocal(String zanIscli, int position) {
        // Applies the like change locally. "1" marks the item liked and adds one, so "5" becomes
        // "6"; anything else unlikes it and subtracts one, so "5" becomes "4". A count that does
        // not parse is left as it is, but the row is still refreshed.
        if (zanIscli != null
                && data.size() > position
                && data.get(position) != null) {
            if (zanIscli.equals("1")) {
                ((TopicHotDiscussListResponse) data.get(position)).setIsZan("1");
                if (((TopicHotDiscussListResponse) data.get(position)).getZanNum() != null) {
                    try {
                        int n = Integer.valueOf(((TopicHotDiscussListResponse) data.get(position)).getZanNum()) + 1;
                        if (n > 0) {
                            ((TopicHotDiscussListResponse) data.get(position)).setZanNum(n + "");
                        } else {
                            ((TopicHotDiscussListResponse) data.get(position)).setZanNum("0");
                        }
                    } catch (Exception e) {
                    }
                }
                adapter.notifyItemChanged(position);
            } else {
                ((TopicHotDiscussListResponse) data.get(position)).setIsZan("0");
                if (((TopicHotDiscussListResponse) data.get(position)).getZanNum() != null) {
                    try {
                        int n = Integer.valueOf(((TopicHotDiscussListResponse) data.get(position)).getZanNum()) - 1;
                        if (n > 0) {
                            ((TopicHotDiscussListResponse) data.get(position)).setZanNum(n + "");
                        } else {
                            ((TopicHotDiscussListResponse) data.get(position)).setZanNum(n + "");
                        }
                    } catch (Exception e) {
                    }
                }
                adapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * 投稿、屏蔽及不喜欢文章的消息监听
     */

    private void initObserver() {
        // These observers are bound to this activity's lifecycle, so LiveData stops delivering
        // events once it is destroyed.
        LiveDataBus.EventHolder liveDataBus = LiveDataBus.Companion;
        liveDataBus.getInstance().getLiveData(LiveDataConst.AppUserUploadArticleSuccess).observe(this,
                this::onArticleUploadedEvent
        );
        liveDataBus.getInstance().getLiveData(LiveDataConst.ShieldPost).observe(this,
                this::onShieldPostEvent);
        liveDataBus.getInstance().getLiveData(LiveDataConst.ShieldPostUser).observe(this, this::onShieldPostUserEvent);
        liveDataBus.getInstance().getLiveData(LiveDataConst.ShieldDislikeArticle).observe(
                this, this::onDislikeArticleEvent);
    }

    //投稿文章
    private void onArticleUploadedEvent(Object object) {
        // A new post is listed first under the "new" sort. If that sort is already active, the
        // list just refreshes; otherwise the tab click switches the sort, and the switch itself
        // refreshes the list.
        if (postType.equals(NEW)) {
            onRefresh(srl);
        } else {
            tv_best_new.performClick();
        }
    }

    private void onShieldPostEvent(Object object) {
        // Removes the first row whose article id matches. If that leaves the list empty, a refresh
        // is triggered so the feed or its footer appears.
        if (object == null || !(object instanceof String)) {
            return;
        }
        String articleId = (String) object;
        if (data == null || data.size() <= 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof TopicHotDiscussListResponse
                    && !TextUtils.isEmpty(((TopicHotDiscussListResponse) data.get(i)).getArticleId())
                    && articleId.equals(((TopicHotDiscussListResponse) data.get(i)).getArticleId())) {
                if (adapter != null) {
                    data.remove(i);
                    adapter.notifyItemRemoved(i);
                    adapter.notifyItemRangeChanged(i, data.size());
                }
                break;
            }
        }
        //如果屏蔽了评论，数据没有可删除刷新
        if (data.size() <= 0) {
            srl.autoRefresh();
        }
    }

    private void onShieldPostUserEvent(Object object) {
        // Removes every row by the blocked author, using the iterator so removal during the walk
        // is allowed.
        if (object == null || !(object instanceof String)) {
            return;
        }
        String authorId = (String) object;
        if (data == null || data.size() <= 0) {
            return;
        }
        int recordPosition = -1;

        for (Iterator iterator = data.iterator(); iterator.hasNext(); ) {
            Object obj = iterator.next();
            if (obj instanceof TopicHotDiscussListResponse
                    && !TextUtils.isEmpty(((TopicHotDiscussListResponse) obj).getAuthonId())
                    && authorId.equals(((TopicHotDiscussListResponse) obj).getAuthonId())) {
                if (recordPosition == -1) {
                    // Only the first matching index is recorded, as a flag that something was
                    // removed; the full notify after the loop redraws every shifted row.
                    recordPosition = data.indexOf(obj);
                }
                adapter.notifyItemRemoved(data.indexOf(obj));
                iterator.remove();
            }
        }
        if (recordPosition != -1) {
            adapter.notifyDataSetChanged();
        }
        //如果屏蔽了评论，数据没有可删除刷新
        if (data.size() <= 0) {
            srl.autoRefresh();
        }
    }

    private void onDislikeArticleEvent(Object object) {
        if (object == null || !(object instanceof TopicHotDiscussListResponse)) {
            return;
        }
        TopicHotDiscussListResponse dislikeArticle = (TopicHotDiscussListResponse) object;
        // Matches by list equality, so the object in the event must be one that equals the row in
        // data.
        if (data == null || data.size() <= 0 || !data.contains(dislikeArticle)) {
            return;
        }
        int position = data.indexOf(dislikeArticle);
        if (adapter != null) {
            data.remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position, data.size());
        }
    }

    // 获取陀螺仪旋转的方向向量   陀螺仪（Gyroscope） 测量设备沿X,Y,Z三个轴的角速率
    @Override
    public void onSensorChanged(SensorEvent event) {
        // The first event is always recorded, even when it is all zeros. The listener stays
        // registered until a non-zero reading arrives, so each registration yields one usable
        // sample for recordInfo.
        if (event != null && event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            recordInfo.setGyroSensor(event.values[0] + "|" + event.values[1] + "|" + event.values[2]);
            if (event.values[0] != 0 || event.values[1] != 0 || event.values[2] != 0) {
                recordInfo.setGyroSensor(event.values[0] + "|" + event.values[1] + "|" + event.values[2]);
                sensorManager.unregisterListener(this);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Opens the page with only an article id; the topic id is then taken from the detail response.
     */
    public static Intent getIntent(Context context, String articleId) {
        Intent intent = new Intent(context, TopicInfoActivity.class);
        intent.putExtra(ARTICLEID, articleId);
        return intent;
    }

    public static Intent getIntent(Context context, String articleTopicId, String articleId) {
        Intent intent = new Intent(context, TopicInfoActivity.class);
        intent.putExtra(TOPICID, articleTopicId);
        intent.putExtra(ARTICLEID, articleId);
        return intent;
    }

    /**
     * Places the tip bubble next to the drag view, in the screen quadrant where the view sits. On
     * a 1080x1920 screen, a view at top 300 and left 900 is in the upper half and right side, so
     * the bubble goes below it and 120dp to its left with the up-right arrow.
     */
    public void setShowText(String text, ShowTipTextView viewById, int what) {
        viewById.setText(text);
        // Screen size is cached after the first lookup.
        if (screenHeight == 0) {
            screenHeight = ScreenUtil.getScreenHeight(this);
        }
        if (screenWidth == 0) {
            screenWidth = ScreenUtil.getScreenWidth(this);
        }
        // 使引导字符始终对手戳对齐
        RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams) this.tv_words.getLayoutParams();
        // 手戳在屏幕的上半部分
        if (dragView.getmTop() < screenHeight / 2) {
            // 手戳在屏幕左边
            if (dragView.getmLeft() < screenWidth / 2) {
                viewById.showUpLeft();
                layoutparams.setMargins(dragView.getmLeft() + getResources().getDimensionPixelSize(R.dimen.dp_10), dragView.getmTop() + dragView.getHeight(), 0, 0);
            }
            // 手戳在屏幕右边
            else {
                viewById.showUpRight();
                layoutparams.setMargins(dragView.getmLeft() - getResources().getDimensionPixelSize(R.dimen.dp_120), dragView.getmTop() + dragView.getHeight(), 0, 0);
            }
        }
        // 手戳在屏幕的下半部分
        else {
            // 测量铺助文字的高度
            viewById.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED));
            // In the lower half, the bubble sits above the drag view, so its own height is
            // measured to offset the top margin.
            int lGuideHeight = viewById.getMeasuredHeight();
            // 手戳在屏幕左边
            if (dragView.getmLeft() < screenWidth / 2) {
                viewById.showDownLeft();
                layoutparams.setMargins(dragView.getmLeft() + getResources().getDimensionPixelSize(R.dimen.dp_10), dragView.getmTop() - lGuideHeight, 0, 0);
            }
            // 手戳在屏幕右边
            else {
                viewById.showDownRight();
                layoutparams.setMargins(dragView.getmLeft() - getResources().getDimensionPixelSize(R.dimen.dp_120), dragView.getmTop() - lGuideHeight,
                        0, 0);
            }
        }
        viewById.setLayoutParams(layoutparams);
        viewById.setVisibility(View.VISIBLE);
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                -0.2f, Animation.RELATIVE_TO_SELF, -0.0f);
        mShowAction.setRepeatMode(Animation.REVERSE);
        mShowAction.setDuration(500);
        viewById.startAnimation(mShowAction);
        // Schedules the follow-up message, usually HIDE_SCROLL, so the tip disappears after 3000
        // ms.
        mHandler.sendEmptyMessageDelayed(what, 3000);
    }

    // 隐藏文字
    public void hideText(View view) {
        // The view is hidden first, and the short upward slide then plays as it goes.
        view.setVisibility(View.GONE);
        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -0.2f);
        mHiddenAction.setDuration(500);
        view.startAnimation(mHiddenAction);
    }

    /**
     * 进度条到达最大值
     */
    @Override
    public void onProgressMaxListener(float progress) {
        // Runs when the ring reports a value; only 100 is acted on, and only if mTurnprogress
        // seconds have passed since the last accepted one, for example 10 seconds when
        // mTurnprogress is 10.
        if (progress == 100) {
            if (System.currentTimeMillis() - lastupLoadTime > mTurnprogress * 1000 && mTurnprogress > 0) {
                lastupLoadTime = System.currentTimeMillis();
                // The date stored here is written when the server reports its reward limit. On the
                // same day, the ring is reset and the local records are cleared instead of
                // offering a treasure.
                if (DateUtil.getToday().equals(SharedPrefsUtil.getString("everyday_read_record", ""))) {
                    showRewardDialog();
                    roundProgress.setProgress(0);
                    mProgress = 0;
                    SharedPrefsUtil.putInt("award_progress", 0);
                    ToastUtils.showToast(TopicInfoActivity.this, R.string.articel_number);
                    //并且清空浏览记录
                    cleanReadReward();
                } else {
                    // Otherwise the treasure is shown. The click-to-collect tip is sent only while
                    // the stored count is below 10, so from the tenth time on the treasure appears
                    // without that tip.
                    roundProgress.showTreasureIcon();
                    //获取今日已领取份数
                    int recordNum = SharedPrefsUtil.getInt("read_record_num", 0);
                    if (recordNum < 10) {
                        recordNum++;
                        SharedPrefsUtil.putInt("read_record_num", recordNum);
                        mHandler.sendEmptyMessage(SHOW_CLICK_COLLECT);
                    }
                }
            }
        }
    }

    private void cleanReadReward() {
        // Saves an empty record list. If the store throws, the fallback preference key is blanked
        // instead. The shown count is reset in either case.
        try {
            ArticleBrowserRecordStore recordStore = new ArticleBrowserRecordStore(this);
            recordStore.save(new ArrayList<>());
        } catch (Exception e) {
            SharedPrefsUtil.putString("ArticleBrowserRecord", "");
        }
        //阅读次数变为0份
        SharedPrefsUtil.putInt("articlebrowserrecordshowallcount", 0);
    }

    private void reSetReadTask() {
        // Restores the task bar from the cached numbers after a restart. Unlike initReadTaskView,
        // it also requires at least one remaining read.
        ReadTaskRecordResponse recordResponse = ReadTaskDataStore.load();
        if (recordResponse != null && mResponse != null && !TextUtils.isEmpty(mResponse.getTopicCircleState()) && mResponse.getTopicCircleState().equals("1")) {
            if (recordResponse.getReadIsShow() == 1 && recordResponse.getReadRemainNum() > 0) {
                read_task_progress.setReadProgress(recordResponse.getReadTotalNum() - recordResponse.getReadRemainNum(), recordResponse.getReadTotalNum());
                read_task_progress.setReadGold(recordResponse.getReadRewardgold());
                v_placeholder.setVisibility(View.VISIBLE);
                read_task_progress.setVisibility(View.VISIBLE);
            } else {
                v_placeholder.setVisibility(View.GONE);
                read_task_progress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStop() {
        // The ring value is saved only for topics with circle state "1", since only those advance
        // it.
        super.onStop();
        if (mResponse != null && !TextUtils.isEmpty(mResponse.getTopicCircleState()) && "1".equals(mResponse.getTopicCircleState())) {
            SharedPrefsUtil.putInt("award_progress", (int) roundProgress.getProgress());
        }
        roundProgress.startProgressAnimation();
        // Logs the visit when the page stops.
        logEvent();
    }

    private void logEvent() {
        // Sends the visit to Firebase Analytics, with readTime = now minus the last onResume time;
        // for example, stopping 42000 ms after resume gives "42000". The same data goes to the
        // server only when the stored behavior switch is 1.
        MainApplication application = MainApplication.getInstance();
        if (application != null) {
            FirebaseAnalytics firebaseAnalytics = application.getDefaultFirebaseAnalytics();
            if (firebaseAnalytics != null && !TextUtils.isEmpty(topicID)) {
                Bundle bundle = new Bundle();
                bundle.putString("topicId", topicID);
                bundle.putString("enterTime", "" + logOpenTime);
                bundle.putString("finishTime", "" + System.currentTimeMillis());
                bundle.putString("readTime", "" + (System.currentTimeMillis() - logOpenTime));
                bundle.putString("userId", TextUtils.isEmpty(UserSession.getUserId()) ? "0" : UserSession.getUserId());
                bundle.putString("deviceCode", DeviceUtils.getDeviceCode(application));
                firebaseAnalytics.logEvent("topicOperateLog", bundle);
                if (SharedPrefsUtil.getInt("app_config_view_point_behavior_switch", 0) == 1) {
                    EventLogRequest request = new EventLogRequest("topicOperateLog");
                    request.setTopicId(topicID);
                    request.setEnterTime("" + logOpenTime);
                    request.setFinishTime("" + System.currentTimeMillis());
                    request.setReadTime("" + (System.currentTimeMillis() - logOpenTime));
                    EventLogReporter.report(request);
                }
            }
        }
    }

    @Override
    public void onRestart() {
        // Moves awardTime back by one interval so the first scroll after returning can count at
        // once. With mTurnprogress 10, an awardTime 5 s old becomes 15 s old, which passes the 10
        // s check.
        super.onRestart();
        awardTime -= mTurnprogress * 1000;
        mProgress = SharedPrefsUtil.getInt("award_progress", 0);
        roundProgress.setProgressByInit(mProgress);
        reSetReadTask();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MainApplication.getInstance() != null) {
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
                    MainApplication.getScreenBundle("Topic_info_page", getClass().getSimpleName())
            );
        }

        // Starts the read-time clock for this visible period.
        logOpenTime = System.currentTimeMillis();

        isFront = true;

        // Registers the gyroscope again to take a new sample; onSensorChanged unregisters it after
        // one non-zero reading.
        if (sensorManager != null && gyroSensor != null) {
            // 注册监听事件
            sensorManager.registerListener(this, gyroSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        // Prepares the rewarded-video ad on every resume, for the reward dialogs.
        initRewardAdUtil("content_read_reward");
        if (bannerADUtilList != null
                && bannerADUtilList.size() > 0) {
            for (BannerAdUtil b : bannerADUtilList) {
                if (b != null)
                    b.setActive(true);
            }
        }
    }

    private void loadNativeAds() {
        // Reads the ad spacing range from the cached config. A missing bound leaves
        // mBannerRandomNumber at 0, and parse errors are ignored.
        AdListPositionResponse facebookAd = AdListCache.get("topic_discuss_list");
        if (facebookAd != null) {
            try {
                String nummin = facebookAd.getNummin();
                String nummax = facebookAd.getNummax();
                enableflag = facebookAd.getEnableflag();
                if (nummax != null && nummin != null && !TextUtils.equals("", nummax) && !TextUtils.equals("", nummin)) {
                    mBannerRandomNumber = DragBoundsUtil.randomBetween(Integer.valueOf(nummin), Integer.valueOf(nummax));
                }
            } catch (Exception e) {
            }
        }
    }

    private List setTypeArticlePageList(List list) {
        // Inserts ad marker rows into a page of items. Markers are added only when the flag is
        // "1", the slot has a config and native ads, and the spacing is positive; otherwise the
        // list is returned as it came.
        if (TextUtils.isEmpty(enableflag) || !enableflag.equals("1")) {
            return list;
        }
        if (!AdListCache.contains("topic_discuss_list")) return list;
        mFacebookNativeAds.clear();
        mFacebookNativeAds.addAll(AdManager.getInstance().getNativeAds(getApplicationContext(), "topic_discuss_list"));
        if (mFacebookNativeAds != null && mFacebookNativeAds.size() > 0) {
            if (mBannerRandomNumber > 0) {
                int j = 0;
                if (mFacebookDelagate != null) {
                    mFacebookDelagate.setNativeAds(mFacebookNativeAds);
                }
                List lists = new ArrayList<>();
                if (!isFirstAD) {
                    lists.add(new ArticleNewPageListResponse("wenzhang"));
                    isFirstAD = true;
                }
                // With a spacing of 3, a refreshed page of 7 becomes [ad, a1, a2, a3, ad, a4, a5,
                // a6, ad, a7]. The counter restarts for each page, so the next page of 7 becomes
                // [b1, b2, b3, ad, b4, b5, b6, ad, b7].
                for (int i = 0; i < list.size(); i++) {
                    j++;
                    lists.add(list.get(i));
                    if (j == mBannerRandomNumber) {
                        lists.add(new ArticleNewPageListResponse("wenzhang"));
                        j = 0;
                    }
                }
                return lists;
            }
        }
        return list;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Turns off the scroll tip popup from reward responses while the page is in the
        // background.
        isFront = false;
        if (mResponse != null && !TextUtils.isEmpty(mResponse.getTopicCircleState()) && "1".equals(mResponse.getTopicCircleState())) {
            SharedPrefsUtil.putInt("award_progress", (int) roundProgress.getProgress());
            // Saves the ring value and the ad counter so they carry over to the next visit.
            SharedPrefsUtil.putInt("read_incentive_video_total_num", AdCounter.count);
        }
        if (bannerADUtilList != null
                && bannerADUtilList.size() > 0) {
            for (BannerAdUtil b : bannerADUtilList) {
                if (b != null)
                    b.setActive(false);
            }
        }
    }

    private void getArticleValidReadReward() {
        // Sends the stored browsing records to the server to claim a reading reward.
        LoadingDialog.show(this, ResUtils.getString(this, R.string.loading));
        ArticleBrowserRecordStore recordStore = new ArticleBrowserRecordStore(this);
        ArrayList<RecordInfo> lountimeInfoList = null;
        try {
            lountimeInfoList = recordStore.load();
        } catch (Exception e) {
            lountimeInfoList = (ArrayList<RecordInfo>) RecordInfo.getclazz2(SharedPrefsUtil.getString("ArticleBrowserRecord", ""));
        }
        if (lountimeInfoList == null) lountimeInfoList = new ArrayList<>();
        // The stored records and their count are read first, then both are cleared before the
        // request is sent, so the same records are not sent twice whatever the outcome.
        int showallcount = SharedPrefsUtil.getInt("articlebrowserrecordshowallcount", 0);
        try {
            recordStore.save(new ArrayList<>());
        } catch (Exception e) {
            SharedPrefsUtil.putString("ArticleBrowserRecord", "");
        }
        SharedPrefsUtil.putInt("articlebrowserrecordshowallcount", 0);
        // The topic id gets a "-" prefix, matching the article id that setProgress writes into
        // each record.
        HttpHelper.send(new ArticleValidReadRewardRequest(
                "" + UserSession.getUserId(),
                "-" + topicID,
                lountimeInfoList,
                showallcount,
                "2"), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
                ToastUtils.showToast(TopicInfoActivity.this, R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                ApiResult result = ApiResult.parse(responseInfo.result);
                if (result == null) return;
                if (result.getMsg() != null) {
                    // A message such as "1|some text" is split at the bar; when the first part is
                    // "1", the second part is shown as a toast.
                    String[] msg = result.getMsg().split("\\|");
                    if (msg.length > 1) {
                        if ("1".equals(msg[0])) {
                            ToastUtils.showToast(TopicInfoActivity.this, "" + msg[1]);
                        }
                    }
                }
                // Code 1000 marks success. A reward of "-1" only shows the limit toast; any other
                // reward plays the coin sound, updates the task bar and shows the gold dialog.
                if (result.getCode() == 1000) {
                    if (isDestroyed()) return;
                    ArticleValidReadRewardResponse articleValidReadRewardResponse = ArticleValidReadRewardResponse.getclazz(result.getData());
                    getRewardgold = articleValidReadRewardResponse.getRewardgold();
                    if (getRewardgold.equals("-1")) {
                        ToastUtils.showToast(TopicInfoActivity.this, R.string.articel_number);
                    } else {
                        if (!getRewardgold.isEmpty() && !getRewardgold.equals("-1")) {
                            try {
                                SoundPlayer.play(TopicInfoActivity.this, R.raw.transferdropgold);
                            } catch (Exception e1) {
                            }
                        }
                        initObserverReadTaskView(articleValidReadRewardResponse);
                        try {
                            showRewardGoldDialog(Integer.parseInt(articleValidReadRewardResponse.getRewardgold()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // The scroll tip popup is shown only when the response asks for it with "1"
                    // and the page is in front.
                    if (articleValidReadRewardResponse.getShowwindowstate() != null && isFront) {
                        if ("1".equals(articleValidReadRewardResponse.getShowwindowstate())) {
                            ScrollTipHelper scrollTipHelper = new ScrollTipHelper();
                            scrollTipHelper.show(TopicInfoActivity.this, articleValidReadRewardResponse.getShowcontent(),
                                    articleValidReadRewardResponse.getScrollnum(),
                                    articleValidReadRewardResponse.getScrolllength());
                        }
                    }
                    // Stores today's date; onProgressMaxListener compares it with the current date
                    // to apply the daily limit.
                    if (articleValidReadRewardResponse.getIsRewardUpperLimit() == 1) {
                        SharedPrefsUtil.putString("everyday_read_record", DateUtil.getToday());
                    }
                }
            }
        });
    }

    // 新版本数据更新
    private void initObserverReadTaskView(ArticleValidReadRewardResponse response) {
        // Updates the task bar from a reward response. The bar is hidden when both the show flag
        // and the total are 0, refreshed in place when already visible, and built from scratch
        // otherwise.
        if (isDestroyed() || response == null) return;
        ReadTaskDataStore.save(response.getReadRewardgold(),
                response.getReadTotalNum(),
                response.getReadIsShow(),
                response.getReadRemainNum()
        );
        if (response.getReadIsShow() == 0 && response.getReadTotalNum() == 0) {
            read_task_progress.setVisibility(View.GONE);
            v_placeholder.setVisibility(View.GONE);
        } else {
            if (read_task_progress.getVisibility() == View.VISIBLE) {
                read_task_progress.setReadRewardResponse(response);
            } else {
                initReadTaskView(response);
            }
        }
    }

    private void initRewardAdUtil(String key) {
        // A counter value of -1 or 0 is reloaded from preferences. The ad is loaded only when the
        // span is positive and the key has an ad config; with a span of 3, every third trigger
        // offers a video.
        if (AdCounter.spanNum == -1 || AdCounter.spanNum == 0) {
            AdCounter.spanNum = SharedPrefsUtil.getInt("read_incentive_video_span_num", 0);
        }
        if (AdCounter.spanNum > 0) {
            if (AdCounter.count == -1) {
                AdCounter.count = SharedPrefsUtil.getInt("read_incentive_video_total_num", 0);
            }
            if (!AdListCache.contains(key)) return;
            AdListPositionResponse adListPositionResponse = AdListCache.get(key);
            mRewardAdUtil = new RewardAdUtil(this, adListPositionResponse, true, this);
            mRewardAdUtil.load(this);
        }
    }

    private void initReadTaskView(ArticleValidReadRewardResponse response) {
        // Same as the detail variant, but driven only by the show flag, without the circle-state
        // check, because this response follows a reward claim.
        if (response != null) {
            read_task_progress.setRedTipDismisListener(this);
            if (response.getReadIsShow() == 1) {
                read_task_progress.setReadProgress(response.getReadTotalNum() - response.getReadRemainNum(), response.getReadTotalNum());
                read_task_progress.setReadGold(response.getReadRewardgold());
                v_placeholder.setVisibility(View.VISIBLE);
                read_task_progress.setVisibility(View.VISIBLE);
            } else {
                v_placeholder.setVisibility(View.GONE);
                read_task_progress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRedTipDismis(ArticleValidReadRewardResponse response) {
        // When the red tip is dismissed and the task is no longer to be shown, the bar and its
        // placeholder are hidden.
        if (response != null && !isDestroyed() && response.getReadIsShow() != 1) {
            read_task_progress.setVisibility(View.GONE);
            v_placeholder.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReward(boolean result, String resultMsg, String amount, String sendAt, String isvalid, String isoffset) {
        // After a successful rewarded video, shows the configured video gold amount in a dialog
        // that cannot be cancelled.
        if (result && !isDestroyed()) {
            int value = SharedPrefsUtil.getInt("read_incentive_video_gold", 0);
            if (value > 0) {
                PopupHelper popupHelper = new PopupHelper(this);
                popupHelper.setCancelable(false);
                BasePopupView view = new ReadRewardVideGoldDialog(this, value);
                popupHelper.attach(view);
                view.show();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Frees the banners and the reward ad, stops the sensor and the timer, and drops
        // listeners.
        super.onDestroy();
        if (bannerADUtilList != null
                && bannerADUtilList.size() > 0) {
            for (BannerAdUtil b : bannerADUtilList) {
                if (b != null)
                    b.destroy();
            }
        }
        roundProgress.startProgressAnimation();
        data.clear();
        adapter.notifyDataSetChanged();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        if (mTimerTask != null) mTimerTask.cancel();
        if (mTimer != null) mTimer.cancel();

        if (mRewardAdUtil != null) {
            mRewardAdUtil.release();
        }

        // Removes pending tip and timeout messages so none of them run against the destroyed page.
        mHandler.removeCallbacksAndMessages(null);
        EventBusHelper.getInstance().unregister(this);
    }

    private void showRewardDialog() {
        // Each call adds one to the counter. With a span of 3, the third call asks the reward ad
        // for a video; if one is ready, showRewardVideoDialog resets the counter and offers it.
        int value = SharedPrefsUtil.getInt("read_incentive_video_gold", 0);
        if (AdCounter.spanNum > 0 && value > 0) {
            if (mRewardAdUtil != null) {
                AdCounter.count++;
                if (AdCounter.count >= AdCounter.spanNum) {
                    mRewardAdUtil.requestReward(result -> showRewardVideoDialog(value, result));
                }
            }
        }
    }

    private void showRewardVideoDialog(final int value, boolean result) {
        if (result) {
            // Resets the counter only when the reward ad reports it is ready; otherwise no dialog
            // is shown.
            AdCounter.count = 0;
            PopupHelper popupHelper = new PopupHelper(TopicInfoActivity.this);
            BasePopupView view = new ReadRewardVideDialog(TopicInfoActivity.this, value, view2 -> showRewardVideoFromDialog(view2));
            popupHelper.attach(view);
            view.show();
        }
    }

    private void showRewardVideoFromDialog(View view) {
        if (mRewardAdUtil != null) {
            mRewardAdUtil.showAd(TopicInfoActivity.this);
        }
    }

    private void showRewardGoldDialog(final int value) {
        // There are three outcomes. When the counter reaches the span, the video check decides
        // between a combined dialog and a gold-only one. Below the span, the gold dialog is shown
        // directly. When there is no span, gold value or ad, the gold dialog is also shown.
        int value1 = SharedPrefsUtil.getInt("read_incentive_video_gold", 0);
        if (AdCounter.spanNum > 0 && value1 > 0) {
            if (mRewardAdUtil != null) {
                AdCounter.count++;
                if (AdCounter.count >= AdCounter.spanNum) {
                    mRewardAdUtil.requestReward(result -> showGoldRewardDialog(value, value1, result));
                    return;
                }
                //初始化dialog
                PopupHelper popupHelper = new PopupHelper(this);
                popupHelper.setCancelable(false);
                BasePopupView view = new ReadRewardVideGoldDialog(this, value);
                popupHelper.attach(view);
                view.show();
                return;
            }
        }
        PopupHelper popupHelper = new PopupHelper(this);
        popupHelper.setCancelable(false);
        BasePopupView view = new ReadRewardVideGoldDialog(this, value);
        popupHelper.attach(view);
        view.show();
    }


    private void showGoldRewardDialog(final int value1, final int value2, boolean result) {
        // value1 is the earned gold and value2 the configured video gold. When a video is
        // available, both appear and a click plays it; otherwise only the earned gold is shown.
        if (result) {
            AdCounter.count = 0;
            PopupHelper popupHelper = new PopupHelper(this);
            BasePopupView view = new ReadRewardGoldShowVideDialog(this, value1, value2,
                    view1 -> showRewardVideoFromClick(view1));
            popupHelper.attach(view);
            view.show();
        } else {
            PopupHelper popupHelper = new PopupHelper(this);
            popupHelper.setCancelable(false);
            BasePopupView view = new ReadRewardVideGoldDialog(this, value1);
            popupHelper.attach(view);
            view.show();
        }
    }

    private void showRewardVideoFromClick(View view) {
        if (mRewardAdUtil != null) {
            mRewardAdUtil.showAd(TopicInfoActivity.this);
        }
    }

    private void onDragViewTouchDown(View v) {
        // Starting a drag removes the pending hide and stops both animations, so the tip does not
        // stay behind at the old spot or animate again later.
        if (mHandler.hasMessages(HIDE_SCROLL)) {
            mHandler.removeMessages(HIDE_SCROLL);
        }
        if (mHiddenAction != null) mHiddenAction.cancel();
        if (mShowAction != null) mShowAction.cancel();
        tv_words.setVisibility(View.GONE);
    }

    private void onDragViewClick(View v) {
        // Login is required. When the treasure is showing, the ring is reset and saved before the
        // reward request; otherwise the reward rules page opens if its link is configured.
        if (UserSession.getUserId().isEmpty() || UserSession.getUserId() == null ||
                UserSession.getUserId().equals("null")) {
            new LoginGuide().show(this);
            return;
        }
        if (roundProgress.isTreasureShown()) {
            roundProgress.setProgress(0);
            mProgress = 0;
            SharedPrefsUtil.putInt("award_progress", 0);
            getArticleValidReadReward();
        } else if (AppLinkConfig.getConfig("app_h5_read_reward_gold_rule") != null) {
            startActivity(TaskContreActivity.getIntent(this, AppLinkConfig.getConfig("app_h5_read_reward_gold_rule").getLinkurl(),
                    "app_h5_read_reward_gold_rule", "0"));
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Always loads the first page with the current sort. Without a topic id there is nothing
        // to load, so the indicator is stopped directly.
        if (!TextUtils.isEmpty(topicID)) {
            presenter.getTopicHotDiscussList(new GetTopicHotDiscussListlRequest(topicID, "", pageSize, postType), false);
        } else {
            srl.finishRefresh();
        }
    }

    /**
     * Runs on the Timer's thread and only posts a message; the tip is drawn by mHandler on the
     * main thread.
     */
    public class ScrollTipTask extends TimerTask {
        @Override
        public void run() {
            if (TopicInfoActivity.this.isLoadFinish && mResponse != null) {
                // The scroll hint is shown only after more than delayedTime seconds without an
                // accepted step, for example 9000 ms.
                if (System.currentTimeMillis() - awardTime > delayedTime * 1000) {
                    mHandler.sendEmptyMessage(SHOW_SCROLL);
                }
            }
        }
    }

    private void scrolledToDo(String distance) {
        // Ignores scrolls until the detail has set mTurnprogress, and while no user is logged in.
        if (mTurnprogress == 0 || mResponse == null || UserSession.getUserId().isEmpty() || UserSession.getUserId() == null) {
            return;
        }
        // Scrolls count only inside the window; with mSecondthresold 60, anything after 60000 ms
        // from openTime is ignored, and with 0 the window has no length.
        if (System.currentTimeMillis() - openTime > mSecondthresold * 1000)
            return;//在有效时间内才能阅读
        // Normal case: more than mTurnprogress seconds since the last step, detail loaded and no
        // treasure waiting. The step restarts the interval clock and re-registers the gyroscope
        // for a new sample.
        if (System.currentTimeMillis() - awardTime > mTurnprogress * 1000 && isLoadFinish && !roundProgress.isTreasureShown()) {//距上次奖励已超过间隔时间mTurnprogress
            recordInfo.setScroll(distance);
            awardTime = System.currentTimeMillis();
            isFristOpen = false;
            recordInfo.setIsopen(false);
            if (sensorManager != null && gyroSensor != null) {
                // 注册监听事件
                sensorManager.registerListener(this, gyroSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
            setProgress();
        } else if (isFristOpen && !"0".equals(distance) && isLoadFinish) {
            recordInfo.setScroll(distance);
            awardTime = System.currentTimeMillis();
            isFristOpen = false;
            recordInfo.setIsopen(false);
            if (sensorManager != null && gyroSensor != null) {
                // 注册监听事件
                sensorManager.registerListener(this, gyroSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
            setProgress();
        }
    }

    public void setProgress() {
        // Requires a logged-in user and a configured step or interval, and does nothing once
        // progress is exactly MAXValue.
        if (UserSession.getUserId().isEmpty() || UserSession.getUserId() == null) {
            return;
        }
        if (mSlidethresold <= 0 && mTurnprogress <= 0) return;
        if (mProgress == MAXValue) {
            return;
        }
        //保存每个进度条的文章记录
        startProgress = mProgress;
        // Adds one step; for example, 20 moves 40 to 60.
        mProgress += (turnonce);
        String time = DateUtil.getCurrentTime();
        // Topic records are marked with a "-" prefix before the topic id, the same form
        // getArticleValidReadReward sends.
        recordInfo.setArticleid("-" + topicID);
        recordInfo.setScrollTime(time);

        ArticleBrowserRecordStore recordStore = new ArticleBrowserRecordStore(this);
        ArrayList<RecordInfo> lountimeInfoList;
        try {
            // Loads the record list from the store, falling back to the JSON kept in preferences
            // if the store throws, and to a new list if both give null.
            lountimeInfoList = recordStore.load();
        } catch (Exception e) {
            lountimeInfoList = (ArrayList<RecordInfo>) RecordInfo.getclazz2(SharedPrefsUtil.getString("ArticleBrowserRecord", ""));
        }
        if (lountimeInfoList == null) lountimeInfoList = new ArrayList<>();
        lountimeInfoList.add(recordInfo);
        try {
            // If the store cannot save, the list is written as JSON into the fallback preference
            // key.
            recordStore.save(lountimeInfoList);
        } catch (Exception e) {
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            String recordinfo = gson.toJson(lountimeInfoList);

            SharedPrefsUtil.putString("ArticleBrowserRecord", recordinfo);
        }
        // Clears the reused record for the next step, after it has been appended and saved.
        recordInfo.cleanDate();
        if (mProgress < MAXValue) {
            // Below the maximum, the ring animates from the old value to the new one using
            // mTurnprogress.
            roundProgress.updateProgress(startProgress, mProgress, mTurnprogress);
        } else {
            // At or past the maximum, the ring animates only up to 100, with a duration scaled to
            // the remaining part. Start 80, step 20, interval 10: space 20, speed 2.0, 20 / 2 +
            // 0.5 = 10.5, rounded to 11.
            float space = MAXValue - startProgress;
            float speed = 1.0f * turnonce / mTurnprogress;
            int now = Math.round((float) (space / speed + 0.5));
            roundProgress.updateProgress(startProgress, MAXValue, Math.abs(now));
        }
    }
}
