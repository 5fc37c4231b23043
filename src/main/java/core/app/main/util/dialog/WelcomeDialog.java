/*
 * Shows a plain AlertDialog titled with the app name, whose message fills the terms and privacy
 * policy strings into the agreement text. Its single Agree button has no listener, so tapping it
 * only closes the dialog.
 */
package core.app.main.util.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.sky.sea.cashzine.R;

/** Greets a first-time user at the start of the tour. */
public class WelcomeDialog {
    public void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(activity.getString(R.string.by_continuing_you_agree,
                        activity.getString(R.string.terms), activity.getString(R.string.privacy_policy)))
                .setPositiveButton(R.string.Agree, null)
                .show();
    }
}
