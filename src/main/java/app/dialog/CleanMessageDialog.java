/*
 * Shows a dialog asking whether to delete all messages. Each button logs a Firebase "Action"
 * event, and both close the dialog through the dialog field. Delete also posts MESSAGEALLDELETE on
 * the event bus, leaving the clearing to whichever screen subscribes.
 */
package app.dialog;

import app.dialog2.DialogBuilder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.cashzine.R;

import eventbus.EventBusHelper;

public class CleanMessageDialog {

    /**
     * Assigned after the listeners are built; the click handlers read it only at click time, after
     * show, so it is set by then.
     */
    public DialogBuilder dialog;

    public void showCleanMessageDialog(Activity activity) {
        // Returns without showing anything when there is no live activity to host the window.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        FirebaseAnalytics mFirebaseAnalytics = MainApplication.getInstance().getDefaultFirebaseAnalytics();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_clean_message_layout, null);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_delete = view.findViewById(R.id.tv_delete);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFirebaseAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("me_message_cancel"));
                dialog.dismiss();
            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFirebaseAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("me_message_delete"));
                // The dialog deletes nothing itself; subscribers to this message do the work.
                EventBusHelper.getInstance().post(EventBusMessage.MESSAGEALLDELETE);
                dialog.dismiss();
            }
        });

        dialog = new DialogBuilder(activity);
        dialog.setContentView(view);
        // The back key may also close it, and cancelling that way logs no event.
        dialog.setCancelable(true);
        dialog.show();
    }
}
