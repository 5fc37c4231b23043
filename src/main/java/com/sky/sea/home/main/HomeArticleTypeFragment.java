/*
 * Runs the home screen's category tabs: a ViewPager of per-category fragments kept in step with a
 * tab indicator, plus a badge on the title bar, a floating task icon, a task banner and a chain of
 * sign-in and task-card popups. initView wires the views in a fixed order, then category data
 * comes either from the in-memory list on MainApplication or from the presenter, whose callbacks
 * fill the shared data and fragments lists that must stay index-aligned with the tabs. Each time
 * the fragment becomes visible, onVisible requests task state, reward-wait info and banner info,
 * then starts the sign-in check, which can fall through to getAppPopup. The floating icon rotates
 * among weighted entries through taskIconRunnable on mHandler; onStop clears it and onResume
 * schedules it again.
 */
package com.sky.sea.home.main;

import common.guide.lib.core.GuideManager;
import common.guide.lib.core.builder.GuideBuilder;
import common.guide.lib.core.builder.GuideController;
import common.guide.lib.core.listener.GuideListener;
import common.guide.lib.core.listener.OnLayoutCallback;
import com.app.hubert.guide.model.GuidePage;
import common.guide.lib.core.model.options.GuideControlsBuilder;
import app.image.ImageLoader;
import app.dialog.LoadingDialog;
import common.app.module.ad.AdConstants;
import common.app.module.ad.AdCounter;
import common.app.module.adapter.TypeNavigatorAdapter;
import common.app.module.home.HomePresenterImpl;
import common.app.module.home.contract.HomeArticleTypePresenter;
import common.app.module.home.contract.HomeArticleTypeView;
import app.common.core.net.ApiRequests;
import app.common.core.net.ApiResult;
import common.app.module.user.UserUtils;
import common.app.module.util.AdHelpter;
import common.app.module.util.AdLoader;
import common.app.main.util.AdManager;
import app.core.util.ClickUtils;
import common.app.module.util.DataCache;
import appcore.module.base.util.DateUtil;
import com.sky.sea.util.JumpHelper;
import common.app.module.util.SuspensionIconHelper;
import com.sky.sea.util.ToastUtils;
import common.app.module.util.dialog.DialogFlags;
import common.app.module.util.dialog.LoginDialog;
import app.dialog.SignInDialog;
import app.dialog.AppFlags;
import common.app.module.util.dialog.TaskCardGuide;
import common.bus.live.data.ChannelBus;
import app.popup.builder.impl.PopupHelper;

import storage.prefs.local.impl.AppLogger;
import network.NetworkUtils;

import core.novel.common.util.TabNavigator;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.hubert.guide.model.HighLight;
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
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.ninegrid.ImageLoad;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.BaseFragmentAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.work.HomeMyColumnWorkActivity;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.HomeMyColumnBean;
import com.sky.sea.net.request.ArticleTypeListRequest;
import com.sky.sea.net.request.GetAppTaskStateRequest;
import com.sky.sea.net.request.GetHomePageFloatInfoRequest;
import com.sky.sea.net.request.GetUserFirstTaskInfoRequest;
import com.sky.sea.net.request.GetUserIsRewardWaitReceiveRequest;
import com.sky.sea.net.request.QueryTaskCardNumRequest;
import com.sky.sea.net.request.SignInListRequest;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.ArticleTypeListResponse;
import com.sky.sea.net.response.GetAppTaskStateResponse;
import com.sky.sea.net.response.GetHomePageFloatInfoResponse;
import com.sky.sea.net.response.GetUserFirstTaskInfoResponse;
import com.sky.sea.net.response.GetUserIsRewardWaitReceiveResponse;
import com.sky.sea.net.response.QueryTaskCardNumResponse;
import com.sky.sea.net.response.SignInListResponse;
import com.sky.sea.util.dialog.CardPopDialog;
import com.sky.sea.util.dialog.TaskInfoListDialog;
import com.sky.sea.util.splashAD.SplashAdDialog;
import com.sky.sea.util.view.EmptyView;
import com.sky.sea.util.view.GuideTaskView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the presenter's view, receiving its result callbacks, and as the click handler that
 * the OnClick annotation binds to the channel, gold box and close buttons.
 */
