/*
 * Sets the brightness of one activity's window from the reader's 0..100 setting, as a fraction.
 */
package app.reader;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Applies the reader's brightness (0..100) to an activity's window.
 */
public class BrightnessUtils {

    public static void setBrightness(Activity activity, int brightness) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The value is clamped to 1..100 and then divided by 100. For example, 50 gives 0.5, 0 or
        // a negative value gives 0.01, and 250 gives 1.0.
        lp.screenBrightness = Math.max(1, Math.min(100, brightness)) / 100f;
        activity.getWindow().setAttributes(lp);
    }
}
