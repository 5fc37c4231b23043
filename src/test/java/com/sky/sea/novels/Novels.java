package com.sky.sea.novels;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sky.sea.AppRunner;
import com.sky.sea.backend.Backend;
import com.sky.sea.util.AppDataLoader;
import com.sky.sea.util.MyPageMenuUtils;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.config.ApiConfig;

/** What the novel and reader tests share: the novels' server state, finding shown views. */
final class Novels {
    /**
     * Only static helpers; never instantiated.
     */
    private Novels() {
    }

    /** The novels area's server state (shelf, history, comments, reads, bought...). */
    static JsonObject state() {
        return Backend.store().novels.getAsJsonObject("state");
    }

    /**
     * Depth-first search for a shown TextView with this exact trimmed text; the first match in
     * child order wins, and the result is null when there is none.
     */
    static TextView shownText(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().trim().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = shownText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until a TextView showing the text is on the activity's screen or its latest dialog. */
    static TextView waitForText(Activity activity, String text, long ms) throws Exception {
        TextView[] v = new TextView[1];
        // && binds tighter than ||, so the latest showing dialog is searched only when the screen
        // has no match.
        AppRunner.idleUntil(() -> (v[0] = shownText(activity.getWindow().getDecorView(), text)) != null
                || dialog() != null && (v[0] = shownText(dialog().getWindow().getDecorView(), text)) != null, ms);
        return v[0];
    }

    /** Waits until a shown view with the id is on the activity's screen or its latest dialog. */
    static View waitForView(Activity activity, int id, long ms) throws Exception {
        View[] v = new View[1];
        // v[0] is overwritten by each lookup, so after a dialog match it holds the dialog's view.
        AppRunner.idleUntil(() -> shown(v[0] = activity.getWindow().getDecorView().findViewById(id))
                || dialog() != null && shown(v[0] = dialog().getWindow().getDecorView().findViewById(id)), ms);
        // On timeout v[0] may hold an unshown view, so the result is null then.
        return shown(v[0]) ? v[0] : null;
    }

    private static boolean shown(View v) {
        return v != null && v.isShown();
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing counts.
        return d != null && d.isShowing() ? d : null;
    }

    /** Taps the view as a finger would: the nearest clickable view around it. */
    static void tap(View v) {
        assertNotNull(v);
        // Climbs to the nearest ancestor with a click listener, stopping at the window's root view
        // whose parent is not a View.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppRunner.idle();
    }

    /** The next activity the one given started, within the timeout (not started yet). */
    static Intent nextStarted(Activity from, long ms) throws Exception {
        Intent[] next = new Intent[1];
        // Each started intent is handed out once; null after the timeout.
        AppRunner.idleUntil(() -> (next[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null, ms);
        return next[0];
    }

    /** What the launch loads (WelcomeActivity): the server's page menus. */
    static void loadMenus() throws Exception {
        AppDataLoader.loadWapPageMenu();
        // The launch's menus are loaded once this code has a non-empty link.
        assertTrue(AppRunner.idleUntil(() -> !MyPageMenuUtils.getLinkUrlByCode("report_an_intermediate_page").isEmpty(), 10_000));
    }

    /** Starts the H5 screen the activity started and checks its WebView loads the served page at the link (and what follows it). */
    static void opensServedPage(Activity from, String link) throws Exception {
        String url = AppRunner.loadedUrl(AppRunner.start(nextStarted(from, 5_000)));
        // A prefix match allows whatever follows the link, such as a query.
        assertTrue(url, url.startsWith(ApiConfig.baseUrl + link));
        // The URL must also be one the backend served.
        assertNotNull(url, AppRunner.served(url));
    }

    /** Runs the main looper for the time, answers arriving meanwhile. */
    static void idleFor(long ms) throws Exception {
        // The condition is never true, so the looper runs for the full ms.
        AppRunner.idleUntil(() -> false, ms);
    }
}
