/*
 * Robolectric tests that drive a logged-in app through the novel reader. They open a novel's
 * detail screen and move on to the reader, either by the "read" button or through the chapter
 * list. They turn pages with synthetic taps and then poll until the UI or the backend store shows
 * the expected result. Settings tests also change process-wide reader state (text paint size,
 * night mode, page orientation), and the vertical-mode test restores the orientation itself.
 */
package com.sky.sea.novels;

import static com.sky.sea.novels.Novels.nextStarted;
import static com.sky.sea.novels.Novels.state;
import static com.sky.sea.novels.Novels.tap;
import static com.sky.sea.novels.Novels.waitForText;
import static com.sky.sea.novels.Novels.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.sky.novel.page.novelDetail.PreviewBookDetailActivity;
import com.sky.novel.page.read.ReadActivity;
import com.sky.sea.AppRunner;
import com.sky.sea.backend.Backend;
import com.sky.sea.cashzine.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.reader.OrientationUtils;
import app.reader.ReadSettingManager;
import xyz.jaldedex.myreader.widget.page.DrawConfig;

/** Job 38: reading a chapter (pages, next chapter, reading reported, locked chapter, settings). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReaderTest {
    /**
     * Application context, taken after the app has been started in setUp; it is used to build
     * intents and resolve string resources.
     */
    private Context ctx;

    @Before
    public void setUp() throws Exception {
        // The app must be started before the application context is read and before logging in, so
        // every test begins from the same signed-in user.
        AppRunner.startPastFirstEntry();
        ctx = RuntimeEnvironment.getApplication();
        AppRunner.logIn("maria@example.com", "sea12345");
    }

    /** The detail of the novel, loaded. */
    private Activity detail(String novelId) throws Exception {
        Activity detail = AppRunner.start(PreviewBookDetailActivity.getIntent(ctx, novelId));
        TextView name = detail.findViewById(R.id.tv_bookname);
        // A non-empty book name is taken as the sign that the detail finished loading; if it never
        // appears within 10 s, the test fails here.
        assertTrue(AppRunner.idleUntil(() -> name.getText().length() > 0, 10_000));
        return detail;
    }

    /** The reader the detail's "read" button opens, its first chapter laid out. */
    private ReadActivity readFromDetail() throws Exception {
        Activity detail = detail("101");
        // A tap on the "read" button within a second of the previous test's would be dropped as a double tap.
        Novels.idleFor(1_100);
        detail.findViewById(R.id.tv_read).performClick();
        // The reader is whatever activity the click started, cast because the read button is
        // expected to open ReadActivity.
        ReadActivity reader = (ReadActivity) AppRunner.follow(detail, 10_000);
        ViewPager pager = reader.findViewById(R.id.bookViewPagerHorizontal);
        // More than one page means the first chapter has been paginated; callers rely on this
        // count being final before they start turning pages.
        assertTrue("pages laid out", AppRunner.idleUntil(() -> pager.getAdapter().getCount() > 1, 10_000));
        return reader;
    }

    /** A finger's tap on the page at that fraction of its width, half way down; then the turn's animation runs. */
    private static void tapPage(View page, float x) {
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, make a tap rather than a swipe. On a
        // 720-px-wide page, x = 5/6 puts the touch at 600 px.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, page.getWidth() * x, page.getHeight() / 2f, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, page.getWidth() * x, page.getHeight() / 2f, 0));
        // Advancing the main looper by a second lets the page-turn animation finish before callers
        // read getCurrentItem.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Checks only the pager's direct children, the pages currently laid out, and returns null when
     * none shows a visible unlock view, so it can serve as a poll condition.
     */
    private static View shownUnlockView(ViewGroup pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            View v = pages.getChildAt(i).findViewById(R.id.balanceAdequateView);
            if (v != null && v.getVisibility() == View.VISIBLE) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void readFromDetail_turningPastTheLastPageGoesOnToTheNextChapter_readingIsReported() throws Exception {
        ReadActivity reader = readFromDetail();
        ViewPager pager = reader.findViewById(R.id.bookViewPagerHorizontal);
        // The reader records the open chapter in a static field; the read button starts at the
        // first chapter, index 0.
        assertEquals(0, ReadActivity.chapterPos);
        int count = pager.getAdapter().getCount();
        // A tap on the page's right third turns to the next page, on its left third back.
        tapPage(pager, 5 / 6f);
        assertEquals(1, pager.getCurrentItem());
        tapPage(pager, 1 / 6f);
        assertEquals(0, pager.getCurrentItem());
        // Taps count-1 times from page 0, ending on page count-1, the chapter's last page.
        for (int i = 1; i < count; i++) {
            tapPage(pager, 5 / 6f);
            assertEquals(i, pager.getCurrentItem());
        }
        // Reaching the last page appends the next chapter to the same adapter. The next tap
        // therefore lands on index count, that chapter's first page.
        assertTrue("next chapter appended", AppRunner.idleUntil(() -> pager.getAdapter().getCount() > count, 10_000));
        tapPage(pager, 5 / 6f);
        assertEquals(count, pager.getCurrentItem());

        // History is keyed by user id and then novel id; any chapter id from 10102 on counts as
        // having moved past chapter 10101.
        assertTrue("the next chapter became the history", AppRunner.idleUntil(() -> state().getAsJsonObject("history").has("10001")
                && state().getAsJsonObject("history").getAsJsonObject("10001").getAsJsonObject("101").get("chapterId").getAsLong() >= 10102, 10_000));
        // Polls the reads list until it holds an entry for chapter 10101 and user 10001.
        assertTrue("reading of chapter 1 reported", AppRunner.idleUntil(() -> {
            for (JsonElement e : state().getAsJsonArray("reads")) {
                if (e.getAsJsonObject().get("chapterId").getAsLong() == 10101 && e.getAsJsonObject().get("userId").getAsString().equals("10001")) {
                    return true;
                }
            }
            return false;
        }, 10_000));
    }

    @Test
    public void lockedChapterFromChapterListShowsUnlockView_noVideoMeansNothingIsUnlocked() throws Exception {
        Activity detail = detail("101");
        detail.findViewById(R.id.ll_novelmenu).performClick();
        Activity chapters = AppRunner.start(nextStarted(detail, 2_000));
        tap(waitForText(chapters, "Chapter 3 Low Water", 5_000));
        Activity reader = AppRunner.follow(chapters, 10_000);
        assertEquals(ReadActivity.class, reader.getClass());
        ViewPager pager = reader.findViewById(R.id.bookViewPagerHorizontal);
        // The lambda cannot hand back the view it found, so it is looked up again on the next line
        // once it is known to be shown.
        assertTrue("unlock view", AppRunner.idleUntil(() -> shownUnlockView(pager) != null, 10_000));
        View unlock = shownUnlockView(pager);
        // The unlock view formats the user's balance (1200) and the chapter's price (30) into
        // these string resources.
        assertEquals(ctx.getString(R.string.balance_points, "1200"), ((TextView) unlock.findViewById(R.id.tv_my_balance)).getText().toString());
        assertEquals(ctx.getString(R.string.need_points_read_chapter, "30"), ((TextView) unlock.findViewById(R.id.tv_required_points)).getText().toString());

        tap(unlock.findViewById(R.id.ll_subscri));
        assertNotNull("no reward video: the notice shows", waitForView(reader, R.id.tv_ok, 2_000));
        // A user with no bought entry counts as zero chapters bought.
        assertEquals("nothing bought", 0, state().getAsJsonObject("bought").has("10001")
                ? state().getAsJsonObject("bought").getAsJsonArray("10001").size() : 0);
        // The balance is still the starting 1200, so the failed unlock charged nothing.
        assertEquals("1200", Backend.store().accounts.users.get("10001").get("balancegold").getAsString());
    }

    @Test
    public void settings_largerFont_blackBackground_verticalMode() throws Exception {
        ReadActivity reader = readFromDetail();
        ViewPager pager = reader.findViewById(R.id.bookViewPagerHorizontal);
        // The size before any change; the check only requires the text to grow, not a set amount
        // per tap.
        float size = DrawConfig.getInstance().mTextPaint.getTextSize();
        // Brings up the reader's controls before the font panel is opened and its buttons are
        // tapped.
        reader.center();
        reader.findViewById(R.id.llWgDpFront).performClick();
        for (int i = 0; i < 3; i++) {
            tap(reader.findViewById(R.id.iv_text_font_plus));
        }
        assertTrue("pages drawn with larger text", AppRunner.idleUntil(() -> DrawConfig.getInstance().mTextPaint.getTextSize() > size, 10_000));

        tap(reader.findViewById(R.id.cv_black));
        // Choosing the black background turns on the shared night-mode setting.
        assertTrue(ReadSettingManager.INSTANCE.isNightMode());

        // Orientation is process-wide state. The finally block returns it to horizontal even if an
        // assertion fails, so later tests that wait on the horizontal pager still work.
        try {
            tap(reader.findViewById(R.id.rl_vertical));
            RecyclerView vertical = reader.findViewById(R.id.bookViewPager);
            // In vertical mode the RecyclerView takes over from the horizontal pager, which is
            // hidden as GONE.
            assertEquals(View.VISIBLE, vertical.getVisibility());
            assertEquals(View.GONE, pager.getVisibility());
            assertTrue(AppRunner.idleUntil(() -> vertical.getAdapter().getItemCount() > 0, 10_000));
        } finally {
            OrientationUtils.setHorizontal();
        }
    }

    @Test
    public void settings_blackBackground_otherSwatchesShowTheirNightColours() throws Exception {
        ReadActivity reader = readFromDetail();
        reader.center();
        reader.findViewById(R.id.llWgDpFront).performClick();
        tap(reader.findViewById(R.id.cv_black));
        assertTrue(ReadSettingManager.INSTANCE.isNightMode());
        View yellow = reader.findViewById(R.id.cv_yellow).findViewById(R.id.ll_select_bg);
        // Robolectric records the resource a drawable was inflated from, so this confirms that the
        // yellow swatch switched to its night drawable once night mode was on.
        assertEquals(R.drawable.shape_read_bg_yellow_night, shadowOf(yellow.getBackground()).getCreatedFromResId());
    }
}
