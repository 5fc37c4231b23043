package com.sky.sea.articles;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.sky.sea.AppRunner;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.home.setting.InterestLabelActivity;
import com.sky.sea.net.request.ArticlePageDetailRequest;

import org.robolectric.RuntimeEnvironment;

/** What the article tests share: the main screen, finding shown rows. */
final class Articles {
    private Articles() {
    }

    /** MainActivity on the tab, through the first-entry interest picker ("decide later") when it comes first. */
    static Activity main(String tab) throws Exception {
        // A start intent can land on another screen first (the interest picker or one in between),
        // so this loops until a live MainActivity is up. Each pass waits up to 10 s for the next
        // started screen.
        Activity a = AppRunner.start(MainActivity.getIntent(RuntimeEnvironment.getApplication(), tab));
        // A finishing MainActivity is not accepted: a newer one follows it.
        while (!(a instanceof MainActivity) || a.isFinishing()) {
            if (a instanceof InterestLabelActivity) {
                a.findViewById(R.id.tv_finshed).performClick();
            }
            a = AppRunner.follow(a, 10_000);
        }
        return a;
    }

    /** The shown TextView whose text is the given one, or null. */
    static TextView shownText(View root, String text) {
        // Depth-first, so the first match in child order wins. isShown needs this view and all its
        // ancestors visible. contentEquals compares styled text without turning it into a String.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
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

    static TextView shownText(Activity activity, String text) {
        return shownText(activity.getWindow().getDecorView(), text);
    }

    /** Waits until a TextView with the text is shown in the activity. */
    static TextView waitForText(Activity activity, String text, long ms) throws Exception {
        TextView[] v = new TextView[1];
        // The one-slot array carries the view out of the lambda. It is set on every poll, so on
        // timeout it holds the last lookup, which is null.
        AppRunner.idleUntil(() -> (v[0] = shownText(activity, text)) != null, ms);
        return v[0];
    }

    /** Runs the main looper for the time, answers arriving meanwhile. */
    static void idleFor(long ms) throws Exception {
        // The condition is never true, so this always runs the looper for the whole time.
        AppRunner.idleUntil(() -> false, ms);
    }

    /** Waits until the server's ArticlePageDetail of the article, as the logged-in user gets it, has the field at the value (a tap's request was stored). */
    static boolean waitForStored(String articleId, String field, String value, long ms) throws Exception {
        // A do-while, so the server is asked at least once even when ms is 0. It is asked
        // directly, not through any screen.
        long end = System.currentTimeMillis() + ms;
        do {
            String data = AppRunner.send(new ArticlePageDetailRequest(articleId, false, "0")).data;
            // A missing field makes get return null, so the next call throws rather than the
            // method returning false.
            if (value.equals(JsonParser.parseString(data).getAsJsonObject().get(field).getAsString())) {
                return true;
            }
            idleFor(100);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Waits until a view with the id is shown in the activity's window (popups attach there). */
    static View waitForView(Activity activity, int id, long ms) throws Exception {
        View[] v = new View[1];
        AppRunner.idleUntil(() -> (v[0] = activity.getWindow().getDecorView().findViewById(id)) != null && v[0].isShown(), ms);
        // Checked again because the wait can end by timeout while the view exists but is hidden.
        return v[0] != null && v[0].isShown() ? v[0] : null;
    }

    /** The list row (RecyclerView child) holding the view. */
    static View rowOf(View v) {
        View row = v;
        // v must sit inside a RecyclerView. Otherwise the climb reaches the window root, whose
        // parent is not a View, and the cast throws.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The page the pager shows now (its other pages are laid out beside it). */
    static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Page i lies at left i × width. At the tests' 360dp xhdpi (720 px), item 2 starts at
            // 1440. With no match (not laid out yet) the pager itself is returned, so searches
            // then cover every page.
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        return pager;
    }
}
