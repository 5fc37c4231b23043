/*
 * Turns jump codes into Android navigation and launches it. resolveJumpIntent maps a code string,
 * an optional URL and an extra payload to an Intent without starting it, falling back to the home
 * article tab; createIntent and buildIntent only forward to it. jumpFromActivity uses its own,
 * separate code table and starts the destination itself, some through startActivityForResult with
 * the shared requestCode. Many destinations depend on the login state from UserSession and on page
 * links looked up by code through MyPageMenuUtils. openBookCity, jumpToHome and openMoreBooks all
 * go through openHomeArticle, which opens the home tab and then posts on the JumpToBookCity
 * channel.
 */
package com.sky.sea.util;

import app.dialog.FirstOpenTracker;
import com.sky.sea.util.PackageNameProvider;
import livedata.LiveDataHolder;
import com.sky.sea.util.PreferenceStore;
import app.session.UserSession;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.ClipboardManager;
import android.text.TextUtils;

import com.sky.novel.page.novelDetail.PreviewBookDetailActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.home.TaskContreHorizontalVerticalActivity;
import com.sky.sea.home.history.NovelHistoryActivity;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.home.message.MessageAndNoticeActivity;
import com.sky.sea.home.offertask.OfferTaskActivity;
import com.sky.sea.home.user.UserInfoActivity;
import com.sky.sea.home.wordtask.CardRecordActivity;
import com.sky.sea.home.wordtask.WordCollectTaskActivity;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.MessageExtraBean;

public class JumpHelper {

    /**
     * Request code passed to every startActivityForResult call in jumpFromActivity (codes 2, 6, 7
     * and 8), so the calling activity can tell these results apart from its own.
     */
    public static int requestCode = 1555;

