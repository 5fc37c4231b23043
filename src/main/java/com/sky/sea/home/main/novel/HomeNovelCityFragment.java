/*
 * Builds the novel home tab: a title bar with search and check-in entries, an image banner, a row
 * of up to four offer tasks, a floating reward icon, resume-reading and task guide cards, and a
 * pager of novel list pages. initView wires the views and starts the first network loads. Each
 * later visit through onVisible refreshes task state, the reward icon, the sign-in or popup chain
 * and the float guide. Server replies arrive in RtReqCallBack, RequestCallBack or presenter
 * callbacks and update shared lists and fields, which the adapters and the 10-second icon rotation
 * read. A login-change event from EventBus clears or reloads the user-specific parts.
 */
package com.sky.sea.home.main.novel;

import com.app.hubert.guide.core.Controller;

import com.app.hubert.guide.NewbieGuide;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import app.dialog.AppFlags;
import app.dialog.AppPopupManager;
import app.dialog.FirstOpenTracker;
import app.dialog.SignInDialog;

import app.dialog.LoadingDialog;

import app.session.UserSession;

import app.network.AppInstallChecker;
import app.network.NetworkUtil;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.valdevik.badgeview.Badge;
import com.valdevik.badgeview.QBadgeView;
import com.sky.novel.bean.ChapterBean;
import com.sky.novel.bean.NovelBean;
import com.sky.novel.page.read.ReadActivity;
import com.sky.novel.page.search.SearchActivity;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.BaseFragmentAdapter;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.home.offertask.OfferTaskActivity;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.FindBannerListRequest;
import com.sky.sea.net.request.GetAppTaskStateRequest;
import com.sky.sea.net.request.GetHomePageFloatInfoRequest;
import com.sky.sea.net.request.GetHomePageTaskListRequest;
import com.sky.sea.net.request.GetLastTimeReadFlagReq;
import com.sky.sea.net.request.GetNovelDetailInfoReq;
import com.sky.sea.net.request.GetUserFirstTaskInfoRequest;
import com.sky.sea.net.request.GetUserIsRewardWaitReceiveRequest;
import com.sky.sea.net.request.QueryBubbleReq;
import com.sky.sea.net.request.QueryTaskCardNumRequest;
import com.sky.sea.net.request.SignInListRequest;
import com.sky.sea.net.response.FindBannerListResponse;
import com.sky.sea.net.response.GetAppTaskStateResponse;
import com.sky.sea.net.response.GetHomePageFloatInfoResponse;
import com.sky.sea.net.response.GetHomePageTaskListResponse;
import com.sky.sea.net.response.GetLastTimeReadFlagResp;
import com.sky.sea.net.response.GetNovelDetailInfoResp;
import com.sky.sea.net.response.GetUserFirstTaskInfoResponse;
import com.sky.sea.net.response.GetUserIsRewardWaitReceiveResponse;
import com.sky.sea.net.response.QueryBubbleResp;
import com.sky.sea.net.response.QueryTaskCardNumResponse;
import com.sky.sea.net.response.SignInListResponse;
import com.sky.sea.util.CollectionUtils;
import com.sky.sea.util.CornerRadiusUtils;
import com.sky.sea.util.ClickThrottle;
import app.network.DeviceId;
import com.sky.sea.util.JumpHelper;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.dialog.CardPopDialog;
import com.sky.sea.util.dialog.TaskInfoListDialog;
import com.sky.sea.util.splashAD.SplashAdDialog;
import com.sky.sea.util.view.GuideBookHistoryView;
import com.sky.sea.util.view.GuideTaskView;
import com.sky.sea.util.view.NoScrollRecyclerView;
import com.sky.sea.weight.BubbleView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import app.log.Logger;
import app.log.PrefsStore;

import app.reader.TempDataStore;

import app.presenter.TaskPresenter;

import app.taskcenter.HomeTaskModuleDelegate;

import ui.tabs.PlainTabAdapter;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import livedata.LiveDataHolder;

import transform.CornerTransform;
import transform.ImageTransformation;

import renmeZa.AdTracker;

import app.config.AdConfig;

import popup.config.PopupBuilder;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import callback.TaskContract;
import callback.TaskView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

import xyz.jaldedex.myreader.greendao.service.BookService;
import xyz.jaldedex.myreader.greendao.service.ChapterService;

/**
 * Acts as the TaskView for its TaskPresenter, so the presenter's get...Success callbacks below
 * arrive here, and as the click listener that xUtils binds to the gold box and close icon.
 */
public class  HomeNovelCityFragment extends BaseFragment implements View.OnClickListener, TaskView {

    @ViewInject(R.id.title_iv_left_image)
    private ImageView title_iv_left_image;

    @ViewInject(R.id.title_iv_right_image)
    private ImageView title_iv_right_image;

    @ViewInject(R.id.title_iv_title)
    private ImageView title_iv_title;

    @ViewInject(R.id.gtv_book_history_guide)
    private GuideBookHistoryView gtv_book_history_guide;

    @ViewInject(R.id.gtv_guide)
    private GuideTaskView gtv_guide;


    @ViewInject(R.id.iv_gold_box)
    private ImageView iv_gold_box;

    @ViewInject(R.id.bubble_view)
    private BubbleView bubble_view;

    @ViewInject(R.id.iv_close_icon)
    private ImageView iv_close_icon;

    /**
     * Shake animation for the floating gold box. It is built once in initAnmin, started only for
     * static images, and cancelled for GIFs, on logout or hide, and in onDestroy.
     */
    private ObjectAnimator objectAnimation;
    /**
     * The suspension entry currently shown in the floating icon. onClick uses it to build the jump
     * intent. When it is null, a logged-in click opens the invite-and-task tab instead.
     */
    private GetUserIsRewardWaitReceiveResponse.InteractiveTask interactiveTaskItem;

    /**
     * 利用导入ID的方式就可以进行操作
     */
    @ViewInject(R.id.bannerView)
    public Banner bannerView;

    /**
     * Badge on the right title image. getAppTaskStateSuccess sets it from the red-point state, and
     * a click on the image or its guide highlight resets it to 0.
     */
    private Badge mCountbadgeview = null;

    private boolean isShowfloat;

    @ViewInject(R.id.magic_indicator)
    public MagicIndicator magic_indicator;

    @ViewInject(R.id.ll_magic_indicator)
    public LinearLayout ll_magic_indicator;


    @ViewInject(R.id.vp_home_novel)
    public ViewPager vp_home_novel;


    /**
     * 每日签到的dialog
     */
    public SignInDialog checkInDialog;

    /**
     * offerList布局
     */

    @ViewInject(R.id.srv_offertask_list)
    public NoScrollRecyclerView srv_offertask_list;


    /**
     * adapter适配器
     */

    private BaseRecyclerAdapter offerAdapter;

