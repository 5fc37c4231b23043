package com.sky.sea.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sky.sea.AppRunner;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.article.ArticleInfoActivity;
import com.sky.sea.home.topic.TopicInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 21: the article's comment count from ArticlePageDetail; its comment button shows the comment page, which lists
 * the server's comments; a comment sent there is stored (the article counts it); an article opened to show its
 * comments opens on that page; the article page shows its hot comments, and, opened from a topic, the topic's row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommentsTest {
    @Test
    public void theCommentButtonShowsTheCommentPage_whereASentCommentIsStored() throws Exception {
        AppRunner.startBackendAndStore();
        AppRunner.logIn("maria@example.com", "sea12345");
        Context ctx = RuntimeEnvironment.getApplication();
        Activity detail = AppRunner.start(ArticleInfoActivity.getIntent(ctx, "60001", ""));
        TextView comments = detail.findViewById(R.id.tv_info_coment_count);
        // The count comes from ArticlePageDetail after start, so it is polled; "2" is the server's
        // number.
        assertTrue("the server's two comments", AppRunner.idleUntil(() -> "2".contentEquals(comments.getText()), 10_000));
        assertEquals(View.VISIBLE, comments.getVisibility());
        String first = "Finally! The bridge traffic is terrible every morning.";
        RecyclerView list = detail.findViewById(R.id.recycler_view); // the article page's list, under the article
        assertTrue("the article page shows its hot comments", AppRunner.idleUntil(() -> {
            // Scrolled on every poll, because the hot comments are only there once the article's
            // data has arrived; a single early scroll would not reach them.
            list.scrollToPosition(2); // past the article and the hot comments' head
            return Articles.shownText(list, first) != null;
        }, 10_000));

        detail.findViewById(R.id.iv_info_comment).performClick();
        ViewPager pager = detail.findViewById(R.id.vp_article_info);
        // The comment button turns this activity's pager to page 1; no new activity starts.
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(Articles.shownText(detail, ctx.getString(R.string.article_chat)));
        // Searching only the current page keeps the article page, laid out beside it, out of the
        // match.
        View page = Articles.currentPage(pager);
        assertTrue("the server's comments", AppRunner.idleUntil(() -> Articles.shownText(page, first) != null, 10_000));

        ((EditText) page.findViewById(R.id.et_message)).setText("Good news for commuters.");
        page.findViewById(R.id.tv_send_message).performClick();
        // Opened to show the comments (a reply's link): the comment page shows first.
        Activity again = AppRunner.start(ArticleInfoActivity.getIntentIsShowChat(ctx, "60001", "", true));
        ViewPager againPager = again.findViewById(R.id.vp_article_info);
        assertEquals(1, againPager.getCurrentItem());
        assertTrue("the write bar's send button is on the screen",
                Articles.currentPage(againPager).findViewById(R.id.tv_send_message).getGlobalVisibleRect(new Rect()));
        TextView count = again.findViewById(R.id.tv_info_coment_count);
        // 3 is the server's two comments plus the one sent above. It is polled because the send
        // may land after this page loads.
        assertTrue("the sent comment is stored", AppRunner.idleUntil(() -> "3".contentEquals(count.getText()), 10_000));
    }

    @Test
    public void anArticleOpenedFromItsTopicShowsTheTopicRowWhichOpensTheTopic() throws Exception {
        AppRunner.startBackendAndStore();
        // As a topic's article row opens it: with the topic's id.
        Activity detail = AppRunner.start(ArticleInfoActivity.getIntentTopicID(RuntimeEnvironment.getApplication(), "60006", "", "1002"));
        assertNotNull("the topic's title", Articles.waitForText(detail, "Best snack for a movie night", 10_000));
        View goTo = detail.findViewById(R.id.rl_goto_topic);
        assertEquals("the topic's other article", "Night market returns to the old railway yard",
                ((TextView) Articles.rowOf(goTo).findViewById(R.id.tv_topic_article_title1)).getText().toString());
        // A height above 0 checks that the row is laid out, not only visible.
        assertTrue(goTo.isShown() && goTo.getHeight() > 0);
        goTo.performClick();
        assertTrue(AppRunner.follow(detail, 5_000) instanceof TopicInfoActivity);
    }
}