    /*Copy to Wechat*/
    public static void copyWechatId(String id, Context context) {
        // A null or empty id becomes an empty string, so the clipboard still receives text and
        // trim() below cannot hit a null.
        String business = TextUtils.isEmpty(id) ? "" : id;
        ClipboardManager clipboardManager =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(business.trim());
        // The copied confirmation is shown before the install check, so the user sees it even when
        // the app below is missing.
        ToastUtils.showLongToast(context, R.string.wechat_id_copied_successfully);
        boolean isInstalled = AppUtils.isPackageInstalled(context, "com.tencent.mm");
        if (isInstalled) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK is needed because the given context may not be an Activity; starting an
            // activity from a plain context without it fails.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } else {
            ToastUtils.showLongToast(context, R.string.not_installed_wechat);
        }
    }

    /**
     * Builds a generic VIEW intent for the URL, letting the system pick a browser or matching app;
     * the caller decides when to start it.
     */
    public static Intent createViewIntent(final String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        // Same reason as in copyWechatId: the intent may be started from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(content_url);
        return intent;
    }

    /**
     * The same code can mean a different destination in jumpFromActivity; for example "5" here
     * opens an exchange page, while there it opens a chat app. A null code and any code not listed
     * go to the home article tab.
     */
    public static Intent resolveJumpIntent(Context context,
                                           final String code,
                                           final String jumpUrl,
                                           final String jumpTabData) {
        if (code == null) {
            return MainActivity.getIntent(context, MainActivity.TABHomeArticle);
        }
        switch (code) {
            case "1":
                // Code 1 needs a non-empty URL; without one it falls back to the home tab instead
                // of building a VIEW intent with no data.
                if (jumpUrl != null && !jumpUrl.isEmpty()) {
                    return createViewIntent(jumpUrl);
                } else {
                    return MainActivity.getIntent(context, MainActivity.TABHomeArticle);
                }

            case "2":
                return TaskContreActivity.getIntent(context, jumpUrl, "Internal_jump");
            case "5":
                return TaskContreActivity.getIntent(context,
                        MyPageMenuUtils.getMenuItemByCode("app_h5_woyaoduihuan").getLinkurl());

            case "7":
                return MainActivity.getIntent(context, MainActivity.TABHomeArticle);

            case "10":
                // Appends a query fragment to the menu link, so the page reads the value directly;
                // for a link L the result is "LchooseType=1&". Code 11 opens the same page without
                // it.
                String redirectUrl1 =
                        MyPageMenuUtils.getMenuItemByCode("app_h5_shourumingxi").getLinkurl() + "chooseType=1&";
                return TaskContreActivity.getIntent(context, redirectUrl1, "app_h5_shourumingxi");

            case "11":
                return TaskContreActivity.getIntent(context,
                        MyPageMenuUtils.getMenuItemByCode("app_h5_shourumingxi").getLinkurl(), "app_h5_shourumingxi");

            case "12":
                return TaskContreActivity.getIntent(context,
                        MyPageMenuUtils.getMenuItemByCode("app_h5_invitefriend").getLinkurl());

            case "13":
                // The third argument selects a sub-page inside the invite-and-task tab; code 16
                // passes "1" only for a logged-in user.
                return MainActivity.getIntent(context, MainActivity.TABInviteAndTask, "0");

            case "14":
                return TaskContreActivity.getIntent(context,
                        MyPageMenuUtils.getMenuItemByCode("app_h5_lucky_wheel").getLinkurl(), "app_h5_lucky_wheel");

            case "15":
                return MessageAndNoticeActivity.getIntent(context, "1");

            case "16":
                // A non-empty user id from UserSession is the login check used throughout this
                // switch.
                if (!UserSession.getUserId().isEmpty()) {
                    return MainActivity.getIntent(context, MainActivity.TABInviteAndTask, "1");
                }
                return MainActivity.getIntent(context, MainActivity.TABInviteAndTask);

            case "17":
                if (!UserSession.getUserId().isEmpty()) {
                    // Builds "<link>offerWallAdType=1&" from the offerwall middle page link; when
                    // the user is not logged in or the link is empty, the break below leads to the
                    // message page.
                    final String URLInstall = MyPageMenuUtils.getMenuItemByCode("offerwall_middle_page").getLinkurl();
                    if (!TextUtils.isEmpty(URLInstall)) {
                        String installUrl = URLInstall + "offerWallAdType=1&";
                        return TaskContreActivity.getIntent(context, installUrl);
                    }
                }
                break;

            case "20":
                // Code 20 has no destination of its own and exits the switch to the message page
                // below.
                break;

            case "22":
                if (!UserSession.getUserId().isEmpty()) {
                    return UserInfoActivity.getIntent(context);
                }
                return MainActivity.getIntent(context, MainActivity.TABHomeArticle);

            case "24":
                if (!UserSession.getUserId().isEmpty()) {
                    // The fourth and fifth arguments pass an integer and an app id or key into
                    // MainActivity; codes 28 and 29 use the same form with 3 and 4 and their own
                    // ids.
                    return MainActivity.getIntent(context, MainActivity.TABInviteAndTask, "1", 2, "YOUR_OFFERWALL_APP_ID");
                }
                return MainActivity.getIntent(context, MainActivity.TABHomeArticle);

            /*Open Fyber Offerwall*/
            case "28":
                if (!UserSession.getUserId().isEmpty()) {
                    return MainActivity.getIntent(context, MainActivity.TABInviteAndTask, "1", 3, FyberOfferWallManager.fyberAppId);
                }
                return MainActivity.getIntent(context, MainActivity.TABHomeArticle);

            case "29":
                if (!UserSession.getUserId().isEmpty()) {
                    return MainActivity.getIntent(context, MainActivity.TABInviteAndTask, "1", 4, AdjoeOfferWallManager.appKey);
                }
                return MainActivity.getIntent(context, MainActivity.TABHomeArticle);

            case "30":
                if (!UserSession.getUserId().isEmpty()) {
                    return OfferTaskActivity.getIntent(context);
                }
            case "33":
                if (!UserSession.getUserId().isEmpty()) {
                    return WordCollectTaskActivity.getIntent(context);
                }
            case "34":
                if (!UserSession.getUserId().isEmpty()) {
                    // The article id is read from jumpTabData through MessageExtraBean.getclazz; a
                    // null bean or empty id gives no card record intent.
                    MessageExtraBean extraBean = MessageExtraBean.getclazz(jumpTabData);
                    if (extraBean != null && !TextUtils.isEmpty(extraBean.getArticleid())) {
                        return CardRecordActivity.getIntent(context, extraBean.getArticleid());
                    }
                }

            case "35":
                if (!UserSession.getUserId().isEmpty()) {
                    final String URL = MyPageMenuUtils.getMenuItemByCode("offerwall_middle_page").getLinkurl();
                    if (!TextUtils.isEmpty(URL)) {
                        String installUrl = URL +
                                "offerWallAdType=5&";
                        return TaskContreActivity.getIntent(context, installUrl);
                    }
                }

            case "36":
                if (!UserSession.getUserId().isEmpty()) {
                    final String URL = MyPageMenuUtils.getMenuItemByCode("offerwall_middle_page").getLinkurl();
                    if (!TextUtils.isEmpty(URL)) {
                        String installUrl = URL +
                                "offerWallAdType=6&";
                        return TaskContreActivity.getIntent(context, installUrl);
                    }
                }

            case "37":
                if (!UserSession.getUserId().isEmpty()) {
                    final String URL = MyPageMenuUtils.getMenuItemByCode("offerwall_middle_page").getLinkurl();
                    if (!TextUtils.isEmpty(URL)) {
                        String installUrl = URL +
                                "offerWallAdType=7&";
                        return TaskContreActivity.getIntent(context, installUrl);
                    }
                }

            case "38":
                return TaskContreActivity.getIntent(context,
                        MyPageMenuUtils.getMenuItemByCode("shiwan_top_list").getLinkurl());

            case "39":
                if (!UserSession.getUserId().isEmpty()) {
                    final String URL = MyPageMenuUtils.getMenuItemByCode("offerwall_middle_page").getLinkurl();
                    if (!TextUtils.isEmpty(URL)) {
                        String installUrl = URL +
                                "offerWallAdType=8&";
                        return TaskContreActivity.getIntent(context, installUrl);
                    }
                }

            case "40": {
                // Unlike most codes here, code 40 needs no login: any payload with an article id
                // opens the book preview, anything else goes home.
                MessageExtraBean extraBean = MessageExtraBean.getclazz(jumpTabData);
                if (extraBean != null && !TextUtils.isEmpty(extraBean.getArticleid())) {
                    return PreviewBookDetailActivity.getIntent(context, extraBean.getArticleid());
                }
                return MainActivity.getIntent(context, MainActivity.TABHomeArticle);
            }

            case "41":
                if (!UserSession.getUserId().isEmpty() && !TextUtils.isEmpty(jumpUrl)) {
                    // The stored ad id defaults to an empty string, so a missing value removes the
                    // "{gaid}" placeholder instead of leaving it in the URL.
                    String gaid = PreferenceStore.getString("googleadid", "");

                    return TaskContreActivity.getIntent(context,
                            jumpUrl.replace("{gaid}", gaid), "Dont_Add_Param", false);
                }

            case "42":
                if (!UserSession.getUserId().isEmpty() && !TextUtils.isEmpty(jumpUrl)) {
                    String gaid = PreferenceStore.getString("googleadid", "");

                    // Both placeholders are replaced in the URL; for
                    // "x?a={gaid}&u={custom_user_id}" with ad id "g1" and user id "7", the result
                    // is "x?a=g1&u=7". "Dont_Add_Param" and false are passed on to
                    // TaskContreActivity as given.
                    return TaskContreActivity.getIntent(context,
                            jumpUrl
                                    .replace("{gaid}", gaid)
                                    .replace("{custom_user_id}", UserSession.getUserId()), "Dont_Add_Param", false);

                } else {
                    return MainActivity.getIntent(context, MainActivity.TABHomeArticle);
                }

            default:
                return MainActivity.getIntent(context, MainActivity.TABHomeArticle);
        }

        // Reached only through the breaks in cases 17 and 20; every other path returns inside the
        // switch.
        return MessageAndNoticeActivity.getIntent(context, "0");
    }

    public static void openHomeArticle(Context context){
        // A null context does nothing, so callers can pass an unchecked context.
        if (context != null) {
            context.startActivity(MainActivity.getIntent(context, MainActivity.TABHomeArticle));
            // The home tab is started first, and then a null value is posted on the JumpToBookCity
            // channel; the value carries no data, so only the post itself matters to observers.
            LiveDataHolder.LiveDataBus.getInstance()
                    .getChannel(LiveDataConst.JumpToBookCity).postValue(null);
        }
    }

    /**
     * createIntent and buildIntent are plain aliases of resolveJumpIntent with the same arguments
     * and results.
     */
    public static Intent createIntent(Context context, String code, String jumpUrl, String jumpTabData) {
        return resolveJumpIntent(context, code, jumpUrl, jumpTabData);
    }

    public static Intent buildIntent(Context context, String code, String jumpUrl, String jumpTabData) {
        return resolveJumpIntent(context, code, jumpUrl, jumpTabData);
    }

    /** The book city inside the home article tab (see openHomeArticle). */
    public static void openBookCity(Context context) {
        openHomeArticle(context);
    }

    public static void jumpToHome(Context context) {
        openHomeArticle(context);
    }

    public static void openMoreBooks(Context context) {
        openHomeArticle(context);
    }

    public static void openNovelHistory(Context context){
        if (context != null) {
            context.startActivity(NovelHistoryActivity.getIntent(context));
        }
    }

    /**
     * A null code is ignored, and codes not listed below fall out of the switch without starting
     * anything, because there is no default branch.
     */
    public static void jumpFromActivity(Activity activity,
                                        final String code,
                                        final String jumpUrl) {
        if (code == null) {
            return;
        }
        switch (code) {
            case "1":
                activity.startActivity(createViewIntent(jumpUrl));
                break;
            case "2":
                // Codes 2, 6, 7 and 8 choose between TaskContreActivity and
                // TaskContreHorizontalVerticalActivity, and between the default extras and
                // "Dont_Add_Param", for the same jumpUrl.
                activity.startActivityForResult(TaskContreActivity.getIntent(activity, jumpUrl), requestCode);
                break;
            case "3":
                activity.startActivity(MainActivity.getIntent(activity));
                break;
            case "4":
                // The id is read from preferences under "wechatBusiness"; a missing key gives an
                // empty string, which copyWechatId still copies.
                copyWechatId(PreferenceStore.getString("wechatBusiness", ""), activity);
                break;
            case "5":
                String business2 = PreferenceStore.getString("whatsAppBusiness", "");
                boolean isInstalled2 =
                        PackageNameProvider.isAppInstalled(activity, "com.whatsapp");
                if (isInstalled2) {
                    Intent sendIntent =
                            new Intent("android.intent.action.VIEW");
                    sendIntent.setData(Uri.parse("whatsapp://send?text= &phone=" + business2));
                    activity.startActivity(sendIntent);
                } else {
                    ToastUtils.showLongToast(activity, R.string.not_installed_whatsapp);
                }
                break;
            case "6":
                activity.startActivityForResult(TaskContreActivity.getIntent(activity, jumpUrl, "Dont_Add_Param"), requestCode);
                break;

            case "7":
                activity.startActivityForResult(TaskContreHorizontalVerticalActivity.getIntent(activity, jumpUrl), requestCode);
                break;
            case "8":
                activity.startActivityForResult(TaskContreHorizontalVerticalActivity.getIntent(activity, jumpUrl, "Dont_Add_Param"),
                        requestCode);
                break;

            case "10":
                // A missing or empty user id counts as logged out here, so the login screen opens
                // instead of the word collection task.
                if (TextUtils.isEmpty(UserSession.getUserId())) {
                    //未登录
                    FirstOpenTracker firstOpenTracker = new FirstOpenTracker();
                    firstOpenTracker.startLoginActivity(activity);
                } else {
                    WordCollectTaskActivity.open(activity);
                }
        }
    }
}
