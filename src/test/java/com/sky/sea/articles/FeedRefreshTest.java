/*
 * Opens the home article tab, switches to the News column and checks the ferry article's listed
 * read count. It then opens the article once and pulls the column's list down, expecting the
 * refresh to show the raised count and to finish. pullDown fakes the gesture with touch events
 * dispatched straight to the refresh layout.
 */
package com.sky.sea.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sky.sea.AppRunner;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.article.ArticleInfoActivity;
import com.sky.sea.home.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** [libs] SmartRefreshLayout on the home feed: pulling the News column down reloads it from the server and finishes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedRefreshTest {
    /**
     * Title of the article the test follows through the list, the detail page and the refresh.
     */
    private static final String FERRY = "City opens three new ferry routes across the bay";

    @Test
    public void pullingTheColumnDownReloadsIt() throws Exception {
        AppRunner.startBackendAndStore();
        Activity main = Articles.main(MainActivity.TABHomeArticle);
        Articles.waitForText(main, "News", 10_000).performClick();
        ViewPager columns = main.findViewById(R.id.vp_article);
        // Clicking News must select pager index 1.
        assertEquals(1, columns.getCurrentItem());
        assertTrue(AppRunner.idleUntil(() -> Articles.shownText(Articles.currentPage(columns), FERRY) != null, 10_000));
        View page = Articles.currentPage(columns);
        View row = Articles.rowOf(Articles.shownText(page, FERRY));
        // 1520 is the read count the row shows before the article is opened.
        assertNotNull("reads as listed", Articles.shownText(row, "1520"));

        row.performClick();
        // The detail page is the activity started from the main activity after the row click.
        Activity detail = AppRunner.follow(main, 5_000);
        assertEquals(ArticleInfoActivity.class, detail.getClass());
        TextView likes = detail.findViewById(R.id.tv_info_praise_count);
        assertTrue("read once more", AppRunner.idleUntil(() -> "1".contentEquals(likes.getText()), 10_000));

        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        pullDown(refresh, page.findViewById(R.id.srv_article_list));
        // The state must already be Refreshing right after the gesture, before any idling.
        assertEquals(RefreshState.Refreshing, refresh.getState());
        // The reloaded list must show 1521, one more than before the article was opened.
        assertTrue("the reloaded reads", AppRunner.idleUntil(() -> Articles.shownText(page, "1521") != null, 10_000));
        assertTrue("finished", AppRunner.idleUntil(() -> refresh.getState() == RefreshState.None, 5_000));
    }

    /** The selected column's page (laid out at its index; the pager's smooth scroll runs only when drawn). */

    /** A finger down on the list, dragged 300 px down, lifted. */
    public static void pullDown(View v, View list) {
        // Touch coordinates are relative to the refresh layout v, so the list's window position is
        // offset by v's, and the point chosen is the list's centre.
        int[] at = new int[2];
        int[] listAt = new int[2];
        v.getLocationInWindow(at);
        list.getLocationInWindow(listAt);
        float x = listAt[0] - at[0] + list.getWidth() / 2f;
        float y = listAt[1] - at[1] + list.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Six moves 20 ms apart each go 50 px further down, reaching 300 px, and the up event at
        // 200 ms ends at that same 300 px.
        for (int i = 1; i <= 6; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + i * 50, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + 300, 0));
    }
}
