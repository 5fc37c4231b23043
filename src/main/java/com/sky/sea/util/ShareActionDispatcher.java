/*
 * Turns server-driven ad and share actions into Android actions from one activity. dispatchAction
 * and dispatchActionWithExtra switch on a clientType string to show a toast, open a task screen,
 * share through shareToPlatform, open a browser or use the system share sheet. The share path
 * shows a loading dialog that the platform branches then dismiss. shareToPlatform picks a target
 * by app name, and most targets send shareUrl as plain text to a pinned package or as a link. The
 * same object can serve as a popup's click listener: it closes popupDialog and maps the clicked
 * view to a position for shareListener.
 */
package com.sky.sea.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.response.GetShareInfoResponse;

import java.net.URLEncoder;
import java.util.List;

import com.facebook.CallbackManager;
import login.LoginCallback;
import share.MessengerShareDialog;

/**
 * Routes share and ad-click actions to social apps, browsers or the system share sheet. It also
 * acts as the click handler for the share popup's buttons, reporting positions through
 * shareListener.
 */
public class ShareActionDispatcher implements View.OnClickListener {
    /**
     * Used for every launch, toast and package check. It must be set, since no method checks it
     * for null.
     */
    public Activity activity;
    public ShareListener shareListener;
    /**
     * Read only by onClick, which dismisses it if it is still showing. It may be left null.
     */
    public Dialog popupDialog;

    public enum ShareType {
        webpage, image
    }

    public enum ClickType {
        click, longPress
    }

    /**
     * Positions follow the mapping in onClick. Cancel never reaches this callback.
     */
    public interface ShareListener {
        /**
         * @param position 0:other 1:WxCircle 2:QQ 3:QQ zone 4:SinaWb
         */
        void onShareItemClick(int position, View popupDialogView);
    }

    public enum ShareFrom {
        Article, other
    }

