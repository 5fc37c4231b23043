/*
 * Runs a user-centre screen showing the signed-in user's header (nickname, avatar, balance,
 * income), a four-column menu grid, a banner carousel, a scrolling notice strip, an ad slot and a
 * floating task icon. initView builds the views and then queues INIT on mHandler, which starts the
 * menu, notice and banner requests and the version check. Each time the screen becomes visible it
 * loads the ad and, if a session token exists, fetches the user and the task list. A user-info
 * reply is stored in mUserInfo and drawn by a REFRESH_UI message, so each header redraw goes
 * through the handler. Login changes arrive as EventBus messages, while String events and dialog
 * dismissals dispatch on AdConfig.pendingAction to open the wallet, profile, invite or cash-out
 * pages.
 */
package com.sky.sea.home.main;

import app.dialog.FirstOpenTracker;
import app.dialog.NotificationDialog;
import app.dialog.NotificationSettingDialog;

import app.titlebar.TitleBarHolder;

import app.session.UserSession;

import app.network.NetworkUtil;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.valdevik.badgeview.Badge;
import com.valdevik.badgeview.QBadgeView;
import com.valdevik.supertextview.CircleImageView;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.robinhood.ticker.TickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.HomemenuListAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.home.message.MessageAndNoticeActivity;
import com.sky.sea.home.setting.SettingActivity;
import com.sky.sea.home.user.UserInfoActivity;
import com.sky.sea.net.request.CheckVersionRequest;
import com.sky.sea.net.request.FindBannerListRequest;
import com.sky.sea.net.request.GetMyInfoRequest;
import com.sky.sea.net.request.GetMyPageMenuRequest;
import com.sky.sea.net.request.GetUserIsRewardWaitReceiveRequest;
import com.sky.sea.net.request.GetWapPageMenuRequest;
import com.sky.sea.net.request.NoticePageListRequest;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.CheckVersionResponse;
import com.sky.sea.net.response.FindBannerListResponse;
import com.sky.sea.net.response.GetMyPageMenuItemBean;
import com.sky.sea.net.response.GetMyPageMenuResponse;
import com.sky.sea.net.response.GetUserIsRewardWaitReceiveResponse;
import com.sky.sea.net.response.NoticePageListResponse;
import com.sky.sea.usermanager.UserInfo;
import com.sky.sea.usermanager.UserInfoOfFacebookGooglePlus;
import com.sky.sea.util.AdBannerLoader;
import com.sky.sea.util.AdListPositionHelper;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.CornerRadiusUtils;
import com.sky.sea.util.DialogHelper;
import com.sky.sea.util.JumpHelper;
import com.sky.sea.util.MyPageMenuUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.view.EmptyView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.log.PrefsStore;

import org.greenrobot.eventbus.ThreadMode;

import renmeZa.AdTracker;

import transform.CornerTransform;
import transform.ImageTransformation;

import app.config.AdConfig;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The three interfaces make this fragment the click handler for the injected views, the
 * pull-to-refresh listener and the callback run when a DialogHelper dialog is dismissed.
 */
public class HomeFragment extends BaseFragment implements OnClickListener, OnRefreshListener, DialogHelper.DismissListener {

    /**
     * Assigned in initView each time the layout is built, so getInstance returns the most recently
     * inflated fragment, or null if no view has been built yet.
     */
    public static HomeFragment instance;

    /**
     * Message codes for mHandler: INIT starts the first data load and REFRESH_UI redraws the
     * header from mUserInfo.
     */
    public final int INIT = 1;
    public final int REFRESH_UI = 3;
    /**
     * Floating task icon. showTaskIcon loads its image and shows or hides it, and objectAnimation
     * rocks it when the image is not a GIF.
     */
    @ViewInject(R.id.iv_gold_box)
    private ImageView iv_gold_box;
    @ViewInject(R.id.bannerView)
    public Banner bannerView;

    @ViewInject(R.id.tv_wallet)
    public TextView tv_wallet;


    @ViewInject(R.id.ll_my_login)
    public LinearLayout ll_my_login;
    @ViewInject(R.id.ll_my_username)
    public LinearLayout ll_my_username;
    @ViewInject(R.id.tv_invitation_code)
    public TextView tv_invitation_code;


    @ViewInject(R.id.ll_coins)
    public LinearLayout ll_coins;
    @ViewInject(R.id.tiv_my_balance)
    public TickerView tiv_my_balance;
    @ViewInject(R.id.tv_income_today)
    public TextView tv_income_today;
    @ViewInject(R.id.tv_cumulative_income)
    public TextView tv_cumulative_income;
    @ViewInject(R.id.tv_usernickname)
    public TextView tv_usernickname;

    @ViewInject(R.id.civ_userphoto)
    public CircleImageView civ_userphoto;

    @ViewInject(R.id.tv_gold_exchangerate)
    public TextView tv_gold_exchangerate;

    @ViewInject(R.id.ll_ad_view)
    public LinearLayout ll_ad_view;


    @ViewInject(R.id.refreshLayout)
    private SmartRefreshLayout refreshLayout;
    @ViewInject(R.id.fl_content)
    public FrameLayout fl_content;

    @ViewInject(R.id.vt_notice_text)
    public VerticalTextview vt_notice_text;

    @ViewInject(R.id.ll_notice)
    public LinearLayout ll_notice;

    @ViewInject(R.id.rcv_home)
    public RecyclerView rcv_home;
    public TitleBarHolder title;


    /**
     * Backing list handed to bannerImageAdapter at construction; it is cleared and refilled in
     * place so the adapter keeps seeing the same list object.
     */
    public List<FindBannerListResponse.BannerItem> bannerItemList = new ArrayList<>();
    /**
     * Last menu received from the server. onRefresh refetches the menu only while this is empty,
     * and the Invite_enter action searches it for the invitation entry.
     */
    public List<GetMyPageMenuItemBean> menuList = new ArrayList<>();
    /**
     * Placeholder view laid over fl_content: it shows loading at start, is hidden by a successful
     * menu reply and shows an error when the menu request fails; tapping it retries.
     */
    public EmptyView ev;

    private HomemenuListAdapter mhomeadapter;

    /**
     * Shared by reference with vt_notice_text, which receives this list in initAllView and again
     * after every successful notice fetch.
     */
    private ArrayList<String> noticeStringList = new ArrayList<>();
    /**
     * Dot on the settings icon; it starts hidden (0) and CheckVersion sets it to -1 when the
     * server reports a higher version code.
     */
    private Badge mVersionbadgeview;
    /**
     * Dot on the wallet text. -1 shows it and 0 clears it; whether it shows is driven by the
     * OPENWALLET and WALLETCOUNT_Long preferences.
     */
    private Badge mWalletbadgeview;

    /**
     * Passed to MessageAndNoticeActivity.getIntent: "0" from the message icon in the title bar,
     * "1" from a tap on the notice strip.
     */
    private final String JUMP_MESSAGE = "0";
    private final String JUMP_NOTICE = "1";
    private final long EXCHANGE = 10000000L;

