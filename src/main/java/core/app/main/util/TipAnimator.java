package core.app.main.util;

import android.view.View;
import android.widget.TextView;

/**
 * Shows the "new articles" tip over a list for two seconds, then hides it.
 */
public class TipAnimator {

    public static void show(TextView tip, View list) {
        if (tip == null) {
            return;
        }
        tip.removeCallbacks(null);
        tip.setVisibility(View.VISIBLE);
        tip.setAlpha(1f);
        // The tip stays fully visible for 2000 ms, fades over 300 ms, and is then set GONE. The
        // list argument is not used.
        tip.postDelayed(() -> tip.animate().alpha(0f).setDuration(300)
                .withEndAction(() -> tip.setVisibility(View.GONE)).start(), 2000);
    }
}
