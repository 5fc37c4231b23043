package base.view.popup.util;

import android.content.Context;

public class DisplayUtils {

    /** The width in pixels the app is drawn in. */
    public static int getAppWidth(Context context) {
        // The width is read on every call, so after rotation it gives the new width.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
