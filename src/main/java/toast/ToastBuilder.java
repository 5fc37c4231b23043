/*
 * Both overloads build the toast on the given context's application context, not on the context
 * itself, and return it unshown, so the caller still calls show().
 */
package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Builds the app's toasts (Toast.makeText on the application context).
 */
public class ToastBuilder {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return Toast.makeText(context.getApplicationContext(), resId, duration);
    }
}
