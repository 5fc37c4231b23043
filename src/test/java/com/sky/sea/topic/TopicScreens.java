package com.sky.sea.topic;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sky.sea.AppRunner;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.home.setting.InterestLabelActivity;

import org.robolectric.RuntimeEnvironment;

/** What the topic tests share: the backend past the click filter, the main screen, and finding what a screen shows. */
final class TopicScreens {
    /** The start command's screen. */
    static final String START = "w360dp-h640dp-xhdpi";

    private TopicScreens() {
    }

    /** Lets ClickFilter's one-second window for taps on the same view id pass. */
    static void pastClickFilter() throws InterruptedException {
        // 1,100 ms clears the one-second window with 100 ms to spare.
        AppRunner.idleUntil(() -> false, 1_100);
    }

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    static void startBackend() throws Exception {
        // A tap on a view id the previous test tapped last would be dropped as a double tap.
        pastClickFilter();
        AppRunner.startBackendAndStore();
    }

    /** MainActivity on the tab, past the first-entry interest picker ("decide later") as a user goes. */
    static Activity openMain(String tab) throws Exception {
        Activity next = AppRunner.start(MainActivity.getIntent(ctx(), tab));
        // MainActivity may finish and start another screen, so the loop goes on until a
        // MainActivity that is not finishing is reached.
        while (!(next instanceof MainActivity) || next.isFinishing()) {
            if (next instanceof InterestLabelActivity) {
                next.findViewById(R.id.tv_finshed).performClick();
            }
            // follow gives null when no new activity starts within the wait.
            next = AppRunner.follow(next, 10_000);
            if (next == null) {
                throw new AssertionError("MainActivity not reached");
            }
        }
        return next;
    }

    /** The shown TextView whose text contains part, or null. */
    static TextView shownText(View root, String part) {
        // EditTexts are skipped so that text typed into the reply box does not satisfy a wait for
        // the posted reply.
        if (root instanceof TextView && !(root instanceof android.widget.EditText) && root.isShown() && ((TextView) root).getText().toString().contains(part)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Depth-first in child order; the first match wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = shownText(group.getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the activity shows a text containing part; that TextView, or null. */
    static TextView waitText(Activity activity, String part, long ms) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        AppRunner.idleUntil(() -> shownText(root, part) != null, ms);
        // Looks again after the wait; null when the wait timed out.
        return shownText(root, part);
    }

    /** Whether the whole view is in the window: neither cut off nor scrolled out. */
    static boolean onScreen(View v) {
        Rect r = new Rect();
        // Only height is compared, so a view clipped only at the side still counts as on screen.
        return v.isShown() && v.getGlobalVisibleRect(r) && r.height() == v.getHeight();
    }

    /** Whether the two views sit on one line (their heights on the screen overlap). */
    static boolean sameLine(View a, View b) {
        int[] at = new int[2];
        int[] bt = new int[2];
        a.getLocationInWindow(at);
        b.getLocationInWindow(bt);
        // Strict comparisons: a view at y 0 with height 10 and one at y 10 only touch, so they are
        // not on one line.
        return at[1] < bt[1] + b.getHeight() && bt[1] < at[1] + a.getHeight();
    }

    /** The row (direct child of a RecyclerView or list) that holds the view. */
    static View row(View v) {
        View child = v;
        // With no RecyclerView or AdapterView above it, the climb stops at the top view (decor),
        // whose parent is not a View.
        while (child.getParent() instanceof View && !(child.getParent() instanceof androidx.recyclerview.widget.RecyclerView)
                && !(child.getParent() instanceof android.widget.AdapterView)) {
            child = (View) child.getParent();
        }
        return child;
    }
}
