package appcore.module.base.util.guide;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * After a read-reward claim the server may ask to tell the reader how to earn more (scroll further
 * in an article); the tip text comes with the answer.
 */
public class ScrollTipHelper {

    public void showScrollTip(Activity activity, String content, String scrollNum, String scrollLength) {
        // A finishing activity can't host the toast, and empty content means there is no tip to
        // show.
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(content)) {
            return;
        }
        // content is HTML markup and is shown as styled text.
        Toast.makeText(activity, Html.fromHtml(content), Toast.LENGTH_LONG).show();
    }

    public void show(Activity activity, String content, String scrollNum, String scrollLength) {
        showScrollTip(activity, content, scrollNum, scrollLength);
    }
}
