/*
 * Shows a reminder dialog that guides the user to the push-notification settings page. It runs
 * only when the system reports notifications as enabled, and at most once per configured interval.
 * getInstance keeps one shared instance bound to the latest activity. show() checks the
 * conditions, records the show time, and then either builds the dialog or reshows the one already
 * built for that activity.
 */
package app.dialog;

import app.dialog2.DialogBuilder;

import app.log.PrefsStore;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.util.MyPageMenuUtils;

public class NotificationSettingDialog  {

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    public static volatile NotificationSettingDialog instance;

    public Activity activity;
    /**
     * Built lazily in show. getInstance sets it to null when the activity changes, so the next
     * show rebuilds it for the new activity.
     */
    public DialogBuilder dialog;

    public NotificationSettingDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Lazy singleton. A later call with a different activity replaces the stored activity and dialog.
     */
    public static NotificationSettingDialog getInstance(Activity activity) {
        if (null == instance) {
            synchronized (NotificationSettingDialog.class) {
                if (null == instance) {
                    instance = new NotificationSettingDialog(activity);
                }
            }
        } else if (instance.activity != activity) {
            synchronized (NotificationSettingDialog.class) {
                instance.activity = activity;
                instance.dialog = null;
            }
        }
        return instance;
    }

    public void show() {

        if (activity == null || activity.isDestroyed()) {
            return;
        }

        // 只判断系统是否开启了通知
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(activity);
        boolean isOpened = notificationManagerCompat.areNotificationsEnabled();
        // With notifications disabled it returns without recording a time, so a later call will
        // check again.
        if (!isOpened) {
            return;
        }

        long now = System.currentTimeMillis();
        // The interval is in hours, with a default of "24", which gives 24*60*60*1000 = 86,400,000
        // ms. The product is computed as a long. A non-numeric value throws.
        long intervalTime = Integer.valueOf(PrefsStore.getString("system_push_tip_interval", "24"))*60L*60*1000;
        long lastTime = PrefsStore.getLong("notificationDialogShow_setting",0L);
        // Example: a 24-hour interval and a last show 10 hours ago give 36,000,000 < 86,400,000,
        // so it returns. The default of 0 lets the first call through.
        if((now-lastTime) < intervalTime) {
            return;
        }

        // Stored before the dialog is built, so any call within the interval returns early
        // whatever happens to this dialog.
        PrefsStore.putLong("notificationDialogShow_setting",now);


        View root;
        // Views and listeners are created once per dialog. After that, the existing dialog is
        // shown again only if it is not already visible.
        if (null == dialog) {
            root = LayoutInflater.from(activity).inflate(R.layout.dialog_open_notification_setting_layout, null);
            ImageView iv_dlg_notification_close = (ImageView) root.findViewById(R.id.iv_dlg_notification_close);
            TextView tv_open = (TextView) root.findViewById(R.id.tv_open);
            TextView tv_notification_setting = (TextView) root.findViewById(R.id.tv_notification_setting);

            // The three path segments are wrapped in colored font tags and joined with " - ". The
            // final instruction string is appended uncolored.
            String guide = "<font color=\"#E72945\">" + activity.getString(R.string.metitle) + "</font>" + " - "
                    + "<font color=\"#E72945\">" + activity.getString(R.string.notification_open_setting_me) + "</font>" + " - "
                    + "<font color=\"#E72945\">" + activity.getString(R.string.notification_open_setting_notifi) + "</font>"
                    + activity.getString(R.string.notification_open_setting_open);

            tv_notification_setting.setText(Html.fromHtml(guide));


            iv_dlg_notification_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (null != dialog && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                }
            });

            tv_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The settings screen is started first, then this dialog is dismissed.
                    openPushSetting();
                    if (null != dialog && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });

            dialog = new DialogBuilder(activity);


            dialog.setContentViewWithWidthRatio(root, 0.8f);
            dialog.setCancelable(true);
            dialog.show();

        } else if (!dialog.isShowing()) {
            dialog.show();
        }

    }

    /**
     * Looks up the menu item with code "app_h5_my_push_setting" and opens its link URL through
     * TaskContreActivity, using the stored activity.
     */
    public final void openPushSetting(){
        activity.startActivity(TaskContreActivity.getIntent(activity,
                MyPageMenuUtils.getMenuItemByCode("app_h5_my_push_setting").getLinkurl()));
    }
}
