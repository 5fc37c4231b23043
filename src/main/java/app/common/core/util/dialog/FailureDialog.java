/*
 * show inflates the failure layout, sets its title and an OK handler, then builds and shows a
 * cancelable DialogBuilder and keeps it in dialog.
 */
package app.common.core.util.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sky.sea.cashzine.R;

import app.dialog2.DialogBuilder;

/**
 * Tells the user the creator-platform login did not go through; OK closes it.
 */
public class FailureDialog {
    public DialogBuilder dialog;

    public void show(Activity activity) {
        // Nothing is shown for an activity that is going away, since its window can no longer host
        // a dialog.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_wemedia_login_fail, null);
        TextView title = contentView.findViewById(R.id.tv_dialog_title);
        title.setText(R.string.failed_login_information);
        // The handler reads the dialog field only when tapped, and by then the field has been
        // assigned below.
        contentView.findViewById(R.id.tv_ok).setOnClickListener(v -> dialog.dismiss());
        dialog = new DialogBuilder(activity);
        dialog.setContentViewWithWidthRatio(contentView, 0.8f);
        dialog.setCancelable(true);
        dialog.show();
    }
}
