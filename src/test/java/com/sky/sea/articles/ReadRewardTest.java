/*
 * Reads article 60001 until its reading circle fills, collects the reward, and checks the balance
 * on the server and on the Me tab. Once the like count shows "1", the article counts as loaded.
 * The test then swipes up in short steps with idle pauses until the circle reports its treasure.
 * It taps the drag view with a hand-built down/up pair and checks that the store's balance rose by
 * 20 and the circle reset. gold() reads the session user's balance straight from the backend
 * store, so it needs the login done first.
 */
package com.sky.sea.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.robinhood.ticker.TickerView;
import com.sky.sea.AppRunner;
import com.sky.sea.backend.Backend;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.article.ArticleInfoActivity;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.weight.ReadGroupProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.session.UserSession;

/**
 * Job 20: scrolling through an article fills the reading circle; tapping the full circle collects the read reward,
 * which the Me tab's header then shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReadRewardTest {
    /**
     * The title of article 60001; its on-screen top is measured before and after the swipes to
     * prove the article scrolled.
     */
    private static final String TITLE = "City opens three new ferry routes across the bay";

    @Test
    public void scrollingFillsTheCircleAndTappingItPaysTheReward() throws Exception {
        AppRunner.startPastFirstEntry();
        AppRunner.logIn("maria@example.com", "sea12345");
        Activity detail = AppRunner.start(ArticleInfoActivity.getIntent(RuntimeEnvironment.getApplication(), "60001", ""));
        TextView likes = detail.findViewById(R.id.tv_info_praise_count);
        assertTrue("article loaded", AppRunner.idleUntil(() -> "1".contentEquals(likes.getText()), 10_000));
        detail.findViewById(R.id.rl_guide).performClick();
        View root = detail.getWindow().getDecorView();
        Rect shown = new Rect();
        // The title's visible rect must end within the decor view's height, and its top is kept as
        // the starting point.
        assertTrue("the article's title is on the first screen", Articles.shownText(detail, TITLE).getGlobalVisibleRect(shown)
                && shown.bottom <= root.getHeight());

        ReadGroupProgressView circle = detail.findViewById(R.id.roundProgress);
        int top = shown.top;
        // At most six 120 px swipes, each with a 3.1 s pause, which is 18.6 s of waiting at most;
        // the loop stops once the treasure shows.
        for (int i = 0; i < 6 && !circle.isTreasureShown(); i++) {
            AppRunner.swipeUp(detail, 120);
            Articles.idleFor(3_100); // a reading step counts once per turnprogress (3 s, wall clock)
        }
        Articles.shownText(detail, TITLE).getGlobalVisibleRect(shown);
        assertTrue("the article scrolled", shown.top < top);
        // The last idleUntil gives the circle time to fill after the final step.
        assertTrue("the circle is full", AppRunner.idleUntil(circle::isTreasureShown, 10_000));

        // The balance is read before the tap, so a start of 100 must reach 120.
        long before = gold();
        // tap sends real touch events, so the view's touch handling sees a down and then an up.
        tap(detail.findViewById(R.id.dragView));
        assertTrue("the server paid the reward", AppRunner.idleUntil(() -> gold() == before + 20, 10_000));
        // Collecting the reward sets the circle's progress back to 0.
        assertEquals(0f, circle.getProgress(), 0f);

        // The Me tab's header shows the new balance, today's coins and the country's rate.
        Activity main = AppRunner.start(MainActivity.getIntent(RuntimeEnvironment.getApplication(), MainActivity.TABMine));
        TickerView balance = main.findViewById(R.id.tiv_my_balance);
        // The TickerView's text is compared with the stored balance written as a decimal string.
        assertTrue(AppRunner.idleUntil(() -> Long.toString(gold()).equals(balance.getText()), 10_000));
        // Today's income is 20, the one reward just paid.
        assertEquals("20", ((TextView) main.findViewById(R.id.tv_income_today)).getText().toString());
        assertEquals("10000 coins = $1", ((TextView) main.findViewById(R.id.tv_gold_exchangerate)).getText().toString());
    }

    private static long gold() {
        return Long.parseLong(Backend.store().accounts.users.get(UserSession.getUserId()).get("balancegold").getAsString());
    }

    /**
     * Both events share downTime t, the up comes 50 ms later, and both are at (5,5) in v's own
     * coordinates. They are sent straight to v, not through its parent.
     */
    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }
}
