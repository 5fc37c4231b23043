/*
 * Checks the discussion post screen: its more menu, its comment list and its reply box. Tests open
 * post 5001 as a guest or as a logged-in user, act by tapping and typing, and then check the
 * result through the next activity opened, the shown views, or the backend store read directly.
 * Replies are checked again after finishing and reopening the screen, so a change that only
 * reached the view would fail.
 */
package com.sky.sea.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sky.sea.AppRunner;
import com.sky.sea.backend.Backend;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.home.topic.TopicUserOpinionChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

/** Job 31: reading a discussion post with its comments and replying to it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TopicScreens.START)
public class TopicPostTest {

    @Before
    public void setUp() throws Exception {
        TopicScreens.startBackend();
    }

    private static Activity openPost() throws Exception {
        return AppRunner.start(TopicUserOpinionChatActivity.getIntent(TopicScreens.ctx(), "1001", "5001", false));
    }

    /** The title bar's more icon tapped; the menu it opens. */
    private static View openMore(Activity post) throws Exception {
        View decor = post.getWindow().getDecorView();
        // Waits first until no menu is attached, so a menu still closing from an earlier choice is
        // not taken for the new one.
        AppRunner.idleUntil(() -> decor.findViewById(R.id.ll_topic_report) == null, 10_000);
        post.findViewById(R.id.title_iv_right_image).performClick();
        AppRunner.idleUntil(() -> decor.findViewById(R.id.ll_topic_report) != null, 10_000);
        // Returns the root of the tree that holds the report row, so every row lookup in the tests
        // searches that tree.
        return decor.findViewById(R.id.ll_topic_report).getRootView();
    }

    private static boolean shownRow(View menu, int id) {
        View row = menu.findViewById(id);
        // isShown alone is not enough: a row can be visible yet laid out with zero height, which a
        // user could neither see nor tap.
        return row.isShown() && row.getHeight() > 0;
    }

    private static boolean blocked(String user, String shield) {
        // The read holds the store's lock, and getOrDefault with an empty set makes a user with no
        // blocks read as not blocked instead of failing on null.
        synchronized (Backend.store()) {
            return Backend.store().shields.getOrDefault(user, Set.of()).contains(shield);
        }
    }

    @Test
    public void moreMenuCommentsReportsAndBlocksAndOffersDeleteOnOnesOwnPost() throws Exception {
        // The id logIn returns is the key of the shields map that blocked reads below.
        String me = AppRunner.logIn("maria@example.com", "sea12345");
        Activity post = openPost();
        assertNotNull(TopicScreens.waitText(post, "Three days home", 10_000));
        View menu = openMore(post);
        // Post 5001 is someone else's, so comment, report and block are offered and delete is not.
        assertTrue(shownRow(menu, R.id.ll_topic_comment) && shownRow(menu, R.id.ll_topic_report) && shownRow(menu, R.id.ll_shield_content));
        assertFalse("delete is for one's own post", menu.findViewById(R.id.ll_topic_delete).isShown());
        menu.findViewById(R.id.ll_topic_comment).performClick();
        AppRunner.idleUntil(() -> post.findViewById(R.id.et_message).hasFocus(), 10_000);
        assertTrue("comment puts the cursor in the reply box", post.findViewById(R.id.et_message).hasFocus());

        // Each action reopens the menu, and openMore first waits for the previous menu to be gone.
        openMore(post).findViewById(R.id.ll_topic_report).performClick();
        assertTrue("report opens the report page", AppRunner.follow(post, 10_000) instanceof TaskContreActivity);

        openMore(post).findViewById(R.id.ll_shield_content).performClick();
        // The block is stored for this user under the key content/post/5001; the store is read
        // directly, then the post screen must finish.
        assertTrue("the server keeps the block", AppRunner.idleUntil(() -> blocked(me, "content/post/5001"), 10_000));
        assertTrue("the blocked post closes", AppRunner.idleUntil(post::isFinishing, 10_000));

        // Post 5005 in topic 1002 is this user's own, so the menu shows delete and hides block.
        Activity mine = AppRunner.start(TopicUserOpinionChatActivity.getIntent(TopicScreens.ctx(), "1002", "5005", false));
        assertNotNull(TopicScreens.waitText(mine, "Mango slices", 10_000));
        View myMenu = openMore(mine);
        assertTrue("delete is offered on one's own post", shownRow(myMenu, R.id.ll_topic_delete));
        assertFalse(myMenu.findViewById(R.id.ll_shield_content).isShown());
    }

    @Test
    public void postShowsItsCommentsAndAReplyIsStored() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        Activity post = openPost();
        assertNotNull(TopicScreens.waitText(post, "Three days home, two in the office", 10_000));
        // waitText gives null on timeout, hence the null check before onScreen.
        TextView comment = TopicScreens.waitText(post, "Same here, the office days feel like a social club", 10_000);
        assertTrue("the post's comments are listed under it", comment != null && TopicScreens.onScreen(comment));

        ((EditText) post.findViewById(R.id.et_message)).setText("Hybrid is the best of both.");
        // After sending, the reply must show fully on screen and the box must be emptied;
        // reopening then checks that the backend kept it.
        post.findViewById(R.id.tv_send_message).performClick();
        TextView reply = TopicScreens.waitText(post, "Hybrid is the best of both.", 10_000);
        assertTrue("the new reply shows", reply != null && TopicScreens.onScreen(reply));
        assertEquals("", ((EditText) post.findViewById(R.id.et_message)).getText().toString());

        post.finish();
        Activity again = openPost();
        assertNotNull("the server keeps the reply", TopicScreens.waitText(again, "Hybrid is the best of both.", 10_000));
    }

    @Test
    public void blankReplyIsRefusedAndAGuestIsSentToLogIn() throws Exception {
        Activity guest = openPost();
        assertNotNull(TopicScreens.waitText(guest, "Three days home", 10_000));
        ((EditText) guest.findViewById(R.id.et_message)).setText("Hello");
        guest.findViewById(R.id.tv_send_message).performClick();
        // A guest's send opens the login screen within two seconds instead of posting.
        Activity login = AppRunner.follow(guest, 2_000);
        assertTrue(login instanceof HomeMoreActivity);
        guest.finish();

        AppRunner.logIn("maria@example.com", "sea12345");
        Activity post = openPost();
        assertNotNull(TopicScreens.waitText(post, "Three days home", 10_000));
        ((EditText) post.findViewById(R.id.et_message)).setText("   ");
        // The text is only spaces, so it counts as blank; the wait is needed because the guest
        // tapped tv_send_message less than a second ago.
        TopicScreens.pastClickFilter();
        post.findViewById(R.id.tv_send_message).performClick();
        // idle lets the toast be posted before ShadowToast reads the latest one.
        AppRunner.idle();
        assertEquals(post.getString(R.string.Post_high_quality_content), ShadowToast.getTextOfLatestToast());
    }
}
