/*
 * Robolectric tests that drive the Discover tab of the main screen against a backend started
 * before every test. They check the hot list's layout and that a tapped post opens. They also
 * check that a pull-down refresh replaces the first page rather than adding to it, and that a like
 * on the latest list is still there after the screen is opened again. Each test opens the main
 * activity on the find tab and waits for the hottest post's text. Pages are then found among the
 * child fragments of the fragment tagged with that tab.
 */
package com.sky.sea.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sky.sea.AppRunner;
import com.sky.sea.articles.FeedRefreshTest;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.home.main.find.DiscussBestNewFragment;
import com.sky.sea.home.main.find.DiscussFragment;
import com.sky.sea.home.topic.TopicUserOpinionChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 28: the Discover tab's hot and latest posts, their likes and the read-reward circle. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TopicScreens.START)
public class DiscoverTest {
    /**
     * Rows are found by these exact titles, so the served data must contain both strings verbatim.
     */
    private static final String HOTTEST = "Three days home, two in the office";
    private static final String NEWEST = "Mango slices with a bit of chili salt";

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test reads and writes through a running backend.
        TopicScreens.startBackend();
    }

    @Test
    public void discoverTabListsHotPostsShowsReadRewardAndOpensAPost() throws Exception {
        Activity main = TopicScreens.openMain(MainActivity.TABFind);
        // The assertNotNull that follows turns a post that never shows up within ten seconds into
        // a failure with a message, instead of a null-pointer error later on.
        TextView hot = TopicScreens.waitText(main, HOTTEST, 10_000);
        assertNotNull("the hot list shows the hottest post", hot);
        View row = TopicScreens.row(hot);
        assertEquals("Ken", ((TextView) row.findViewById(R.id.tv_user_nikename)).getText().toString());
        assertEquals("#Is working from home here to stay?#", ((TextView) row.findViewById(R.id.tv_topic_title)).getText().toString());
        // The served read-reward config turns the circle on.
        assertEquals(View.VISIBLE, main.findViewById(R.id.dragView).getVisibility());
        // The list takes the page right under the tabs (the read-reward pieces float over it); a post's avatar and name share a line.
        View tabs = main.findViewById(R.id.magic_indicator);
        // Each array receives an x and y position in the window, and index 1 is the vertical one.
        int[] tabsAt = new int[2];
        int[] listAt = new int[2];
        tabs.getLocationInWindow(tabsAt);
        ((View) row.getParent()).getLocationInWindow(listAt);
        // The list's top must equal the tabs' bottom exactly: with tabs at y 200 and 48 high, the
        // list must start at 248, so any gap or overlap fails.
        assertEquals(tabsAt[1] + tabs.getHeight(), listAt[1]);
        assertTrue(TopicScreens.sameLine(row.findViewById(R.id.civ_comment_pic), row.findViewById(R.id.tv_user_nikename)));
        assertTrue(TopicScreens.onScreen(hot));

        // The click only starts the post screen; follow then waits up to five seconds for the
        // activity it launched.
        row.performClick();
        Activity post = AppRunner.follow(main, 5_000);
        assertTrue(post instanceof TopicUserOpinionChatActivity);
        assertNotNull(TopicScreens.waitText(post, HOTTEST, 10_000));
    }

    @Test
    public void pullingTheHotListDownListsEachPostOnce() throws Exception {
        Activity main = TopicScreens.openMain(MainActivity.TABFind);
        assertNotNull(TopicScreens.waitText(main, HOTTEST, 10_000));
        View hot = page(main, DiscussFragment.class);
        RecyclerView list = hot.findViewById(R.id.srv_discuss_list);
        // The row count is taken before the refresh so it can be compared once the reload
        // finishes.
        int rows = list.getAdapter().getItemCount();
        SmartRefreshLayout refresh = hot.findViewById(R.id.srl);
        FeedRefreshTest.pullDown(refresh, list);
        // This is checked right after the pull, so pullDown must leave the layout refreshing
        // before any idling.
        assertEquals(RefreshState.Refreshing, refresh.getState());
        assertTrue(AppRunner.idleUntil(() -> refresh.getState() == RefreshState.None, 10_000));
        // Equal counts show that the reloaded page replaced the old one; if it were appended, ten
        // rows would become twenty.
        assertEquals("the reloaded first page takes the old one's place", rows, list.getAdapter().getItemCount());
    }

    @Test
    public void latestTabListsNewestFirstAndALikeIsStored() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        Activity main = TopicScreens.openMain(MainActivity.TABFind);
        assertNotNull(TopicScreens.waitText(main, HOTTEST, 10_000));
        View latest = latestPage(main);
        // The result of the wait is ignored here, and the assertNotNull below reports the failure
        // instead.
        AppRunner.idleUntil(() -> TopicScreens.shownText(latest, NEWEST) != null, 10_000);
        TextView newest = TopicScreens.shownText(latest, NEWEST);
        assertNotNull("the latest list shows the newest post", newest);
        View row = TopicScreens.row(newest);
        TextView count = row.findViewById(R.id.tv_topic_praise_count);
        // The served newest post starts with one like, so a single tap is expected to make it 2.
        assertEquals("1", count.getText().toString());

        row.findViewById(R.id.iv_topic_praise).performClick();
        AppRunner.idleUntil(() -> "2".equals(count.getText().toString()), 5_000);
        assertEquals("2", count.getText().toString());

        // A fresh Discover tab reads the like back from the server.
        main.finish();
        // The first activity is finished first, so the count below comes from a new load rather
        // than from the old views.
        Activity again = TopicScreens.openMain(MainActivity.TABFind);
        assertNotNull(TopicScreens.waitText(again, HOTTEST, 10_000));
        View latestAgain = latestPage(again);
        AppRunner.idleUntil(() -> TopicScreens.shownText(latestAgain, NEWEST) != null, 10_000);
        View rowAgain = TopicScreens.row(TopicScreens.shownText(latestAgain, NEWEST));
        assertEquals("2", ((TextView) rowAgain.findViewById(R.id.tv_topic_praise_count)).getText().toString());
        // The heart being selected shows that this account's own like was read back, not just the
        // total.
        assertTrue(rowAgain.findViewById(R.id.iv_topic_praise).isSelected());
    }

    /** The "latest" page of the Discover tab, selected as its tab does. */
    private static View latestPage(Activity main) {
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.vp_article)).setCurrentItem(1);
        // Idling lets the pager create and attach the page at index 1 before its view is looked
        // up.
        AppRunner.idle();
        return page(main, DiscussBestNewFragment.class);
    }

    /** The Discover tab's page of that class. */
    private static View page(Activity main, Class<? extends Fragment> cls) {
        // The Discover tab's fragment is found by the same tag the tab uses, and its pages live in
        // its child fragment manager.
        Fragment find = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(MainActivity.TABFind);
        for (Fragment page : find.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(page)) {
                return page.getView();
            }
        }
        // An AssertionError makes a missing page count as a test failure rather than an error.
        throw new AssertionError("no page " + cls.getSimpleName());
    }
}
