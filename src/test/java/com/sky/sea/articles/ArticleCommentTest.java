package com.sky.sea.articles;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;

import com.sky.sea.AppRunner;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.article.ArticleInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 21: commenting on an article from its comments page. */
@RunWith(RobolectricTestRunner.class)
public class ArticleCommentTest {
    private static final String SEEDED = "My pothos has survived two moves already.";
    private static final String MINE = "Mine made it through a whole winter on the balcony.";

    @Before
    public void setUp() throws Exception {
        Articles.startBackend();
    }

    private static Activity comments() throws Exception {
        Activity a = AppRunner.start(ArticleInfoActivity.getIntentIsShowChat(RuntimeEnvironment.getApplication(), "60003", ""));
        assertNotNull("the article's comments", Articles.waitForText(a, SEEDED, 10_000));
        return a;
    }

    private static void send(Activity a, String text) {
        EditText input = a.findViewById(R.id.et_message);
        input.setText(text);
        a.findViewById(R.id.tv_send_message).performClick();
    }

    @Test
    public void aSentCommentIsListedAndStored() throws Exception {
        Articles.logIn("maria@example.com", "sea12345");
        send(comments(), MINE);
        Articles.idleFor(500);
        assertNotNull("stored and listed again", Articles.waitForText(comments(), MINE, 10_000));
    }

    @Test
    public void loggedOutNothingIsSent() throws Exception {
        send(comments(), MINE);
        Articles.idleFor(1_000);
        assertNull(Articles.shownText(comments(), MINE));
    }
}
