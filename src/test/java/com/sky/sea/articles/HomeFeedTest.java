package com.sky.sea.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sky.sea.AppRunner;
import com.sky.sea.backend.Backend;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.article.ArticleInfoActivity;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.util.AdListPositionHelper;
import com.sky.sea.util.AppDataLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config.ApiConfig;

/** Jobs 18, 20 and 27: the home feed by column with its ad rows and header tasks, reading and liking an article, "not interested" and report from a row's more button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeFeedTest {
    private static final String FERRY = "City opens three new ferry routes across the bay";
    /** The served own ad of material type 4 (one image). */
    private static final String AD = "New novels every week";

    @Before
    public void setUp() throws Exception {
        // Every test starts on a fresh backend and store.
        AppRunner.startBackendAndStore();
    }

    /**
     * Lets the screens' answers still on their way arrive while this test's app is alive, and keeps the next
     * test's first tap past the screens' wall-clock repeat-tap guards (ClickFilter is static: the like button).
     */
    @After
    public void settle() throws Exception {
        // 1 100 ms clears a one-second guard with 100 ms to spare. The looper runs meanwhile, so
        // late answers are handled rather than dropped.
        Articles.idleFor(1_100);
    }

    @Test
    public void homeTabListsTheColumnsFeed_andARowOpensTheArticle() throws Exception {
        // What the launch loads (WelcomeActivity): the ad positions; the feed puts own ad rows between its articles.
        AppDataLoader.loadAdListPosition();
        // Waited for before the home tab opens, so the feed is built with the positions already
        // in.
        assertTrue(AppRunner.idleUntil(() -> AdListPositionHelper.getAdPositionByCode("articlelist_inner") != null, 10_000));
        Activity main = Articles.main(MainActivity.TABHomeArticle);
        assertNotNull("column tabs", Articles.waitForText(main, "News", 10_000));
        TextView title = Articles.waitForText(main, FERRY, 10_000);
        // For you is column 0, the one the home tab opens on.
        assertNotNull("the newest article heads the For you column", title);

        Articles.rowOf(title).performClick();
        Activity detail = AppRunner.follow(main, 5_000);
        assertEquals(ArticleInfoActivity.class, detail.getClass());
        TextView likes = detail.findViewById(R.id.tv_info_praise_count);
        assertTrue("the article's likes from ArticlePageDetail", AppRunner.idleUntil(() -> "1".contentEquals(likes.getText()), 10_000));
        // Finished so main is back in front for the drags.
        detail.finish();

        // Dragging the feed up draws its ad row and goes on past it (the pager's other columns lie beside it, shown too).
        TextView ad = null;
        // At most 20 drags. The assignment in the condition stops the loop as soon as the ad
        // shows; feed is looked up again each time.
        for (int i = 0; i < 20 && (ad = Articles.shownText(feed(main), AD)) == null; i++) {
            dragFeedUp(main);
        }
        assertNotNull("the feed's ad row", ad);
        // The ad icon sets the ad row apart from an article row.
        assertTrue(Articles.rowOf(ad).findViewById(R.id.iv_ad_icon).isShown());
        // That row, by its place in the list: the ad's text comes again in later ad rows.
        RecyclerView list = feed(main);
        // Tracked by adapter position because rowOf(ad) is the first shown match, and later ad
        // rows carry the same text.
        int adRow = list.getChildAdapterPosition(Articles.rowOf(ad));
        assertTrue("the ad row's place in the list", adRow >= 0);
        for (int i = 0; i < 10 && !pastTop(list, adRow); i++) {
            dragFeedUp(main);
        }
        assertTrue("dragged past the ad row's top", pastTop(list, adRow));
        // The drags must not have closed the home screen.
        assertFalse(main.isFinishing());
    }

    @Test
    public void likingAnArticleIsKeptByTheServer() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        Activity detail = AppRunner.start(ArticleInfoActivity.getIntent(RuntimeEnvironment.getApplication(), "60001", ""));
        TextView likes = detail.findViewById(R.id.tv_info_praise_count);
        assertTrue(AppRunner.idleUntil(() -> "1".contentEquals(likes.getText()), 10_000));

        detail.findViewById(R.id.iv_info_praise).performClick();
        // No idle since the click: the count rises on the screen before the server answers.
        assertEquals("2", likes.getText().toString());

        assertTrue("the like was stored", Articles.waitForStored("60001", "zanNum", "2", 10_000));
        // A new activity, so the count comes from the server and not from the tapped screen.
        Activity again = AppRunner.start(ArticleInfoActivity.getIntent(RuntimeEnvironment.getApplication(), "60001", ""));
        TextView likesAgain = again.findViewById(R.id.tv_info_praise_count);
        assertTrue("the reopened article shows it", AppRunner.idleUntil(() -> "2".contentEquals(likesAgain.getText()), 10_000));
    }

    @Test
    public void likingLoggedOutOpensTheLoginInstead() throws Exception {
        Activity detail = AppRunner.start(ArticleInfoActivity.getIntent(RuntimeEnvironment.getApplication(), "60001", ""));
        TextView likes = detail.findViewById(R.id.tv_info_praise_count);
        assertTrue(AppRunner.idleUntil(() -> "1".contentEquals(likes.getText()), 10_000));

        detail.findViewById(R.id.iv_info_praise).performClick();
        // Logged out, the tap starts another screen and leaves the count at "1".
        assertNotNull("login screen", org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity());
        assertEquals("1", likes.getText().toString());
    }

    @Test
    public void notInterestedTakesTheRowOutOfTheFeed() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        Activity main = Articles.main(MainActivity.TABHomeArticle);
        ViewPager columns = main.findViewById(R.id.vp_article);
        View[] row = new View[1];
        assertTrue(AppRunner.idleUntil(() -> (row[0] = ferryRow(Articles.currentPage(columns))) != null, 10_000));
        RecyclerView list = (RecyclerView) row[0].getParent();
        // Taken before the tap so the drop can be checked as exactly one row.
        int items = list.getAdapter().getItemCount();

        row[0].findViewById(R.id.iv_item_share_more_small).performClick();
        AppRunner.idle();
        // The popup attaches to the activity's window, so it is found from the decor view.
        View notInterested = Articles.waitForView(main, R.id.ll_not_interested, 5_000);
        assertNotNull("the row's more popup", notInterested);
        notInterested.performClick();
        assertTrue(AppRunner.idleUntil(() -> ferryRow(Articles.currentPage(columns)) == null, 5_000));
        assertEquals("only that row went", items - 1, list.getAdapter().getItemCount());
    }

    @Test
    public void headerTasksAndARowsReportOpenTheServersPages() throws Exception {
        String uid = AppRunner.logIn("maria@example.com", "sea12345");
        Activity main = Articles.main(MainActivity.TABHomeArticle);
        // Every header task in the store must be shown and must open its page on the server.
        for (JsonElement e : Backend.store().articles.getAsJsonArray("homeTasks")) {
            JsonObject task = e.getAsJsonObject();
            TextView name = Articles.waitForText(main, task.get("taskName").getAsString(), 10_000);
            assertNotNull(task.get("taskName").getAsString(), name);
            Articles.idleFor(1_100); // the strip drops a tap within a second of the last one
            Articles.rowOf(name).performClick();
            String url = AppRunner.loadedUrl(AppRunner.follow(main, 5_000));
            // The logged-in user's id comes first in the query, right after the task's page.
            assertTrue(url, url.startsWith(ApiConfig.baseUrl + task.get("page").getAsString() + "userid=" + uid + "&"));
            // served means the backend answered that exact URL.
            assertNotNull(url, AppRunner.served(url));
        }

        ViewPager columns = main.findViewById(R.id.vp_article);
        View[] row = new View[1];
        assertTrue(AppRunner.idleUntil(() -> (row[0] = ferryRow(Articles.currentPage(columns))) != null, 10_000));
        row[0].findViewById(R.id.iv_item_share_more_small).performClick();
        AppRunner.idle();
        Articles.waitForView(main, R.id.ll_complaint, 5_000).performClick();
        String url = AppRunner.loadedUrl(AppRunner.follow(main, 5_000));
        // The report page is opened with lancode as its first parameter.
        assertTrue(url, url.startsWith(ApiConfig.baseUrl + "/h5/app_h5_article_report_page?lancode="));
        assertNotNull(url, AppRunner.served(url));
    }

    /** A drag up the feed, then a wait until its list has settled: no load-more in flight (the footer no longer reads loading) and the answer's rows laid out. */
    private static void dragFeedUp(Activity main) throws Exception {
        AppRunner.swipeUp(main, 500);
        RecyclerView list = feed(main);
        String loading = main.getString(R.string.x_recycler_load_more_message);
        // Both conditions are needed. The footer gone means no load-more is in flight; no pending
        // adapter updates means the new rows are laid out, so their positions can be read.
        assertTrue("the feed's load-more answered", AppRunner.idleUntil(() -> Articles.shownText(list, loading) == null && !list.hasPendingAdapterUpdates(), 15_000));
    }

    /** The list of the column the home tab shows. */
    private static RecyclerView feed(Activity main) {
        // The pager's other columns are laid out and shown beside this one, so only the current
        // page's list is used.
        return Articles.currentPage(main.findViewById(R.id.vp_article)).findViewById(R.id.srv_article_list);
    }

    /** Whether the list's top has gone past the top of the row at the adapter position. */
    private static boolean pastTop(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        // && binds tighter than ||. The row is null once it has been recycled off screen; a
        // negative top means it has gone above the list's top.
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > position || row != null && row.getTop() < 0;
    }

    /** The shown article row (with its more button) of FERRY in the column page, or null. */
    private static View ferryRow(View page) {
        RecyclerView list = page.findViewById(R.id.srv_article_list);
        // The null check covers a page that has no list.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.tv_article_title);
            // Rows with the title but no more button are skipped, since the tests tap that button.
            if (title != null && title.isShown() && FERRY.contentEquals(title.getText()) && row.findViewById(R.id.iv_item_share_more_small) != null) {
                return row;
            }
        }
        return null;
    }
}
