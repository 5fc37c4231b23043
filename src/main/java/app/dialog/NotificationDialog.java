/*
 * Prompts the user to turn on notifications while they are off, at most once per interval. The
 * interval in hours comes from the PrefsStore key "system_push_tip_interval" (default "24"), and
 * the last display time is kept under "notificationDialogShow". show() builds and shows the
 * dialog. checkAndShow() reshows the dialog already built, running the same checks, or falls back
 * to show() when none exists yet. The open button launches the system notification settings,
 * choosing the intent by API level.
 */
package app.dialog;

import app.dialog2.DialogBuilder;

import app.log.PrefsStore;
import app.network.AppInstallChecker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.sky.sea.cashzine.R;

public class NotificationDialog {
    public Activity activity;
    
    public DialogBuilder dialog;
    
    public NotificationDialog(Activity activity) {
        this.activity = activity;
    }
    
    public void show() {
        if (activity == null || activity.isDestroyed()) return;
        // While notifications are enabled, nothing is shown and the stored timestamp is left
        // unchanged.
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }
        // Despite its name, lastShow holds the current time. With "24", the limit is 24*60*60*1000
        // = 86,400,000 ms. A display 10 hours ago is 36,000,000 ms, which is under the limit, so
        // the method returns. The 60L keeps the product in long arithmetic, and a non-numeric
        // setting makes Integer.valueOf throw NumberFormatException.
        long lastShow = System.currentTimeMillis();
        long showTime = PrefsStore.getLong("notificationDialogShow", 0L);
        // The interval setting is given in hours
        if (lastShow - showTime
                < Integer.valueOf(PrefsStore.getString("system_push_tip_interval", "24")) * 60L * 60 * 1000) {
            return;
        }
        // The timestamp is saved when the dialog is shown, not when it is closed, so the interval
        // starts counting from this display.
        PrefsStore.putLong("notificationDialogShow", lastShow);
        View dialogView = LayoutInflater.from(activity).inflate(
                R.layout.dialog_open_notification_layout, null);
        ImageView close = dialogView.findViewById(R.id.iv_dlg_notification_close);
        TextView open = dialogView.findViewById(R.id.tv_open);
        TextView settings =
                dialogView.findViewById(R.id.tv_notification_setting);
        // The three path segments are wrapped in font tags so Html.fromHtml colours them. The
        // final instruction string is appended uncoloured.
        String text = "<font color=\"#E72945\">"
                + activity.getString(R.string.notification_open_setting_me)
                + "</font>"
                + " - "
                + "<font color=\"#E72945\">"
                + activity.getString(R.string.notification_open_setting_notifi)
                + "</font>"
                + " - "
                + "<font color=\"#E72945\">"
                + activity.getString(R.string.app_name)
                + "</font>"
                + activity.getString(R.string.notification_open_setting_open);
        settings.setText(Html.fromHtml(text));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Settings open first, then the dialog closes if it is still showing.
                openSettingsFromTap(NotificationDialog.this);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog = new DialogBuilder(activity);
        // The content view is sized to 0.8 of the available width.
        dialog.setContentViewWithWidthRatio(dialogView, 0.8f);
        dialog.setCancelable(true);
        dialog.show();
    }
    
    /**
     * Reuses the existing dialog and its view when there is one. Unlike show(), this branch does
     * not check whether the activity is destroyed.
     */
    public void checkAndShow() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                return;
            }
            if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                return;
            }
            long lastShow = System.currentTimeMillis();
            long showTime = PrefsStore.getLong("notificationDialogShow", 0L);
            // Same interval rule as show(): hours converted to milliseconds in long arithmetic.
            long timeInterval = Integer.valueOf(PrefsStore.getString("system_push_tip_interval", "24"))
                    * 60L * 60 * 1000;
            if (lastShow - showTime < timeInterval) {
                return;
            }
            PrefsStore.putLong("notificationDialogShow", lastShow);
            // The stored time is updated before reshowing, so back-to-back calls show the dialog
            // only once per interval.
            dialog.show();
        } else {
            show();
        }
    }
    
    public DialogBuilder getDialog() {
        return dialog;
    }
    
    /**
     * On O and later, the app package goes in the extra "android.provider.extra.APP_PACKAGE". On
     * API 21 to 25 it goes in "app_package" and "app_uid". Below 21 the intent opens the app
     * details screen through a package: URI.
     */
    public final void openNotificationSettings() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("android.provider.extra.APP_PACKAGE",
                    AppInstallChecker.getPackageName(activity));
        } else if (Build.VERSION.SDK_INT >= 21) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", AppInstallChecker.getPackageName(activity));
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", AppInstallChecker.getPackageName(activity), null);
            intent.setData(uri);
        }
        // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
    
    /**
     * Static helper used by the open button. It delegates to the instance method.
     */
    public static void openSettingsFromTap(NotificationDialog nd) {
        nd.openNotificationSettings();
    }
}