public class HomeArticleTypeFragment extends BaseFragment implements HomeArticleTypeView, View.OnClickListener {
    @ViewInject(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    @ViewInject(com.sky.sea.cashzine.R.id.title_iv_left_image)
    private ImageView title_iv_left_image;
    @ViewInject(R.id.title_iv_title)
    private ImageView title_iv_title;
    @ViewInject(R.id.title_iv_right_image)
    private ImageView title_iv_right_image;
    @ViewInject(R.id.title_ll_right_countdown)
    private LinearLayout title_ll_right_countdown;
    @ViewInject(R.id.vp_article)
    public ViewPager vp_article;
    @ViewInject(R.id.fl_content)
    public FrameLayout fl_content;
    @ViewInject(R.id.ll_ad_view)
    private LinearLayout ll_ad_view;
    /**
     * Holds the view built by SuspensionIconHelper for entries of type "39"; it is emptied and
     * refilled on each pick of such an entry.
     */
    @ViewInject(R.id.ll_icon_view)
    private LinearLayout ll_icon_view;
    /**
     * Shows entries that are not type "39", and also the fixed reward box; objectAnimation rocks
     * it.
     */
    @ViewInject(R.id.iv_gold_box)
    private ImageView iv_gold_box;
    @ViewInject(R.id.iv_close_icon)
    private ImageView iv_close_icon;
    /**
     * Banner made visible by a non-null response in getHomePageFloatInfoSuccess; its left control
     * hides it and a tap on its body asks for first-task info.
     */
    @ViewInject(R.id.gtv_guide)
    private GuideTaskView gtv_guide;
    /**
     * Static so other classes can read it through isIsShowfloat without an instance; true while
     * the banner is shown, false after hideGuide or a null banner response.
     */
    private static boolean isShowfloat = false;
    /**
     * Endless wobble on iv_gold_box, built in initAnmin; started only for the reward box or for
     * entries whose isGif value is 0, and cancelled in onDestroy.
     */
    private ObjectAnimator objectAnimation;
    /**
     * Bundle keys under which category fields are passed to the child fragments built in initData
     * and getTypeDataSuccess.
     */
    private final String CATALOGID = "catalogid";
    private final String CATALOGNAME = "catalogname";
    private final String RECOMMEND = "recommend";
    private final String IS_LOAD_HOT_COMMENT = "isLoadHotComment";
    private final String IS_SHOW_OFFERTASK = "isShowOfferTask";
    private final String SHOWURL = "showUrl";
    private EmptyView emptyView;
    private TypeNavigatorAdapter navigatorAdapter;
    private BaseFragmentAdapter fragmentAdapter;
    /**
     * Category list behind the tab navigator; index i here matches index i in fragments, which
     * onPageSelected and onVisible rely on when they read both lists with the same position.
     */
    private List<ArticleTypeListResponse> data = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    public GetUserIsRewardWaitReceiveResponse mUserIsRewardWaitReceiveResp;
    /**
     * Badge bound to the right title icon; getAppTaskStateSuccess sets it to -1 or 0, and the
     * title icon click resets it to 0.
     */
    private Badge mCountbadgeview = null;

    private HomeArticleTypePresenter presenter;
    /**
     * Current tab index, updated by onPageSelected and by the HomeMyColumnBean event; used to
     * re-post the current category and handed to the column editor as a string.
     */
    private int selectTypeIndex = 0;
    private DataCache mCache;
    /**
     * Cache key for the raw category text; cachTime is its lifetime, read from the
     * app_article_list_cache_time setting with 120 as the fallback.
     */
    private String cachStr = "ArticleTypeList";
    private int cachTime;
    private String enableflag;
    /**
     * Static and shared; loadNativeAds clears and refills it only when the articlelist_inner
     * position's flag is "1".
     */
    public static List mFacebookNativeAds = new ArrayList<>();

    /**
     * Built once by SuspensionIconHelper and then reused; it is detached from any earlier parent
     * before being added to ll_icon_view again.
     */
    private View icon;
    /**
     * Counts 10-second retries while the type "39" icon is not ready and is the only entry; once
     * it reaches 10 no further retry is scheduled, and this class never resets it.
     */
    private int iconLoadCount;
    /**
     * Handler bound to the looper of the thread that constructs the fragment; it schedules
     * taskIconRunnable.
     */
    private Handler mHandler = new Handler();
    public SignInDialog checkInDialog;

    /**
     * Entry currently shown in the floating icon; a gold box click opens its jump target, or the
     * task tab when it is null.
     */
    private GetUserIsRewardWaitReceiveResponse.InteractiveTask interactiveTaskItem;
    /**
     * Re-runs showTaskIcon with the stored response, so each run draws a new weighted pick from
     * the same list.
     */
    public Runnable taskIconRunnable = new Runnable() {
        @Override
        public void run() {
            showTaskIcon(mUserIsRewardWaitReceiveResp);
        }
    };

    /**
     * Kept so the highlight's click listener can dismiss the very guide it belongs to.
     */
    private GuideController controllerLuckDraw;

    /**
     * 小说的位置
     */
    private int novelPos = -1;

    /**
     * The order matters: views must be injected before initTitle and initAllView use them, and
     * initAllView must create emptyView and both adapters before initData can hide the view or
     * notify the adapters. The event bus registration made here is undone in onDestroy.
     */
    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_layout_home_article, null);
        ViewUtils.inject(this, view);

        EventBusHelper.getInstance().register(this);

