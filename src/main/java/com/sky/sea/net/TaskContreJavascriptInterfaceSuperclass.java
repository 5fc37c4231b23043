/*
 * Bridges a web page shown in a WebView to native app features. The page calls the
 * @JavascriptInterface methods, which Android runs on a background bridge thread. Those methods
 * open screens, show dialogs, load ads and offer walls, share content, save images, manage
 * calendar reminders and send SMS codes. Results go back to the page as loadUrl("javascript:...")
 * calls, usually posted to the WebView's thread. State shared between calls is the rewarded-ad
 * callback with its isCallBack/javascriptStr pair, which initRewardAd must build before
 * showRewardAd uses it, and the three lazily created offer-wall managers released by destroy().
 */
package com.sky.sea.net;

import app.dialog.FirstOpenTracker;
import app.dialog.ShareDialog;

import session.CodeVerifyLog;
import session.SmsSendLog;
import app.session.UserSession;

import app.log.PrefsStore;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valdevik.badgeview.DisplayUtil;
import com.valdevik.utils.StringUtils;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.callback.IOfferWallCallBack;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.home.lottery.LotteryAnnouncementActivity;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.home.user.UserInfoActivity;
import com.sky.sea.net.request.GetLackCardNameListReq;
import com.sky.sea.net.request.LuckyAdRewardAmountReq;
import com.sky.sea.net.response.GetLackCardNameListResp;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.sky.sea.net.response.LuckyAdRewardAmountResp;
import com.sky.sea.util.AdListPositionHelper;
import app.network.DeviceId;
import com.sky.sea.util.MyPageMenuUtils;
import com.sky.sea.util.ShareHelper;
import com.sky.sea.util.SoundVibrator;
import com.sky.sea.util.TapjoyOfferWallManager;
import com.sky.sea.util.JumpHelper;
import com.sky.sea.util.FyberOfferWallManager;
import com.sky.sea.util.dialog.InviteAndAskCardDialog;
import com.sky.sea.util.ImageSaver;
import com.sky.sea.util.PlatformShareUtils;
import com.sky.sea.util.CalendarReminder;
import com.sky.sea.util.RewardAdManager;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.InterstitialAdManager;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.BackgroundExecutor;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.AdjoeOfferWallManager;
import com.sky.sea.util.ImageUtils;
import com.sky.sea.weight.BaseRewardDialog;

import eventbus.EventBusHelper;

import com.tbruyelle.rxpermissions3.RxPermissions;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

import app.titlebar.TitleBarHolder;

import popup.config.PopupBuilder;

import sms.SmsCodeSender;
import sms.SmsCodeSender.Data;
import sms.SmsCodeSender.OperateType;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.response.BackDataListener;

/**
 * Abstract because the title-bar hooks (changeTitle, jumpRightBtn, showCloseBtn, showLeftBtn,
 * changSwipeRefreshLayoutState) depend on the hosting screen. It implements BackDataListener so
 * sendPhoneCode can register it with SmsCodeSender and receive send and verify results in
 * onBackData.
 */
public abstract class TaskContreJavascriptInterfaceSuperclass  implements BackDataListener {
    //此类是Javascript与原生交互类
    public FragmentActivity activity;
    /**
     * The page that calls into this bridge, and the only target of the javascript: callbacks this
     * class sends back.
     */
    public WebView view_login_fragment_phone;
    /**
     * Set on each showRewardAd call. Only the value "1" makes the reward callback run
     * javascriptStr.
     */
    private String isCallBack = "0";
    /**
     * A full javascript: URL supplied by the page. It is loaded as given once a reward is granted.
     */
    private String javascriptStr = "";
    /**
     * Null until initRewardAd runs for an enabled position. It is rebuilt on every such call and
     * handed to RewardAdManager by showRewardAd.
     */
    private RewardAdManager.RewardCallback rewardInterface;

    /**
     * At most one manager of each kind per bridge. The init and open methods create one on first
     * use and reuse it afterwards, so a userId passed on later calls is ignored.
     */
    private FyberOfferWallManager fyberOfferWallUtil;
    private TapjoyOfferWallManager tapjoyOfferWallUtil;
    private AdjoeOfferWallManager adjoeOfferWallUtil;

    /**
     * Stores the references only. Nothing is loaded or registered until the page calls in.
     */
    public TaskContreJavascriptInterfaceSuperclass(FragmentActivity activity, WebView view_login_fragment_phone) {
        this.activity = activity;
        this.view_login_fragment_phone = view_login_fragment_phone;
    }