    /**
     * Latest version-check result, also handed to the menu adapter.
     */
    private CheckVersionResponse mCheckVersionResponse;


    private BannerImageAdapter<FindBannerListResponse.BannerItem> bannerImageAdapter;
    private NotificationDialog notificationOpenDialog;
    /**
     * Task chosen by the last showTaskIcon run. A gold-box tap jumps through it, and when it is
     * null the tap opens MainActivity on its invite/task tab.
     */
    private GetUserIsRewardWaitReceiveResponse.InteractiveTask interactiveTaskItem;
    private UserInfoOfFacebookGooglePlus mFacebookGooglePlusinfo;
    private UserInfo mUserInfo;
    /**
     * Last task-list reply. taskIconRunnable reuses it to pick a task again every 10 seconds, and
     * onVisible fetches a new one only while it is null.
     */
    private GetUserIsRewardWaitReceiveResponse mUserIsRewardWaitReceiveResp;
    private View icon;

    @ViewInject(R.id.iv_close_icon)
    private ImageView iv_close_icon;

    @ViewInject(R.id.ll_icon_view)
    private LinearLayout ll_icon_view;
    /**
     * A Handler built with no Looper binds to the thread that creates the fragment, so every
     * message below is handled there, one at a time, in the order it was sent.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Runs once initView has returned, because the message is only queued there and
                // handled on a later pass of the looper.
                case INIT:
                    initData();
                    CheckVersion();
                    break;
                case REFRESH_UI:
                    // The adapter gets the user (null included) before the header is drawn, so
                    // menu rows that depend on the user stay in step with it.
                    if (mhomeadapter != null) {
                        mhomeadapter.setUserInfo(mUserInfo);
                    }
                    if (mUserInfo != null) {
                        ll_my_login.setVisibility(View.GONE);
                        ll_my_username.setVisibility(View.VISIBLE);
                        ll_coins.setVisibility(View.VISIBLE);
                        tv_usernickname.setText(mUserInfo.getNickname() + "");
                        // "1" puts icon_man to the right of the nickname and "2" puts icon_woman
                        // there; any other value, and an empty one, removes the drawable so an
                        // earlier icon does not linger.
                        if (!TextUtils.isEmpty(mUserInfo.getSex())) {
                            if ("1".equals(mUserInfo.getSex())) {
                                tv_usernickname.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_man), null);
                            } else if ("2".equals(mUserInfo.getSex())) {
                                tv_usernickname.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_woman), null);
                            } else {
                                tv_usernickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            }
                        } else {
                            tv_usernickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        }
                        tv_invitation_code.setText(mUserInfo.getGgc() + "");

                        if (mUserInfo.getBalancegold() != null) {

                            try {
                                // WALLETCOUNT_Long is the balance saved when the wallet was last
                                // opened, and 0 means none was ever saved. With a saved 500, a
                                // balance of "620" brings back the dot while "500" leaves it
                                // alone; with a saved 0 nothing happens here, and the OPENWALLET
                                // check in initAllView decides instead.
                                long WalletCount = PrefsStore.getLong("WALLETCOUNT_Long", 0L);

                                // Long.valueOf returns a boxed Long and WalletCount is a
                                // primitive, so != unboxes and compares the numbers. A non-numeric
                                // balance throws NumberFormatException, which the empty catch
                                // below swallows, and the badge is left as it was.
                                if (Long.valueOf(mUserInfo.getBalancegold()) != WalletCount) {
                                    if (WalletCount != 0 && mWalletbadgeview != null) {
                                        mWalletbadgeview.setBadgeNumber(-1);
                                    }
                                }

                            } catch (Exception e) {

                            }
                        }
                        // "0" picks the plain notice icon and any other non-empty value picks the
                        // red-dot version; a null or empty value also gives the plain icon.
                        if (mUserInfo.getIsreddot() != null && !TextUtils.isEmpty(mUserInfo.getIsreddot())) {
                            title.secondActionIcon.setImageResource(mUserInfo.getIsreddot().equals("0") ? R.drawable.icon_notice : R.drawable.icon_notice_red_dot);
                        } else {
                            title.secondActionIcon.setImageResource(R.drawable.icon_notice);
                        }
                        try {

                            // Each figure is only overwritten when the server sent a non-empty
                            // string, so a missing field keeps whatever the view showed before.
                            if (!TextUtils.isEmpty(mUserInfo.getBalancegoldstr())) {
                                tiv_my_balance.setText(mUserInfo.getBalancegoldstr());
                            }
                            if (!TextUtils.isEmpty(mUserInfo.getTodaygoldstr())) {
                                tv_income_today.setText(mUserInfo.getTodaygoldstr());
                            }
                            if (!TextUtils.isEmpty(mUserInfo.getTotalgoldstr())) {
                                tv_cumulative_income.setText(mUserInfo.getTotalgoldstr());
                            }
                        } catch (Exception e) {

                        }
                        // If a load was started, icon_default_menu serves as both placeholder and
                        // error image. Any exception while starting the load, and an empty photo,
                        // fall back to default_photo instead.
                        if (mUserInfo.getPhoto() != null && !TextUtils.isEmpty(mUserInfo.getPhoto())) {
                            try {
                                Glide.with(getTopActivity()).load(mUserInfo.getPhoto()).dontAnimate().placeholder(R.drawable.icon_default_menu).error(R.drawable.icon_default_menu).into(civ_userphoto);
                            } catch (Exception e) {
                                civ_userphoto.setImageResource(R.drawable.default_photo);
                            }
                        } else {
                            civ_userphoto.setImageResource(R.drawable.default_photo);
                        }
                        if (mUserInfo.getGoldExchangeRate() != null && !mUserInfo.getGoldExchangeRate().isEmpty()) {

                            tv_gold_exchangerate.setText(mUserInfo.getGoldExchangeRate());

                        }
                        // These three contact values are stored every time, including when they
                        // are null, while the mobile number and country below are only stored when
                        // non-empty, so an earlier stored value survives a blank reply.
                        PrefsStore.putString("wechatBusiness", mUserInfo.getWechatBusiness());
                        PrefsStore.putString("whatsAppBusiness", mUserInfo.getWhatsAppBusiness());
                        PrefsStore.putString("facebookkefu", mUserInfo.getFacebookkefu());
                        if (mUserInfo.getMobile() != null && mUserInfo.getMobile().length() > 0) {
                            PrefsStore.putString("phone_number", mUserInfo.getMobile());
                        }
                        if (mUserInfo.getCountry() != null && !mUserInfo.getCountry().isEmpty()) {
                            PrefsStore.putString("country", mUserInfo.getCountry());
                        }


                        // When the reply's push state is "0" and the screen is visible, the
                        // notification settings dialog opens, unless the notification dialog from
                        // onVisible is showing right now, so the two are not stacked.
                        if (mUserInfo.getPushState().equals("0") && mIsVisible) {

                            if (notificationOpenDialog != null && notificationOpenDialog.getDialog() != null) {
                                if (!notificationOpenDialog.getDialog().isShowing()) {
                                    NotificationSettingDialog.getInstance(getTopActivity()).show();
                                }
                            } else {
                                NotificationSettingDialog.getInstance(getTopActivity()).show();
                            }

                        }
                    } else {

                        // Logged-out layout: the login prompt replaces the name row and the coin
                        // row, and the avatar is reset.
                        ll_my_login.setVisibility(View.VISIBLE);
                        ll_my_username.setVisibility(View.GONE);
                        ll_coins.setVisibility(View.GONE);
                        civ_userphoto.setImageResource(R.drawable.default_photo);
                    }
                    break;
            }
        }
    };
    /**
     * Created on first use in initAd and bound to ll_ad_view. Its auto refresh is turned on in
     * onVisible and off in onPause and onInvisible, and it is destroyed in onDestroy.
     */
    private AdBannerLoader bannerADUtil;
    private ObjectAnimator objectAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // The order matters: injection fills the @ViewInject fields that initTitle, initAllView,
        // initListener and initAnmin read, and INIT is queued last so its requests start after all
        // views and adapters exist.
        view = inflater.inflate(R.layout.home_home_layout, null);
        ViewUtils.inject(this, view);
        EventBusHelper.getDefault().register(this);
        instance = this;
        initTitle();
        initAllView();
        initListener();
        initAnmin();
        mHandler.sendEmptyMessage(INIT);
        return view;
    }

    private void initListener() {
        // A tap on any notice opens the notice list, but only with a session token; otherwise a
        // please-login toast appears.
        vt_notice_text.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("me_notice"));
                if (UserSession.getToken().isEmpty()) {
                    ToastUtils.showMessage(getTopActivity(), R.string.please_login);
                } else {
                    startActivity(MessageAndNoticeActivity.getIntent(getTopActivity(), JUMP_NOTICE));
                }
            }
        });

        // Ties the banner's autoplay to the fragment's lifecycle: it starts on ON_START, stops on
        // ON_STOP and is released on ON_DESTROY.
        if (getLifecycle() != null) {
            getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {

                        if (bannerView != null) {
                            bannerView.destroy();
                        }
                    }
                    if (event == Lifecycle.Event.ON_START) {
                        if (bannerView != null) {
                            bannerView.start();
                        }
                    }
                    if (event == Lifecycle.Event.ON_STOP) {
                        if (bannerView != null) {
                            bannerView.stop();
                        }
                    }
                }
            });
        }

    }

    private void initAnmin() {
        // Rotation key values in degrees, spread evenly over the 1500 ms duration: 8 values give 7
        // segments of about 214 ms each. A repeat count of -1 is ObjectAnimator.INFINITE, so the
        // rocking lasts until cancel is called.
        objectAnimation = ObjectAnimator.ofFloat(iv_gold_box, "rotation", 0.0F, 8F, -20.0F, 6F, -6F, 0.0F, 1.0F, 0.0F);
        objectAnimation.setDuration(1500);//动画时间
        objectAnimation.setRepeatCount(-1);
    }

    /**
     * Removing the pending runnable first keeps at most one rotation scheduled, whether this call
     * comes from the timer, a click, a reply or a logout.
     */
    private void showTaskIcon(GetUserIsRewardWaitReceiveResponse resp) {
        mHandler.removeCallbacks(taskIconRunnable);
        // A null reply, as after logout, clears the chosen task and hides the icon, its close
        // button and the icon row.
        if (resp == null) {
            interactiveTaskItem = null;
            iv_gold_box.setVisibility(View.INVISIBLE);
            ll_icon_view.setVisibility(View.GONE);
            iv_close_icon.setVisibility(View.INVISIBLE);
            return;
        }
        // Returns without changing any views; since the pending rotation was already removed
        // above, the icon stops changing until something calls this method again.
        if (isDetached() || getTopActivity() == null) {
            return;
        }
        // AdConfig.taskIconClosed is read through the class, so it is static and shared: once the
        // close button sets it, every later call hides the icon, and nothing in this class sets it
        // back.
        if (AdConfig.taskIconClosed) {
            interactiveTaskItem = null;
            iv_gold_box.setVisibility(View.INVISIBLE);
            ll_icon_view.setVisibility(View.GONE);
            iv_close_icon.setVisibility(View.INVISIBLE);
            return;
        }
        if (resp.getSuspensionList() != null && resp.getSuspensionList().size() > 0) {
            int tempTabActionTaskId = getWeightConfigId(resp.getSuspensionList());
            // An index equal to the list size means no task has a positive weight, and the icon
            // is hidden.
            if (tempTabActionTaskId < resp.getSuspensionList().size()) {
                GetUserIsRewardWaitReceiveResponse.InteractiveTask interactiveTask = resp.getSuspensionList().get(tempTabActionTaskId);
                interactiveTaskItem = interactiveTask;

                // A task of type 39 is still remembered, but no icon is shown for it. The rotation
                // below is still scheduled.
                if (!"39".equals(interactiveTask.getType())) {//类型39不显示悬浮图标
                    iv_gold_box.setVisibility(View.VISIBLE);
                    ll_icon_view.setVisibility(View.GONE);
                    iv_close_icon.setVisibility(View.VISIBLE);
                    // getIsGif 0 means a still image: it is rocked by the rotation animation
                    // around a pivot at its bottom centre. If the view has not been laid out yet,
                    // its width and height are 0 and the pivot sits at its top-left corner.
                    if (interactiveTask.getIsGif() == 0) {

                        Glide.with(getTopActivity()).load(interactiveTask.getImageUrl()).dontAnimate().into(iv_gold_box);

                        if (objectAnimation != null) {
                            iv_gold_box.setPivotX(iv_gold_box.getWidth() / 2);
                            iv_gold_box.setPivotY(iv_gold_box.getHeight());
                            objectAnimation.start();
                        }

                    } else {

                        // A GIF is not rocked, so the rotation is reset to 0 and the animation
                        // cancelled; otherwise a GIF that replaces a rocking image could stay
                        // tilted.
                        Glide.with(getTopActivity()).asGif().load(interactiveTask.getImageUrl()).into(iv_gold_box);
                        iv_gold_box.setRotation(0f);
                        if (objectAnimation != null) {
                            objectAnimation.cancel();
                        }

                    }

                } else {
                    iv_gold_box.setVisibility(View.INVISIBLE);
                    ll_icon_view.setVisibility(View.GONE);
                    iv_close_icon.setVisibility(View.INVISIBLE);
                }
                // With more than one task the icon is picked again in 10 seconds from the same
                // reply. Each pick is a new weighted draw, so for weights [1, 1] the same task can
                // come up twice in a row.
                if (resp.getSuspensionList().size() > 1) {
                    mHandler.postDelayed(taskIconRunnable, 10 * 1000);
                }
            } else {
                iv_gold_box.setVisibility(View.INVISIBLE);
                ll_icon_view.setVisibility(View.GONE);
                iv_close_icon.setVisibility(View.INVISIBLE);
            }
        } else {
            iv_gold_box.setVisibility(View.INVISIBLE);
            ll_icon_view.setVisibility(View.GONE);
            iv_close_icon.setVisibility(View.INVISIBLE);
        }

    }

    private int iconLoadCount;

    /**
     * Reads the field at run time, so a reply that arrives between scheduling and running is the
     * one used.
     */
    public Runnable taskIconRunnable = new Runnable() {
        @Override
        public void run() {
            showTaskIcon(mUserIsRewardWaitReceiveResp);
        }
    };

    private void initTitle() {
        // TitleBarHolder finds the title views in the inflated layout; actionIcon becomes the
        // settings button and secondActionIcon the message button.
        title = new TitleBarHolder(view);
        title.actionIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SettingActivity.getIntent(getContext()));
                mAnalytics.logEvent("Me", MainApplication.getAnalyticsBundle("me_top_seting"));
            }
        });
        title.actionIcon.setImageResource(R.drawable.icon_setting);
        title.actionIcon.setVisibility(View.VISIBLE);


        // The badge starts at 0 and stays hidden until CheckVersion finds a newer version.
        mVersionbadgeview = new QBadgeView(getTopActivity()).bindTarget(title.actionIcon).setGravityOffset(5, 2, true).setBadgeNumber(0);
        title.secondActionIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnalytics.logEvent("Me", MainApplication.getAnalyticsBundle("me_top_news"));
                if (UserSession.getToken().isEmpty()) {
                    ToastUtils.showMessage(getTopActivity(), R.string.please_login);
                } else {
                    startActivity(MessageAndNoticeActivity.getIntent(getTopActivity(), JUMP_MESSAGE));
                }
            }
        });
        title.secondActionIcon.setImageResource(R.drawable.icon_notice);
        title.secondActionIcon.setVisibility(View.VISIBLE);


        title.titleText.setText(R.string.me);
    }

    /**
     * Sends the local version code, "2" and the version name, then marks the settings icon if the
     * server code is higher. The check is a float comparison, so server "105" against local 104
     * shows the dot and "104" does not. A value that cannot be parsed is ignored, and nothing is
     * marked if the adapter does not exist yet.
     */
    private void CheckVersion() {
        if (!NetworkUtil.isConnected(getTopActivity())) {
            ToastUtils.showMessage(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        ApiClient.send(new CheckVersionRequest(AppUtils.getVersionCode(getTopActivity()) + "", "2", AppUtils.getVersionName(getTopActivity())), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {

                    return;
                }
                // The message is split on a literal pipe; the backslashes are needed because split
                // takes a regular expression. "1|Saved" shows a long toast with "Saved", while
                // "0|Saved" or a message with no pipe shows nothing. Every request callback in
                // this class follows the same rule.
                if (baseResponse.getMsg() != null) {
                    String[] split = baseResponse.getMsg().split("\\|");
                    if (split.length > 1) {
                        if ("1".equals(split[0])) {
                            ToastUtils.showLongMessage(getTopActivity(), split[1] + "");
                        }
                    }
                }

                // 1000 is the only code treated as success here; any other code leaves the stored
                // version result and the badge unchanged.
                if (baseResponse.getCode() == 1000) {
                    mCheckVersionResponse = CheckVersionResponse.getclazz(baseResponse.getData());

                    if (mhomeadapter != null && mCheckVersionResponse != null) {
                        mhomeadapter.setCheckVersionResponse(mCheckVersionResponse);
                        try {
                            if (Float.valueOf(mCheckVersionResponse.code) > Float.valueOf(AppUtils.getVersionCode(getContext())) && mVersionbadgeview != null) {
                                mVersionbadgeview.setBadgeNumber(-1);
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                ToastUtils.showMessage(getTopActivity(), R.string.net_request_failure);
            }
        });
    }

    /**
     * The argument is compared with each item's menucode, not with a link. The reply is saved
     * through MyPageMenuUtils first, so later getMenuItemByCode calls can find it, and the first
     * item whose menucode matches is then opened in TaskContreActivity.
     */
    private void GetWapPageMenuRequest(String linkurl) {
        if (!NetworkUtil.isConnected(getTopActivity())) {
            ToastUtils.showLongMessage(getTopActivity(), getTopActivity().getResources().getString(R.string.net_no_networks_found));
            return;
        }
        ApiClient.send(new GetWapPageMenuRequest(UserSession.getToken(), "2"), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    String[] split = baseResponse.getMsg().split("\\|");
                    if (split.length > 1) {
                        if ("1".equals(split[0])) {
                            ToastUtils.showLongMessage(getTopActivity(), split[1] + "");
                        }
                    }
                }

                if (baseResponse.getCode() == 1000) {


                    List<GetMyPageMenuResponse> respproblem = GetMyPageMenuResponse.getclazz2(baseResponse.getData());
                    if (respproblem == null) {
                        return;
                    }
                    // This local menuList hides the field of the same name, so the main menu grid
                    // is not changed by this request.
                    List<GetMyPageMenuItemBean> menuList = GetMyPageMenuItemBean.getclazz2(baseResponse.getData());

                    MyPageMenuUtils.saveMenuItems(baseResponse.getData());
                    if (linkurl != null && !linkurl.isEmpty()) {
                        for (GetMyPageMenuItemBean menuItem : menuList) {
                            if (linkurl.equals(menuItem.getMenucode())) {
                                startActivity(TaskContreActivity.getIntent(getTopActivity(), menuItem.getLinkurl(), linkurl));
                                break;
                            }
                        }
                    }
                }
            }

            // Failures are silent: the page requested by the caller just does not open.
            @Override
            public void onFailure(HttpException e, String s) {

            }
        });

    }

    /**
     * The three requests are independent and each updates its own part of the screen when its
     * reply arrives, so they can finish in any order.
     */
    public void initData() {
        getMyMenu();
        getSpecialArticleList();
        getBannerList();
    }

    /**
     * Without a token the banner is hidden and its list emptied at once. When offline it returns
     * early and keeps whatever banners were already shown.
     */
    private void getBannerList() {

        if (TextUtils.isEmpty(UserSession.getToken())) {//没有登录也没有token
            bannerView.setVisibility(View.GONE);
            bannerItemList.clear();
            bannerImageAdapter.notifyDataSetChanged();
            return;
        }


        if (!NetworkUtil.isConnected(getTopActivity())) {
            ToastUtils.showMessage(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        //获取banner列表
        ApiClient.send(new FindBannerListRequest(), new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                // The reply can arrive after the activity is closing, so the callback stops before
                // touching views or showing a toast.
                if (getTopActivity() == null || getTopActivity().isDestroyed() || getTopActivity().isFinishing()) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    String[] split = baseResponse.getMsg().split("\\|");
                    if (split.length > 1) {
                        if ("1".equals(split[0])) {
                            ToastUtils.showLongMessage(getTopActivity(), split[1] + "");
                        }
                    }
                }


                if (baseResponse.getCode() == 1000) {
                    FindBannerListResponse resp = FindBannerListResponse.getclazz(baseResponse.getData());
                    // The list is only replaced by a non-empty reply, so an empty or failed reply
                    // leaves the old banners, and the visibility check below keeps them showing.
                    if (resp != null && resp.bannerItem != null && resp.bannerItem.size() > 0) {
                        bannerItemList.clear();
                        bannerItemList.addAll(resp.bannerItem);
                        bannerImageAdapter.notifyDataSetChanged();
                    }
                }
                if (bannerItemList.size() > 0) {
                    bannerView.setVisibility(View.VISIBLE);
                } else {
                    bannerView.setVisibility(View.GONE);
                }


            }

            @Override
            public void onFailure(HttpException e, String s) {
                ToastUtils.showMessage(getTopActivity(), R.string.net_request_failure);
            }
        });

    }


    /**
     * Unlike the other requests, this one is silent: going offline and failing both do nothing,
     * and an icon already shown stays as it is.
     */
    private void getTaskIcon() {

        if (!NetworkUtil.isConnected(getTopActivity())) {
            return;
        }
        ApiClient.send(new GetUserIsRewardWaitReceiveRequest(GetUserIsRewardWaitReceiveRequest.ME), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    String[] split = baseResponse.getMsg().split("\\|");
                    if (split.length > 1) {
                        if ("1".equals(split[0])) {
                            ToastUtils.showLongMessage(getTopActivity(), split[1] + "");
                        }
                    }
                }

                if (baseResponse.getCode() == 1000) {
                    // A reply that comes back after the fragment was detached is dropped without
                    // being stored.
                    if (isDetached()) {
                        return;
                    }
                    mUserIsRewardWaitReceiveResp = GetUserIsRewardWaitReceiveResponse.getclazz(baseResponse.getData());
                    if (mUserIsRewardWaitReceiveResp != null) {
                        showTaskIcon(mUserIsRewardWaitReceiveResp);
                    }

                }

            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    /**
     * The empty view's retry reruns the whole INIT load and also refreshes the user when a token
     * exists, with no loading dialog.
     */
    private void initAllView() {
        refreshLayout.setOnRefreshListener(this);//刷新
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        ev = new EmptyView(getTopActivity(), new OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.sendEmptyMessage(INIT);
                if (!UserSession.getToken().isEmpty()) {
                    getUserInfo(false);
                }

            }
        });
        ev.showLoading();
        fl_content.addView(ev.getView());

        bannerImageAdapter = new BannerImageAdapter<FindBannerListResponse.BannerItem>(bannerItemList) {
            @Override
            public void onBindView(BannerImageHolder holder, FindBannerListResponse.BannerItem bannerItem, int position, int size) {
                // Glide rejects loads for an activity that is already destroyed, so binding stops
                // here instead of starting one.
                if (getContext() == null) {
                    return;
                }
                if (getContext() instanceof Activity) {
                    Activity activity = (Activity) getContext();
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        //可以理解为parent是否已经执行过了onDestroy方法
                        return;
                    }
                }
                try {

                    Glide.with(getContext()).load(bannerItem.imageUrl).transform(new CornerTransform(), new ImageTransformation(
                            CornerRadiusUtils.getRadius(mContext, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_4)))
                    ).error(R.drawable.bg_banner_default).placeholder(R.drawable.bg_banner_default).into(holder.imageView);
                } catch (Exception e) {

                }

                holder.imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ClickThrottle drops repeated taps on the same view id. The target is
                        // resolved from the banner's type, jumpurl and extra, and any exception
                        // while building or starting it is swallowed.
                        if (ClickThrottle.isRepeatedAction(v.getId())) {
                            return;
                        }

                        try {
                            if (getContext() != null) {
                                getContext().startActivity(JumpHelper.resolveJumpIntent(getContext(), bannerItem.type, bannerItem.jumpurl, bannerItem.extra));
                            }
                        } catch (Exception e) {

                        }
                    }
                });
            }
        };

        bannerView.setAdapter(bannerImageAdapter);
        bannerView.setIndicator(new CircleIndicator(getContext()));

        // With nested scrolling turned off, the grid does not scroll on its own and the outer
        // refresh layout handles the scroll; the grid has four columns.
        rcv_home.setEnabled(false);
        rcv_home.setNestedScrollingEnabled(false);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getTopActivity(), 4);

        rcv_home.setLayoutManager(linearLayoutManager);

        // A tap logs "me_" plus the item's menucode as the event name and opens the item's link,
        // but only with a session token.
        mhomeadapter = new HomemenuListAdapter(getTopActivity(), new HomemenuListAdapter.InterInvitationCodeCallback()  {

            @Override
            public void onItemClick(GetMyPageMenuItemBean bean) {
                playjuanbing(bean);
                mAnalytics.logEvent("Me", MainApplication.getAnalyticsBundle("me_"+bean.getMenucode()));
            }
        });

        rcv_home.setAdapter(mhomeadapter);
        mWalletbadgeview = new QBadgeView(getTopActivity())
                .bindTarget(tv_wallet);

        mWalletbadgeview.setGravityOffset(2, 2, false);

        // Until the wallet has been opened once, the dot is shown from the start.
        if (!PrefsStore.getBoolean("OPENWALLET", false)) {
            mWalletbadgeview.setBadgeNumber(-1);
        }

        vt_notice_text.setTextList(noticeStringList);
        // Each notice stays in place for 3000 ms and the change to the next takes 400 ms.
        vt_notice_text.setText(16, 0, 0xFFF36F25);
        vt_notice_text.setTextStillTime(3000);
        vt_notice_text.setAnimTime(400);
    }

    @Override
    @OnClick({R.id.tv_exchange, R.id.tv_login_now, R.id.ll_to_userinfo, R.id.iv_close_icon, R.id.tv_wallet, R.id.iv_gold_box})
    public void onClick(View v) {
        // One throttle check covers all six injected views, so a fast second tap on the same view
        // is ignored.
        if (ClickThrottle.isRepeatedAction(v.getId())) {
            return;
        }
        // Setting the shared flag and then calling showTaskIcon also cancels the pending rotation
        // and clears the chosen task, so a later tap on the icon area has no task to open.
        if (v == iv_close_icon) {//关闭弹窗
            AdConfig.taskIconClosed = true;
            iv_close_icon.setVisibility(View.INVISIBLE);
            iv_gold_box.setVisibility(View.INVISIBLE);
            ll_icon_view.setVisibility(View.GONE);
            showTaskIcon(mUserIsRewardWaitReceiveResp);
            return;
        }

        if (v == iv_gold_box) {//抢福利
            // Without a token the icon starts login instead; with a task, a failure to resolve or
            // start its jump skips the tracking call as well.
            if (UserSession.getToken().isEmpty()) {

                FirstOpenTracker firstOpenTracker = new FirstOpenTracker();
                firstOpenTracker.startLoginActivity(getTopActivity());

            } else {
                if (interactiveTaskItem != null) {

                    try {
                        startActivity(JumpHelper.resolveJumpIntent(getTopActivity(), interactiveTaskItem.getType(), interactiveTaskItem.getJumpUrl(), interactiveTaskItem.getExtra()));
                        AdTracker.track(interactiveTaskItem.getType(), interactiveTaskItem.getTaskId() + "", "Me_xuanfu_task");
                    } catch (Exception e) {

                    }
                } else {
                    startActivity(MainActivity.getIntent(mContext, MainActivity.TABInviteAndTask, "1"));
                }
            }
            return;
        }
        if (v == tv_wallet) {
            mAnalytics.logEvent("Me", MainApplication.getAnalyticsBundle("me_records"));
            if (mWalletbadgeview != null) {

                // Opening the wallet clears the badge and records the current balance. A later
                // balance that differs from this value brings the dot back in REFRESH_UI.
                // A missing balance is not recorded. Long.valueOf throws if the balance is not a number.
                mWalletbadgeview.setBadgeNumber(0);
                PrefsStore.putBoolean("OPENWALLET", true);
                if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo.getBalancegold())) {
                    PrefsStore.putLong("WALLETCOUNT_Long", Long.valueOf(mUserInfo.getBalancegold()));
                }
            }
            // If the income page link was already saved, it opens directly. Otherwise
            // GetWapPageMenuRequest fetches and saves the menu, then opens the page when the reply
            // arrives.
            if (MyPageMenuUtils.getMenuItemByCode("app_h5_shourumingxi") != null) {
                startActivity(TaskContreActivity.getIntent(getTopActivity(), MyPageMenuUtils.getMenuItemByCode("app_h5_shourumingxi").getLinkurl(), "app_h5_shourumingxi"));
            } else {
                GetWapPageMenuRequest("app_h5_shourumingxi");
            }
            return;
        }

        if (v.getId() == R.id.tv_login_now) {
            mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("me_login"));
            // The login button only acts when there is no token; otherwise the tap is just logged.
            if (TextUtils.isEmpty(UserSession.getToken())) {
                FirstOpenTracker firstOpenTracker = new FirstOpenTracker();
                firstOpenTracker.startLoginActivity(getTopActivity());
            }
            return;
        }

        if (v.getId() == R.id.tv_exchange) {//提现
            mAnalytics.logEvent("Me", MainApplication.getAnalyticsBundle("me_cashout"));
            // This assumes the "app_h5_woyaoduihuan" menu item has already been saved. If it has
            // not, getMenuItemByCode returns an empty item and the page opens without a link.
            startActivity(TaskContreActivity.getIntent(getContext(), MyPageMenuUtils.getMenuItemByCode("app_h5_woyaoduihuan").getLinkurl(), "app_h5_woyaoduihuan"));
            return;
        }

        if (v.getId() == R.id.ll_to_userinfo) {//个人信息
            mAnalytics.logEvent("Me", MainApplication.getAnalyticsBundle("me_account_information"));
            // The profile page needs the loaded user, so before the first user-info reply the tap
            // does nothing.
            if (mUserInfo != null) {
                startActivity(UserInfoActivity.getIntent(getTopActivity(), mUserInfo));
            }
            return;
        }
    }

    /**
     * The ad slot reloads on every visit. The notification dialog is created and shown only once,
     * and later visits call checkAndShow on the same dialog.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        initAd("user_center");
        if (notificationOpenDialog == null) {
            notificationOpenDialog = new NotificationDialog(getTopActivity());
            notificationOpenDialog.show();
        } else {
            notificationOpenDialog.checkAndShow();
        }
        if (bannerADUtil != null) {
            bannerADUtil.setAutoRefresh(true);
        }
        if (!UserSession.getToken().isEmpty()) {
            // The loading dialog is only shown when a user is already on screen, so the first load
            // has no dialog. The task list is fetched only while no reply is stored, and a logout
            // clears it.
            getUserInfo(mUserInfo != null);
            if (mUserIsRewardWaitReceiveResp == null) {
                getTaskIcon();
            }
        } else {

            // Without a token the rocking stops and the icon hides, but the close button's
            // visibility is left as it was.
            if (objectAnimation != null) {
                objectAnimation.cancel();
            }
            iv_gold_box.setVisibility(View.INVISIBLE);
            ll_icon_view.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Scrolling only restarts while the screen is visible and has notices, which pairs with
        // the stopAutoScroll call in onPause.
        if (mIsVisible) {
            if (noticeStringList != null && noticeStringList.size() > 0) {
                vt_notice_text.startAutoScroll();
            }
        }
        if (!TextUtils.isEmpty(UserSession.getToken())) {
            // This reschedules the rotation even for a one-task list. When it fires, showTaskIcon
            // picks that same task again and, with only one task, does not schedule another.
            if (mUserIsRewardWaitReceiveResp != null && mUserIsRewardWaitReceiveResp.getSuspensionList() != null && mUserIsRewardWaitReceiveResp.getSuspensionList().size() > 0) {
                mHandler.removeCallbacks(taskIconRunnable);  // 在恢复时移除之前的调度
                mHandler.postDelayed(taskIconRunnable, 10 * 1000);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the rotation timer while the screen is off; onResume schedules it again.
        mHandler.removeCallbacks(taskIconRunnable);  // 在停止时移除调度
    }

    @Override
    public void onPause() {
        super.onPause();
        vt_notice_text.stopAutoScroll();
        if (bannerADUtil != null) {
            bannerADUtil.setAutoRefresh(false);
        }

    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        if (bannerADUtil != null) {
            bannerADUtil.setAutoRefresh(false);
        }
    }

    /**
     * Nothing loads while the "user_center" slot is turned off in AdListPositionHelper. The loader
     * is reused across visits, and any exception while loading is ignored.
     */
    private void initAd(String adScenario) {
        try {
            if (!AdListPositionHelper.isAdPositionEnabled(adScenario)) {
                return;
            }
            AdListPositionResponse position = AdListPositionHelper.getAdPositionByCode(adScenario);
            if (bannerADUtil == null) {
                bannerADUtil = new AdBannerLoader(getTopActivity(), ll_ad_view);
            }
            bannerADUtil.loadBanner(adScenario, position);
        } catch (Exception e) {

        }
    }

    /**
     * The notice strip only ever becomes visible here and is never hidden again. An empty reply
     * keeps the previous titles, which are handed to the strip again.
     */
    public void getSpecialArticleList() {
        if (!NetworkUtil.isConnected(getTopActivity())) {
            ToastUtils.showMessage(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        ApiClient.send(new NoticePageListRequest("10", "0", UserSession.getToken()), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    String[] split = baseResponse.getMsg().split("\\|");
                    if (split.length > 1) {
                        if ("1".equals(split[0])) {
                            ToastUtils.showLongMessage(getTopActivity(), split[1] + "");
                        }
                    }
                }

                if (baseResponse.getCode() == 1000) {
                    List<NoticePageListResponse> respproblem = NoticePageListResponse.getclazz2(baseResponse.getData());
                    if (respproblem != null && respproblem.size() > 0) {
                        noticeStringList.clear();
                        for (NoticePageListResponse res : respproblem) {
                            // Null and empty titles are skipped, so the strip can stay hidden even
                            // when the server returned items.
                            if (res.getTitle() != null && !TextUtils.isEmpty(res.getTitle()))
                                noticeStringList.add(res.getTitle());
                        }
                        if (noticeStringList != null && noticeStringList.size() > 0) {
                            ll_notice.setVisibility(View.VISIBLE);
                        }
                    }
                    vt_notice_text.setTextList(noticeStringList);
                    if (noticeStringList != null && noticeStringList.size() > 0) {
                        vt_notice_text.startAutoScroll();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                ToastUtils.showMessage(getTopActivity(), R.string.net_request_failure);
            }
        });
    }


    /**
     * Going offline shows the error view at once. Otherwise every reply ends the pull-to-refresh,
     * even one that cannot be parsed, which matters because onRefresh may rely on this request to
     * close it.
     */
    public void getMyMenu() {
        if (!NetworkUtil.isConnected(getTopActivity())) {
            ToastUtils.showMessage(getTopActivity(), R.string.net_no_networks_found);
            ev.showError();
            return;
        }
        ApiClient.send(new GetMyPageMenuRequest(UserSession.getToken() + "", "1"), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                refreshLayout.finishRefresh();
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    String[] split = baseResponse.getMsg().split("\\|");
                    if (split.length > 1) {
                        if ("1".equals(split[0])) {
                            ToastUtils.showLongMessage(getTopActivity(), split[1] + "");
                        }
                    }
                }

                if (baseResponse.getCode() == 1000) {
                    ev.hide();

                    List<GetMyPageMenuItemBean> menuListResponse = GetMyPageMenuItemBean.getclazz2(baseResponse.getData());
                    // An empty menu in a successful reply hides the error view but keeps the
                    // previous items in the grid.
                    if (menuListResponse != null && menuListResponse.size() > 0) {
                        menuList.clear();
                        menuList.addAll(menuListResponse);
                        mhomeadapter.addDataCommentListResponse(menuList);
                    }
                } else {
                    ev.showError();
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                ev.showError();
                refreshLayout.finishRefresh();
                ToastUtils.showMessage(getTopActivity(), R.string.net_request_failure);
            }
        });
    }

    /**
     * Every path that reaches the server, and the offline path, ends the pull-to-refresh and the
     * loading dialog; the one exception is a reply that cannot be parsed, which leaves the refresh
     * running.
     */
    public void getUserInfo(boolean isshowloading) {

        if (isshowloading) {
            showLoading();
        }
        if (!NetworkUtil.isConnected(getTopActivity())) {
            ToastUtils.showMessage(getTopActivity(), R.string.net_no_networks_found);
            hideLoading();
            refreshLayout.finishRefresh();
            return;
        }
        ApiClient.send(new GetMyInfoRequest(UserSession.getToken()), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                hideLoading();
                refreshLayout.finishRefresh();
                ToastUtils.showMessage(getTopActivity(), R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                hideLoading();
                refreshLayout.finishRefresh();
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    String[] split = baseResponse.getMsg().split("\\|");
                    if (split.length > 1) {
                        if ("1".equals(split[0])) {
                            ToastUtils.showLongMessage(getTopActivity(), split[1] + "");
                        }
                    }
                }
                if (baseResponse.getCode() == 1000) {

                    UserInfo result = UserInfo.getclazz(baseResponse.getData());
                    if (result == null) {
                        return;
                    }


                    boolean isUserNameChanged = false;
                    boolean isUserPhotoChanged = false;
                    // The change flags are only set when a previous user exists and the new value
                    // is non-empty. With an old nickname "A", a new "B" counts as changed while an
                    // empty new nickname does not, and on the first load both flags stay false.
                    if (mUserInfo != null) {
                        if (!TextUtils.isEmpty(result.getNickname())) {
                            isUserNameChanged = TextUtils.isEmpty(mUserInfo.getNickname()) || !mUserInfo.getNickname().equals(result.getNickname());

                        }
                        if (!TextUtils.isEmpty(result.getPhoto())) {
                            isUserPhotoChanged = TextUtils.isEmpty(mUserInfo.getPhoto()) || !mUserInfo.getPhoto().equals(result.getPhoto());

                        }
                    }


                    mUserInfo = result;

                    // A restrict state of "-1" or "0" together with isshowrestrictpage "1" logs
                    // the user out, clears the header and broadcasts MESSAGELOGINUPDATE. This
                    // fragment is registered on the bus, so its own handler receives that message
                    // as well.
                    if (result.getRestrictstate().equals("-1") || result.getRestrictstate().equals("0")) {
                        if (result.getIsshowrestrictpage().equals("1")) {
                            MainActivity.isOriginalExit = true;
                            UserSession.logout(getTopActivity());
                            mUserInfo = null;
                            mHandler.sendEmptyMessage(REFRESH_UI);
                            EventBusHelper.getDefault().post(EventBusMessage.MESSAGELOGINUPDATE);
                            return;
                        }
                    }
                    mHandler.sendEmptyMessage(REFRESH_UI);

                    // The session copy of the user is only rewritten when the nickname or photo
                    // changed, so an ordinary refresh with the same values does not save.
                    if (mUserInfo != null && getTopActivity() != null && !getTopActivity().isDestroyed() && (isUserPhotoChanged || isUserNameChanged)) {

                        UserSession.saveUserInfo(getTopActivity(), mUserInfo);
                    }

                }


            }
        });
    }


    /**
     * Picks an index into the list at random, weighted by each item's weight. Index i is added to
     * a pool weight times, the pool is shuffled and its first entry is taken. For weights [1, 3,
     * 0] the pool is [0, 1, 1, 1], so index 1 comes back three times in four and index 2 never
     * does. Items whose weight is zero or negative are left out of the pool. If every weight is
     * zero or negative, the pool is empty and the list size is returned, which matches no item.
     */
    public Integer getWeightConfigId(List<GetUserIsRewardWaitReceiveResponse.InteractiveTask> stateConfigList) {
        // The pool holds as many entries as the weights add up to, so weights 1000 and 2000 build
        // a list of 3000 integers for a single pick.
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < stateConfigList.size(); i++) {
            GetUserIsRewardWaitReceiveResponse.InteractiveTask item = stateConfigList.get(i);
            if (item.getWeight() > 0) {
                Integer weight = item.getWeight();
                for (int j = 0; j < weight; ++j) {
                    ids.add(i);
                }
            }
        }
        if (ids.isEmpty()) {
            return stateConfigList.size();
        }
        // Shuffling and taking the first entry gives each entry an equal chance, which is what
        // turns a weight into a share of picks.
        Collections.shuffle(ids);
        Integer result = ids.get(0);
        return result;
    }

    /**
     * Clearing all handler messages and callbacks keeps queued INIT or REFRESH_UI messages and the
     * icon rotation from touching views after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerADUtil != null) {
            bannerADUtil.destroy();
        }
        EventBusHelper.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Without a token this only shows a please-login toast; otherwise it opens the item's link,
     * passing its menucode.
     */
    private void playjuanbing(GetMyPageMenuItemBean item) {
        if (UserSession.getToken().isEmpty()) {
            ToastUtils.showMessage(getContext(), R.string.please_login);
        } else {
            startActivity(TaskContreActivity.getIntent(getTopActivity(), item.getLinkurl(), item.getMenucode()));

        }

    }


    /**
     * With a token the user reloads with a loading dialog. Without one, the task reply and icon
     * are cleared and the header drops to the logged-out layout. In both cases the banners are
     * reloaded, and getBannerList hides them when there is no token.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage action) {
        if (EventBusMessage.MESSAGELOGINUPDATE == action) {
            if (!UserSession.getToken().isEmpty()) {
                getUserInfo(true);
            } else {
                mUserIsRewardWaitReceiveResp = null;
                showTaskIcon(mUserIsRewardWaitReceiveResp);
                mUserInfo = null;
                mHandler.sendEmptyMessage(REFRESH_UI);
            }
            getBannerList();
        }

    }

    public static HomeFragment getInstance() {
        return instance;
    }


    /**
     * The posted string only triggers the handler; which page opens is decided by
     * AdConfig.pendingAction, so any non-null String event repeats whatever action is pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String action) {
        if (action == null) {
            return;
        }
        switch (AdConfig.pendingAction) {
            // Same as a wallet tap: the dot is cleared, the current balance is recorded and the
            // income page opens, fetching the menu first if no link has been saved.
            case "my_wallet":
                if (mWalletbadgeview != null) {

                    mWalletbadgeview.setBadgeNumber(0);
                    PrefsStore.putBoolean("OPENWALLET", true);
                    if (mUserInfo != null) {
                        PrefsStore.putLong("WALLETCOUNT_Long", Long.valueOf(mUserInfo.getBalancegold()));
                    }
                }

                if (MyPageMenuUtils.getMenuItemByCode("app_h5_shourumingxi") != null) {
                    startActivity(TaskContreActivity.getIntent(getTopActivity(), MyPageMenuUtils.getMenuItemByCode("app_h5_shourumingxi").getLinkurl(), "app_h5_shourumingxi"));
                } else {
                    GetWapPageMenuRequest("app_h5_shourumingxi");
                }
                break;
            case "my_information_page":
                if (mUserInfo != null) {
                    startActivity(UserInfoActivity.getIntent(getTopActivity(), mUserInfo));
                }
                break;
            case "Invite_enter":
                if (UserSession.getToken().isEmpty()) {
                    ToastUtils.showMessage(getContext(), R.string.please_login);
                } else {
                    // Searches the loaded menu for the invitation item; if the menu has not loaded
                    // yet, or has no such item, nothing opens.
                    if (menuList != null && menuList.size() > 0) {
                        for (GetMyPageMenuItemBean item : menuList) {

                            if (item.getMenucode().equals("app_h5_interinvitationcode")) {
                                if (UserSession.getToken().isEmpty()) {
                                    ToastUtils.showMessage(getContext(), R.string.please_login);
                                } else {
                                    startActivity(TaskContreActivity.getIntent(getTopActivity(), item.getLinkurl(), item.getMenucode()));
                                }

                                break;
                            }
                        }
                    }
                }
                break;
            case "my_cashout":

                startActivity(TaskContreActivity.getIntent(getContext(), MyPageMenuUtils.getMenuItemByCode("app_h5_woyaoduihuan").getLinkurl(), "app_h5_woyaoduihuan"));

                break;

        }
    }

    @Override
    public void dismiss() {

        // Fragment.startActivity throws when the fragment is not attached to an activity, so a
        // dialog dismissed after the fragment left does nothing.
        if (isDetached()) {
            return;
        }
        if (!isAdded()) {
            return;
        }

        // Dispatches on the same pendingAction values as the String event handler and opens the
        // same pages.
        switch (AdConfig.pendingAction) {
            case "my_cashout":
                startActivity(TaskContreActivity.getIntent(getContext(), MyPageMenuUtils.getMenuItemByCode("app_h5_woyaoduihuan").getLinkurl(), "app_h5_woyaoduihuan"));

                break;
            case "my_wallet":
                if (mWalletbadgeview != null) {
                    mWalletbadgeview.setBadgeNumber(0);
                    PrefsStore.putBoolean("OPENWALLET", true);
                    if (mUserInfo != null) {
                        PrefsStore.putLong("WALLETCOUNT_Long", Long.valueOf(mUserInfo.getBalancegold()));
                    }
                }
                if (MyPageMenuUtils.getMenuItemByCode("app_h5_shourumingxi") != null) {
                    startActivity(TaskContreActivity.getIntent(getTopActivity(), MyPageMenuUtils.getMenuItemByCode("app_h5_shourumingxi").getLinkurl(), "app_h5_shourumingxi"));
                } else {
                    GetWapPageMenuRequest("app_h5_shourumingxi");
                }
                break;
            case "my_information_page":
                if (mUserInfo != null) {
                    startActivity(UserInfoActivity.getIntent(getTopActivity(), mUserInfo));
                }
                break;
            case "Invite_enter":
                if (UserSession.getToken().isEmpty()) {
                    ToastUtils.showMessage(getContext(), R.string.please_login);
                } else {
                    if (menuList != null && menuList.size() > 0) {

                        for (GetMyPageMenuItemBean item : menuList) {

                            if (item.getMenucode().equals("app_h5_interinvitationcode")) {
                                if (UserSession.getToken().isEmpty()) {
                                    ToastUtils.showMessage(getContext(), R.string.please_login);
                                } else {
                                    startActivity(TaskContreActivity.getIntent(getTopActivity(), item.getLinkurl(), item.getMenucode()));
                                }

                                break;
                            }
                        }
                    }
                }


                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // getUserInfo ends the refresh in its own callback, so only the no-token path ends it
        // here. Without a token the refresh spinner is closed right away, even if getMyMenu is
        // about to run.
        if (!UserSession.getToken().isEmpty()) {
            getUserInfo(false);
        } else {
            refreshLayout.finishRefresh();
        }
        // While menu items are loaded the pull does not refetch the menu; only an empty menu
        // triggers getMyMenu again.
        if (menuList != null && menuList.size() > 0) {
        } else {
            getMyMenu();
        }
    }

}