    /**
     * Only the activity is set here. shareListener and popupDialog are public fields, assigned
     * after construction when needed.
     */
    public ShareActionDispatcher(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the first entry whose code matches, or null for a null list or no match.
     * TextUtils.equals treats two nulls as equal, so a null code matches an entry whose code is
     * null.
     */
    public static GetShareInfoResponse findShareInfo(List<GetShareInfoResponse> getShareInfoResponses, String code) {
        if (getShareInfoResponses == null) return null;
        for (GetShareInfoResponse responseTemp : getShareInfoResponses) {
            // A linear scan in list order, so when codes are duplicated the earliest entry wins.
            if (TextUtils.equals(responseTemp.getCode(), code)) return responseTemp;
        }
        return null;
    }

    /*
        shareApp: Twitter, Whatsapp, Facebook, Messenger, Line, Telegram, Zalo
     */
    public void shareToPlatform(final String title, final String content, final String imageUrl, final String shareUrl, final String shareApp) {
        // shareApp must be non-null, because equals is called on it. The matching is
        // case-sensitive, so "twitter" falls through to the final else.
        if (shareApp.equals("Twitter")) {
            // Each missing-app return dismisses the loading dialog itself, because the dismiss
            // after the launch below would be skipped.
            if (!AppUtils.isPackageInstalled(activity, "com.twitter.android")) {
                ToastUtils.showLongToast(activity, R.string.please_install_the_app);
                LoadingDialogController.dismiss();
                return;
            }
            // The package is pinned, so the chooser can only offer the Twitter app. The installed
            // check above is what prevents an empty chooser.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/*");
            intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
            intent.setPackage("com.twitter.android");
            // The loading dialog is closed right after the chooser starts, not when sharing
            // completes.
            activity.startActivity(Intent.createChooser(intent, "Share to"));
            LoadingDialogController.dismiss();

        } else if (shareApp.equals("Whatsapp")) {
            if (!AppUtils.isPackageInstalled(activity, "com.whatsapp")) {
                ToastUtils.showLongToast(activity, R.string.please_install_the_app);
                LoadingDialogController.dismiss();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/*");
            intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
            intent.setPackage("com.whatsapp");
            activity.startActivity(Intent.createChooser(intent, "Share to"));
            LoadingDialogController.dismiss();
        } else if (shareApp.equals("Facebook")) {
            CallbackManager callbackManager = CallbackManager.Factory.create();
            ShareDialog shareDialog = new ShareDialog(activity);
            shareDialog.registerCallback(callbackManager, new LoginCallback<com.facebook.share.Sharer.Result>() {
                @Override
                public void onError(FacebookException error) {
                    LoadingDialogController.dismiss();
                }

                @Override
                public void onSuccess(com.facebook.share.Sharer.Result result) {
                    LoadingDialogController.dismiss();
                }

                @Override
                public void onCancel() {
                    LoadingDialogController.dismiss();
                }
            });
            // Only the link is shared. The title, content and imageUrl arguments are not used by
            // any platform branch.
            ShareLinkContent content_facebook = new ShareLinkContent.Builder().setContentUrl(Uri.parse(shareUrl)).build();
            // The loading dialog is dismissed right after show() returns rather than waiting for a
            // callback, so it never outlives the Facebook dialog.
            ShareDialog.show(activity, content_facebook);
            LoadingDialogController.dismiss();
        } else if (shareApp.equals("Messenger")) {
            // MessengerShareDialog receives the link as ShareLinkContent, the same way the
            // Facebook branch does.
            MessengerShareDialog mDialog = new MessengerShareDialog(activity);
            ShareLinkContent content_messenger = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(shareUrl))
                    .build();
            mDialog.show(content_messenger);
            LoadingDialogController.dismiss();

        } else if (shareApp.equals("Line")) {
            // The dismiss after each helper runs whether the helper launched an app or returned
            // early.
            shareToLine(shareUrl);
            LoadingDialogController.dismiss();
        } else if (shareApp.equals("Telegram")) {
            shareToTelegram(shareUrl);
            LoadingDialogController.dismiss();
        } else if (shareApp.equals("Zalo")) {
            shareToZalo(shareUrl);
            LoadingDialogController.dismiss();
        } else {
            LoadingDialogController.dismiss();
        }
    }

    /*
    clientType 广告点击处理方式
     0: 默认toast提示
     1: goto 任务详情
     4: 分享
     5: 跳转网页
     6: 系统分享
     */
    public void dispatchAction(String title, String content, String imageUrl, String shareUrl, String clientType, String clientTips, String clientContent, String shareApp) {
        // clientType must be non-null, because switching on a null String throws. Values other
        // than those listed are ignored.
        switch (clientType) {
            case "0":
                ToastUtils.showLongMessage(activity, clientTips);
                break;
            case "1"://Do task,go to task detail activity
                // A null or empty task id opens nothing.
                if (!TextUtils.isEmpty(clientContent)) {
                    // TaskContreActivity.getIntent builds the launch intent from the task id held
                    // in clientContent.
                    activity.startActivity(TaskContreActivity.getIntent(activity, clientContent));
                }
                break;
            case "4":// share item
                // A loading dialog is shown here, and every branch of shareToPlatform dismisses
                // it, including an unknown shareApp. Any new branch must dismiss it too, or the
                // dialog stays up.
                LoadingDialogController.show(activity, com.sky.sea.cashzine.R.string.loading);
                shareToPlatform(title, content, imageUrl, shareUrl, shareApp);
                break;
            case "5":
                // shareUrl is the address opened. clientContent is passed into openInBrowser's
                // parameter named shareUrl.
                openInBrowser(shareUrl, clientContent);
                break;
            case "6":
                // shareApp is passed as an empty string, and shareText ignores it anyway.
                shareText(title, content, imageUrl, shareUrl, "", clientType, clientTips, clientContent);
                break;
        }
    }

    /*
    clientType 广告点击处理方式
     0: 默认toast提示
     1: goto 任务详情
     4: 分享
     5: 跳转网页
     6: 系统分享
     */
    public void dispatchActionWithExtra(String title, String content, String imageUrl, String shareUrl, String clientType,
                                        String clientTips, String clientContent, String shareApp, String clientExtra,
                                        String shareWalletAmount) {
        // Each case is handled exactly as in dispatchAction, so the two switches must be kept in
        // step by hand.
        switch (clientType) {
            case "0":
                ToastUtils.showLongMessage(activity, clientTips);
                break;
            case "1"://Do task,go to task detail activity
                if (!TextUtils.isEmpty(clientContent)) {
                    activity.startActivity(TaskContreActivity.getIntent(activity, clientContent));
                }
                break;
            case "4":// share item
                LoadingDialogController.show(activity, com.sky.sea.cashzine.R.string.loading);
                shareToPlatform(title, content, imageUrl, shareUrl, shareApp);
                break;
            case "5":
                openInBrowser(shareUrl, clientContent);
                break;
            case "6":
                shareText(title, content, imageUrl, shareUrl, "", clientType, clientTips, clientContent);
                break;
        }
    }

    /**
     * The QQ browser is preferred, then the UC browser. Only when neither is installed does it
     * fall back to a system VIEW intent.
     */
    public void openInBrowser(String link, String shareUrl) {
        // Package checks run in order. When both browsers are installed only the QQ browser is
        // tried, and a failure there does not fall through to UC.
        if (AppUtils.isPackageInstalled(activity, "com.tencent.mtt")) {
            openInQQBrowser(link);
        } else if (AppUtils.isPackageInstalled(activity, "com.UCMobile")) {
            openInUCBrowser(link);
        }
        else {
            Toast.makeText(activity, "请先下载浏览器", Toast.LENGTH_LONG).show();
            // This fallback opens link, the same URL that the browser branches open.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
            activity.startActivity(intent);
        }
    }

    /**
     * The not-installed path returns without dismissing the loading dialog. shareToPlatform
     * dismisses it after this call returns.
     */
    public final void shareToTelegram(String shareUrl) {
        try {
            if (!AppUtils.isPackageInstalled(activity, "org.telegram.messenger")) {
                ToastUtils.showLongToast(activity, R.string.please_install_the_app);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/*");
            intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
            intent.setPackage("org.telegram.messenger");
            activity.startActivity(Intent.createChooser(intent, "Share to"));
            // Runs only after a successful launch. shareToPlatform dismisses again afterwards, so
            // the dialog closes on every path that returns normally.
            LoadingDialogController.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Unlike the Telegram and Line methods, this has no try/catch, so a failure in startActivity
     * propagates to the caller.
     */
    public final void shareToZalo(String shareUrl) {
        if (!AppUtils.isPackageInstalled(activity, "com.zing.zalo")) {
            ToastUtils.showLongToast(activity, R.string.please_install_the_app);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/*");
        intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        intent.setPackage("com.zing.zalo");
        // The chooser lists only Zalo, because the intent is pinned to its package.
        activity.startActivity(Intent.createChooser(intent, "Share to"));

    }


    public void openInQQBrowser(String url) {
        try {

            // getLaunchIntentForPackage returns null when the package has no launch entry. The
            // resulting exception is caught below and shown in the toast message.
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mtt");
            // The launcher intent is reused, but its action, category and data are replaced, so
            // the browser receives a VIEW of the given URL instead of opening its start screen.
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            activity.startActivity(intent);

        } catch (Exception e) {
            Toast.makeText(activity, "没有安装QQ浏览器"
                    + e.getMessage(), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    public void openInUCBrowser(String url) {
        try {
            Intent intent = activity.getPackageManager()
                    .getLaunchIntentForPackage("com.UCMobile");
            // Same steps as openInQQBrowser; a null launch intent throws here, and its message
            // appears in the toast.
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            activity.startActivity(intent);

        } catch (Exception e) {
            Toast.makeText(activity, "没有安装UC浏览器" + e.getMessage(), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    public void shareText(String title, String content, String imageUrl, String shareUrl, String shareApp, String clientType, String clientTips, String clientContent) {
        // No chooser is created here, so the system decides whether to ask the user or use a
        // default target. Only the subject and shareUrl are sent.
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(android.content.Intent.EXTRA_SUBJECT, title);
        share.putExtra(android.content.Intent.EXTRA_TEXT, shareUrl);
        // startActivity throws if no app accepts text/plain, and this method does not catch it.
        activity.startActivity(share);
    }
    /*
    Line分享
     */

    public final void shareToLine(String shareUrl) {
        try {
            String encoded = URLEncoder.encode(shareUrl, "UTF-8");
            Uri shareUri = Uri.parse("line://msg/text/" + encoded);
            Intent intent = new Intent(Intent.ACTION_VIEW, shareUri);
            // If Line is not installed, no activity handles the scheme, and the exception is
            // swallowed with no toast.
            activity.startActivity(intent);
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        // The popup is closed before the listener runs, so a listener that opens another screen or
        // dialog does not end up underneath it.
        if (popupDialog != null && popupDialog.isShowing()) {
            popupDialog.dismiss();
        }

        // Any clicked id not listed below reports position 0 ("other"). Cancel returns without
        // notifying the listener at all.
        int pos = 0;
        switch (v.getId()) {
            case R.id.ll_share_wechatmoments:// 微信朋友圈
                pos = 1;
                break;
            case R.id.ll_share_qq:// 手Q分享
                pos = 2;
                break;
            case R.id.ll_share_qzone:// QQ空间分享
                pos = 3;
                break;
            case R.id.ll_share_sina:// sina
                pos = 4;
                break;
            case R.id.btn_cancel:
                return;
        }

        if (shareListener != null) {
            // The clicked view is passed as popupDialogView, so the listener receives the button
            // itself, not the popup's root view.
            shareListener.onShareItemClick(pos, v);
        }
    }


}
