package span;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable span that hands the tap to a listener while its activity is alive.
 */
public class ActivityClickSpan extends ClickableSpan {
    public final Activity activity;
    public final View.OnClickListener listener;

    public ActivityClickSpan(Activity activity, View.OnClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        // Taps are dropped once the activity is finishing, and also when there is no activity or
        // listener.
        if (activity != null && !activity.isFinishing() && listener != null) {
            listener.onClick(widget);
        }
    }
}
