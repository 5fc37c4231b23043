/*
 * Fetches popup campaigns for the current user and shows at most one as a full-image dialog.
 * fetchPopups sends the request, and its callback picks the first list entry allowed by its time
 * window, its repeat interval and the stored records, then passes it to showDialog. showDialog
 * builds the dialog, but it only appears once the image has loaded and the shared flags allow it.
 * The static dialogShowing and AppFlags.firstFlag are shared with SignInDialog, and
 * onDialogDismiss clears both. Preferences keyed by list index keep each slot's last popid and
 * last show time.
 */
package app.dialog;

import app.dialog2.DialogBuilder;

import app.log.PrefsStore;
import app.network.NetworkUtil;
import app.session.UserSession;

import renmeZa.AdTracker;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

import app.dialog.LoadingDialog;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.request.AppPopupRequest;
import com.sky.sea.net.response.AppPopupResponse;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.JumpHelper;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.ImageUtils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class AppPopupManager {
    public Activity activity;
    /**
     * Replaced on each showDialog call that passes its guards. The close and image handlers
     * dismiss whatever this field holds at the moment of the click.
     */
    public DialogBuilder dialog;
    /**
     * Set before the request is sent and cleared in both callbacks, so a second fetchPopups call
     * made while one is in flight returns early.
     */
    public boolean requesting = false;
    /**
     * Static, so it covers every instance. It is set when the image callback shows a dialog and
     * cleared only by onDialogDismiss.
     */
    public static boolean dialogShowing;

    public AppPopupManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Requires a non-null bean. It returns quietly if the activity is destroyed, a popup is
     * already up, or popcontent is null or empty. Nothing is shown here; display waits for the
     * image load callback.
     */
    public final void showDialog(final Activity activity, final AppPopupResponse bean) {
        if (activity != null && !activity.isDestroyed()) {
            if (dialogShowing) return;
            if (dialog != null && dialog.isShowing()) return;

            String popcontent = bean.getPopcontent();
            // popcontent is the image source passed to loadImageWithCallback below.
            if (popcontent == null || popcontent.isEmpty()) return;

            final View root = LayoutInflater.from(activity).inflate(R.layout.dialog_app_popup_layout, null);
            dialog = new DialogBuilder(activity);
            dialog.setContentView(root);
            dialog.setCancelable(false);
            final ImageView bgView = (ImageView) root.findViewById(R.id.iv_popup_bg);


            ImageView close = (ImageView) root.findViewById(R.id.redpacket_close);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });

            ImageUtils.setPlaceholderIds(R.drawable.empty_icon, R.drawable.empty_icon, R.drawable.empty_icon);

            // The dialog becomes visible only inside onLoadCompleted. If the load fails, the
            // dialog stays built but never shown.
            ImageUtils.loadImageWithCallback(activity, popcontent, bgView, new BitmapLoadCallBack() {
                @Override
                public void onLoadCompleted(View view, String s, Bitmap bitmap, BitmapDisplayConfig bitmapDisplayConfig, BitmapLoadFrom bitmapLoadFrom) {
                    // The load finishes asynchronously, so the activity may have been destroyed in
                    // the meantime.
                    if (!(activity == null || activity.isDestroyed())) {
                        bgView.setImageBitmap(bitmap);

                        // AppFlags.firstFlag is also set by SignInDialog, so only one of these
                        // dialogs can open at a time. AppFlags.homeVisible (home tab shown) must also be true for this
                        // popup to show.
                        if (!AppFlags.firstFlag) {
                            if (AppFlags.homeVisible) {
                                dialog.show();
                                dialogShowing = true;
                                AppFlags.firstFlag = true;
                            }
                        }
                    }
                }

                @Override
                public void onLoadFailed(View view, String s, Drawable drawable) {

                }
            });


            // A tap on the image forwards the same bean to onPopupClick.
            bgView.setOnClickListener(view -> onPopupClick(activity, bean, view));
            // Runs on every dismiss path, whether the close icon or an image tap, and resets the
            // shared flags.
            dialog.getDialog().setOnDismissListener(AppPopupManager::onDialogDismiss);

        }

    }

    /**
     * Builds an intent from proptype, popurl and extra, starts it, then tracks the click. If no
     * activity can handle the intent and proptype is "1", it falls back to opening popurl. The
     * dialog is dismissed even when the activity is finishing.
     */
    private void onPopupClick(final Activity activity, final AppPopupResponse bean, final View view) {
        if (activity != null && !activity.isFinishing()) {
            try {
                activity.startActivity(JumpHelper.resolveJumpIntent(activity, bean.getProptype(), bean.getPopurl(), bean.getExtra()));
                //活动弹窗点击
                AdTracker.track(bean.getProptype(), bean.getPopid() + "", "Home_popups");
            } catch (ActivityNotFoundException e) {
                // For any other proptype, a failed launch is dropped without feedback.
                if (bean.getProptype().equals("1")) {
                    AppUtils.openUrl(bean.getPopurl(), activity);
                }
            }
        }

        // after click on dialog ,should dismiss this dialog
        dialog.dismiss();
    }

    /**
     * Clears both AppFlags.firstFlag and dialogShowing. SignInDialog clears only the first.
     */
    public static void onDialogDismiss(final DialogInterface dialogInterface) {
        AppFlags.firstFlag = false;
        dialogShowing = false;
    }

    /**
     * Entry point for the popup flow. With no network it shows a toast and hides the loading
     * dialog; the in-flight check comes only after that.
     */
    public void fetchPopups() {
        if (activity == null) return;
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtils.showLongToast(activity, R.string.net_no_networks_found);
            LoadingDialog.hide();
            return;
        }
        if (requesting) return;

        requesting = true;
        ApiClient.sendRequest(new AppPopupRequest(UserSession.getUserId() + ""),
                new RequestCallBack<String>() {
                    @Override
                    public void onFailure(HttpException e, String s) {
                        requesting = false;
                        ToastUtils.showLongToast(activity, R.string.net_request_failure);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // Cleared before parsing, so a later fetch can still run if anything below
                        // throws.
                        requesting = false;
                        BaseResponse response = BaseResponse.parse(responseInfo.result);
                        if (response == null) return;
                        if (response.getMsg() != null) {
                            // A message "1|Hello" splits into ["1","Hello"] and shows "Hello". A
                            // message such as "0|Hello" or one without a pipe shows nothing.
                            String[] str = response.getMsg().split("\\|");
                            if (str.length > 1) {
                                if ("1".equals(str[0]))
                                    ToastUtils.showLongMessage(activity, str[1] + "");
                            }
                        }
                        // Only a response code of 1000 goes on to read the popup list.
                        if (response.getCode() == 1000) {
                            List<AppPopupResponse> list = AppPopupResponse.getclazz2(response.getData());
                            if (list != null && !list.isEmpty()) {
                                try {
                                    // Scans in order and stops at the first eligible entry, so at
                                    // most one popup is handled per fetch.
                                    for (int i = 0; i < list.size(); i++) {
                                        AppPopupResponse appPopupResponse = list.get(i);
                                        // Begin and end times are parsed as epoch milliseconds. A
                                        // non-numeric value throws, which is caught below and ends
                                        // the scan.
                                        long endtime = Long.parseLong(appPopupResponse.getEndtime());
                                        long begintime = Long.parseLong(appPopupResponse.getBegintime());
                                        long current = System.currentTimeMillis();
                                        // The default is the entry's own popid, so on first sight
                                        // the ids match and the time conditions decide.
                                        String appPopupID = PrefsStore.getString("appPopupID" + i, appPopupResponse.getPopid());
                                        // && binds tighter than ||. The entry is eligible if the
                                        // stored id differs, or if now is inside the window and
                                        // enough time has passed. Example: poprate 3600, last
                                        // shown at 1,000,000, now 4,600,000 gives an elapsed
                                        // 3,600,000, which is at least 3,600,000, so it qualifies.
                                        if (!appPopupID.equals(appPopupResponse.getPopid()) || current >= begintime && current <= endtime && current - PrefsStore.getLong("appPopupTime" + i, 0L) >= appPopupResponse.getPoprate() * 1000L) {
                                            showDialog(activity, appPopupResponse);
                                            // Written as soon as showDialog returns, before any
                                            // image has loaded. Slot i keeps its own id and time.
                                            PrefsStore.putString("appPopupID" + i, appPopupResponse.getPopid());
                                            PrefsStore.putLong("appPopupTime" + i, current);
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
    }
}
