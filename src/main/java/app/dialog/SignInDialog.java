/*
 * Builds a seven-day check-in dialog from a SignInListResponse. It shows the current streak,
 * today's or tomorrow's reward, each day's reward, and highlights the first continuousCumulateDays
 * days. It appears only while AppFlags.firstFlag is clear and then sets that flag, which also
 * stops AppPopupManager's image callback from showing its popup. Dismissing it clears the flag
 * through onDialogDismiss. The check-in button logs an analytics event, opens MainActivity on the
 * invite-and-task tab and closes the dialog. Each call that passes the input checks also stores a
 * "CheckInTime" value in preferences.
 */
package app.dialog;

import app.dialog2.DialogBuilder;

import app.log.PrefsStore;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sky.sea.MainApplication;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.net.response.SignInListResponse;
import app.network.DeviceId;
import com.sky.sea.util.DensityUtil;
import com.sky.sea.util.ClickThrottle;

public class SignInDialog {

    /**
     * Created once in the constructor. Every show() call sets fresh content on this same
     * DialogBuilder.
     */
    public DialogBuilder dialog;
    /**
     * Null until show() passes its checks. onCheckInClick relies on it to start MainActivity.
     */
    public Activity activity;

    /**
     * mActivity is used only to create the DialogBuilder. The activity field is filled in later by
     * show().
     */
    public SignInDialog(Activity mActivity) {
        this.dialog = new DialogBuilder(mActivity);
    }

    /**
     * ClickThrottle, keyed on the view id, drops rapid repeat taps. A tap that gets through logs
     * "offers_checkin_checkin", opens MainActivity with TABInviteAndTask and "1", then dismisses
     * the dialog.
     */
    private void onCheckInClick(FirebaseAnalytics firebaseAnalytics, View v) {

        if (ClickThrottle.isRepeatedAction(v.getId())) {
            return;
        }

        firebaseAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle
                ("offers_checkin_checkin"));

        activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABInviteAndTask, "1"));
        dialog.dismiss();

    }

    /**
     * Clears only AppFlags.firstFlag. AppPopupManager.dialogShowing is left unchanged.
     */
    public static void onDialogDismiss(final DialogInterface dialogInterface) {
        AppFlags.firstFlag = false;

    }

    /**
     * Requires a non-null response. signInList must hold at least 7 entries, because indices 0 to
     * 6 are read below. With fewer entries it returns before storing anything.
     */
    public void show(final Activity activity, SignInListResponse response) {

        if (activity == null || activity.isDestroyed()) {
            return;
        }

        if (response.signInList == null || response.signInList.size() < 7) {
            return;
        }

        final FirebaseAnalytics firebaseAnalytics = MainApplication.getInstance().getDefaultFirebaseAnalytics();

        // Stores the Date getTime value that DeviceId.getTimeOfDay returns for 23:59:59.0. This
        // happens before any view is built, and whether or not the dialog ends up shown.
        PrefsStore.putLong("CheckInTime", DeviceId.getTimeOfDay(23, 59, 59, 0).getTime());
        this.activity = activity;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_check_in_layout, null);


        TextView tv_check_day = (TextView) root.findViewById(R.id.tv_check_day);
        // The streak count decides how many of the seven day slots are highlighted below.
        int total = response.continuousCumulateDays;

        int signInToday = response.signInToday;
        // The numbers are wrapped in colored font tags and passed as format arguments to string
        // resources, and Html.fromHtml then renders the markup.
        String day = "<font color='#F2A500' >" + response.continuousCumulateDays + "</font>";
        String gold = "<font color='#F2A500' >" + response.goldToday + "</font>";
        tv_check_day.setText(Html.fromHtml(this.activity.getString(R.string.already_check_in_for_days, day + "")));
        final TextView tv_check_in = (TextView) root.findViewById(R.id.tv_check_in);
        TextView tv_check_gold = (TextView) root.findViewById(R.id.tv_check_gold);

        // signInToday 0 gives the active button and today's reward. Any other value gives the gray
        // "already checked" button and tomorrow's reward. The click listener is attached in both
        // cases.
        if (signInToday == 0) {
            tv_check_in.setText(this.activity.getString(R.string.sigin));
            tv_check_in.setBackgroundResource(R.drawable.qd_round_btn);
            tv_check_gold.setText(Html.fromHtml(this.activity.getString(R.string.today_check, gold)));
        } else {
            tv_check_in.setText(this.activity.getString(R.string.already_checked));
            tv_check_in.setBackgroundResource(R.drawable.qd_round_btn_gray);
            tv_check_gold.setText(Html.fromHtml(this.activity.getString(R.string.tomorrow_check, gold)));
        }

        TextView tv_gold_1 = (TextView) root.findViewById(R.id.tv_gold_1);
        TextView tv_gold_2 = (TextView) root.findViewById(R.id.tv_gold_2);
        TextView tv_gold_3 = (TextView) root.findViewById(R.id.tv_gold_3);
        TextView tv_gold_4 = (TextView) root.findViewById(R.id.tv_gold_4);
        TextView tv_gold_5 = (TextView) root.findViewById(R.id.tv_gold_5);
        TextView tv_gold_6 = (TextView) root.findViewById(R.id.tv_gold_6);
        TextView tv_gold_7 = (TextView) root.findViewById(R.id.tv_gold_7);
        final ImageView iv_gold_1 = (ImageView) root.findViewById(R.id.iv_gold_1);
        final ImageView iv_gold_2 = (ImageView) root.findViewById(R.id.iv_gold_2);
        final ImageView iv_gold_3 = (ImageView) root.findViewById(R.id.iv_gold_3);
        final ImageView iv_gold_4 = (ImageView) root.findViewById(R.id.iv_gold_4);
        final ImageView iv_gold_5 = (ImageView) root.findViewById(R.id.iv_gold_5);
        final ImageView iv_gold_6 = (ImageView) root.findViewById(R.id.iv_gold_6);
        final ImageView iv_gold_7 = (ImageView) root.findViewById(R.id.iv_gold_7);

        TextView tv_day_1 = (TextView) root.findViewById(R.id.tv_day_1);
        TextView tv_day_2 = (TextView) root.findViewById(R.id.tv_day_2);
        TextView tv_day_3 = (TextView) root.findViewById(R.id.tv_day_3);
        TextView tv_day_4 = (TextView) root.findViewById(R.id.tv_day_4);
        TextView tv_day_5 = (TextView) root.findViewById(R.id.tv_day_5);
        TextView tv_day_6 = (TextView) root.findViewById(R.id.tv_day_6);
        TextView tv_day_7 = (TextView) root.findViewById(R.id.tv_day_7);

        TextView tv_continuously = (TextView) root.findViewById(R.id.tv_continuously);

        ImageView iv_check_close = (ImageView) root.findViewById(R.id.iv_check_close);

        iv_check_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firebaseAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle
                        ("offers_checkin_close"));

                dialog.dismiss();
            }
        });

        // Entries 0 to 6 fill the seven reward labels, each with a "+" prefix.
        tv_gold_1.setText("+" + response.signInList.get(0));
        tv_gold_2.setText("+" + response.signInList.get(1));
        tv_gold_3.setText("+" + response.signInList.get(2));
        tv_gold_4.setText("+" + response.signInList.get(3));
        tv_gold_5.setText("+" + response.signInList.get(4));
        tv_gold_6.setText("+" + response.signInList.get(5));
        tv_gold_7.setText("+" + response.signInList.get(6));

        tv_day_1.setText(this.activity.getString(R.string.day, "1"));
        tv_day_2.setText(this.activity.getString(R.string.day, "2"));
        tv_day_3.setText(this.activity.getString(R.string.day, "3"));
        tv_day_4.setText(this.activity.getString(R.string.day, "4"));
        tv_day_5.setText(this.activity.getString(R.string.day, "5"));
        tv_day_6.setText(this.activity.getString(R.string.day, "6"));
        tv_day_7.setText(this.activity.getString(R.string.day, "7"));
        // Uses the last list element. With exactly 7 entries that is day 7's reward; with 8
        // entries it is index 7, a value not shown in any day slot.
        tv_continuously.setText(this.activity.getString(R.string.continuously,
                "" + response.signInList.get(response.signInList.size() - 1)));
        // Cumulative thresholds: a total of 3 highlights days 1 to 3 in gold with the check icon,
        // 0 or less highlights none, and anything above 7 highlights all seven.
        if (total >= 1) {
            tv_gold_1.setTextColor(this.activity.getResources().getColor(R.color.golden_fdbe55));
            tv_day_1.setTextColor(this.activity.getResources().getColor(R.color.golden_fdbe55));
            iv_gold_1.setImageResource(R.drawable.qd_yes);

        }
        if (total >= 2) {
            tv_gold_2.setTextColor(this.activity.getResources().getColor(R.color.golden_fdbe55));
            tv_day_2.setTextColor(this.activity.getResources().getColor(R.color.golden_fdbe55));
            iv_gold_2.setImageResource(R.drawable.qd_yes);
        }

        if (total >= 3) {
            tv_gold_3.setTextColor(this.activity.getResources().getColor(R.color.golden_fdbe55));
            tv_day_3.setTextColor(this.activity.getResources().getColor(R.color.golden_fdbe55));
            iv_gold_3.setImageResource(R.drawable.qd_yes);
        }
        if (total >= 4) {
            tv_gold_4.setTextColor(this.activity.getResources().getColor(R.color.golden_fdbe55));
            tv_day_4.setTextColor(this.activity.getResources().getColor(R.color.golden_fdbe55));
            iv_gold_4.setImageResource(R.drawable.qd_yes);

        }
        if (total >= 5) {
            tv_gold_5.setTextColor(this.activity.getResources().getColor(R.color.golden_fdbe55));
            tv_day_5.setTextColor(this.activity.getResources().getColor(R.color.golden_fdbe55));
            iv_gold_5.setImageResource(R.drawable.qd_yes);
        }
        if (total >= 6) {
            tv_gold_6.setTextColor(this.activity.getResources().getColor(R.color.golden_fdbe55));
            tv_day_6.setTextColor(this.activity.getResources().getColor(R.color.golden_fdbe55));
            iv_gold_6.setImageResource(R.drawable.qd_yes);
        }
        if (total >= 7) {
            tv_gold_7.setTextColor(this.activity.getResources().getColor(R.color.golden_fdbe55));
            tv_day_7.setTextColor(this.activity.getResources().getColor(R.color.golden_fdbe55));
            iv_gold_7.setImageResource(R.drawable.qd_yes);
        }


        tv_check_in.setOnClickListener(v -> onCheckInClick(firebaseAnalytics, v));

        // 增加尺寸适配分辨率增加宽度
        if (DensityUtil.getSmallestWidthDp(activity) <= 840) {
            dialog.setContentViewWithWidthRatio(root, 0.88f);

        } else {
            dialog.setContentViewWithWidthRatio(root, 0.8f);


        }
        dialog.setCancelable(true);
        // Replaced on each show, so dismissing clears only AppFlags.firstFlag.
        dialog.getDialog().setOnDismissListener(SignInDialog::onDialogDismiss);
        // If the dialog is already visible or another dialog holds the flag, the content is
        // updated but not shown. When it is shown, setting the flag blocks the popup's image
        // callback from opening.
        if (!(dialog.isShowing() || AppFlags.firstFlag)) {
            dialog.show();
            AppFlags.firstFlag = true;
        }
    }

}
