package com.sky.sea.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sky.sea.AppRunner;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.comment.CommentRespondedFragment;
import com.sky.sea.home.comment.MyCommentActivity;
import com.sky.sea.home.work.MyTopicActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 33 (my topics: the posts I commented on) and job 34 (replies to me). Nothing in the app
 * starts MyTopicActivity or MyCommentActivity; they are opened from the Intents their own getIntent builds.
 * The seed holds Maria's comment on post 5002 and Aiko's reply to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TopicScreens.START)
public class MyRoomsAndRepliesTest {
    /**
     * While the reply is unread, its row shows the text prefixed with "(1) ".
     */
    private static final String REPLY = "Half the rent and a garden too!";

    @Before
    public void setUp() throws Exception {
        TopicScreens.startBackend();
        AppRunner.logIn("maria@example.com", "sea12345");
    }

    @Test
    public void myTopicsListThePostICommentedOnAndAllReadClearsItsUnreadCount() throws Exception {
        Activity rooms = AppRunner.start(MyTopicActivity.getIntent(TopicScreens.ctx()));
        // The "(1) " prefix is the unread count, and the all-read button must remove it.
        TextView last = TopicScreens.waitText(rooms, "(1) " + REPLY, 10_000);
        assertTrue("the room shows the unread reply", last != null && TopicScreens.onScreen(last));
        assertNotNull(TopicScreens.shownText(TopicScreens.row(last), "I moved back to my home town"));

        // The button is found by the text of its string resource.
        TextView allRead = TopicScreens.shownText(rooms.getWindow().getDecorView(), rooms.getString(R.string.all_read));
        allRead.performClick();
        // After all-read, the text must equal the reply exactly, with no prefix left.
        AppRunner.idleUntil(() -> REPLY.equals(last.getText().toString()), 5_000);
        assertEquals(REPLY, last.getText().toString());

        // The server keeps the room read.
        rooms.finish();
        Activity again = AppRunner.start(MyTopicActivity.getIntent(TopicScreens.ctx()));
        TextView lastAgain = TopicScreens.waitText(again, REPLY, 10_000);
        assertNotNull(lastAgain);
        assertEquals(REPLY, lastAgain.getText().toString());
    }

    @Test
    public void anotherUsersReplyToMyCommentIsListedUnderRepliesToMe() throws Exception {
        Activity comments = AppRunner.start(MyCommentActivity.getIntent(TopicScreens.ctx(), 1));
        // My comment's page shows the reply under my comment too: look in the replies page only.
        View page = null;
        // The last CommentRespondedFragment wins, and page stays null if there is none.
        for (Fragment f : ((FragmentActivity) comments).getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentRespondedFragment) {
                page = f.getView();
            }
        }
        // This is an effectively final copy that the lambda can capture.
        View replies = page;
        AppRunner.idleUntil(() -> TopicScreens.shownText(replies, REPLY) != null, 10_000);
        TextView reply = TopicScreens.shownText(replies, REPLY);
        assertNotNull("the reply is listed", reply);
        View row = TopicScreens.row(reply);
        assertEquals("Aiko", ((TextView) row.findViewById(R.id.tv_comment_nikename)).getText().toString());
    }
}
