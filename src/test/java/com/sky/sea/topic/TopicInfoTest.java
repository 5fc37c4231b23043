/*
 * Drives the topic detail screen under Robolectric against the backend that setUp starts before
 * each test. openSnackTopic opens topic 1002 from post 5003, and the option and votes helpers find
 * an option's row by its shown text, so assertions follow what a user sees rather than view
 * positions. Each test changes server state by tapping, then finishes the screen and reopens it to
 * check that the backend kept the change.
 */
package com.sky.sea.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sky.sea.AppRunner;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.article.ArticleInfoActivity;
import com.sky.sea.home.topic.TopicInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 29: a topic's detail, voting on its options, withdrawing the vote, following the topic and its articles' comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TopicScreens.START)
public class TopicInfoTest {

    @Before
    public void setUp() throws Exception {
        TopicScreens.startBackend();
    }

    /** The topic of the post 5003, as its #topic# link opens it. */
    private static Activity openSnackTopic() throws Exception {
        // Waiting for both the title and the Fruit option means the header and the option rows are
        // bound before any test reads them.
        Activity topic = AppRunner.start(TopicInfoActivity.getIntent(TopicScreens.ctx(), "1002", "5003"));
        assertNotNull(TopicScreens.waitText(topic, "#Best snack for a movie night#", 10_000));
        assertNotNull(TopicScreens.waitText(topic, "Fruit", 10_000));
        return topic;
    }

    private static View option(Activity topic, String item) {
        // The match is a substring search over the whole window in tree order, so the first shown
        // TextView containing item is taken; row then climbs from it to the list child that holds
        // it.
        return TopicScreens.row(TopicScreens.shownText(topic.getWindow().getDecorView(), item));
    }

    private static String votes(Activity topic, String item) {
        // The count is read as displayed, so an empty string means no count is shown, which the
        // second test relies on after a withdrawal.
        return ((TextView) option(topic, item).findViewById(R.id.tv_vote_count)).getText().toString();
    }

    @Test
    public void voteIsCountedAndStoredFollowIsStored() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        Activity topic = openSnackTopic();
        TextView joined = topic.findViewById(R.id.tv_user_joined);
        assertEquals(topic.getString(R.string.users_joined, "2"), joined.getText().toString());
        // The hot posts of the topic are listed under it.
        assertNotNull(TopicScreens.waitText(topic, "Salted peanuts", 10_000));

        // The participant count goes from 2 to 3 and Fruit shows 1, so this user had not voted
        // here and Fruit had no votes before.
        option(topic, "Fruit").findViewById(R.id.pro_vote).performClick();
        AppRunner.idleUntil(() -> joined.getText().toString().equals(topic.getString(R.string.users_joined, "3")), 5_000);
        assertEquals(topic.getString(R.string.users_joined, "3"), joined.getText().toString());
        assertEquals("1", votes(topic, "Fruit"));

        TextView follow = topic.findViewById(R.id.tv_topic_follow);
        assertEquals(topic.getString(R.string.follow), follow.getText().toString());
        follow.performClick();
        AppRunner.idleUntil(() -> follow.getText().toString().equals(topic.getString(R.string.followed)), 5_000);
        assertEquals(topic.getString(R.string.followed), follow.getText().toString());

        // Finishing and reopening rebuilds the screen from the server, so the checks below test
        // stored state; Popcorn's 1 is an earlier vote, shown because this user is now a voter.
        topic.finish();
        Activity again = openSnackTopic();
        assertEquals("the server keeps the vote", "1", votes(again, "Fruit"));
        assertEquals("1", votes(again, "Popcorn"));
        assertEquals(again.getString(R.string.followed), ((TextView) again.findViewById(R.id.tv_topic_follow)).getText().toString());

        // The topic's head shows first; dragging up folds it away and its posts take the screen under the title.
        View fruit = option(again, "Fruit");
        assertTrue(TopicScreens.onScreen(fruit));
        AppRunner.swipeUp(again, 500);
        AppRunner.swipeUp(again, 500);
        assertFalse(TopicScreens.onScreen(fruit));
        assertTrue(TopicScreens.onScreen(TopicScreens.shownText(again.getWindow().getDecorView(), "Salted peanuts")));

        // The topic's articles follow its posts; an article's comment area opens the article on its comments.
        View comment = TopicScreens.row(TopicScreens.waitText(again, "A weekend recipe: coconut rice", 10_000)).findViewById(R.id.rl_comment);
        assertTrue(comment.getHeight() > 0);
        comment.performClick();
        // Page index 1 is checked, not just the activity type, because the comment area must open
        // the article on a page other than its first.
        Activity article = AppRunner.follow(again, 5_000);
        assertTrue(article instanceof ArticleInfoActivity && ((ViewPager) article.findViewById(R.id.vp_article_info)).getCurrentItem() == 1);
    }

    @Test
    public void votedOptionOffersWithdrawalAndAGuestIsSentToLogIn() throws Exception {
        // Without logIn this runs as a guest, and a vote tap must open HomeMoreActivity within two
        // seconds instead of voting.
        Activity guest = openSnackTopic();
        option(guest, "Chips").findViewById(R.id.pro_vote).performClick();
        assertTrue(AppRunner.follow(guest, 2_000) instanceof HomeMoreActivity);
        guest.finish();

        AppRunner.logIn("maria@example.com", "sea12345");
        Activity topic = openSnackTopic();
        TextView joined = topic.findViewById(R.id.tv_user_joined);
        // The guest tapped pro_vote less than a second ago, so without this wait the click filter
        // would drop the next tap on the same id.
        TopicScreens.pastClickFilter();
        option(topic, "Chips").findViewById(R.id.pro_vote).performClick();
        // Chips reaching 2 shows it already held one vote from another user.
        AppRunner.idleUntil(() -> "2".equals(votes(topic, "Chips")), 5_000);
        assertEquals("2", votes(topic, "Chips"));

        // Tapping the voted option asks before withdrawing; confirming withdraws on the server.
        AppRunner.idleUntil(() -> false, 600);
        option(topic, "Chips").findViewById(R.id.pro_vote).performClick();
        // The sheet is looked up in the activity's own window, so the assert below also proves it
        // is attached there.
        AppRunner.idle();
        View confirm = topic.getWindow().getDecorView().findViewById(R.id.ll_cancel_vote);
        assertNotNull("the withdrawal sheet is shown", confirm);
        confirm.performClick();
        AppRunner.idleUntil(() -> joined.getText().toString().equals(topic.getString(R.string.users_joined, "2")), 5_000);
        assertEquals(topic.getString(R.string.users_joined, "2"), joined.getText().toString());

        topic.finish();
        Activity again = openSnackTopic();
        assertEquals(again.getString(R.string.users_joined, "2"), ((TextView) again.findViewById(R.id.tv_user_joined)).getText().toString());
        // After withdrawing, this user is no longer a voter, so Chips shows an empty count instead
        // of 1.
        assertEquals("counts show only to voters", "", votes(again, "Chips"));
    }
}
