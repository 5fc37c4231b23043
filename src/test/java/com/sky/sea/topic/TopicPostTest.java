package com.sky.sea.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.sky.sea.AppRunner;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.topic.TopicUserOpinionChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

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

    @Test
    public void postShowsItsCommentsAndAReplyIsStored() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        Activity post = openPost();
        assertNotNull(TopicScreens.waitText(post, "Three days home, two in the office", 10_000));
        TextView comment = TopicScreens.waitText(post, "Same here, the office days feel like a social club", 10_000);
        assertTrue("the post's comments are listed under it", comment != null && TopicScreens.onScreen(comment));

        ((EditText) post.findViewById(R.id.et_message)).setText("Hybrid is the best of both.");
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
        Activity login = AppRunner.follow(guest, 2_000);
        assertTrue(login instanceof HomeMoreActivity);
        guest.finish();

        AppRunner.logIn("maria@example.com", "sea12345");
        Activity post = openPost();
        assertNotNull(TopicScreens.waitText(post, "Three days home", 10_000));
        ((EditText) post.findViewById(R.id.et_message)).setText("   ");
        TopicScreens.pastClickFilter();
        post.findViewById(R.id.tv_send_message).performClick();
        AppRunner.idle();
        assertEquals(post.getString(R.string.Post_high_quality_content), ShadowToast.getTextOfLatestToast());
    }
}