        presenter = new HomePresenterImpl(this);
        initTitle();
        initAllView();
        initListener();
        initData();
        loadNativeAds();
        checkInDialog = new SignInDialog(getActivity());
        initObserver();
        initAnmin();
        initNineGridViewImageLoad();
        /*启动提前预加载*/
        SuspensionIconHelper.preloadIcon(AdConstants.SUSPENSION_TYPE);
        return view;
    }

    /**
     * Reads the articlelist_inner ad position; a missing position or a null or empty flag ends
     * early, and only flag "1" preloads the ads and refills the shared list. Any exception is
     * swallowed, leaving whatever state was reached before it.
     */
    public void loadNativeAds() {
        AdListPositionResponse nativeAd = AdHelpter.getAdListPosition("articlelist_inner");
        if (nativeAd != null) {
            try {
                enableflag = nativeAd.getEnableflag();
                if (enableflag == null || TextUtils.equals("", enableflag)) {
                    return;
                }
                if (enableflag.equals("1")) {
                    AdLoader.getInstance().preload(getTopActivity().getApplicationContext(), "articlelist_inner");
                    mFacebookNativeAds.clear();
                    mFacebookNativeAds.addAll(AdManager.getInstance().getAds(getTopActivity().getApplicationContext(), "articlelist_inner"));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The left icon gets a click handler but is then hidden, so only the right icon can be tapped;
     * that one logs the event, opens login for users without a token or the task tab with argument
     * "1" otherwise, and clears the badge in both cases.
     */
    private void initTitle() {
        title_iv_left_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(com.sky.sea.cashzine.R.id.title_iv_left_image)) {
                    return;
                }
                mAnalytics.logEvent("Home", MainApplication.getAnalyticsBundle("home_top_hot"));
            }
        });
        title_iv_left_image.setImageResource(R.drawable.icon_hot_article);
        title_iv_left_image.setVisibility(View.GONE);

        // The badge starts at 0, showing nothing, until getAppTaskStateSuccess updates it.
        mCountbadgeview = new QBadgeView(getTopActivity()).bindTarget(title_iv_right_image);
        mCountbadgeview.setGravityOffset(2F, 2F, false);
        mCountbadgeview.setBadgeNumber(0);

        title_iv_right_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnalytics.logEvent("Home", MainApplication.getAnalyticsBundle("home_top_offer"));
                if (UserUtils.getToken().isEmpty()) {
                    new LoginDialog().show(getTopActivity());
                } else {
                    startActivity(MainActivity.getIntent(getTopActivity(), MainActivity.TABInviteAndTask, "1"));
                }
                if (mCountbadgeview != null) {
                    mCountbadgeview.setBadgeNumber(0);
                }
            }
        });
        title_iv_right_image.setImageResource(R.drawable.icon_check_in);
        title_iv_right_image.setVisibility(View.VISIBLE);
        title_iv_title.setImageResource(R.drawable.title_share_money);
    }

    /**
     * Tapping the empty view shows loading and re-enters initData, which uses the in-memory list
     * if it still holds items and otherwise asks the presenter again.
     */
    private void initAllView() {
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emptyView != null) {
                    emptyView.showLoading();
                }
                initData();
            }
        });
        emptyView.showLoading();
        fl_content.addView(emptyView.getView());
        // Both adapters hold the same list objects that initData and getTypeDataSuccess later
        // fill, so they only need to be notified afterwards.
        fragmentAdapter = new BaseFragmentAdapter(fragments, getChildFragmentManager());
        vp_article.setAdapter(fragmentAdapter);
        TabNavigator navigator = new TabNavigator(getContext());
        // Tapping the tab that is already selected posts that category object on the event bus;
        // the size check keeps this from running before any categories have arrived.
        navigatorAdapter = new TypeNavigatorAdapter(getContext(), data, vp_article, new OnTabReselectListener() {
            @Override
            public void onTabReselected(int index) {
                if (selectTypeIndex == index && data.size() > selectTypeIndex) {
                    EventBusHelper.getInstance().post(data.get(selectTypeIndex));
                }
            }
        });
        navigator.setAdapter(navigatorAdapter);
        magic_indicator.setNavigator(navigator);
    }

    /**
     * The keyframes swing the box between +8 and -20 degrees over 1.5 seconds and repeat forever;
     * the pivot is set to bottom centre just before each start.
     */
    private void initAnmin() {
        objectAnimation = ObjectAnimator.ofFloat(iv_gold_box, "rotation", 0f, 8f, -20f, 6f, -6f, 0f, 1f, 0f);
        objectAnimation.setDuration(1500);
        objectAnimation.setRepeatCount(ValueAnimator.INFINITE);
    }

    /**
     * Reads the cache lifetime, where a non-numeric setting falls back to 120, and then builds the
     * tabs from MainApplication.articleTypeListResponsesList when it holds items; in every other
     * case it requests the list from the presenter, whose answer arrives in getTypeDataSuccess.
     */
    private void initData() {
        try {
            cachTime = Integer.valueOf(AppLogger.getString("app_article_list_cache_time", "120"));
        } catch (Exception e) {
            cachTime = 120;
        }
        mCache = DataCache.getInstance(getTopActivity());
        String string = mCache.getString(cachStr);
        if (!TextUtils.isEmpty(cachStr) && MainApplication.articleTypeListResponsesList != null
                && MainApplication.articleTypeListResponsesList.size() > 0) {
            List<ArticleTypeListResponse> responses = null;
            if (MainApplication.articleTypeListResponsesList != null && MainApplication.articleTypeListResponsesList.size() > 0) {
                responses = (List<ArticleTypeListResponse>) MainApplication.articleTypeListResponsesList;
            } else {
                responses = ArticleTypeListResponse.getclazz2(string);
            }
            if (responses != null && responses.size() > 0) {
                emptyView.hide();
                data.clear();
                data.addAll(responses);
                // The static list is used once: clearing it means a later call, such as the
                // empty-view retry, goes to the presenter instead.
                MainApplication.articleTypeListResponsesList = null;//清空
                int pos = 0;
                // One fragment per category, in list order, so fragments stays aligned with data:
                // novels get NovelHomeFragment and set novelPos, categories without a showUrl get
                // a list fragment with their catalog fields, and the rest get a fragment built
                // from the URL alone.
                for (ArticleTypeListResponse typeListResponse : data) {
                    /*判断是否小说*/
                    if (typeListResponse.getIsItNovel() == 1) {
                        Fragment fragment = new NovelHomeFragment();
                        fragments.add(fragment);
                        novelPos = pos;
                    } else {
                        if (TextUtils.isEmpty(typeListResponse.getShowUrl())) {
                            Fragment fragment = new HomeArticleListFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString(CATALOGID, typeListResponse.getCatalogid());
                            bundle.putString(CATALOGNAME, typeListResponse.getCatalogname());
                            bundle.putString(RECOMMEND, typeListResponse.getRecommend());
                            bundle.putString(IS_LOAD_HOT_COMMENT, typeListResponse.getIsLoadHotComment());
                            // Only the first fragment created overall gets the offer-task flag;
                            // for example, if category 0 is a novel, fragments already holds one
                            // entry and no list fragment receives the flag.
                            if (fragments.size() == 0)
                                bundle.putBoolean(IS_SHOW_OFFERTASK, true);
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                        } else {
                            Fragment fragment = new TypeListOfArticleFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString(SHOWURL, typeListResponse.getShowUrl());
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                        }
                    }
                    pos++;
                }
                // Both adapters are notified so the pager and the tab strip show the same number
                // of entries.
                fragmentAdapter.notifyDataSetChanged();
                navigatorAdapter.notifyDataChanged();
            } else {
                presenter.getArticleTypeList(new ArticleTypeListRequest());
            }
        } else {
            presenter.getArticleTypeList(new ArticleTypeListRequest());
        }
    }

    private void initListener() {
        // The indicator has no pager binding of its own, so every pager callback is forwarded to
        // it here.
        vp_article.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                selectTypeIndex = position;
                magic_indicator.onPageSelected(position);
                mAnalytics.logEvent("Home", MainApplication.getAnalyticsBundle("home_" + data.get(position).getCatalogname()));
                if (fragments.size() > position) {
                    if (fragments.get(position) instanceof TypeListOfArticleFragment) {
                        ll_ad_view.setVisibility(View.GONE);
                    } else {
                        ll_ad_view.setVisibility(View.VISIBLE);
                    }
                }
                if (fragments != null && vp_article != null
                        && data != null && data.size() > position && fragments.size() > position
                        && position >= 0 && MainApplication.getInstance() != null) {
                    MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view", MainApplication.getScreenBundle(fragments.get(position).getClass().getSimpleName()
                            + "_" + data.get(position).getCatalogid() + "_page", fragments.get(position).getClass().getSimpleName()));
                }
                // 小说 引导去除
                if (novelPos < 0) {
                    return;
                }
                // Landing on the novel tab hides the task banner if it is showing and posts null
                // on the ShowNovelLastRead channel.
                if (position == novelPos) {
                    if (gtv_guide != null && gtv_guide.isShown()) {
                        gtv_guide.setVisibility(View.INVISIBLE);
                    }
                    ChannelBus.Companion.getInstance().getChannel(LiveDataConst.ShowNovelLastRead).postValue(null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magic_indicator.onPageScrollStateChanged(state);
            }
        });
        // The banner's left control hides it; a tap anywhere else on it goes to onGuideRootClick.
        gtv_guide.setLeftListener(v -> hideGuide(v));
        gtv_guide.setRootViewListener(v -> onGuideRootClick(v));
    }

    /**
     * Repeat taps in quick succession on the same view id are dropped; users without a token get
     * the login dialog, otherwise first-task info is requested with true, unlike the false passed
     * from getHomePageFloatInfoSuccess.
     */
    private void onGuideRootClick(View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        if (TextUtils.isEmpty(UserUtils.getToken())) {
            new LoginDialog().show(getTopActivity());
        } else {
            presenter.getUserFirstTaskInfo(new GetUserFirstTaskInfoRequest(), true);
        }
    }

    /**
     * INVISIBLE keeps the banner's layout space, unlike GONE; the flag read through isIsShowfloat
     * is cleared with it.
     */
    private void hideGuide(View view) {
        isShowfloat = false;
        gtv_guide.setVisibility(View.INVISIBLE);
    }

    /**
     * Sets up the nine-grid image loader only when none is installed yet.
     */
    private void initNineGridViewImageLoad() {
        if (ImageLoad.getImageLoader() == null) {
            MainApplication.initNineGridViewImageLoad();
        }
    }

    /**
     * Runs each time the fragment becomes visible. Users with a token get task-state and
     * reward-wait requests; users without one have the wobble stopped and the floating icons
     * hidden. After that, everyone gets the ad-id fetch, the sign-in chain, the home-visible flag,
     * the banner request and a screen_view for the current page when its index is valid in both
     * lists.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        if (!UserUtils.getToken().isEmpty()) {
            getAppTaskState();
            presenter.getUserIsRewardWaitReceive(new GetUserIsRewardWaitReceiveRequest(GetUserIsRewardWaitReceiveRequest.HOMEPAGE));
        } else {
            if (objectAnimation != null) {
                objectAnimation.cancel();
            }
            iv_gold_box.setVisibility(View.INVISIBLE);
            ll_icon_view.setVisibility(View.GONE);
        }
        // Starts a new background thread on every visible event, since the advertising id lookup
        // blocks.
        getGoogleAdId();
        doSignIn();
        // Set here and cleared in onInvisible, so other code can tell whether home is on screen.
        AppFlags.homeVisible = true;
        presenter.getHomePageFloatInfo(new GetHomePageFloatInfoRequest());
        /*状态变化埋点事件*/
        if (fragments != null && vp_article != null && data !=null
                && data.size() > vp_article.getCurrentItem() && fragments.size() > vp_article.getCurrentItem()
                && vp_article.getCurrentItem() >= 0 && MainApplication.getInstance() != null) {
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view", MainApplication.getScreenBundle(fragments.get(vp_article.getCurrentItem()).getClass().getSimpleName()
                    + "_" + data.get(vp_article.getCurrentItem()).getCatalogid()+ "_page", fragments.get(vp_article.getCurrentItem()).getClass().getSimpleName()));
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        AppFlags.homeVisible = false;
    }

    private void getAppTaskState() {
        presenter.getAppTaskState(new GetAppTaskStateRequest(UserUtils.getToken()));
    }

    /**
     * AdvertisingIdClient.getAdvertisingIdInfo blocks and may not run on the main thread, so the
     * lookup gets its own thread.
     */
    private void getGoogleAdId() {
        new Thread(() -> fetchAdvertisingId()).start();
    }

    /**
     * Saves the id and the limit-tracking flag under googleadid and adtrackingenabled; the three
     * listed exceptions are only printed, and earlier saved values stay in place.
     */
    private void fetchAdvertisingId() {
        try {
            AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(getContext());
            String advertId = idInfo.getId();
            boolean followLimitAdvert = idInfo.isLimitAdTrackingEnabled();
            AppLogger.putString("googleadid", advertId);
            AppLogger.putBoolean("adtrackingenabled", followLimitAdvert);
        } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getUserFirstTaskInfoSuccess(GetUserFirstTaskInfoResponse response) {
        if (response != null && response.getTaskInfo() != null && response.getTaskInfo().size() > 0 && !SplashAdDialog.SplashAdDialogIsShow && !DialogFlags.isInterstitialShowing && getTopActivity() != null) {
            AppLogger.putString("app_task_dialog_show_data", DateUtil.getTodayString());
            PopupHelper popupHelper = new PopupHelper(getTopActivity());
            BasePopupView dialogTask = new TaskInfoListDialog(getTopActivity(), response);
            popupHelper.setPopupView(dialogTask);
            dialogTask.show();
        }
    }

    @Override
    public void getAppTaskStateSuccess(GetAppTaskStateResponse response) {
        if (response != null) {
            if (response.getTaskRedPointState().equals("1")) {
                //任务完成 红点消息显示！
                if (mCountbadgeview != null) {
                    mCountbadgeview.setBadgeNumber(-1);
                }
            } else {
                if (mCountbadgeview != null) {
                    mCountbadgeview.setBadgeNumber(0);
                }
            }
        } else {
            title_ll_right_countdown.setVisibility(View.GONE);
        }
    }

    @Override
    public void getTypeDataSuccess(List<ArticleTypeListResponse> list, String String) {
        if (list != null && list.size() > 0) {
            if (!TextUtils.isEmpty(String)) {
                mCache.put(cachStr, String, cachTime);
            }
            emptyView.hide();
            int pos = 0;
            for (ArticleTypeListResponse typeListResponse : list) {
                if (typeListResponse.getIsItNovel() == 1) {
                    Fragment fragment = new NovelHomeFragment();
                    fragments.add(fragment);
                    novelPos = pos;
                } else {
                    if (TextUtils.isEmpty(typeListResponse.getShowUrl())) {
                        Fragment fragment = new HomeArticleListFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString(CATALOGID, typeListResponse.getCatalogid());
                        bundle.putString(CATALOGNAME, typeListResponse.getCatalogname());
                        bundle.putString(RECOMMEND, typeListResponse.getRecommend());
                        bundle.putString(IS_LOAD_HOT_COMMENT, typeListResponse.getIsLoadHotComment());
                        if (fragments.size() == 0)
                            bundle.putBoolean(IS_SHOW_OFFERTASK, true);
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                    } else {
                        Fragment fragment = new TypeListOfArticleFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString(SHOWURL, typeListResponse.getShowUrl());
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                    }
                }
                pos++;
            }
            // data is filled after the fragment loop, but both adapters are notified only after
            // both lists have been filled, so they see equal sizes.
            data.addAll(list);
            fragmentAdapter.notifyDataSetChanged();
            navigatorAdapter.notifyDataChanged();


        } else {
            emptyView.showEmpty();
        }
    }

    @Override
    public void getHomePageFloatInfoSuccess(GetHomePageFloatInfoResponse response) {
        if (response != null) {
            isShowfloat = true;
            gtv_guide.setVisibility(View.VISIBLE);
            gtv_guide.setTitle(response.getTaskTitle());
            gtv_guide.setGold("+"+response.getRewardGold());
            String system = DateUtil.getTodayString();
            String user = AppLogger.getString("app_task_dialog_show_data", "");
            if (!system.equals(user)) {
                presenter.getUserFirstTaskInfo(new GetUserFirstTaskInfoRequest(), false);
            }
        } else {
            isShowfloat = false;
            gtv_guide.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Skipped while the fragment is hidden or not visible to the user. If
     * show_sign_in_window_state is not "1" it goes straight to getAppPopup; otherwise it compares
     * the current time with the stored CheckInTime, which defaults to 0 so a missing value always
     * passes, and then starts the sign-in request or falls back to getAppPopup.
     */
    private void doSignIn() {
        if (isHidden()) {
            return;
        }
        if (!getUserVisibleHint()) {
            return;
        }
        String isWindowOpen = AppLogger.getString("show_sign_in_window_state", "0");
        if (!"1".equals(isWindowOpen)) {
            getAppPopup();
            return;
        }
        long CheckInTime = AppLogger.getLong("CheckInTime", 0);
        long Time = System.currentTimeMillis();
        if (Time > CheckInTime) {
            doSignPop();
        } else {
            getAppPopup();
        }
    }

    /**
     * 签到
     */
    private void GetSignInList() {
        // Without a network it shows a toast and dismisses the loading dialog; isSignInRequesting
        // keeps overlapping calls out and is cleared in both callbacks.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.showToast(getActivity(), R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }
        if (isSignInRequesting) {
            return;
        }
        isSignInRequesting = true;

        ApiRequests.HttpRequestHelper(new SignInListRequest(UserUtils.getToken()),
                new RequestCallBack<String>() {

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // A failed request still goes on to the task-card popup.
                        LoadingDialog.dismiss();
                        isSignInRequesting = false;
                        LogUtils.e(error.getMessage());
                        getAppPopup();
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> arg0) {
                        isSignInRequesting = false;
                        LoadingDialog.dismiss();
                        // A result that arrives after the user has left the home tab is dropped,
                        // and the chain does not go on to getAppPopup.
                        if (!MainActivity.nowShowView.equals(MainActivity.TABHomeArticle)) {
                            return;
                        }
                        ApiResult apiResult = ApiResult.parse(arg0.result);
                        if (apiResult == null) {
                            return;
                        }
                        // A msg of the form "1|text" shows the text as a toast; for example
                        // "1|Done" shows "Done", while "0|Done" or a msg without a bar shows
                        // nothing.
                        if (apiResult.getMsg() != null) {
                            String[] msg = apiResult.getMsg().split("\\|");
                            if (msg.length > 1) {
                                if ("1".equals(msg[0])) {
                                    ToastUtils.showToast(getActivity(), "" + msg[1]);
                                }
                            }
                        }
                        // Only code 1000 with signInToday equal to 0 opens the sign-in dialog, and
                        // the chain stops there; every other parsed result goes on to getAppPopup.
                        if (apiResult.getCode() == 1000) {
                            SignInListResponse signInListResponse = SignInListResponse.getclazz(apiResult.getData());
                            if (signInListResponse != null && signInListResponse.signInToday == 0) {
                                checkInDialog.show(getActivity(), signInListResponse);
                                return;
                            }
                        }
                        getAppPopup();
                    }
                });
    }

    /**
     * Does nothing while AppFlags.firstFlag is set or the user has no token. Otherwise it queries
     * the task-card count: failure, zero cards, a throttled card or a code other than 1000 shows
     * TaskCardGuide at once, a card allowed by the rate shows CardPopDialog, and that popup shows
     * TaskCardGuide when it is dismissed.
     */
    public void getAppPopup() {
        if (AppFlags.firstFlag) {
            return;
        }
        /*判断是否登录*/
        if (!UserUtils.getToken().isEmpty()) {
            ApiRequests.HttpRequestHelper(new QueryTaskCardNumRequest(UserUtils
                    .getToken()), new RequestCallBack<String>() {

                @Override
                public void onFailure(HttpException error, String msg) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        new TaskCardGuide(getActivity()).show();
                    }
                }

                @Override
                public void onSuccess(ResponseInfo<String> arg0) {
                    ApiResult apiResult = ApiResult.parse(arg0.result);

                    if (apiResult == null) {
                        return;
                    }
                    // Checked before any UI work, since the response can arrive after the activity
                    // has finished or been destroyed.
                    if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                        return;
                    }
                    if (apiResult.getMsg() != null) {
                        String[] msg = apiResult.getMsg().split("\\|");
                        if (msg.length > 1) {
                            if ("1".equals(msg[0])) {
                                // Uses the same "1|text" rule as the sign-in response, shown
                                // through this fragment's msg toast.
                                msg("" + msg[1]);
                            }
                        }
                    }
                    if (apiResult.getCode() == 1000) {
                        QueryTaskCardNumResponse response = QueryTaskCardNumResponse.getclazz(apiResult.getData());
                        if (response != null && response.cardCount != 0) {
                            long nowTime = System.currentTimeMillis();
                            long lastPopTime = AppLogger.getLong("key_card_pop", 0);
                            // poprate is in seconds and the long multiplier keeps the product from
                            // overflowing int; with poprate 3600 the rate is 3,600,000 ms, so the
                            // card popup returns only an hour after the time saved in
                            // key_card_pop, and before that the guide is shown instead.
                            long rate = response.poprate * 1000L;
                            if (nowTime - lastPopTime > rate) {
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    // The time is saved before the popup is shown, so a second
                                    // call soon after is already throttled.
                                    AppLogger.putLong("key_card_pop", System.currentTimeMillis());
                                    PopupHelper popupHelper = new PopupHelper(getContext());
                                    popupHelper.setDismissOnTouchOutside(false);
                                    popupHelper.setHasShadowBg(false);
                                    popupHelper.setDestroyOnDismiss(false);
                                    BasePopupView dialogTask = new CardPopDialog(getTopActivity(), response, new CardPopDialog.DismissCallback() {
                                        @Override
                                        public void onDismissed() {
                                            if (getActivity() != null && !getActivity().isFinishing()) {
                                                new TaskCardGuide(getActivity()).show();
                                            }
                                        }
                                    });
                                    popupHelper.setPopupView(dialogTask);
                                    dialogTask.show();
                                }
                            } else {
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    new TaskCardGuide(getActivity()).show();
                                }
                            }
                        } else {
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                new TaskCardGuide(getActivity()).show();
                            }
                        }
                    } else {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            new TaskCardGuide(getActivity()).show();
                        }
                    }
                }
            });
        }
    }

    /**
     * Switches to the tab chosen in the column editor; any exception raised by the switch is
     * swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HomeMyColumnBean bean) {
        if (bean != null) {
            try {
                selectTypeIndex = bean.position;
                vp_article.setCurrentItem(bean.position);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
    }

    /**
     * Presenter messages are shown as toasts.
     */
    @Override
    public void msg(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public void showLoading(String msg) {
        LoadingDialog.show(getContext(), msg);
    }

    /**
     * Given to TypeNavigatorAdapter and called for taps on the tab that is already selected; index
     * is the tab's position.
     */
    public interface OnTabReselectListener {
        void onTabReselected(int index);
    }

    /**
     * Priority 1 delivers this before default-priority subscribers on the same thread mode. A tab
     * refresh message re-posts the current category, just as reselecting its tab does; a login
     * update that leaves no token clears the stored reward response and hides every floating icon.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage msg) {
        if (EventBusMessage.MESSAGETABARTICLEREFERSH == msg) {
            if (data.size() > selectTypeIndex) {
                EventBusHelper.getInstance().post(data.get(selectTypeIndex));
            }
        } else if (EventBusMessage.MESSAGELOGINUPDATE == msg) {
            if (TextUtils.isEmpty(UserUtils.getToken())) {
                mUserIsRewardWaitReceiveResp = null;
                showTaskIcon(mUserIsRewardWaitReceiveResp);
            }
        }
    }

    /**
     * Reports whether the banner is currently showing, for callers outside this class.
     */
    public static boolean isIsShowfloat() {
        return isShowfloat;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Stops the endless wobble and undoes the event bus registration from initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (objectAnimation != null) {
            objectAnimation.cancel();
        }
        EventBusHelper.getInstance().unregister(this);
    }

    /**
     * Guards GetSignInList against overlapping requests; both of its callbacks clear it.
     */
    private boolean isSignInRequesting = false;

    /**
     * Only users with a token, and only while firstFlag is not set, reach the sign-in request;
     * otherwise nothing follows, not even getAppPopup.
     */
    private void doSignPop() {
        if (AppFlags.firstFlag) {
            return;
        }
        if (!UserUtils.getToken().isEmpty()) {
            GetSignInList();
        }
    }


    /**
     * The channel button opens the column editor with the current index as a string. The close
     * button hides both icon views, sets the shared AdCounter.isIconClosed flag and calls
     * showTaskIcon, which then keeps them hidden. The gold box opens the current entry's jump
     * target through JumpHelper, with any error swallowed, or the task tab when no entry is set.
     */
    @Override
    @OnClick({R.id.iv_pin_dao, R.id.iv_gold_box, R.id.iv_close_icon})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pin_dao:
                mAnalytics.logEvent("Home", MainApplication.getAnalyticsBundle("home_moreclass"));
                startActivity(HomeMyColumnWorkActivity.getIntent(getTopActivity(), "" + selectTypeIndex));
                break;
            case R.id.iv_close_icon:
                iv_close_icon.setVisibility(View.INVISIBLE);
                iv_gold_box.setVisibility(View.INVISIBLE);
                ll_icon_view.setVisibility(View.GONE);
                AdCounter.isIconClosed = true;
                showTaskIcon(mUserIsRewardWaitReceiveResp);
                break;
            case R.id.iv_gold_box:
                if (UserUtils.getToken().isEmpty()) {
                    new LoginDialog().show(getTopActivity());
                } else {
                    if (interactiveTaskItem != null) {
                        try {
                            Intent intent = JumpHelper.buildIntent(
                                    getTopActivity(),
                                    interactiveTaskItem.getType(),
                                    interactiveTaskItem.getJumpUrl(),
                                    interactiveTaskItem.getExtra());
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    } else {
                        startActivity(MainActivity.getIntent(mContext, MainActivity.TABInviteAndTask, "1"));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * JumpToLuckyDraw values are passed on to show the highlight guide; JumpToBookCity switches
     * the pager to the novel tab.
     */
    private void initObserver() {
        ChannelBus.Companion channelBus = ChannelBus.Companion;
        channelBus.getInstance().getChannel(LiveDataConst.JumpToLuckyDraw).observe(this, (o) -> {
            onJumpToLuckyDraw(o);
        });
        channelBus.getInstance().getChannel(LiveDataConst.JumpToBookCity).observe(this, (o) -> {
            onJumpToNovelTab(o);
        });
    }

    /**
     * Ignored when there is no novel tab, when fragments is too short for novelPos, or when the
     * pager is gone.
     */
    private void onJumpToNovelTab(Object o) {
        if (novelPos >= 0 && novelPos < fragments.size() && vp_article != null) {
            vp_article.setCurrentItem(novelPos);
        }
    }

    /**
     * For a user with a token and a stored response that is not the reward box and has entries,
     * restarts the rotation 10 seconds after resume; removing first keeps a second copy from being
     * queued.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(UserUtils.getToken())) {
            if (mUserIsRewardWaitReceiveResp != null) {
                if (!("1".equals(mUserIsRewardWaitReceiveResp.getIsShowImg()))
                        && (mUserIsRewardWaitReceiveResp.getSuspensionList() != null)
                        && (mUserIsRewardWaitReceiveResp.getSuspensionList().size() > 0)) {
                    mHandler.removeCallbacks(taskIconRunnable);
                    mHandler.postDelayed(taskIconRunnable, 10 * 1000);
                }
            }

        }
    }

    /**
     * Stops the rotation while the fragment is not started; onResume schedules it again.
     */
    @Override
    public void onStop() {
        super.onStop();
        mHandler.removeCallbacks(taskIconRunnable);
    }

    /**
     * Only non-empty String values start the guide; any other value is ignored.
     */
    private void onJumpToLuckyDraw(Object o) {
        if (o != null && o instanceof String) {
            String type = (String) o;
            if (!TextUtils.isEmpty(type)) {
                showLuckDrawGuide(type);
            }
        }
    }

    /**
     * Posting with a delay of 0 defers the build to a later message on the handler's looper. The
     * guide highlights the right title icon as a circle, and its click repeats that icon's
     * behaviour and then dismisses the guide. It is shown only if the fragment is visible at that
     * moment, and any exception is swallowed.
     */
    public void showLuckDrawGuide(String type) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (getActivity() == null) {
                        return;
                    }
                    GuideBuilder builder = GuideManager.with(getTopActivity());
                    builder.setTag("showLuckDrawGuide");
                    builder.setOutsideDismiss(true);
                    builder.setListener(new GuideListener() {
                        @Override
                        public void onShow(GuideController controller) {

                        }

                        @Override
                        public void onDismiss(GuideController controller) {

                        }
                    });
                    GuidePage gudieConfig = GuidePage.newInstance();
                    gudieConfig.setEverywhereCancelable(true);
                    gudieConfig.setLayoutRes(R.layout.guide_luck_draw_layout);
                    GuideControlsBuilder controlsBuilder = new GuideControlsBuilder();
                    controlsBuilder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mAnalytics.logEvent("Home", MainApplication.getAnalyticsBundle("home_top_offer"));
                            if (UserUtils.getToken().isEmpty()) {
                                new LoginDialog().show(getTopActivity());
                            } else {
                                startActivity(MainActivity.getIntent(getTopActivity(), MainActivity.TABInviteAndTask, "1"));
                            }
                            if (mCountbadgeview != null) {
                                mCountbadgeview.setBadgeNumber(0);
                            }
                            if (controllerLuckDraw != null) {
                                controllerLuckDraw.dismiss();
                            }
                        }
                    });
                    gudieConfig.addHighLight(title_iv_right_image, HighLight.Shape.CIRCLE, 0, 15, controlsBuilder.build());
                    gudieConfig.setOnLayoutInflatedListener(new OnLayoutCallback() {
                        @Override
                        public void onLayout(View layoutView, GuideController controller) {
                            // The type picks the text: "3" the lucky draw string, "5" the quiz
                            // string and "6" the bonus string; any other value keeps the layout's
                            // own text.
                            TextView textView = layoutView.findViewById(R.id.tv_giude_text);
                            if (!TextUtils.isEmpty(type)) {
                                switch (type) {
                                    case "3":
                                        textView.setText(R.string.click_for_lucky_draw);
                                        break;
                                    case "5":
                                        textView.setText(R.string.click_to_wiz_quiz);
                                        break;
                                    case "6":
                                        textView.setText(R.string.click_ironsource_bonus);
                                        break;
                                }
                            }
                        }
                    });
                    builder.addPage(gudieConfig);
                    controllerLuckDraw = builder.build();
                    if (isVisible()) {
                        controllerLuckDraw.show();
                    }
                } catch (Exception e) {
                }
            }
        }, 0);
    }

    /**
     * 展示悬浮任务图标
     */
    private void showTaskIcon(GetUserIsRewardWaitReceiveResponse response) {
        // Removes any pending rotation first. It then hides everything on a null response, on the
        // shared closed flag, on an empty list or when no entry has positive weight, and simply
        // returns when detached or without an activity. Otherwise it shows the weighted pick and,
        // when there is more than one entry, schedules the next pick 10 seconds later.
        mHandler.removeCallbacks(taskIconRunnable);
        if (response == null) {
            interactiveTaskItem = null;
            iv_gold_box.setVisibility(View.INVISIBLE);
            ll_icon_view.setVisibility(View.GONE);
            iv_close_icon.setVisibility(View.INVISIBLE);
            return;
        }

        if (isDetached() || getTopActivity() == null) {
            return;
        }
        /* 关闭后，不是宝箱也不是灵动岛，隐藏 */
        if (AdCounter.isIconClosed) {
            interactiveTaskItem = null;
            iv_gold_box.setVisibility(View.INVISIBLE);
            ll_icon_view.setVisibility(View.GONE);
            iv_close_icon.setVisibility(View.INVISIBLE);
            return;
        }
        /*未关闭*/
        if (response.getSuspensionList() == null || response.getSuspensionList().size() <= 0) {
            iv_gold_box.setVisibility(View.INVISIBLE);
            ll_icon_view.setVisibility(View.GONE);
            iv_close_icon.setVisibility(View.GONE);
            return;
        }
        // getWeightConfigId returns list.size() when no entry has a weight above 0, and this check
        // catches that case.
        int pos = getWeightConfigId(response.getSuspensionList());
        if (pos >= response.getSuspensionList().size()) {
            iv_gold_box.setVisibility(View.INVISIBLE);
            ll_icon_view.setVisibility(View.GONE);
            iv_close_icon.setVisibility(View.GONE);
            return;
        }
        GetUserIsRewardWaitReceiveResponse.InteractiveTask item = response.getSuspensionList().get(pos);
        interactiveTaskItem = item;
        /*灵动岛*/
        if ("39".equals(item.getType())) {
            // When the type "39" icon is neither cached nor built yet: with a single entry it
            // retries every 10 seconds, up to 10 times; with several entries it posts an immediate
            // re-pick, which may land on another type.
            if (!SuspensionIconHelper.isIconCached(AdConstants.SUSPENSION_TYPE) && icon == null) {
                if (response.getSuspensionList().size() == 1) {
                    if (iconLoadCount < 10) {
                        iconLoadCount++;
                        mHandler.postDelayed(taskIconRunnable, 10 * 1000);
                    }
                } else {
                    mHandler.post(taskIconRunnable);
                }
                /*都不显示*/
                iv_gold_box.setVisibility(View.INVISIBLE);
                ll_icon_view.setVisibility(View.GONE);
                iv_close_icon.setVisibility(View.INVISIBLE);
            } else {
                iv_gold_box.setVisibility(View.INVISIBLE);
                ll_icon_view.setVisibility(View.VISIBLE);
                iv_close_icon.setVisibility(View.VISIBLE);
                if (icon == null) {
                    icon = SuspensionIconHelper.createIcon(AdConstants.SUSPENSION_TYPE);
                }
                if (icon != null) {
                    // A View can have only one parent, so it is detached from any earlier
                    // container before being added again.
                    if (icon.getParent() != null) {
                        ((ViewGroup) icon.getParent()).removeView(icon);
                    }
                    ll_icon_view.removeAllViews();
                    // Sized to the dp_55 dimension in both directions.
                    icon.setLayoutParams(new ViewGroup.LayoutParams(getTopActivity().getResources().getDimensionPixelSize(R.dimen.dp_55), getTopActivity().getResources().getDimensionPixelSize(R.dimen.dp_55)));
                    ll_icon_view.addView(icon);
                }
                if (response.getSuspensionList().size() > 1) {
                    mHandler.postDelayed(taskIconRunnable, 10 * 1000);
                }
            }

        } else {
            iv_gold_box.setVisibility(View.VISIBLE);
            ll_icon_view.setVisibility(View.GONE);
            iv_close_icon.setVisibility(View.VISIBLE);
            // An isGif value of 0 loads the image as a GIF and starts the wobble; any other value
            // loads a still bitmap, resets the rotation and stops the wobble.
            if (item.getIsGif() == 0) {
                ImageLoader.with(getTopActivity()).asGif().load(item.getImageUrl()).into(iv_gold_box);
                if (objectAnimation != null) {
                    // Pivot at bottom centre so the box rocks on its base; width and height read 0
                    // if the view has not been laid out yet.
                    iv_gold_box.setPivotX(iv_gold_box.getWidth() / 2);
                    iv_gold_box.setPivotY(iv_gold_box.getHeight());
                    objectAnimation.start();
                }
            } else {
                ImageLoader.with(getTopActivity()).asBitmap().load(item.getImageUrl()).into(iv_gold_box);
                iv_gold_box.setRotation(0);
                if (objectAnimation != null) {
                    objectAnimation.cancel();
                }
            }
            if (response.getSuspensionList().size() > 1) {
                mHandler.postDelayed(taskIconRunnable, 10 * 1000);
            }
        }
    }

    @Override
    public void getUserIsRewardWaitReceiveSuccess(GetUserIsRewardWaitReceiveResponse response) {
        if (isDetached()) {
            return;
        }
        if (response != null) {
            if ("1".equals(response.getIsShowImg())) {
                mHandler.removeCallbacks(taskIconRunnable);
                interactiveTaskItem = null;
                iv_gold_box.setImageResource(R.mipmap.icon_gold_box);
                iv_gold_box.setVisibility(View.VISIBLE);
                ll_icon_view.setVisibility(View.GONE);
                iv_close_icon.setVisibility(View.INVISIBLE);
                /*动画方式再执行*/
                if (objectAnimation != null) {
                    if (objectAnimation != null) {
                        objectAnimation.cancel();
                    }
                    iv_gold_box.setPivotX(iv_gold_box.getWidth() / 2);
                    iv_gold_box.setPivotY(iv_gold_box.getHeight());
                    objectAnimation.start();
                }
            } else {
                if (mUserIsRewardWaitReceiveResp == null
                        && (response.getSuspensionList() != null)
                        && (response.getSuspensionList().size() > 0)) {
                    /*首次起岛，记录经历*/
                    mUserIsRewardWaitReceiveResp = response;
                    if (objectAnimation != null) {
                        objectAnimation.cancel();
                    }
                    showTaskIcon(response);
                }
            }
        } else {
            /*提前保护*/
            if (objectAnimation != null) {
                objectAnimation.cancel();
            }
            iv_gold_box.setVisibility(View.INVISIBLE);
            ll_icon_view.setVisibility(View.GONE);
            iv_close_icon.setVisibility(View.INVISIBLE);
        }
    }

    //根据概率设置选中的权重
    public Integer getWeightConfigId(List<GetUserIsRewardWaitReceiveResponse.InteractiveTask> list) {
        // Expands each entry into as many copies of its index as its weight, shuffles the copies
        // and takes the first, so an entry's chance is its weight over the total. For weights 3,
        // 0, 1 the list is [0,0,0,2]: index 0 wins 3 times in 4, index 2 once in 4, and index 1
        // never.
        List<Integer> weightBeanList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GetUserIsRewardWaitReceiveResponse.InteractiveTask weightConfig = list.get(i);
            if (weightConfig.getWeight() > 0) {
                int weight = weightConfig.getWeight();
                for (int j = 0; j < weight; j++)
                    weightBeanList.add(i);
            }
        }
        // With no positive weight at all, list.size() is returned as an out-of-range marker that
        // showTaskIcon checks before indexing.
        if (weightBeanList.isEmpty()) {
            return list.size();
        }
        /*乱序*/
        Collections.shuffle(weightBeanList);
        /*取第一个*/
        return weightBeanList.get(0);
    }
}