    /**
     * 是不是华为
     */
    public static boolean isHw() {
        // Compares Build.MANUFACTURER with the literal, ignoring case. openBrowser uses the result
        // to decide whether to pin the intent to a resolved browser package.
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Only posts the event. The listeners that reset the unread count subscribe to the bus
     * elsewhere.
     */
    @JavascriptInterface
    public void cancelDot() {
        //清空小红点未读数量
        EventBusHelper.getInstance().post(EventBusMessage.MESSAGEGETMYAPPRENTICENUM);
    }

    /**
     * The clip carries a null label and the raw code text. The success toast is shown without
     * checking the result of setPrimaryClip.
     */
    @JavascriptInterface
    public void copyCode(String code) {
        // 获取剪贴板管理器实例
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        // 创建一个ClipData对象
        ClipData clipData = ClipData.newPlainText(null, code);

        // 将数据设置到剪贴板
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.showLongToast(activity, R.string.copy_success);
    }

    /**
     * The call is dropped silently unless both strings are non-empty. eventValue is wrapped into a
     * Bundle by MainApplication.getAnalyticsBundle before logging.
     */
    @JavascriptInterface
    public void getAnalyticsWeb(String eventName, String eventValue) {
        if (!TextUtils.isEmpty(eventName) && !TextUtils.isEmpty(eventValue)) {
            MainApplication.getInstance().getDefaultFirebaseAnalytics()
                    .logEvent(eventName, MainApplication.getAnalyticsBundle(eventValue));
        }
    }

    /**
     * Called on the bridge thread, so an implementation that touches views has to move that work
     * to the UI thread.
     */
    @JavascriptInterface
    public abstract void changeTitle(String title);

    @JavascriptInterface
    public abstract void jumpRightBtn(String status, String title, String url);

    @JavascriptInterface
    public abstract void showCloseBtn(String status);

    /**
     * Finishing twice is avoided by the isFinishing check. closeRootVC does the same thing and is
     * also called natively when the quiz reward dialog is dismissed.
     */
    @JavascriptInterface
    public void close() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @JavascriptInterface
    public void closeRootVC() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @JavascriptInterface
    public abstract void showLeftBtn(String status);

    /**
     * Not callable from the page. The native side calls it to invoke the page's own clickLeftBtn()
     * function. It runs on the UI thread because WebView.loadUrl must be called there, and it is
     * skipped once the activity is destroyed.
     */
    public void clickLeftBtn() {
        if (view_login_fragment_phone != null && activity != null && !activity.isDestroyed()) {
            activity.runOnUiThread(() -> {
                view_login_fragment_phone.loadUrl("javascript:clickLeftBtn()");
            });
        }
    }

    @JavascriptInterface
    public void loginAgain() {
        // Opens login first and then closes the current page, so back navigation from login does
        // not return here.
        new FirstOpenTracker().startLoginActivity(activity);
        activity.finish();
    }

    @JavascriptInterface
    public void loginApp() {
        // Unlike loginAgain, it keeps the current page open under the login screen.
        new FirstOpenTracker().startLoginActivity(activity);
    }

    @JavascriptInterface
    public void loginOut() {
        // The login data is cleared before the update event is posted, so bus listeners already
        // see the logged-out state when they refresh. After that the home article tab is opened.
        MainActivity.isOriginalExit = true;
        UserSession.clearLogin(activity);
        EventBusHelper.getInstance().post(EventBusMessage.MESSAGELOGINUPDATE);
        activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABHomeArticle));
    }

    //jumpType 1,首页 3,我的 4,邀请任务
    @JavascriptInterface
    public void jumpView(String jumpType) {
        // A switch on a String throws NullPointerException if jumpType is null. Values with no
        // case ("10", for example, or anything unknown) do nothing. Cases 2, 8, 9 and 11 require a
        // login token and otherwise open the login screen instead.
        switch (jumpType) {
            case "1":
                activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABHomeArticle));
                break;
            case "2":
                if (StringUtils.isEmpty(UserSession.getToken())) {
                    new FirstOpenTracker().startLoginActivity(activity);
                } else {
                    // If no menu item with that code exists, nothing opens and the page gets no
                    // feedback.
                    if (MyPageMenuUtils.getMenuItemByCode("app_h5_shourumingxi") != null) {
                        activity.startActivity(TaskContreActivity.getIntent(activity, MyPageMenuUtils.getMenuItemByCode("app_h5_shourumingxi").getLinkurl(), "app_h5_shourumingxi"));
                    }
                }
                break;
            case "3":
                activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABMine));
                break;
            case "4":
                // The third argument "0" selects the invite-and-task tab variant. Case 11 opens
                // the same tab with "1".
                activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABInviteAndTask, "0"));
                break;
            // 用户协议 -> 点击查看协议
            case "5":
                // Fixed agreement pages with no menu lookup, opened through the single-argument
                // TaskContreActivity.getIntent.
                activity.startActivity(TaskContreActivity.getIntent(activity, "https://app.example/policy/useragreement.html?"));
                break;
            // 隐私条款 -> 点击查看协议
            case "6":
                activity.startActivity(TaskContreActivity.getIntent(activity, "https://app.example/policy/privacy.html?"));
                break;
            // 幸运转盘绑定 -> 立即参与 跳转
            case "7":
                activity.startActivity(TaskContreActivity.getIntent(activity, MyPageMenuUtils.getMenuItemByCode("app_h5_lucky_wheel").getLinkurl(), "app_h5_lucky_wheel"));
                break;
            case "8":
                if (StringUtils.isEmpty(UserSession.getToken())) {
                    new FirstOpenTracker().startLoginActivity(activity);
                } else {
                    if (MyPageMenuUtils.getMenuItemByCode("app_h5_shourumingxi") != null) {
                        // The suffix is appended directly to the menu link. For example, a link
                        // ending in "list?" becomes "list?chooseType=1&", which opens the same
                        // page as case 2 with that extra parameter.
                        activity.startActivity(TaskContreActivity.getIntent(activity, MyPageMenuUtils.getMenuItemByCode("app_h5_shourumingxi").getLinkurl() + "chooseType=1&", "app_h5_shourumingxi"));
                    }
                }
                break;
            case "9":
                if (StringUtils.isEmpty(UserSession.getToken())) {
                    new FirstOpenTracker().startLoginActivity(activity);
                } else {
                    activity.startActivity(UserInfoActivity.getIntent(activity));
                }
                break;
            case "11":
                if (StringUtils.isEmpty(UserSession.getToken())) {
                    new FirstOpenTracker().startLoginActivity(activity);
                } else {
                    activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABInviteAndTask, "1"));
                }
                break;
            case "12":
                activity.startActivity(LotteryAnnouncementActivity.getIntent(activity));
                break;
            default:
                break;
        }
    }

    @JavascriptInterface
    public void jumpWay(String way, String info) {
        // JumpHelper interprets the way/info pair. This bridge adds no checks of its own.
        JumpHelper.jumpFromActivity(activity, way, info);
    }

    @JavascriptInterface
    public void jumpTopicInfo(String topicInfo) {
    }

    @JavascriptInterface
    public void openWebview(String url) {
        // The second argument is the literal "Dont_Add_Param", where jumpView passes menu codes in
        // that position.
        activity.startActivity(TaskContreActivity.getIntent(activity, url, "Dont_Add_Param"));
    }

    @JavascriptInterface
    public void getCard(String cardName) {
        // The card name goes to the server. If the response code is 1000 and a card list is
        // present, an invite dialog is shown whose flag tells whether that list is empty. Network
        // failures are ignored, so the page gets no result in that case.
        ApiClient.sendRequest(new GetLackCardNameListReq(cardName), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseResponse status = BaseResponse.parse(responseInfo.result);
                // An unparsable body ends the callback with no toast and no dialog.
                if (status == null) {
                    return;
                }
                // Checked after the response arrives, because the request may finish after the
                // user has left the page.
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                if (status.getMsg() != null) {
                    String tempMsg = status.getMsg();
                    // The message is split on a literal pipe, which is escaped because split takes
                    // a regex. For example, "1|Card requested" toasts "Card requested", while
                    // "0|Card requested" or a message without a pipe shows nothing.
                    String[] splitMsg = tempMsg.split("\\|");
                    if (splitMsg.length > 1 && "1".equals(splitMsg[0])) {
                        ToastUtils.showLongMessage(activity, "" + splitMsg[1]);
                    }
                }
                // Only this response code leads to the dialog. Any message toast above has already
                // been shown regardless of the code.
                if (status.getCode() == 1000) {
                    GetLackCardNameListResp response = GetLackCardNameListResp.getclazz(status.getData());
                    if (response.lackCardNameList == null) {
                        return;
                    }
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        // Back press dismisses the dialog, but a touch outside does not.
                        new PopupBuilder.DialogBuilder(activity)
                                .setDismissOnBackPressed(true)
                                .setDismissOnTouchOutside(false)
                                .setDismissOnBackPressed(true)
                                .applyTo(new InviteAndAskCardDialog(activity, InviteAndAskCardDialog.SHOW_TYPE.Invite, response.lackCardNameList.isEmpty(), cardName))
                                .show();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    @JavascriptInterface
    public void saveShowGuide() {
        // Only ever set to true here. Nothing in this class clears the flag.
        PrefsStore.putBoolean("H5_showGuide", true);
    }

    @JavascriptInterface
    public void initIronSourceOfferwall(String ext) {
    }

    @JavascriptInterface
    public void openIronSourceOfferwall(String ext) {
    }

    @JavascriptInterface
    public void initAdjoeOfferwall(String userId) {
        // A second init call is a no-op, which keeps the first manager and its callback.
        if (adjoeOfferWallUtil != null) {
            return;
        }
        // The state callback forwards errorState to the page's onOfferWallStateChange. It is
        // skipped once the activity is destroyed, so a late callback never reaches a dead page.
        adjoeOfferWallUtil = AdjoeOfferWallManager.getInstance(activity, userId, errorState -> {
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            // Posting moves loadUrl onto the WebView's thread, whichever thread the manager
            // reports on.
            view_login_fragment_phone.post(new Runnable() {
                @Override
                public void run() {
                    // The int is concatenated as a numeric literal. For example, a state of 2
                    // loads "javascript:onOfferWallStateChange(2)".
                    view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + errorState + ")");
                }
            });
        });
        // Creation passes false here and true in openAdjoeOfferwall. That flag is the only
        // difference between the two creation paths.
        adjoeOfferWallUtil.initAndShow(false);
    }

    @JavascriptInterface
    public void openAdjoeOfferwall(String userId) {
        // If init already ran, the existing manager shows the wall directly. Otherwise a manager
        // is created with the same page callback and initAndShow(true).
        if (adjoeOfferWallUtil != null) {
            adjoeOfferWallUtil.showOfferwall();
        } else {
            adjoeOfferWallUtil = AdjoeOfferWallManager.getInstance(activity, userId, errorState -> {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + errorState + ")");
                    }
                });
            });
            adjoeOfferWallUtil.initAndShow(true);
        }
    }


    @JavascriptInterface
    public void initFyberOfferwall(String userId) {
        // Same guard as the other init methods: the first manager wins and later userIds are
        // ignored.
        if (fyberOfferWallUtil != null) {
            return;
        }
        // Obtained through getInstance, like the Adjoe manager, whereas the Tapjoy manager below
        // is built with new.
        fyberOfferWallUtil = FyberOfferWallManager.getInstance(activity, userId, new IOfferWallCallBack() {
            @Override
            public void onStateChange(int errorState) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + errorState + ")");
                    }
                });
            }
        });
        // false here, true in openFyberOfferwall, following the same init-versus-open split as the
        // other walls.
        fyberOfferWallUtil.loadOfferWall(false);
    }

    @JavascriptInterface
    public void openFyberOfferwall(String userId) {
        if (fyberOfferWallUtil != null) {
            // Reuses the manager built by initFyberOfferwall or by an earlier open call. In that
            // case the userId argument is not used.
            fyberOfferWallUtil.startOfferWall();
        } else {
            fyberOfferWallUtil = FyberOfferWallManager.getInstance(activity, userId, new IOfferWallCallBack() {
                @Override
                public void onStateChange(int errorState) {
                    if (activity == null || activity.isDestroyed()) {
                        return;
                    }
                    view_login_fragment_phone.post(new Runnable() {
                        @Override
                        public void run() {
                            view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + errorState + ")");
                        }
                    });
                }
            });
            fyberOfferWallUtil.loadOfferWall(true);
        }
    }

    @JavascriptInterface
    public void openBitLabsOfferwall(String ext) {
    }

    @JavascriptInterface
    public void initTapjoyOfferwall(String userId) {
        // Repeated init calls return here and keep the first manager.
        if (tapjoyOfferWallUtil != null) {
            return;
        }
        // Each state change is posted to the page's onOfferWallStateChange in the same way as for
        // the other offer walls.
        tapjoyOfferWallUtil = new TapjoyOfferWallManager(activity, userId, new IOfferWallCallBack() {
            @Override
            public void onStateChange(int errorState) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + errorState + ")");
                    }
                });
            }
        });
        // connect(false) when initialised from the page, connect(true) when opened before any
        // init.
        tapjoyOfferWallUtil.connect(false);
    }

    @JavascriptInterface
    public void openTapjoyOfferwall(String userId) {
        if (tapjoyOfferWallUtil != null) {
            // With an existing manager, show() is called directly and userId is ignored.
            tapjoyOfferWallUtil.show();
        } else {
            tapjoyOfferWallUtil = new TapjoyOfferWallManager(activity, userId, new IOfferWallCallBack() {
                @Override
                public void onStateChange(int errorState) {
                    if (activity == null || activity.isDestroyed()) {
                        return;
                    }
                    view_login_fragment_phone.post(new Runnable() {
                        @Override
                        public void run() {
                            view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + errorState + ")");
                        }
                    });
                }
            });
            tapjoyOfferWallUtil.connect(true);
        }
    }

    @JavascriptInterface
    public void shareContent(String channel, String text, String imageUrl) {
        // Null channel or text, or a missing or destroyed activity, ends the call silently.
        // imageUrl may be null and is passed on unchanged.
        if (channel == null || text == null || activity == null || activity.isDestroyed()) {
            return;
        }
        PlatformShareUtils.shareByChannel(activity, channel, text, imageUrl);
    }

    @JavascriptInterface
    public void shareContentWithImage(String channel, String text, String imageUrl) {
        // The same null rule applies to channel and text. The choice of target app is left to
        // PlatformShareUtils.shareIfWhatsapp.
        if (channel == null || text == null) {
            return;
        }
        PlatformShareUtils.shareIfWhatsapp(activity, channel, text, imageUrl);
    }

    @JavascriptInterface
    public void shareChannel(String type, String url, String img, String shareContent) {
        // type must be non-null, because equals is called on it. "all" opens the multi-channel
        // dialog. Any other value is handed to ShareHelper as the channel name, and url and img
        // are not used on either path.
        if (type.equals("all")) {
            // The channel list comes from a JSON string cached under "GetArticleShareInfo". If
            // nothing is cached yet, the call does nothing.
            String result = PrefsStore.getString("GetArticleShareInfo", "");
            if (!result.isEmpty()) {
                List<GetShareInfoResponse> list = GetShareInfoResponse.getclazz2(result);
                if (list == null || list.size() <= 0) {
                    return;
                } else {
                    // The reward text shown in the dialog also comes from preferences and defaults
                    // to an empty string.
                    new ShareDialog().show(activity, list, shareContent, PrefsStore.getString("relay_success_reward_gold_str", ""));
                }
            }
        } else {
            ShareHelper.startShare(shareContent, type, activity, false);
        }
    }

    @JavascriptInterface
    public void callService() {
    }


    @JavascriptInterface
    public void isRewardAdReady(String positionCode) {
        // For a disabled position the page gets 0 at once, without asking RewardAdManager. The
        // method itself returns nothing, so the page must define isRewardAdReadyForWeb to receive
        // the answer.
        if (!AdListPositionHelper.isAdPositionEnabled(positionCode)) {
            if (view_login_fragment_phone != null) {
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:isRewardAdReadyForWeb(0)");
                    }
                });
            }
            return;
        }
        // The answer arrives asynchronously and is posted to the WebView as 1 for loaded and 0
        // otherwise.
        RewardAdManager.getInstance().checkRewardAdAvailable(new RewardAdManager.AvailabilityCallback() {
            @Override
            public void onResult(boolean isLoaded) {
                if (view_login_fragment_phone != null) {
                    view_login_fragment_phone.post(new Runnable() {
                        @Override
                        public void run() {
                            if (isLoaded) {
                                view_login_fragment_phone.loadUrl("javascript:isRewardAdReadyForWeb(1)");
                            } else {
                                view_login_fragment_phone.loadUrl("javascript:isRewardAdReadyForWeb(0)");
                            }
                        }
                    });
                }
            }
        });
    }


    @JavascriptInterface
    public void initRewardAd(String positionCode) {
        if (view_login_fragment_phone != null) {
            // The position check and the callback assignment both run on the WebView's thread. The
            // rewardInterface write therefore happens on the same thread as the showRewardAd code
            // that reads it.
            view_login_fragment_phone.post(() -> {
                if (!AdListPositionHelper.isAdPositionEnabled(positionCode)) {
                    // A disabled position leaves rewardInterface as it was (null if never built)
                    // and skips the preload.
                    return;
                }
                rewardInterface = new RewardAdManager.RewardCallback() {
                    @Override
                    public void onReward(boolean isLoade, String rewardAdID, String rewardCount, String rewardContent, String icon, String type) {
                        // Nothing happens unless the ad reports a reward and the activity is still
                        // running.
                        if (isLoade) {
                            //给奖励
                            if (activity != null && !activity.isFinishing()) {
                                // isCallBack and javascriptStr are read when the reward fires, so
                                // they hold the values from the most recent showRewardAd call and
                                // not from the call that built this callback.
                                if (isCallBack.equals("1") && javascriptStr != null && !TextUtils.isEmpty(javascriptStr)) {
                                    // H5添加回调
                                    if (view_login_fragment_phone != null) {
                                        view_login_fragment_phone.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                view_login_fragment_phone.loadUrl(javascriptStr);
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                };
                // 预加载广告
                RewardAdManager.getInstance().preloadRewardAd();
            });
        }
    }

    @JavascriptInterface
    public void showRewardAd(String positionCode, String callBack, String jsCode) {
        if (view_login_fragment_phone != null) {
            view_login_fragment_phone.post(() -> {
                if (!AdListPositionHelper.isAdPositionEnabled(positionCode)) {
                    return;
                }
                // Stored before the ad is shown, so the reward callback finds the matching jsCode.
                // The reward is reported to the page only if callBack is "1" and jsCode is
                // non-empty.
                isCallBack = callBack;
                javascriptStr = jsCode;
                // Passes whatever rewardInterface currently holds, which is null if initRewardAd
                // has not built it for an enabled position.
                RewardAdManager.getInstance().showRewardAd(positionCode, rewardInterface);
            });
        }
    }


    @JavascriptInterface
    public void initJuanBing(String positionCode) {
        if (view_login_fragment_phone != null) {
            view_login_fragment_phone.post(() -> {
                if (!AdListPositionHelper.isAdPositionEnabled(positionCode)) {
                    return;
                }
                // Interstitial ads are preloaded per position code, unlike the rewarded preload
                // above, which takes no position.
                InterstitialAdManager.getInstance().preloadAd(positionCode);
            });
        }
    }

    @JavascriptInterface
    public void showJuanBing(String positionCode) {
        if (view_login_fragment_phone != null) {
            view_login_fragment_phone.post(() -> {
                if (!AdListPositionHelper.isAdPositionEnabled(positionCode)) {
                    return;
                }
                // When the interstitial finishes, the page's interstitialAdFinish() is called from
                // inside the manager's completion callback.
                InterstitialAdManager.getInstance().showAd(positionCode,
                        () -> view_login_fragment_phone.loadUrl("javascript:interstitialAdFinish()"));
            });
        }
    }

    @JavascriptInterface
    public void isJuanBingReady(String positionCode) {
        // Same shape as isRewardAdReady, but the page answer goes to isVideoAdReadyForWeb, with 0
        // for a disabled position.
        if (!AdListPositionHelper.isAdPositionEnabled(positionCode)) {
            if (view_login_fragment_phone != null) {
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:isVideoAdReadyForWeb(0)");
                    }
                });
            }
            return;
        }
        InterstitialAdManager.getInstance().checkAdReady(positionCode, new InterstitialAdManager.AdReadyCallback() {
            @Override
            public void onResult(boolean isLoaded) {
                if (view_login_fragment_phone != null) {
                    view_login_fragment_phone.post(new Runnable() {
                        @Override
                        public void run() {
                            if (isLoaded) {
                                view_login_fragment_phone.loadUrl("javascript:isVideoAdReadyForWeb(1)");
                            } else {
                                view_login_fragment_phone.loadUrl("javascript:isVideoAdReadyForWeb(0)");
                            }
                        }
                    });
                }
            }
        });
    }

    @JavascriptInterface
    public void refreshWindow() {
        if (activity != null && !activity.isDestroyed()) {
            // reload() must run on the UI thread, so it is wrapped in runOnUiThread. It is skipped
            // once the activity is destroyed.
            activity.runOnUiThread(() -> {
                view_login_fragment_phone.reload();
            });
        }
    }

    @JavascriptInterface
    public abstract void changSwipeRefreshLayoutState(String callback);

    /***
     * 跳转右上角文本
     */
    public void goJumpRightBtn(String type, String text, String url, TitleBarHolder holder, FirebaseAnalytics analytics) {
        // Not callable from the page; the native side calls it to configure the title bar's right
        // text. type must be non-null. Types 1 to 6 each install a click listener. Any other value
        // shows the text but installs no listener, so the previous listener, if any, stays.
        holder.rightText.setVisibility(View.VISIBLE);
        holder.rightText.setTextColor(ContextCompat.getColor(activity, R.color.invite_code));
        holder.rightText.setText(text);
        if (type.equals("1")) {
            holder.rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener re-reads the token when clicked, so a login that happens after
                    // setup is honoured.
                    if (UserSession.getToken().isEmpty()) {
                        new FirstOpenTracker().startLoginActivity(activity);
                    } else {
                        activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABHomeArticle));
                    }
                }
            });
        } else if (type.equals("2")) {
            holder.rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSession.getToken().isEmpty()) {
                        new FirstOpenTracker().startLoginActivity(activity);
                    } else {
                        activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABInviteAndTask, "0"));
                    }
                }
            });
        } else if (type.equals("3")) {
            holder.rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This event is logged before the login check, so it is recorded even when the
                    // tap leads to the login screen.
                    analytics.logEvent("Action", MainApplication.getAnalyticsBundle("records_rewards"));
                    if (UserSession.getToken().isEmpty()) {
                        new FirstOpenTracker().startLoginActivity(activity);
                    } else {
                        activity.startActivity(TaskContreActivity.getIntent(activity, MyPageMenuUtils.getMenuItemByCode("app_h5_woyaoduihuan").getLinkurl(), "app_h5_woyaoduihuan"));
                    }
                }
            });
        } else if (type.equals("4")) {
            holder.rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSession.getToken().isEmpty()) {
                        new FirstOpenTracker().startLoginActivity(activity);
                    } else {
                        activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABMine));
                    }
                }
            });
        } else if (type.equals("5")) {
            holder.rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSession.getToken().isEmpty()) {
                        new FirstOpenTracker().startLoginActivity(activity);
                    } else {
                        // The url is opened first. One analytics event is then chosen by
                        // substring, checked in the order inviteFriend, domainList, ranking, so a
                        // url containing two of these words logs only the first match.
                        activity.startActivity(TaskContreActivity.getIntent(activity, url));

                        if (url.contains("inviteFriend")) {
                            analytics.logEvent("Action", MainApplication.getAnalyticsBundle("invite_myfriends"));
                            // Only the inviteFriend case also posts this bus event.
                            EventBusHelper.getInstance().post(EventBusMessage.MESSAGEEMPETAPPRENTICENUM);
                        }else if (url.contains("domainList")){
                            analytics.logEvent("Action", MainApplication.getAnalyticsBundle("channel_recording"));
                        }else if (url.contains("ranking")) {
                            analytics.logEvent("Action", MainApplication.getAnalyticsBundle("rewards_ranking"));
                        }
                    }
                }
            });
        } else if ("6".equals(type)) {
            // Type 6 overrides the colour set above and treats url as a card name rather than a
            // link.
            holder.rightText.setTextColor(ContextCompat.getColor(activity, R.color.black));
            holder.rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSession.getToken().isEmpty()) {
                        new FirstOpenTracker().startLoginActivity(activity);
                    } else {
                        // A repeated tap on the same view id that ClickThrottle reports as too
                        // soon ends the click, so one request runs per burst of taps.
                        if (ClickThrottle.isRepeatedAction(holder.rightText.getId())) {
                            return;
                        }
                        // Runs the same request, toast parsing and invite dialog as getCard, with
                        // url used as the card name.
                        ApiClient.sendRequest(new GetLackCardNameListReq(url), new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(ResponseInfo<String> responseInfo) {
                                BaseResponse status = BaseResponse.parse(responseInfo.result);
                                if (status == null) {
                                    return;
                                }
                                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                                    return;
                                }
                                if (status.getMsg() != null) {
                                    String tempMsg = status.getMsg();
                                    String[] splitMsg = tempMsg.split("\\|");
                                    if (splitMsg.length > 1 && "1".equals(splitMsg[0])) {
                                        ToastUtils.showLongMessage(activity, "" + splitMsg[1]);
                                    }
                                }
                                if (status.getCode() == 1000) {
                                    GetLackCardNameListResp response = GetLackCardNameListResp.getclazz(status.getData());
                                    if (response.lackCardNameList == null) {
                                        return;
                                    }
                                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                        new PopupBuilder.DialogBuilder(activity)
                                                .setDismissOnBackPressed(true)
                                                .setDismissOnTouchOutside(false)
                                                .setDismissOnBackPressed(true)
                                                .applyTo(new InviteAndAskCardDialog(activity, InviteAndAskCardDialog.SHOW_TYPE.Invite, response.lackCardNameList.isEmpty(), url))
                                                .show();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, String s) {

                            }
                        });
                    }

                }
            });
        }
    }

    @JavascriptInterface
    public void saveImageUrl(String url) {
        // Without the storage permission the method requests it and returns. The save is not
        // retried after the permission is granted, so the page has to call again.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            List<String> needPermissions = new ArrayList<>();
            needPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (needPermissions.size() > 0) {
                // The grant result is delivered to the activity's onRequestPermissionsResult with
                // this request code. This class does not handle it.
                ActivityCompat.requestPermissions(activity, needPermissions.toArray(new String[needPermissions.size()]), 3);
            }
            return;
        }


        //有链接传链接
        if (url != null && !TextUtils.isEmpty(url)) {
            // The image is loaded into a throwaway ImageView only to obtain the bitmap through the
            // callback. The ImageView is never attached to a layout.
            ImageUtils.loadImageWithCallback(activity, url, new ImageView(activity), new BitmapLoadCallBack<View>() {
                @Override
                public void onLoadCompleted(View container, String str, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom loadedFrom) {
                    // The file name joins the bitmap's toString, the device UUID and ".JPEG".
                    ImageSaver.saveImage(bitmap, bitmap.toString() + DeviceId.getDeviceUuid() + ".JPEG", activity);
                }

                @Override
                public void onLoadFailed(View container, String uri, Drawable drawable) {
                    ToastUtils.showLongToast(activity, R.string.saved_fail);
                }
            });
        } else {//没有链接截图保存
            // With no url, the visible WebView is drawn into a bitmap. A centred portion scaled to
            // the screen width is cropped out and saved. This runs via post so drawing happens on
            // the UI thread.
            view_login_fragment_phone.post(() -> {
            Bitmap bitmap = Bitmap.createBitmap(view_login_fragment_phone.getWidth(), view_login_fragment_phone.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Calling layout with the current size keeps the view at its existing bounds before it
            // is drawn onto the canvas.
            view_login_fragment_phone.layout(0, 0, view_login_fragment_phone.getWidth(), view_login_fragment_phone.getHeight());
            view_login_fragment_phone.draw(canvas);

            int realWidth = view_login_fragment_phone.getWidth();
            final DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            // Pixels are turned into dp by dividing by densityDpi/160. For example, 1080 px at 480
            // dpi gives a factor of 3 and a width of 360 dp.
            final float densityDpi = displayMetrics.densityDpi / 160f;
            final float useDpPerPx = 1 / densityDpi;
            float dp = realWidth * useDpPerPx;
            float rate = 1.0f;
            // The crop scales down only on screens narrower than 750 dp. For 360 dp the rate is
            // 0.48, so the factor is 48 instead of 100.
            if (dp < 750.0f) {
                rate = dp / 750.0f;
            }
            float factor = 100 * rate;
            // The crop size is factor times 5.83 by factor times 8.39 in dp. For a factor of 48
            // that is about 279.8 by 402.7 dp before DisplayUtil.dp2px converts it. For 750 dp and
            // wider it stays 583 by 839 dp.
            int width = DisplayUtil.dp2px(activity, factor * 5.83f);
            int height = DisplayUtil.dp2px(activity, factor * 8.39f);

            // The difference is divided with integer arithmetic before it is widened to float, so
            // the offsets are whole pixels that centre the crop. The crop must fit inside the
            // WebView bitmap for createBitmap to accept these bounds.
            float bitmapLeft = (bitmap.getWidth() - width) / 2;
            float bitmapTop = (bitmap.getHeight() - height) / 2;

            Matrix m = new Matrix();
            // The 0.5 scale halves each side of the saved image, so a crop of about 840 by 1208 px
            // is written as about 420 by 604 px.
            m.postScale(0.5f, 0.5f);
            Bitmap b = Bitmap.createBitmap(bitmap, (int) bitmapLeft, (int) bitmapTop, width, height, m, true);
            if (b != null) {
                // The screenshot path writes ".png", while the url path writes ".JPEG".
                ImageSaver.saveImage(b, b.toString() + DeviceId.getDeviceUuid() + ".png", activity);
            } else {
                ToastUtils.showLongToast(activity, R.string.saved_fail);
            }
            });
        }
    }

    /**
     * 前端发送手机验证码
     *
     * @param number   手机号
     * @param type     表示发送还是校验
     */
    @JavascriptInterface
    public void sendPhoneCode(String number, String type, String callBack) {
        // Google Play services must be available. Otherwise the page is told isCodeSendForWeb(3)
        // and nothing is sent. Empty arguments end the call silently, but only after that
        // availability check.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS) {
            if (TextUtils.isEmpty(number) || TextUtils.isEmpty(type) || TextUtils.isEmpty(callBack)) {
                return;
            }
            SmsCodeSender instance = SmsCodeSender.INSTANCE;
            // Registration happens on every call, before the send or verify starts. Results come
            // back through onBackData.
            instance.register(this);
            // Only a type equal to OperateType.SEND's value sends a code. Any other non-empty type
            // runs verification, and callBack is then not used.
            if (TextUtils.equals(type, OperateType.SEND.getValue())) {
                instance.sendCode(activity, number, callBack);
            } else {
                instance.verifyCode(activity, number);
            }
        } else {
            if (view_login_fragment_phone != null) {
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:isCodeSendForWeb(3)");
                    }
                });
            }
        }
    }

    @Override
    public void onBackData(int type, Object result) {
        // The result is logged through the matching reporter before the page is told the outcome.
        // Page values are 0 or 1 here, in addition to the 3 that sendPhoneCode sends when Play
        // services are missing.
        switch (type) {
            // 验证码校验结果
            case SmsCodeSender.RESULT_VERIFY: {
                // For these two result types the result object must be a Data. Any other object
                // would fail this cast with ClassCastException.
                Data data = (Data) result;
                CodeVerifyLog.VerifyReporter.getInstance().report(activity, "2.0", data.getVid(), data.getFailmsg());
                if (TextUtils.equals(data.getType(), "1")) {
                    // On success the page receives the vid as a quoted string, for example
                    // isCodeVerifyForWeb('abc'). On failure it receives the number 0.
                    view_login_fragment_phone.loadUrl("javascript:isCodeVerifyForWeb('" + data.getVid() + "')");
                    break;
                }
                view_login_fragment_phone.loadUrl("javascript:isCodeVerifyForWeb(0)");
                break;
            }
            // 验证码发送结果
            case SmsCodeSender.RESULT_SEND: {
                Data data = (Data) result;
                SmsSendLog.SendReporter.getInstance()
                        .report(activity, data.getMobile(), data.getInfversion(), data.getSmsContent(),
                                data.getSmsType(), data.getSmsStatus(), data.getReturnCode());
                if (TextUtils.equals(data.getType(), "1")) {
                    // A Data type of "1" reports 1 to the page, and any other value reports 0.
                    view_login_fragment_phone.loadUrl("javascript:isCodeSendForWeb(1)");
                    break;
                }
                view_login_fragment_phone.loadUrl("javascript:isCodeSendForWeb(0)");
                break;
            }
            default:
                break;
        }
    }

    @JavascriptInterface
    public void changCalenderState(String status) {
        // An empty status is ignored. "1" asks to turn reminders on. Any other value turns them
        // off.
        if (TextUtils.isEmpty(status)) {
            return;
        }
        if (activity != null && !activity.isDestroyed()) {
            activity.runOnUiThread(() -> {
                // The work runs on the UI thread because it both requests permissions and calls
                // loadUrl.
                List<Disposable> disposables = new ArrayList<>();
                switch (status) {
                    case "1":
                        RxPermissions rxPermissions = new RxPermissions(activity);
                        // Both calendar permissions are requested together. granted is true only
                        // if the user grants both.
                        rxPermissions.request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                                .subscribe(granted -> {
                                    if (granted) {
                                        // "permission_record" is the app's on/off switch that
                                        // isOpenCalendar reads back. It is set before the page is
                                        // notified and before the reminders are synced.
                                        PrefsStore.putBoolean("permission_record", true);
                                        view_login_fragment_phone.loadUrl("javascript:calendarOpenState(1)");
                                        CalendarReminder.syncLuckyActivityCalendar(activity);
                                    } else {
                                        PrefsStore.putBoolean("permission_record", false);
                                        view_login_fragment_phone.loadUrl("javascript:calendarOpenState(0)");
                                    }
                                });
                        break;

                    default:
                        // Turning off always clears the switch and reports 0 to the page, even if
                        // permission was never granted.
                        PrefsStore.putBoolean("permission_record", false);
                        view_login_fragment_phone.loadUrl("javascript:calendarOpenState(0)");
                        //删除日历
                        RxPermissions rxPermissions1 = new RxPermissions(activity);
                        // Events are deleted only when both permissions are already held, and no
                        // permission is requested on this path. The deletion runs on
                        // BackgroundExecutor to keep calendar I/O off the UI thread.
                        if (rxPermissions1.isGranted(Manifest.permission.WRITE_CALENDAR) && rxPermissions1.isGranted(Manifest.permission.READ_CALENDAR)) {
                            BackgroundExecutor.getInstance().execute(() -> CalendarReminder.deleteCalendarEvents(activity));
                        }
                }

            });
        }
    }

    @JavascriptInterface
    public void isOpenCalendar() {
        if (activity != null && !activity.isDestroyed()) {
            activity.runOnUiThread(() -> {
                // The page gets 1 only when both calendar permissions are granted and the stored
                // switch is true. For example, permissions granted but reminders turned off gives
                // 0.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) ==
                        PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR) ==
                        PackageManager.PERMISSION_GRANTED) {
                    if (PrefsStore.getBoolean("permission_record", false)) {
                        view_login_fragment_phone.loadUrl("javascript:calendarOpenState(1)");
                    } else {
                        view_login_fragment_phone.loadUrl("javascript:calendarOpenState(0)");

                    }
                } else {
                    view_login_fragment_phone.loadUrl("javascript:calendarOpenState(0)");
                }
            });
        }
    }

    /**
     * 展示获奖dialog.
     */
    @JavascriptInterface
    public void showRewardDialog(String dataJson) {
        // The JSON is read into a map, where Gson turns every number into a Double. That is why
        // numeric fields are cast to Double before intValue. Any parse or cast error is caught and
        // recorded, and no dialog is shown.
        try {
            Map params = new Gson().fromJson(dataJson, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // A missing "from" becomes an empty string and ends the call.
            String from = params.get("from") == null ? "" : String.valueOf(params.get("from"));

            if (TextUtils.isEmpty(from)) {
                return;
            }

            String amount = "";
            String title = "";
            String prizeId = "";
            int gold = 0;
            int usedDouble = 0;

            // An unknown "from" leaves amount empty, so the check after the switch returns without
            // a dialog. lotteryDouble and lotteryCard use "0" so their dialog still shows.
            switch (from) {
                case "quiz":
                    // For example, {"from":"quiz","answerture":3,"realgold":50} gives amount "50"
                    // and a title with 3 highlighted in colour.
                    int answerture = params.get("answerture") == null ? 0 : ((Double) params.get("answerture")).intValue();
                    gold = params.get("realgold") == null ? 0 : ((Double) params.get("realgold")).intValue();

                    amount = gold + "";
                    title = activity.getString(R.string.congratulations_got_question_right,
                            "<font color='#FFE574'>" + answerture + "</font>");
                    break;
                case "lotteryPoint":
                    gold = params.get("getGold") == null ? 0 : ((Double) params.get("getGold")).intValue();
                    usedDouble = params.get("usedDouble") == null ? 0 : ((Double) params.get("usedDouble")).intValue();

                    amount = gold + "";
                    // Defaults to "0" when absent. A number such as 7 arrives as 7.0 and becomes
                    // "7" through intValue.
                    prizeId = params.get("prizeId") == null ? "0" : String.valueOf(((Double) params.get("prizeId")).intValue());
                    // Only when usedDouble is 1 does the title show half of the gold, using
                    // integer division. For example, getGold 200 shows 100 and 101 shows 50.
                    // Otherwise the title is empty.
                    title = usedDouble == 1 ? activity.getString(R.string.received_double_rewards, "<font color='#FFE574'>" + gold / 2 + "</font>") : "";
                    break;
                case "lotteryDouble":
                    amount = "0";
                    title = activity.getString(R.string.won_double_reward_card);
                    break;
                case "lotteryCard":
                    amount = "0";
                    title = activity.getString(R.string.Watch_video_card_title);
                    break;

                case "inviteBox":
                    // Read with String.valueOf and no intValue, so a JSON number 20 becomes
                    // "20.0", while a JSON string "20" stays "20".
                    amount = params.get("boxGold") == null ? "" : String.valueOf(params.get("boxGold"));
                    String totalAmout = params.get("totalAmout") == null ? "" : params.get("totalAmout").toString();
                    title = activity.getString(R.string.invite_friends_earn_points, "<font color='#FFE574'>" + totalAmout + "</font>");
                    break;
            }
            if (TextUtils.isEmpty(amount)) {
                return;
            }

            // Copies into effectively final locals so the lambda and the anonymous callbacks below
            // can capture them.
            int finalUsedDouble = usedDouble;
            String finalPrizeId = prizeId;
            String finalAmount = amount;
            String finalTitle = title;
            if (view_login_fragment_phone != null) {
                // The dialog is shown via post so it is created on the WebView's UI thread rather
                // than the bridge thread.
                view_login_fragment_phone.post(() -> {
                    BaseRewardDialog.RewardDialogBuilder.showReward(activity, false, true, false, null, from, finalAmount, finalTitle, new BaseRewardDialog.RewardCallback() {
                        @Override
                        public void onRewarded(@NonNull String type) {
                            // The type handed back decides the follow-up. quiz, lotteryCard and
                            // lotteryDouble tell the page that the double card was received, and
                            // lotteryPoint claims the doubled points from the server.
                            switch (type) {
                                case "quiz":
                                case "lotteryCard":
                                case "lotteryDouble":
                                    // 领取双倍后
                                    view_login_fragment_phone.loadUrl("javascript:receiveDoubleCard()");
                                    break;
                                case "lotteryPoint":
                                    // finalPrizeId is empty unless "from" was lotteryPoint. In
                                    // that case the lotteryPoint branch returns without a request.
                                    if (TextUtils.isEmpty(finalPrizeId)) {
                                        return;
                                    }
                                    // 双倍积分领取
                                    if (activity != null && !activity.isDestroyed() && activity instanceof BaseActivity) {
                                        ((BaseActivity) activity).showLoading();
                                    }
                                    // A loading indicator is shown before the request and hidden
                                    // on both success and failure. On success with a non-empty
                                    // gold value, a second reward dialog of type "rewardDouble"
                                    // shows the amount returned.
                                    PostEngine.request(new LuckyAdRewardAmountReq(finalAmount, finalUsedDouble, finalPrizeId), activity, new RtReqCallBack<LuckyAdRewardAmountResp>() {
                                        @Override
                                        public void onSuccess(LuckyAdRewardAmountResp resp) {
                                            if (activity != null && !activity.isDestroyed() && activity instanceof BaseActivity) {
                                                ((BaseActivity) activity).hideLoading();
                                            }
                                            if (resp != null && !TextUtils.isEmpty(resp.getGold())) {
                                                // 领取成功
                                                if (activity != null && !activity.isDestroyed()) {
                                                    BaseRewardDialog.RewardDialogBuilder.showReward(activity, false, true, false, null,
                                                            "rewardDouble", resp.getGold(), "", null);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFail() {
                                            if (activity != null && !activity.isDestroyed() && activity instanceof BaseActivity) {
                                                ((BaseActivity) activity).hideLoading();
                                            }
                                        }
                                    });
                                    break;
                            }
                        }

                        @Override
                        public void onDismissed(@NonNull String type) {
                            // Closing the quiz reward finishes the screen through closeRootVC.
                            // Closing the inviteBox reward tells the page through getOk().
                            switch (type) {
                                case "quiz":
                                    // 获奖后点了x,等同关闭webview
                                    closeRootVC();
                                    break;
                                case "inviteBox":
                                    view_login_fragment_phone.loadUrl("javascript:getOk()");
                                    break;
                            }
                        }
                    });
                });
            }
        } catch (Exception e) {
            // Exceptions from parsing and from dialog setup are recorded. Exceptions thrown later
            // inside the posted lambda run outside this try block.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @JavascriptInterface
    public void goldVoice() {
        // A new player is created for every call to play the bundled sound.
        SoundVibrator.create(activity, R.raw.transferdropgold).play();
    }

    @JavascriptInterface
    public void jumpByPopup(String jumpType, String jumpData, String jumpUrl) {
        // JumpHelper builds the intent from the three strings. The bridge starts it directly.
        activity.startActivity(JumpHelper.resolveJumpIntent(activity, jumpType, jumpData, jumpUrl));
    }

    @JavascriptInterface
    public void openBrowser(String url) {
        // Any exception is swallowed, including a null url, a malformed intent URI or a missing
        // handler, and the page gets no result.
        try {
            Intent intent;
            // URLs starting with "intent" are parsed as intent URIs. Everything else becomes a
            // plain ACTION_VIEW on the parsed Uri.
            if (url.startsWith("intent")) {
                intent = Intent.parseUri(url, 1);
            } else {
                intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            }
            if (intent != null) {
                if (isHw()) {
                    // Only on devices matching isHw is the intent pinned to the package that
                    // getDefaultBrowser resolves. A null result leaves the package unset.
                    String defaultPackage = getDefaultBrowser();
                    intent.setPackage(defaultPackage);
                }
                // Adding BROWSABLE and clearing the component and selector means an intent URI
                // cannot target a specific activity. Resolution goes only by action, data,
                // category and package. setFlags replaces any flags carried in the URI with
                // NEW_TASK alone.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Finds the package that handles a generic https view intent. If no default is set,
     * resolveActivity returns the system chooser under the package "android". In that case every
     * handler is scanned and the choice falls back to the package named in the code if it is among
     * the non-system ones, then to the last non-system handler, then to the last system handler.
     * For example, one system handler plus one other yields the other. No handlers yields null.
     */
    public String getDefaultBrowser() {
        List<String> browsers = new ArrayList<>();
        Context context = activity.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://"));
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        String str = null;
        if (resolveInfo != null && resolveInfo.activityInfo != null) {
            str = resolveInfo.activityInfo.packageName;
        }
        if (str == null || str.equals("android")) {
            String system = null;
            String third = null;
            List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(intent, 0);
            for (ResolveInfo info : resolveInfoList) {
                ActivityInfo activityInfo = info.activityInfo;
                if ((activityInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    system = activityInfo.packageName;
                } else {
                    third = activityInfo.packageName;
                    browsers.add(third);
                }
            }
            if (browsers.contains("com.android.chrome")) {
                str = "com.android.chrome";
            } else {
                if (system != null) {
                    str = system;
                }
                // Checked after system, so any non-system handler overrides a system one.
                if (third != null) {
                    str = third;
                }
            }
        }
        return str;
    }

    @JavascriptInterface
    public void openOtherApp(String packageName, String downloadUrl) {
        try {
            PackageManager packageManager = activity.getPackageManager();
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity. Both that case and any exception fall back to the store link.
            Intent appIntent = packageManager.getLaunchIntentForPackage(packageName);
            if (appIntent != null) {
                // The download URL travels as an extra to the launched app, which may ignore it.
                appIntent.putExtra("downloadUrl", downloadUrl);
                appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(appIntent);
            } else {
                AppUtils.openInStore(downloadUrl, activity);
            }
        } catch (Exception e) {
            AppUtils.openInStore(downloadUrl, activity);
        }
    }

    /**
     * Not callable from the page. The owning screen calls it when the page goes away. Managers
     * that were never created are skipped.
     */
    public void destroy() {
        if (fyberOfferWallUtil != null) {
            fyberOfferWallUtil.clearReferences();
        }
        if (tapjoyOfferWallUtil != null) {
            tapjoyOfferWallUtil.release();
        }
        if (adjoeOfferWallUtil != null) {
            adjoeOfferWallUtil.release();
        }
    }

    /**
     * Not callable from the page. The hosting activity must forward its results here, and only
     * those matching the Fyber manager's request code are passed on.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (fyberOfferWallUtil != null && requestCode == fyberOfferWallUtil.getRequestCode()) {
            fyberOfferWallUtil.onActivityResult(requestCode, resultCode, data);
        }
    }

    @JavascriptInterface
    public void watchVideo() {
    }

}
