package progress;

import android.content.Context;

import app.dialog.LoadingDialog;

/**
 * The app's loading dialog (LoadingDialog), shown with a message and dismissed.
 */
public class ProgressDialogHelper {

    /**
     * Both methods only forward to LoadingDialog; this class keeps no state.
     */
    public static void show(Context context, String message) {
        LoadingDialog.show(context, message);
    }

    public static void dismiss() {
        LoadingDialog.dismiss();
    }
}
