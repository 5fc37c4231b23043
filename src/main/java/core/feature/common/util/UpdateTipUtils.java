package core.feature.common.util;

import android.view.View;
import android.widget.TextView;

/**
 * The "N new posts" tip over a refreshed list: shown for two seconds, then hidden.
 */
public class UpdateTipUtils {
    private static final long SHOW_MILLIS = 2000L;

    public static void showTip(TextView tip, View list) {
        tip.setVisibility(View.VISIBLE);
        // Runs on the tip's UI thread after SHOW_MILLIS. Each call posts its own hide.
        tip.postDelayed(() -> tip.setVisibility(View.GONE), SHOW_MILLIS);
    }
}
