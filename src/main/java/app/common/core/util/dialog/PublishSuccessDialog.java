/*
 * Shows a plain message dialog with a single OK button, unless the activity is finishing or
 * destroyed.
 */
package app.common.core.util.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.sky.sea.cashzine.R;

/**
 * Tells the writer the article has been sent.
 */
public class PublishSuccessDialog {

    public void show(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // With a null button listener, tapping OK still closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.article_publish_success)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
