/*
 * Checks two screens that are opened directly through their own getIntent builders, with the user
 * logged in against TopicScreens' backend. One test expects a followed topic's title to be listed.
 * The other sends a comment on a post, waits until the post shows it, then opens the my-comments
 * page and expects the same text there.
 */
package com.sky.sea.topic;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.sky.sea.AppRunner;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.comment.MyCommentActivity;
import com.sky.sea.home.topic.TopicListActivity;
import com.sky.sea.home.topic.TopicUserOpinionChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs 33 and 34: followed topics, and my comments. Nothing in the app
 * starts these screens; they are opened from the Intents their own getIntent builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TopicScreens.START)
public class MyTopicsTest {

    @Before
    public void setUp() throws Exception {
        TopicScreens.startBackend();
        AppRunner.logIn("maria@example.com", "sea12345");
    }

    @Test
    public void followedTopicsAreListed() throws Exception {
        Activity list = AppRunner.start(TopicListActivity.getIntent(TopicScreens.ctx()));
        TextView topic = TopicScreens.waitText(list, "Is working from home here to stay?", 10_000);
        assertTrue(topic != null && TopicScreens.onScreen(topic));
    }

    @Test
    public void myCommentOnAPostIsListedUnderMyComments() throws Exception {
        // Opens post 5001 under topic 1001, and waits for its text before typing.
        Activity post = AppRunner.start(TopicUserOpinionChatActivity.getIntent(TopicScreens.ctx(), "1001", "5001", false));
        assertNotNull(TopicScreens.waitText(post, "Three days home", 10_000));
        ((EditText) post.findViewById(R.id.et_message)).setText("Count me in for hybrid.");
        post.findViewById(R.id.tv_send_message).performClick();
        // Waiting for the comment to show on the post means the server has it before the list page
        // is opened.
        assertNotNull(TopicScreens.waitText(post, "Count me in for hybrid.", 10_000));
        post.finish();

        // Page index 0 here, where the replies-to-me test opens the same activity with 1.
        Activity mine = AppRunner.start(MyCommentActivity.getIntent(TopicScreens.ctx(), 0));
        TextView comment = TopicScreens.waitText(mine, "Count me in for hybrid.", 10_000);
        assertTrue(comment != null && TopicScreens.onScreen(comment));
    }
}
