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

import androidx.viewpager.widget.ViewPager;

import com.sky.sea.AppRunner;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.article.ArticleInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 21: the article's comment count from ArticlePageDetail; its comment button shows the comment page, which lists
 * the server's comments; a comment sent there is stored (the article counts it); an article opened to show its
 * comments opens on that page.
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
        assertTrue("the server's two comments", AppRunner.idleUntil(() -> "2".contentEquals(comments.getText()), 10_000));
        assertEquals(View.VISIBLE, comments.getVisibility());

        detail.findViewById(R.id.iv_info_comment).performClick();
        ViewPager pager = detail.findViewById(R.id.vp_article_info);
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(Articles.shownText(detail, ctx.getString(R.string.article_chat)));
        View page = Articles.currentPage(pager);
        String first = "Finally! The bridge traffic is terrible every morning.";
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
        assertTrue("the sent comment is stored", AppRunner.idleUntil(() -> "3".contentEquals(count.getText()), 10_000));
    }
}