    /**
     * 引导按钮
     */

    private Controller controllerLuckDraw;


    /**
     * Handler created on the thread that builds the fragment. It runs taskIconRunnable on that
     * thread so showTaskIcon can touch views.
     */
    private Handler mHandler = new Handler();

    /**
     * Shows the icon again from the stored response, not from a new request. Each run of
     * showTaskIcon makes a new weighted pick and schedules the next run while the list has more
     * than one entry.
     */
    public Runnable taskIconRunnable = new Runnable() {
        @Override
        public void run() {
            showTaskIcon(mUserIsRewardWaitReceiveResp);
        }
    };

    /**
     * Backing list of offerAdapter. loadOfferTask replaces its contents in place, so the adapter
     * and the click handler both see the filtered list of at most four items.
     */
    private List<GetHomePageTaskListResponse.TaskModule> offerTaskList = new ArrayList<>();


    /**
     * Same list instance is handed to the banner adapter and to setDatas, so the banner images
     * always reflect the last non-empty banner reply.
     */
    public List<FindBannerListResponse.BannerItem> bannerItemList = new ArrayList<>();

    /**
     * 控制banner的适配器
     */
    private BannerImageAdapter<FindBannerListResponse.BannerItem> bannerImageAdapter;

    /**
     * 控制指示器标签
     */

    private BaseFragmentAdapter fragmentAdapter;

    /**
     * Tab titles and pager fragments are appended in pairs, so title i always belongs to page i.
     * Adding one without the other would shift the tabs against the pages.
     */
    public List<String> magicList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private PlainTabAdapter magicAdapter;


    private TaskContract presenter;

    /**
     * Guards GetSignInList against a second request while one is in flight. Both callbacks reset
     * it.
     */
    private boolean isSignInRequesting = false;

    /**
     * First non-empty reward response received while logged in. Later non-"1" responses are
     * ignored while it is set. Logout clears it, and showTaskIcon, onResume and the close icon
     * read it.
     */
    public GetUserIsRewardWaitReceiveResponse mUserIsRewardWaitReceiveResp;

    private BookService mBookService;

