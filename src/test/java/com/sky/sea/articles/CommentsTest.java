package com.sky.sea.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sky.sea.AppRunner;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.article.ArticleInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 21, as far as the code runs it: ArticleInfoActivity adds only the look page and its chat-page event handlers
 * are empty; nothing calls the look page's hot-comment loading (its only callers, the topic-recommend callbacks, are
 * never called). What runs: the article's comment count from ArticlePageDetail, and the comment button that stays.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    @Test
    public void theArticleShowsItsCommentCountAndTheCommentButtonStaysOnThePage() throws Exception {
        AppRunner.startBackendAndStore();
        Activity detail = AppRunner.start(ArticleInfoActivity.getIntent(RuntimeEnvironment.getApplication(), "60001", ""));
        TextView comments = detail.findViewById(R.id.tv_info_coment_count);
        assertTrue("the server's two comments", AppRunner.idleUntil(() -> "2".contentEquals(comments.getText()), 10_000));
        assertEquals(View.VISIBLE, comments.getVisibility());

        detail.findViewById(R.id.iv_info_comment).performClick();
        AppRunner.idle();
        assertEquals("only the look page", 1, ((ViewPager) detail.findViewById(R.id.vp_article_info)).getAdapter().getCount());
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertTrue(!detail.isFinishing());
    }
}
