/*
 * Shows a centered popup for one offer task from a home-page task response, with the reward coins,
 * the task details as HTML, the task image, a download button and an open button. onCreate fills
 * the views and picks the open button's background from the same checks the open click repeats
 * later: whether the task's package is installed, whether it is in packageNames, and whether the
 * SDK level is above 29. Download reports the task id, opens the download URL, posts the task id
 * on the ChangTaskState LiveData channel and dismisses. show() refuses to display over a destroyed
 * or finishing activity.
 */
package com.sky.sea.util.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.network.AppInstallChecker;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.response.GetHomePageTaskInfoResponse;
import com.sky.sea.util.AdTrackingUtils;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.ToastUtils;

import java.util.Arrays;

import livedata.LiveDataHolder;

public class OfferTaskInfoDialog extends CenterPopupView {
    /**
     * Host activity, used for resources, the package manager, Glide and the lifecycle checks in
     * show().
     */
    private Activity mContext;
    private GetHomePageTaskInfoResponse mResponse;

    /**
     * A package in this list that is not installed always gets the gray open button and an install
     * toast, whatever the SDK level.
     */
    private String[] packageNames = new String[]{"com.pointsculture.funcrush", "com.read.readtool"};
    /**
     * Task id that the download button reports and posts; an empty id blocks the download button
     * and the open path for SDK levels above 29.
     */
    private String mTaskId;

    public OfferTaskInfoDialog(@NonNull Activity context, GetHomePageTaskInfoResponse response, String taskId) {
        super(context);
        mContext = context;
        mResponse = response;
        mTaskId = taskId;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 0, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_offertask_layout;
    }

    //弹窗展示
    @Override
    public void onCreate() {
        super.onCreate();
        // Without a response there is nothing to render, so the popup closes before any view
        // lookup; the click listeners below read mResponse without null checks and depend on this.
        if (mResponse == null) {
            dismiss();
            return;
        }
        ImageView mClose = findViewById(R.id.iv_dlg_offer_close);
        ImageView mIcon = findViewById(R.id.iv_offertask_icon);
        TextView mPrice = findViewById(R.id.tv_offer_coin);
        TextView mInfo = findViewById(R.id.tv_offer_info);
        TextView mDownLoad = findViewById(R.id.tv_download);
        TextView mOpen = findViewById(R.id.tv_open);
        // An empty reward shows nothing; otherwise a reward of "500" renders as 500 followed by
        // the coins label, shrunk by three nested small tags.
        mPrice.setText(Html.fromHtml(TextUtils.isEmpty(mResponse.getRewardGold()) ? ""
                : mResponse.getRewardGold() + "<font><small><small><small>" + AppUtils.getStringRes(mContext, R.string.coins) + "</small></small></small></font>"));
        // Task details are parsed as HTML, so markup in them is rendered rather than shown as
        // text.
        mInfo.setText(Html.fromHtml(TextUtils.isEmpty(mResponse.getTaskDetails()) ? "" : mResponse.getTaskDetails()));
        mClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Glide is not started for a destroyed activity, and the icon then keeps its layout image.
        if (mContext != null && !mContext.isDestroyed()) {
            Glide.with(mContext)
                    .load(TextUtils.isEmpty(mResponse.getTaskImage()) ? "" : mResponse.getTaskImage())
                    .placeholder(R.drawable.default_photo)
                    .error(R.drawable.default_photo)
                    .into(mIcon);
        }
        // Mirrors the open click's branches: blue when installed, or when not installed, not in
        // packageNames and SDK above 29; gray otherwise. For example, an unlisted and uninstalled
        // package is blue on SDK 30 and gray on SDK 29. With an empty package name the layout's
        // background stays. Change both places together.
        if (!TextUtils.isEmpty(mResponse.getTaskPackageName())) {
            if (AppInstallChecker.isInstalled(mContext, mResponse.getTaskPackageName())) {
                mOpen.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_offer_blue_c5));
            } else {
                if (!Arrays.asList(packageNames).contains(mResponse.getTaskPackageName())) {
                    if (Build.VERSION.SDK_INT > 29) {
                        mOpen.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_offer_blue_c5));
                    } else {
                        mOpen.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_offer_gray_c5));
                    }
                } else {
                    mOpen.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_offer_gray_c5));
                }
            }
        }
        mDownLoad.setOnClickListener(view -> {
            // Taps repeated on the same view id are dropped, so a burst of taps reports and opens
            // the URL once.
            if (ClickThrottle.isRepeatedAction(view.getId())) {
                return;
            }
            if (TextUtils.isEmpty(mTaskId)) {
                return;
            }
            if (TextUtils.isEmpty(mResponse.getDownloadUrl())) {
                return;
            }
            // The task is reported before the URL opens, and observers of the ChangTaskState
            // channel receive the task id.
            AdTrackingUtils.reportIntegralWallInsert(mTaskId);
            AppUtils.openUrl(mResponse.getDownloadUrl(), mContext);
            LiveDataHolder.LiveDataBus.getInstance().getChannel(LiveDataConst.ChangTaskState).postValue(mTaskId);
            dismiss();
        });
        mOpen.setOnClickListener(view -> {
            if (ClickThrottle.isRepeatedAction(view.getId())) {
                return;
            }
            if (TextUtils.isEmpty(mResponse.getTaskPackageName())) {
                return;
            }
            // Install state is checked again at click time because it may have changed while the
            // popup was open.
            if (AppInstallChecker.isInstalled(mContext, mResponse.getTaskPackageName())) {
                openOtherApp(mContext, mResponse.getTaskPackageName());
                dismiss();
            } else {
                if (!Arrays.asList(packageNames).contains(mResponse.getTaskPackageName())) {
                    if (Build.VERSION.SDK_INT > 29) {
                        // This is the one path where the open button opens the download URL;
                        // unlike the download button it neither reports nor posts the task id.
                        if (TextUtils.isEmpty(mTaskId)) {
                            return;
                        }
                        if (TextUtils.isEmpty(mResponse.getDownloadUrl())) {
                            return;
                        }
                        AppUtils.openUrl(mResponse.getDownloadUrl(), mContext);
                        dismiss();
                    } else {
                        ToastUtils.showLongToast(mContext, R.string.please_install_app);
                    }
                } else {
                    ToastUtils.showLongToast(mContext, R.string.please_install_app);
                }
            }
        });
    }

    /**
     * Starts the package's launch intent from the package manager in a new task. Nothing happens
     * for a null or destroyed activity or when the package has no launch intent. Any exception
     * from the lookup or start is swallowed, and the caller dismisses the popup either way.
     */
    public void openOtherApp(Activity activity, String packageName) {
        if (activity == null) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }
        Intent intent = null;
        try {
            intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of the popup when the activity is null, destroyed or finishing, so
        // callers must null-check the result.
        if (mContext != null && !mContext.isDestroyed() && !mContext.isFinishing()) {
            return super.show();
        } else {
            return null;
        }
    }
}