    /**
     * Order matters here: views must be injected before any listener or adapter is set, and
     * initAllView must run before initListener, because initListener only attaches the offer click
     * handler when offerAdapter already exists.
     */
    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_layout_home_novel, null);
        ViewUtils.inject(HomeNovelCityFragment.this, view);
        EventBusHelper.getInstance().register(this);
        presenter = new TaskPresenter(this);
        initTitle();
        initAllView();
        initListener();
        initData();
        loadNativeAds();
        checkInDialog = new SignInDialog(getActivity());
        initObserver();
        initAnmin();
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Rotation keyframes in degrees around a pivot set later at the bottom centre of the icon,
     * giving a 1.5 s wobble that repeats until cancelled. Nothing starts it here.
     */
    private void initAnmin(){
        objectAnimation = ObjectAnimator.ofFloat(iv_gold_box, "rotation", 0.0f, 8.0f, -20.0f, 6.0f, -6.0f, 0.0f, 1.0f, 0.0f);
        objectAnimation.setDuration(1500);
        objectAnimation.setRepeatCount(ObjectAnimator.INFINITE);

    }

    /**
     * Starts four independent requests whose replies can arrive in any order. Each callback
     * updates its own views only.
     */
    private void initData() {

        mBookService = BookService.getInstance();
        loadOfferTask();
        loadBannerList();
        getLastTimeReadFlag();
        queryBubble();
    }

    private void initAllView() {

        // A multi-item gallery effect is set up front. loadBannerList switches it to the
        // single-image values when only one banner comes back.
        bannerView.setBannerGalleryEffect(20, 17);
        bannerImageAdapter = new BannerImageAdapter<FindBannerListResponse.BannerItem>(bannerItemList) {
            @Override
            public void onBindView(BannerImageHolder holder, FindBannerListResponse.BannerItem bannerItem, int position, int size) {
                // Binding can happen after the host activity is finishing. Glide refuses to start
                // a load for a destroyed activity, so binding stops early in that case.
                if (getContext() == null)
                    return;
                if (getContext() instanceof Activity) {
                    Activity activity = (Activity) getContext();
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                }
                // Load failures are swallowed so one bad banner cannot break the carousel. The
                // default banner drawable covers both the placeholder and the error case.
                try {
                    Glide.with(HomeNovelCityFragment.this.getContext()).load(bannerItem.imageUrl).transform(new CornerTransform(),
                            new ImageTransformation(CornerRadiusUtils.getCornerRadius(mContext, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_4)))).placeholder(R.drawable.bg_banner_default).error(R.drawable.bg_banner_default).into(holder.imageView);
                }catch (Exception ex){

                }
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ClickThrottle drops a repeat tap on the same view id, so one tap opens
                        // only one activity.
                        if (ClickThrottle.isRepeatedAction(v.getId())) {
                            return;
                        }
                        try {
                            if (getContext()==null)
                                return;

                            getContext().startActivity(JumpHelper.resolveJumpIntent(HomeNovelCityFragment.this.getContext(),
                                    bannerItem.type, bannerItem.jumpurl, bannerItem.extra));
                        }catch (Exception ex){

                        }
                    }
                });
            }
        };
        // The circle indicator's dot count follows the data later passed to setDatas.
        bannerView.setAdapter(bannerImageAdapter);
        bannerView.setIndicator(new CircleIndicator(getContext()));

        //offertask
        srv_offertask_list.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // The grid starts with four columns. loadOfferTask resets the span count to the number of
        // kept tasks, so two or three tasks still fill the row.
        offerAdapter = new BaseRecyclerAdapter(getActivity(), offerTaskList);
        offerAdapter.addItemViewDelegate(new HomeTaskModuleDelegate(getActivity()));
        srv_offertask_list.setAdapter(offerAdapter);


        magicList.add(getString(R.string.editor_choice));
        fragments.add(new NovelRecommendFragment());


        // The ranking tab appears only when the stored flag is exactly 1. With a single page the
        // tab strip is hidden, because one tab gives nothing to switch between.
        if (PrefsStore.getInt("is_show_rank", 0) == 1) {
            magicList.add(getString(R.string.ranking_new));
            fragments.add(new NovelRankFragment());
            ll_magic_indicator.setVisibility(View.VISIBLE);
        } else
            ll_magic_indicator.setVisibility(View.GONE);


        fragmentAdapter = new BaseFragmentAdapter(fragments, getChildFragmentManager());
        vp_home_novel.setAdapter(fragmentAdapter);


        // PlainTabAdapter gets the ViewPager, so the titles come from magicList and tab taps can
        // reach the pager. Scroll state comes back through the page listener added in
        // initListener.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        magicAdapter = new PlainTabAdapter(getContext(), magicList, vp_home_novel);
        commonNavigator.setAdapter(magicAdapter);
        magic_indicator.setNavigator(commonNavigator);
    }


    /**
     * 调用事件处理
     */
    private void initListener() {
        // The close button of the resume-reading card only hides it. hideGuide would also hide it
        // after 15 s.
        gtv_book_history_guide.setLeftListener((View v) -> gtv_book_history_guide.setVisibility(View.GONE));
        gtv_guide.setLeftListener(v -> {
            isShowfloat = false;
            gtv_guide.setVisibility(View.GONE);
        });

        // Tapping the task guide card asks for the first-task info with true. The float reply asks
        // for the same info with false, and only when the device has not been recorded yet.
        gtv_guide.setRootViewListener(v -> {
            if (ClickThrottle.isRepeatedAction(v.getId())) return;

            if (TextUtils.isEmpty(UserSession.getToken())) {
                FirstOpenTracker openTracker = new FirstOpenTracker();
                openTracker.startLoginActivity(getTopActivity());
            } else
                presenter.getUserFirstTaskInfo(new GetUserFirstTaskInfoRequest(), true);
        });

        if (offerAdapter != null) {
            // Attached only when the adapter exists, which initView's call order ensures.
            offerAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The position is checked against the list size before each read, because
                    // loadOfferTask can shrink the list between the bind and the tap.
                    if (ClickThrottle.isRepeatedClick())
                        return;

                    if (offerTaskList.size() > position) {
                        GetHomePageTaskListResponse.TaskModule task = offerTaskList.get(position);

                        // Analytics fire for every tap on a task with an id, before the login
                        // check, so logged-out taps are counted too.
                        if (task != null && !TextUtils.isEmpty(task.getTaskId())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("taskId", task.getTaskId() + "");
                                //用于统计当前发生的offertask的点击事件
                                MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("offerTaskClick", bundle);
                                //当前统计中小类
                                MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("Index_top_click_" + task.getTaskId(), null);
                                Logger.logError("send click event success  "+ task.getTaskName());
                                AdTracker.trackClick("click", task.getTaskId());
                            }
                       }


                    // Logged-out users go to login and the task is not opened. After login, the
                    // login-change event reloads the task list.
                    if (TextUtils.isEmpty(UserSession.getToken())) {
                        FirstOpenTracker openTracker = new FirstOpenTracker();
                        openTracker.startLoginActivity(getTopActivity());
                    } else {
                        if (offerTaskList.size() > position) {
                            GetHomePageTaskListResponse.TaskModule taskModule = offerTaskList.get(position);


                            // Routing order: a more-pack tile opens the full offer list. An
                            // integral-wall task (flag 1) opens the offer screen, focused on its
                            // id when it has one. Anything else is resolved by JumpHelper from the
                            // jump mode, download URL and extra.
                            if (taskModule.isMorePack()) {
                                startActivity(OfferTaskActivity.getIntent(getTopActivity()));
                            } else {
                                if (taskModule.getIsIntegralWall() == 1) {
                                    if (!TextUtils.isEmpty(taskModule.getTaskId()))
                                        startActivity(OfferTaskActivity.getIntent(getTopActivity(), taskModule.getTaskId()));
                                    else
                                        startActivity(OfferTaskActivity.getIntent(getTopActivity()));
                                } else {
                                    // A failing jump intent is swallowed, and then the jump is not
                                    // tracked either, since trackJump runs only after
                                    // startActivity succeeds.
                                    try {
                                        startActivity(JumpHelper.resolveJumpIntent(getTopActivity(),taskModule.getJumpMode(), taskModule.getDownloadUrl(), taskModule.getExtra()));
                                        //用于统计当前发生的click事件
                                        AdTracker.trackJump(taskModule.getJumpMode(), taskModule.getTaskId(), "Home_task");
                                    }catch (Exception ex){

                                    }
                                }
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

        // Forwards every pager event to the MagicIndicator so the highlighted tab follows swipes.
        vp_home_novel.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
                magic_indicator.onPageScrolled(i, v, i2);
            }

            @Override
            public void onPageSelected(int i) {
                magic_indicator.onPageSelected(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                magic_indicator.onPageScrollStateChanged(i);
            }
        });
    }

    private void initObserver() {
        // Other parts of the app post a guide type string on this LiveData key. Non-string or
        // empty values are ignored, and the observer stops with this fragment's lifecycle.
        LiveDataHolder.instance.getBus().with(LiveDataConst.JumpToLuckyDraw).observe(this, (Object obj)-> {
            if (obj != null && obj instanceof String) {
                String guideType = (String) obj;
                if (!TextUtils.isEmpty(guideType)) {
                    showLuckDrawGuide(guideType);
                }
            }
        });

        // Ties banner autoplay to the fragment lifecycle: it scrolls only between start and stop
        // and is released on destroy.
        getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                switch (event) {
                    case ON_DESTROY:
                        bannerView.destroy();
                        break;
                    case ON_START:
                        bannerView.start();
                        break;
                    case ON_STOP:
                        bannerView.stop();
                        break;
                }
            }
        });
    }

    private void initTitle() {
        title_iv_left_image.setOnClickListener(v -> {
            if (ClickThrottle.isRepeatedAction(R.id.title_iv_left_image)) {
                return;
            }
            SearchActivity.Companion.start(getActivity());
        });

        title_iv_left_image.setImageResource(R.drawable.ic_home_search);
        title_iv_left_image.setVisibility(View.VISIBLE);

        // The badge starts at 0. getAppTaskStateSuccess changes it after the task-state request
        // issued in onVisible.
        mCountbadgeview = new QBadgeView(getTopActivity()).bindTarget(title_iv_right_image);
        mCountbadgeview.setGravityOffset(2, 2, false);
        mCountbadgeview.setBadgeNumber(0);

        // This handler matches the highlight click in showLuckDrawGuide, apart from removing the
        // guide. A change to one should be mirrored in the other.
        title_iv_right_image.setOnClickListener(v -> {
            mAnalytics.logEvent("Home", MainApplication.getAnalyticsBundle("home_top_offer"));
            if (UserSession.getToken().isEmpty()) {
                FirstOpenTracker openTracker = new FirstOpenTracker();
                openTracker.startLoginActivity(getTopActivity());
            } else
                startActivity(MainActivity.getIntent(getTopActivity(), MainActivity.TABInviteAndTask, "1"));
            if (mCountbadgeview != null)
                mCountbadgeview.setBadgeNumber(0);
        });

        title_iv_right_image.setImageResource(R.drawable.icon_check_in);
        title_iv_right_image.setVisibility(View.VISIBLE);

        title_iv_title.setImageResource(R.drawable.title_share_money);
    }


    /**
     * Requests banners for the main page. A reply with an empty or missing list keeps the previous
     * banners, and the banner is shown only while at least one item is held.
     */
    private void loadBannerList() {
        PostEngine.request(new FindBannerListRequest("main_page"), mContext, new RtReqCallBack<FindBannerListResponse>() {
            @Override
            public void onSuccess(FindBannerListResponse response) {

                if (response != null && response.bannerItem != null) {
                    if (response.bannerItem != null && response.bannerItem.size() > 0) {
                        bannerItemList.clear();
                        bannerItemList.addAll(response.bannerItem);
                        // Example: three banners keep the 20/17 gallery spacing so neighbours peek
                        // in from the sides; one banner uses 15/0.
                        if (bannerItemList.size() > 1) {
                            bannerView.setBannerGalleryEffect(20, 17);
                        } else {
                            bannerView.setBannerGalleryEffect(15, 0);
                        }
                        bannerView.setDatas(bannerItemList);
                    }
                }
                if (bannerItemList.size() > 0) {
                    bannerView.setVisibility(View.VISIBLE);
                } else {
                    bannerView.setVisibility(View.GONE);
                }
            }

            // On failure the banner keeps whatever it showed before, or stays hidden if nothing
            // was ever loaded.
            @Override
            public void onFail() {
                if (bannerItemList.size() > 0) {
                    bannerView.setVisibility(View.VISIBLE);
                } else {
                    bannerView.setVisibility(View.GONE);
                }
            }
        });
    }


    private void loadOfferTask() {
        PostEngine.request(new GetHomePageTaskListRequest(), mContext, new RtReqCallBack<GetHomePageTaskListResponse>() {
            @Override
            public void onSuccess(GetHomePageTaskListResponse resp) {
                // Replies that arrive after the host activity is gone are dropped before any view
                // is touched.
                if (resp == null || getTopActivity() == null || getTopActivity().isDestroyed())
                    return;
                // The row is made visible first. The branches below hide it again when too few
                // tasks survive the filtering.
                if (resp.getIsShowTaskModule() == 1) {

                    if (srv_offertask_list != null)
                        srv_offertask_list.setVisibility(View.VISIBLE);
                    if (resp.getTaskInfoList() != null && resp.getTaskInfoList().size() > 0) {
                        offerTaskList.clear();
                        offerTaskList.addAll(resp.getTaskInfoList());

                        // Drops tasks whose target app is already installed, unless the task
                        // status is 1. Tasks without a package name always stay. The iterator's
                        // remove is needed because the list is modified while it is being walked.
                        Iterator<GetHomePageTaskListResponse.TaskModule> taskIterator = offerTaskList.iterator();
                        while (taskIterator.hasNext()) {
                            GetHomePageTaskListResponse.TaskModule task = taskIterator.next();
                            if (!TextUtils.isEmpty(task.getTaskPackageName()) && task.getTaskStatus() != 1) {
                                if (AppInstallChecker.isInstalled(getTopActivity(), task.getTaskPackageName())) {
                                    taskIterator.remove();
                                }
                            }
                        }

                        // Only two or more tasks are shown. Example: 6 tasks from the server, 1
                        // removed as installed, leaves 5, trimmed to the first 4 with span 4. 3
                        // left gives span 3. A single task hides the row.
                        if (offerTaskList.size() > 1) {

                            if (offerTaskList.size() > 4) {
                                List<GetHomePageTaskListResponse.TaskModule> temp = new ArrayList<>();
                                // Taking index 0 four times keeps the first four tasks in server
                                // order.
                                for (int i = 0; i < 4; i++) {
                                    temp.add(offerTaskList.remove(0));
                                }
                                offerTaskList.clear();
                                offerTaskList.addAll(temp);
                            }
                            if (srv_offertask_list != null) {
                                if (srv_offertask_list.getLayoutManager() != null && srv_offertask_list.getLayoutManager() instanceof GridLayoutManager) {
                                    ((GridLayoutManager) srv_offertask_list.getLayoutManager()).setSpanCount(offerTaskList.size());
                                }
                                if (offerAdapter != null)
                                    offerAdapter.notifyDataSetChanged();
                            }
                        } else {

                            if (srv_offertask_list != null)
                                srv_offertask_list.setVisibility(View.GONE);
                        }
                    } else {

                        if (srv_offertask_list != null)
                            srv_offertask_list.setVisibility(View.GONE);
                    }
                } else {

                    if (srv_offertask_list != null)
                        srv_offertask_list.setVisibility(View.GONE);
                }
            }

            // A failed request leaves the row as it was.
            @Override
            public void onFail() {

            }
        });

    }

    /**
     * Bubbles are user-specific, so no request is made without a token. The login-change event
     * calls this again after login.
     */
    private void queryBubble(){
        if (TextUtils.isEmpty(UserSession.getToken()))
            return;
        PostEngine.request(new QueryBubbleReq(),MainApplication.getInstance(), new RtReqCallBack<QueryBubbleResp>() {
            @Override
            public void onSuccess(QueryBubbleResp resp) {
                 if (bubble_view==null)
                     return;
                // A null reply or an empty bubble list both clear the view, so old bubbles never
                // outlive a refresh.
                if (resp!=null){
                    if (!CollectionUtils.isEmpty(resp.getBubbleList()))
                        bubble_view.setDate(resp);
                    else
                        bubble_view.clearBubbles();
                }else
                    bubble_view.clearBubbles();

            }
        });
    }


    /**
     * Every call first removes the pending rotation, so at most one taskIconRunnable is queued.
     * Paths that return early leave the icon without a rotation scheduled.
     */
    private void showTaskIcon(GetUserIsRewardWaitReceiveResponse resp) {
        mHandler.removeCallbacks(taskIconRunnable);
        // A null response (logout) hides both icons and forgets the shown entry.
        if (resp == null) {

            interactiveTaskItem = null;
            iv_gold_box.setVisibility(View.INVISIBLE);
            iv_close_icon.setVisibility(View.INVISIBLE);
        } else {
            if ( isDetached() || getTopActivity() == null) {
                return;
            }
            // Once the user has closed the icon, it stays hidden on every later call while the
            // global flag is set.
            if (AdConfig.iconHidden) {
                interactiveTaskItem = null;
                iv_gold_box.setVisibility(View.INVISIBLE);
                iv_close_icon.setVisibility(View.INVISIBLE);
                return;
            }




            if (resp.getSuspensionList() != null && resp.getSuspensionList().size() > 0) {

                // The picked index equals the list size when no entry has a positive weight, and
                // the icon is then hidden.
                int id = getWeightConfigId(resp.getSuspensionList());
                if (id < resp.getSuspensionList().size()) {

                    GetUserIsRewardWaitReceiveResponse.InteractiveTask interactiveTask = resp.getSuspensionList().get(id);
                    interactiveTaskItem = interactiveTask;

                    // An entry of type "39" is stored as the click target, but visibility is left
                    // unchanged and no further rotation is queued.
                    if("39".equals(interactiveTask.getType())){
                        return;
                    }

                    iv_gold_box.setVisibility(View.VISIBLE);
                    iv_close_icon.setVisibility(View.VISIBLE);


                    // Static images get the bottom-pivot shake. GIFs animate by themselves, so the
                    // rotation is reset to 0 and the shake is stopped.
                    if (interactiveTask.getIsGif() == 0) {
                        Glide.with(getTopActivity()).load(interactiveTask.getImageUrl()).dontAnimate().into(iv_gold_box);
                        if (objectAnimation!=null){
                            // The pivot uses the current view size. A view not yet laid out has
                            // width and height 0, which puts the pivot at its top-left.
                            iv_gold_box.setPivotX(iv_gold_box.getWidth() / 2);
                            iv_gold_box.setPivotY(iv_gold_box.getHeight());
                            objectAnimation.start();
                        }

                    } else {
                        Glide.with(getTopActivity()).asGif().load(interactiveTask.getImageUrl()).into(iv_gold_box);
                        iv_gold_box.setRotation(0);
                        if (objectAnimation != null)
                            objectAnimation.cancel();
                    }

                    // Rotation happens only when there is more to rotate. Example: a list of 3
                    // entries shows a new weighted pick every 10 s, and a list of 1 stays put.
                    if (resp.getSuspensionList().size() > 1)
                        mHandler.postDelayed(taskIconRunnable, 10000);

                } else {
                    // The picked index equals the list size here, so the close icon is removed
                    // from layout rather than just made invisible.
                    iv_gold_box.setVisibility(View.INVISIBLE);
                    iv_close_icon.setVisibility(View.GONE);
                }
            } else {
                iv_gold_box.setVisibility(View.INVISIBLE);
                iv_close_icon.setVisibility(View.GONE);
            }
        }
    }


    public void showLuckDrawGuide(String guideType) {


        // Posting with no delay runs the guide after the current message, once the event that
        // triggered it has finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try { if(getActivity()==null){
                    return;
                }
                    // alwaysShow(true) makes NewbieGuide show this label every time, not only the
                    // first time. The controller is kept so the highlight's click can remove the
                    // guide.
                    controllerLuckDraw = NewbieGuide.with(getTopActivity()).setLabel("showLuckDrawGuide").alwaysShow(true).setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {

                        }

                        @Override
                        public void onRemoved(Controller controller) {

                        }
                    }).addGuidePage(GuidePage.newInstance().setEverywhereCancelable(true).setLayoutRes(R.layout.guide_luck_draw_layout).addHighLight(title_iv_right_image, HighLight.Shape.CIRCLE, 0, 15, new HighlightOptions.Builder().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mAnalytics.logEvent("Home", MainApplication.getAnalyticsBundle("home_top_offer"));
                            if (UserSession.getToken().isEmpty()) {
                                FirstOpenTracker openTracker = new FirstOpenTracker();
                                openTracker.startLoginActivity(getTopActivity());
                            } else
                                startActivity(MainActivity.getIntent(getTopActivity(), MainActivity.TABInviteAndTask, "1"));
                            if (mCountbadgeview != null)
                                mCountbadgeview.setBadgeNumber(0);

                            // The guide is removed after navigating, so it does not stay over the
                            // page when the user returns.
                            if (controllerLuckDraw != null) {
                                controllerLuckDraw.remove();
                            }
                        }
                    }).build()).setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                        @Override
                        public void onLayoutInflated(View view, Controller controller) {
                            TextView tv_giude_text = view.findViewById(R.id.tv_giude_text);
                            // Only types "3", "6" and "5" replace the text, each with its own
                            // string resource. Any other type keeps the text from the guide
                            // layout.
                            if (!TextUtils.isEmpty(guideType)) {
                                switch (guideType) {
                                    case "3":
                                        tv_giude_text.setText(R.string.click_for_lucky_draw);
                                        break;

                                    case "6":
                                        tv_giude_text.setText(R.string.click_ironsource_bonus);
                                        break;

                                    case "5":
                                        tv_giude_text.setText(R.string.click_to_wiz_quiz);
                                        break;
                                }
                            }

                        }
                    })).build();

                    // The guide is built in any case but shown only while the fragment is visible.
                    // An event that arrives while the tab is hidden is dropped.
                    if (isVisible()){
                        controllerLuckDraw.show();
                    }



                } catch (Exception ignored) {

                }
            }
        },0);


    }


    public void loadNativeAds() {

    }


    @Override
    @OnClick({R.id.iv_gold_box, R.id.iv_close_icon})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gold_box:
                if (UserSession.getToken().isEmpty()) {
                    FirstOpenTracker firstOpenTracker = new FirstOpenTracker();
                    firstOpenTracker.startLoginActivity(getTopActivity());
                } else {

                    // interactiveTaskItem is null when the plain gold-box image from
                    // getUserIsRewardWaitReceiveSuccess is shown, and then the click falls back to
                    // the invite-and-task tab.
                    if (interactiveTaskItem != null) {

                        try {
                            startActivity(JumpHelper.resolveJumpIntent(getTopActivity(),interactiveTaskItem.getType(),
                                    interactiveTaskItem.getJumpUrl(),
                                    interactiveTaskItem.getExtra()));
                            //用于统计当前发生的click事件
                            AdTracker.trackJump(interactiveTaskItem.getType(), interactiveTaskItem.getTaskId(), "Home_xuanfu_task");
                        }catch (Exception ex){

                        }


                    } else
                        startActivity(MainActivity.getIntent(mContext, MainActivity.TABInviteAndTask, "1"));

                }

                break;
            // The close icon hides both views and sets the static AdConfig flag. Calling
            // showTaskIcon then cancels the pending rotation. With a stored response it takes the
            // hidden branch, and without one the null branch.
            case R.id.iv_close_icon:
                iv_close_icon.setVisibility(View.INVISIBLE);
                iv_gold_box.setVisibility(View.INVISIBLE);
                AdConfig.iconHidden = true;
                showTaskIcon(mUserIsRewardWaitReceiveResp);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if ( objectAnimation!=null)
            objectAnimation.cancel();
        // Matches the register call in initView, so the bus no longer delivers events to a
        // destroyed fragment.
        EventBusHelper.getInstance().unregister(this);
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage msg) {
        // Only the login-update message is handled. Logging out drops the stored reward response
        // so the next login can store a new one, and logging in refetches the user-specific task
        // row and bubbles.
        if (EventBusMessage.MESSAGELOGINUPDATE == msg) {
            if (TextUtils.isEmpty(UserSession.getToken())) {
                mUserIsRewardWaitReceiveResp = null;
                showTaskIcon(null);
                if (bubble_view!=null)
                    bubble_view.clearBubbles();
            } else {
                loadOfferTask();
                if (bubble_view!=null)
                    bubble_view.clearBubbles();
                queryBubble();
            }

        }
    }


    /**
     * =============================Dialog===========================================================
     */


    @Override
    public void showLoadingDia(String msg) {
        LoadingDialog.show(getContext(), msg);
    }

    @Override
    public void cancelLoadingDia() {
        LoadingDialog.dismiss();
    }

    /**
     * Runs the card-popup check before the general popup queue. Every path that reaches a live
     * activity ends in AppPopupManager.fetchPopups, either directly or after the card dialog
     * closes. Nothing runs when firstFlag is set or the user is logged out.
     */
    public void getAppPopup() {
        if (AppFlags.firstFlag){
            return;
        }
        if (!UserSession.getToken().isEmpty()) {
            ApiClient.sendRequest(new QueryTaskCardNumRequest(UserSession.getToken()), new RequestCallBack<String>() {
                @Override
                public void onFailure(HttpException e, String s) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        new AppPopupManager(getActivity()).fetchPopups();
                    }
                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    // A reply that cannot be parsed ends the chain here, so fetchPopups is not
                    // called.
                    BaseResponse resp = BaseResponse.parse(responseInfo.result);
                    if (resp == null) return;
                    if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                        if (resp.getMsg() != null) {
                            // Server messages use the form flag|text, and only flag 1 is shown.
                            // Example: "1|Cards ready" shows "Cards ready", while "0|Cards ready"
                            // or a message without a pipe shows nothing.
                            String[] msg = resp.getMsg().split("\\|");
                            if (msg.length > 1) {
                                if ("1".equals(msg[0])) {
                                    msg(msg[1] + "");
                                }
                            }
                        }
                        if (resp.getCode() == 1000) {
                            QueryTaskCardNumResponse resp1 = QueryTaskCardNumResponse.getclazz(resp.getData());
                            if (resp1 != null && resp1.cardCount != 0) {
                                long lastTime = PrefsStore.getLong("key_card_pop", 0L);
                                // poprate is in seconds. Example: poprate 3600 with the last card
                                // shown 1800 s ago gives 1,800,000 ms, which is not above
                                // 3,600,000, so the card is skipped and the general popups run
                                // instead.
                                if (System.currentTimeMillis() - lastTime > resp1.poprate * 1000L) {
                                    if (getActivity() == null || getActivity().isFinishing()) return;
                                    // The time is saved before showing, so the interval counts
                                    // from when the card appears, whatever the user then does.
                                    PrefsStore.putLong("key_card_pop", System.currentTimeMillis());
                                    // The card dialog cannot be dismissed by back or outside taps.
                                    // Its close callback continues the chain into fetchPopups.
                                    new PopupBuilder.DialogBuilder(getContext())
                                            .setCancelable(false)
                                            .setTouchOutside(false)
                                            .setBackCancelable(false)
                                            .setDialog(new CardPopDialog(getTopActivity(), resp1, () -> {
                                                if (getActivity() != null && !getActivity().isFinishing()) {
                                                    new AppPopupManager(getActivity()).fetchPopups();
                                                }
                                            }))
                                            .show();
                                } else {
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        new AppPopupManager(getActivity()).fetchPopups();
                                    }
                                }
                            } else {
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    new AppPopupManager(getActivity()).fetchPopups();
                                }

                            }
                        } else {
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                new AppPopupManager(getActivity()).fetchPopups();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * The task list dialog is skipped while the splash ad dialog is up or thirdFlag is set.
     * Showing it records this device's id, which getHomePageFloatInfoSuccess checks to avoid
     * fetching the list again on its own.
     */
    @Override
    public void getUserFirstTaskInfoSuccess(GetUserFirstTaskInfoResponse resp) {
        if (resp != null && resp.getTaskInfo() != null && resp.getTaskInfo().size() > 0) {
            if (SplashAdDialog.SplashAdDialogIsShow){
                return;
            }
            if (AppFlags.thirdFlag){
                return;
            }
            if (getTopActivity()==null)
                return;
            PrefsStore.putString("app_task_dialog_show_data", DeviceId.getDeviceId(getTopActivity()));
            new PopupBuilder.DialogBuilder(getTopActivity())
                    .setDialog(new TaskInfoListDialog(getTopActivity(), resp)).show();
        }
    }

    /**
     * 每日签到的处理
     */

    private void doSignPop() {
        // Sign-in only runs for a logged-in user. With no token, neither the sign-in list nor the
        // popup chain is requested from here.
        if (AppFlags.firstFlag) {
            return;
        }

        if (!UserSession.getToken().isEmpty()) {
            GetSignInList();
        }
    }

    private void GetSignInList() {
        // Without a network, a toast is shown and any loading dialog is dismissed. The popup chain
        // is not started.
        if (!NetworkUtil.isNetworkConnected(getActivity())) {
            ToastUtils.showLongToast(getActivity(), R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }
        // Set before sending and cleared in both callbacks, so repeated visits cannot stack
        // sign-in requests.
        if (isSignInRequesting) return;
        isSignInRequesting = true;
        ApiClient.sendRequest(new SignInListRequest(UserSession.getToken()), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
                isSignInRequesting = false;
                LogUtils.e(e.getMessage());
                // A failed sign-in request still moves on to the card and popup chain.
                getAppPopup();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                isSignInRequesting = false;
                LoadingDialog.dismiss();
                // If the user has left the home article tab by the time the reply arrives, nothing
                // more is shown, neither the sign-in dialog nor the popup chain.
                if (!MainActivity.nowShowView.equals(MainActivity.TABHomeArticle)) return;

                BaseResponse resp = BaseResponse.parse(responseInfo.result);
                if (resp == null) return;
                if (resp.getMsg() != null) {
                    // Uses the same flag|text message format as getAppPopup, where only flag 1
                    // shows its text.
                    String[] msg = resp.getMsg().split("\\|");
                    if (msg.length > 1) {
                        if ("1".equals(msg[0])) {
                            ToastUtils.showLongMessage(getActivity(), msg[1] + "");
                        }
                    }
                }
                if (resp.getCode() == 1000) {
                    SignInListResponse resp1 = SignInListResponse.getclazz(resp.getData());
                    if (resp1 != null) {
                        // When today is not signed yet, the sign-in dialog is shown and the popup
                        // chain is not started from here. Every other outcome falls through to
                        // getAppPopup.
                        if (resp1.signInToday == 0) {
                            checkInDialog.show(getActivity(), resp1);
                            return;
                        }
                    }
                }
                getAppPopup();
            }
        });
    }


    /**
     * Runs only while the tab is actually shown. The sign-in check is tried only when the stored
     * window state is "1" and the current time has passed the stored CheckInTime. Otherwise the
     * popup chain runs directly.
     */
    private void doSignIn() {
        if (isHidden() || !getUserVisibleHint()) return;
        if ("1".equals(PrefsStore.getString("show_sign_in_window_state", "0"))) {
            long signInTime = PrefsStore.getLong("CheckInTime", 0L);
            if (System.currentTimeMillis() > signInTime) {
               doSignPop();
            } else {
                getAppPopup();
            }
        } else {
            getAppPopup();
        }
    }



    @Override
    public void msg(String msg) {
        ToastUtils.showLongMessage(getContext(), msg);
    }

    @Override
    public void getAppTaskStateSuccess(GetAppTaskStateResponse resp) {
        if (resp != null) {
            // A red-point state of "1" sets the badge number to -1, and any other state resets it
            // to 0.
            if (resp.getTaskRedPointState().equals("1")) {
                if (mCountbadgeview != null) {
                    mCountbadgeview.setBadgeNumber(-1);
                }
            } else {
                if (mCountbadgeview != null) {
                    mCountbadgeview.setBadgeNumber(0);
                }
            }
        }
    }

    @Override
    public void getUserIsRewardWaitReceiveSuccess(GetUserIsRewardWaitReceiveResponse resp) {
        // Replies that arrive after the fragment is detached are ignored, since the icons belong
        // to its views.
        if ( isDetached()) {
            return;
        }

        if (resp != null) {
            // Flag "1" replaces any suspension rotation with the plain gold-box image. The
            // rotation is stopped, the click target is cleared, and the close button is hidden.
            // Cancelling before starting restarts the shake from its first keyframe.
            if ("1".equals(resp.getIsShowImg())) {
                mHandler.removeCallbacks(taskIconRunnable);
                interactiveTaskItem = null;
                iv_gold_box.setImageResource(R.mipmap.icon_gold_box);
                iv_gold_box.setVisibility(View.VISIBLE);
                iv_close_icon.setVisibility(View.INVISIBLE);

                if ( objectAnimation!=null){
                    if (objectAnimation != null)
                        objectAnimation.cancel();
                    iv_gold_box.setPivotX(iv_gold_box.getWidth() / 2);
                    iv_gold_box.setPivotY(iv_gold_box.getHeight());
                    objectAnimation.start();
                }
            } else {
                // Only the first usable response is kept, so later visits do not reshuffle the
                // icon. It is replaced only after logout clears it.
                if (mUserIsRewardWaitReceiveResp != null) {
                    return;
                }
                // An empty suspension list is ignored and not stored, so a later reply can still
                // fill the field.
                if (resp.getSuspensionList() == null || resp.getSuspensionList().size() <= 0) {
                    return;
                }
                mUserIsRewardWaitReceiveResp = resp;
                if ( objectAnimation!=null)
                    objectAnimation.cancel();

                showTaskIcon(resp);

            }
        } else {
            if ( objectAnimation!=null)
                objectAnimation.cancel();
            iv_gold_box.setVisibility(View.INVISIBLE);
            iv_close_icon.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void getHomePageFloatInfoSuccess(GetHomePageFloatInfoResponse resp) {

        if (resp != null) {
            isShowfloat = true;
            gtv_guide.setVisibility(View.VISIBLE);
            gtv_guide.setTitle(resp.getTaskTitle());
            // The reward is shown with a plus sign. Example: a reward of 50 gives "+50".
            gtv_guide.setGold("+" + resp.getRewardGold());

            // 当前标识未记录过时才请求首个任务信息
            if (!DeviceId.getDeviceId(getTopActivity()).equals(PrefsStore.getString("app_task_dialog_show_data", ""))) {
                // The first-task info is fetched automatically only while the stored device id
                // differs from this device's. getUserFirstTaskInfoSuccess writes that id when it
                // shows the dialog.
                presenter.getUserFirstTaskInfo(new GetUserFirstTaskInfoRequest(), false);
            }
        } else {
            isShowfloat = false;
            gtv_guide.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Task state and the reward icon need a token. Logged-out users get the gold box hidden
        // and its shake stopped.
        if (!UserSession.getToken().isEmpty()) {
            getAppTaskState();
            presenter.getUserIsRewardWaitReceive(new GetUserIsRewardWaitReceiveRequest(GetUserIsRewardWaitReceiveRequest.HOMEPAGE));
        } else {
            if ( objectAnimation!=null)
                objectAnimation.cancel();
            iv_gold_box.setVisibility(View.INVISIBLE);
        }
        getGoogleAdId();
        // doSignIn leads either to the sign-in dialog or to the card and popup chain, so each
        // visit can trigger popups.
        doSignIn();
        // Shared flag that stays true while this tab is visible. onInvisible resets it.
        AppFlags.homeVisible = true;
        presenter.getHomePageFloatInfo(new GetHomePageFloatInfoRequest());
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        AppFlags.homeVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            // Coming back to the fragment re-arms the 10-second rotation, but only for a stored
            // suspension response. Removing first keeps a single callback pending.
            if (mUserIsRewardWaitReceiveResp != null && !"1".equals(mUserIsRewardWaitReceiveResp.getIsShowImg())
                    && mUserIsRewardWaitReceiveResp.getSuspensionList() != null && mUserIsRewardWaitReceiveResp.getSuspensionList().size() > 0) {
                mHandler.removeCallbacks(taskIconRunnable);
                mHandler.postDelayed(taskIconRunnable, 10000);
            }

        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the rotation while the fragment is not started. onResume schedules it again.
        mHandler.removeCallbacks(taskIconRunnable);
    }



    private void getAppTaskState() {
        presenter.getAppTaskState(new GetAppTaskStateRequest(UserSession.getToken()));
    }

    /**
     * Both outcomes go through getLastTimeReadFlagSuccess. A failed request passes null, which
     * switches to the local bookshelf.
     */
    public void getLastTimeReadFlag() {
        PostEngine.request(new GetLastTimeReadFlagReq(), mContext, new RtReqCallBack<GetLastTimeReadFlagResp>() {
            @Override
            public void onSuccess(GetLastTimeReadFlagResp resp) {
                getLastTimeReadFlagSuccess(resp);
            }

            @Override
            public void onFail() {
                getLastTimeReadFlagSuccess(null);
            }
        });
    }

    private void doContinueReading(final String novelId, final String novelChapterId, final int historyChapterNum) {
            // Asks the server for the novel's detail and chapter list before opening the reader,
            // so the reader starts with an up-to-date chapter list.
            PostEngine.request(new GetNovelDetailInfoReq("", "" + novelId), mContext, new RtReqCallBack<GetNovelDetailInfoResp>() {
                @Override
                public void onSuccess(GetNovelDetailInfoResp resp) {
                    if (resp != null) {
                         // Chapters are saved to the local chapter store keyed by the numeric
                         // novel id, which the offline resume path in getLastTimeReadFlagSuccess
                         // reads later.
                         ChapterService.getInstance().saveOrUpdateChapterBatch(Long.parseLong(novelId), resp.getChapterList());

                    PrefsStore.putString("KEY_VIPTIME", resp.vipTime);


                    final NovelBean novelBean = resp.getNovelInfo();
                    // Without novel info nothing opens. A null chapter list also stops before the
                    // reader opens.
                    if (novelBean == null)
                        return;
                    List<ChapterBean> chapterBeans = resp.getChapterList();
                    if (chapterBeans != null) {

                        // The chapter list is passed to the reader through the shared temp store
                        // under KEY_CHAPTER_LIST, not through the intent.
                        TempDataStore.getInstance().put(TempDataStore.KEY_CHAPTER_LIST, chapterBeans);

                        // The reading position comes from the local book record when one exists,
                        // while the chapter to resume comes from the server's last-read flag.
                        NovelBean novel = mBookService.getBookById(novelBean.getNovelId());
                        if (novel != null) {
                            novelBean.setLastReadPosition(novel.getLastReadPosition());
                        }
                        novelBean.setHisttoryChapterNum(historyChapterNum);
                        novelBean.setHistoryChapterId(novelChapterId);
                        novelBean.shareSwitch = resp.shareSwitch;
                        novelBean.novelGold = resp.novelGold;
                        // ReadActivity needs the chapter list already placed in TempDataStore, so
                        // the put above has to run before this call.
                        ReadActivity.open(mContext, novelBean);
                    }
                      }
                }
            });
    }

    private void hideGuide() {

        // RxJava's timer emits on its computation scheduler, so the hide step is posted back to
        // the view's thread. Each call starts its own 15 s timer.
        Observable.timer(15, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long aLong) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                gtv_book_history_guide.post(new Runnable() {
                    @Override
                    public void run() {
                        if (gtv_book_history_guide.getVisibility() == View.VISIBLE)
                            gtv_book_history_guide.setVisibility(View.GONE);
                    }
                });
            }
        });
    }


    /**
     * Fills the resume-reading card from the server's last-read record, or falls back to the local
     * bookshelf when resp is null. Either way the card hides itself after 15 s.
     */
    private void getLastTimeReadFlagSuccess(final GetLastTimeReadFlagResp resp) {
        // Returns when the fragment is detached or the activity is destroyed.
        if (isDetached() || getTopActivity().isDestroyed())
            return;
        if (resp != null) {
            gtv_book_history_guide.setVisibility(View.VISIBLE);
            gtv_book_history_guide.setTitle(resp.getName());
            gtv_book_history_guide.setchapterNo(resp.getChapterNo() + "");
            gtv_book_history_guide.setBookPhoto(resp.getPhoto());


            // The click resumes through doContinueReading with the server's novel id, chapter id
            // and chapter number.
            gtv_book_history_guide.setRootViewListener((View) -> {
                if (ClickThrottle.isRepeatedAction(View.getId())) return;
                doContinueReading(resp.getNovelId() + "", resp.getNovelChapterId() + "", resp.getChapterNo());
            });

            hideGuide();

        } else {

            // Offline fallback: the first book from the local book service is offered for
            // resuming. An empty or null shelf hides the card.
            List<NovelBean> novelBeans = BookService.getInstance().getAllBook();

            if (!CollectionUtils.isEmpty(novelBeans)) {
                NovelBean novelBean = novelBeans.get(0);
                if (novelBean == null) {
                    gtv_book_history_guide.setVisibility(View.GONE);
                    return;
                }
                gtv_book_history_guide.setVisibility(View.VISIBLE);
                gtv_book_history_guide.setTitle(novelBean.getName());
                gtv_book_history_guide.setchapterNo(novelBean.getHisttoryChapterNum() + "");
                gtv_book_history_guide.setBookPhoto(novelBean.getPhoto());
                gtv_book_history_guide.setRootViewListener((View) -> {
                        if (ClickThrottle.isRepeatedAction(View.getId())) return;

                        // A book with no recorded chapter id resumes from chapter id "0".
                        if (TextUtils.isEmpty(novelBean.getHistoryChapterId()))
                            novelBean.setHistoryChapterId("0");

                        List<ChapterBean> chapterBeans = ChapterService.getInstance().getChapterList(novelBean.getNovelId());

                        // Chapters come from the local store only. Without them the tap does
                        // nothing, because ReadActivity expects a list in TempDataStore.
                        if( CollectionUtils.isEmpty(chapterBeans)) return;
                        TempDataStore.getInstance().put(TempDataStore.KEY_CHAPTER_LIST, chapterBeans);
                        ReadActivity.open(mContext, novelBean);
                });

                hideGuide();
            }else{
                gtv_book_history_guide.setVisibility(View.GONE);
            }

        }
    }



    /**
     * 权重计算
     */
    public Integer getWeightConfigId(List<GetUserIsRewardWaitReceiveResponse.InteractiveTask> weightConfigs) {
        //根据权重定义每个权重一个列表
        List<Integer> weightIds = new ArrayList<>();
        //遍历权重配置
        for (int i = 0; i < weightConfigs.size(); i++) {
            // Each task index is added once per point of weight, so the chance of a pick is
            // proportional to the weight. Example: weights [2, 0, 1] give the pool [0, 0, 2], so
            // entry 0 wins 2 in 3 times and entry 1 never.
            GetUserIsRewardWaitReceiveResponse.InteractiveTask weightConfig = weightConfigs.get(i);
            if (weightConfig.getWeight() > 0) {
                Integer weight = weightConfig.getWeight();
                for (int j = 0; j < weight; j++) {
                    weightIds.add(i);
                }
            }
        }
        // If every weight is zero or less the list stays empty and the input size is returned,
        // which the caller treats as no pick.
        if (weightIds.isEmpty())
            return weightConfigs.size();
        // After a shuffle, any position is uniformly random, so taking the first element picks
        // from the pool.
        Collections.shuffle(weightIds);
        return weightIds.get(0);
    }


    /**
     * AdvertisingIdClient blocks on Play Services and may not be called on the main thread, so the
     * lookup runs on a new thread. The id and its limit-ad-tracking flag are written to
     * PrefsStore.
     */
    private void getGoogleAdId(){
        new Thread(()-> {
                AdvertisingIdClient.Info adInfo = null;
                try {
                    // getContext can be null once the fragment is detached, and the call may
                    // throw. Only the three checked Play Services exceptions are caught and logged
                    // here.
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getContext());
                    String adId = adInfo.getId();
                    boolean isLAT = adInfo.isLimitAdTrackingEnabled();
                    PrefsStore.putString("googleadid", adId);
                    PrefsStore.putBoolean("adtrackingenabled", isLAT);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                }
            }).start();
    }



}
