/*
 * Robolectric tests for the novel screens: the Novels tab and the novel city, search, the detail
 * page with its more menu, chapters, bookshelf, reviews and reading history. Each test drives the
 * real screens and checks the results in two places, the views and the backend state returned by
 * state() or Backend.store(). Polling and lookup go through the static helpers of Novels and
 * AppRunner, and several tests seed server state first through PostEngine requests (readOnServer,
 * collection adds, reports). Layout checks compare window rectangles from onScreen against the
 * decor view's height, on the 360x640 dp configuration set on the class.
 */
package com.sky.sea.novels;

import static com.sky.sea.novels.Novels.idleFor;
import static com.sky.sea.novels.Novels.nextStarted;
import static com.sky.sea.novels.Novels.state;
import static com.sky.sea.novels.Novels.tap;
import static com.sky.sea.novels.Novels.waitForText;
import static com.sky.sea.novels.Novels.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sky.novel.bean.NovelBean;
import com.sky.novel.page.chapter.ChapterActivity;
import com.sky.novel.page.novelComment.CommentListActivity;
import com.sky.novel.page.novelDetail.PreviewBookDetailActivity;
import com.sky.novel.page.read.ReadActivity;
import com.sky.sea.AppRunner;
import com.sky.sea.EventBusMessage;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.history.NovelHistoryActivity;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.home.main.novel.HomeNovelCityFragment;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.OperationMyCollectReq;
import com.sky.sea.net.request.ReadCurrentChapterReq;
import com.sky.sea.net.request.ReportAllReq;
import com.sky.sea.util.AppDataLoader;
import com.sky.sea.util.JumpHelper;
import com.sky.sea.weight.BubbleImageView;
import com.sky.sea.weight.BubbleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.log.PrefsStore;
import app.session.UserSession;
import eventbus.EventBusHelper;

/** Jobs 35-37, 39, 40, 41: novel home and city, search, detail and chapters, bookshelf, reviews, reading history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NovelsTest {
    /**
     * Book titles as the backend serves them. Tests use them both to find rows on screen and to
     * tell books apart.
     */
    private static final String LIGHTHOUSE = "The Lighthouse Keeper's Map";
    private static final String ORCHARD = "Orchard of Small Hours";
    private Context ctx;

    /**
     * Runs before each test so that every test starts past the first-entry screens with a fresh
     * application context.
     */
    @Before
    public void setUp() throws Exception {
        AppRunner.startPastFirstEntry();
        ctx = RuntimeEnvironment.getApplication();
    }

    /** What a reader visit leaves on the server: chapterId becomes the user's history of novelId. */
    private void readOnServer(String novelId, String chapterNo) throws Exception {
        // Completion flag set from the callback. It is an array so that the anonymous class can
        // write to it.
        boolean[] done = new boolean[1];
        // Only onSuccess sets the flag, so any other outcome ends as a failed wait below instead
        // of a quick error.
        PostEngine.request(new ReadCurrentChapterReq(UserSession.getUserId(), novelId, chapterNo), ctx, new RtReqCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                done[0] = true;
            }
        });
        assertTrue(AppRunner.idleUntil(() -> done[0], 10_000));
    }

    @Test
    public void novelTabOfHomeListsRecommendedNovels_rowOpensItsDetail_moreReportsAndBlocksTheNovel() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        // The menus are loaded before the home screen, which appears to need them for its Novels
        // tab.
        Novels.loadMenus();
        Activity main = AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABHomeArticle));
        tap(waitForText(main, "Novels", 10_000));
        RecyclerView list = (RecyclerView) waitForView(main, R.id.srv_novel_list, 10_000);
        assertNotNull("novel home shown", list);
        // The wait's result is not asserted. The scroll loop below is what fails if the list never
        // fills.
        AppRunner.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3, 10_000);
        // Scrolled through the list as a finger would, until the novel's row is on screen.
        int[] at = {0};
        TextView[] row = new TextView[1];
        // Each check scrolls to the next position and then looks for the title among the rows on
        // screen. The modulo wraps the index around the item count, so with 5 items the positions
        // go 0 to 4 and back to 0.
        AppRunner.idleUntil(() -> {
            list.scrollToPosition(at[0]++ % list.getAdapter().getItemCount());
            return (row[0] = Novels.shownText(list, ORCHARD)) != null;
        }, 10_000);
        assertNotNull("recommended novel listed", row[0]);
        tap(row[0]);
        // The detail intent carries the novel id as a long extra. 102 is the id the backend gives
        // this book.
        Intent detail = nextStarted(main, 2_000);
        assertEquals(PreviewBookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(102L, detail.getLongExtra(PreviewBookDetailActivity.NOVELID, -1));

        // Job 27: "more" on the detail: its report rows open the server's report pages; then block the book and confirm.
        Activity page = AppRunner.start(detail);
        waitForText(page, ORCHARD, 10_000);
        // Each report choice is reached by reopening the more menu, since picking a row closes it.
        tap(page.findViewById(R.id.ll_more));
        tap(waitForText(page, "Report content", 2_000));
        Novels.opensServedPage(page, "/h5/report_an_intermediate_page?novelId=102&novelChapter=&userid=10001&");
        idleFor(1_100); // the more button's repeat-tap guard
        tap(page.findViewById(R.id.ll_more));
        tap(waitForText(page, "Report the publisher", 2_000));
        Novels.opensServedPage(page, "/h5/app_h5_report_publisher?fromType=1&itemId=502&itemName=Tomas Reyne&novelId=102&userid=10001&");
        idleFor(1_100); // the more button's repeat-tap guard
        tap(page.findViewById(R.id.ll_more));
        tap(waitForView(page, R.id.ll_Block_content, 2_000));
        tap(waitForView(page, R.id.ok_tv, 2_000));
        // Blocking stores a shield entry for the user under shields. The first entry must be a
        // content shield naming novel 102.
        assertTrue(AppRunner.idleUntil(() -> state().getAsJsonObject("shields").has("10001")
                && state().getAsJsonObject("shields").getAsJsonArray("10001").size() > 0, 10_000));
        JsonObject shield = state().getAsJsonObject("shields").getAsJsonArray("10001").get(0).getAsJsonObject();
        assertEquals("content", shield.get("shieldType").getAsString());
        assertEquals("102", shield.get("novelId").getAsString());
        // After the block the detail screen sends the user back to MainActivity.
        assertEquals(MainActivity.class.getName(), nextStarted(page, 2_000).getComponent().getClassName());
    }

    /** The view's rectangle in its window. */
    private static android.graphics.Rect onScreen(View v) {
        // getLocationInWindow fills the top-left corner in window coordinates, and width and
        // height give the other corner. All the layout checks compare rectangles in this same
        // frame.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    @Test
    public void novelCityShowsItsPages_itsSearchBoxFindsANovelWhoseRowOpensItsDetail() throws Exception {
        // The novel city, opened directly (nothing in the program starts it).
        Activity city = AppRunner.start(HomeMoreActivity.getIntent(ctx, HomeNovelCityFragment.class.getName()));
        View pager = city.findViewById(R.id.vp_home_novel);
        TextView listed = waitForText(city, ORCHARD, 10_000);
        assertNotNull("recommended novel listed", listed);
        // The decor view's height stands for the bottom of the screen in the layout checks.
        int bottom = city.getWindow().getDecorView().getHeight();
        // The pager has to start in the upper half and reach the bottom, so the heading does not
        // squeeze out the pages.
        assertTrue("the pages get the room under the head: " + onScreen(pager), onScreen(pager).top < bottom / 2 && onScreen(pager).bottom >= bottom);
        assertTrue("the novel is on the first screen", onScreen(listed).bottom <= bottom);

        // The title bar's left image opens search. Its bottom edge must lie in the top quarter of
        // the screen.
        tap(city.findViewById(R.id.title_iv_left_image));
        Activity search = AppRunner.start(nextStarted(city, 2_000));
        EditText box = search.findViewById(R.id.tv_search_content);
        assertTrue("the search box at the top", onScreen(box).bottom < bottom / 4);
        box.setText("Orchard");
        tap(search.findViewById(R.id.tv_search));
        TextView name = waitForText(search, ORCHARD, 10_000);
        assertNotNull("the result listed", name);
        // Climbs from the title to the item view, the child whose parent is the RecyclerView, so
        // the check below measures the whole row.
        View row = name;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The whole row must lie below the search box and above the bottom of the screen.
        assertTrue("the result row shown whole", onScreen(row).top > onScreen(box).bottom && onScreen(row).bottom <= bottom);
        tap(name);
        Intent detail = nextStarted(search, 2_000);
        assertEquals(PreviewBookDetailActivity.class.getName(), detail.getComponent().getClassName());
        // This screen's intent is read with the literal key, which has to match
        // PreviewBookDetailActivity.NOVELID as used in the other tests.
        assertEquals(102L, detail.getLongExtra("novelId", -1));
    }

    @Test
    public void novelCityEditorsChoiceCellOpensItsBook() throws Exception {
        Activity city = AppRunner.start(HomeMoreActivity.getIntent(ctx, HomeNovelCityFragment.class.getName()));
        // The editors' choice grid. Its cells are searched only within it, so the same title
        // elsewhere on the page is ignored.
        View grid = city.findViewById(R.id.rv_good_novel);
        TextView[] name = new TextView[1];
        assertTrue("the cell listed", AppRunner.idleUntil(() -> (name[0] = Novels.shownText(grid, LIGHTHOUSE)) != null, 10_000));
        View cell = name[0];
        // Stops at the cell root or at the top of the view tree. The assertion that follows fails
        // if the root was never reached.
        while (cell.getId() != R.id.ll_root && cell.getParent() instanceof View) {
            cell = (View) cell.getParent();
        }
        assertEquals("the title lies in the tappable cell", R.id.ll_root, cell.getId());
        // The cell has to be laid out with a height and end within the first screen.
        assertTrue("the cell shows on the first screen: " + onScreen(cell), cell.getHeight() > 0
                && onScreen(cell).bottom <= city.getWindow().getDecorView().getHeight());
        // Its cover lies inside it: a tap on the cover reaches the cell's handler.
        tap(cell.findViewById(R.id.iv_img));
        // The cover click bubbles to the cell's handler and opens the detail for the cell's book,
        // 101.
        Intent detail = nextStarted(city, 2_000);
        assertEquals(PreviewBookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101L, detail.getLongExtra(PreviewBookDetailActivity.NOVELID, -1));

        assertNotNull("the heading shows", Novels.shownText(city.findViewById(R.id.ll_good_title), ctx.getString(R.string.editor_choice)));
        // "Change" reloads the cells from the server: a book the user blocked meanwhile (as the detail's more menu does) leaves them.
        AppRunner.logIn("maria@example.com", "sea12345");
        // Blocks novel 102 on the server directly, the same request the detail's more menu sends.
        assertEquals(1000, AppRunner.send(new ReportAllReq("shield", "content", "", "102", "", "")).getCode());
        assertNotNull("still listed until the tap", Novels.shownText(grid, ORCHARD));
        // The Change button has to be visible and laid out, otherwise the tap by its text below
        // would not reach it.
        View change = city.findViewById(R.id.ll_change_batch);
        assertTrue("the button shows", change.isShown() && change.getHeight() > 0);
        tap(Novels.shownText(change, ctx.getString(R.string.change)));
        // The reloaded cells leave out the blocked book but keep the other one.
        assertTrue("the blocked book left the cells", AppRunner.idleUntil(() -> Novels.shownText(grid, ORCHARD) == null, 10_000));
        assertNotNull(Novels.shownText(grid, LIGHTHOUSE));
    }

    @Test
    public void novelCityBubblesLoadedAgainOnLoginStopTheOldBubblesFloating() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        // Robolectric plays an animation to its end (an endless one twice) within one idle; with frames paused it
        // moves only as the clock does, so the bubbles still float when they are loaded again.
        ShadowChoreographer.setPaused(true);
        // Frames stay paused for the rest of this test, so every animator below runs only on the
        // clock.
        Activity city = AppRunner.start(HomeMoreActivity.getIntent(ctx, HomeNovelCityFragment.class.getName()));
        BubbleView bubbles = city.findViewById(R.id.bubble_view);
        assertTrue("the bubbles shown", AppRunner.idleUntil(() -> bubbles.getChildCount() > 0, 10_000));
        View first = bubbles.getChildAt(0);
        // Keeps each bubble's animator set so that it can be checked after the bubbles are
        // replaced.
        List<AnimatorSet> old = new ArrayList<>();
        for (int i = 0; i < bubbles.getChildCount(); i++) {
            old.add(((BubbleImageView) bubbles.getChildAt(i)).getMAnimatorSet());
            assertTrue("a bubble floats", old.get(i).isRunning());
        }
        // A login, as the login screens announce it, clears the bubbles and loads them again.
        EventBusHelper.getInstance().post(EventBusMessage.MESSAGELOGINUPDATE);
        // Checked without idling after the post, so each old set has to be stopped by the time
        // post returns.
        for (AnimatorSet a : old) {
            assertFalse("a removed bubble's float stopped", a.isRunning());
        }
        // New bubbles have to appear, and the first old view must no longer be a child.
        assertTrue("the bubbles shown again", AppRunner.idleUntil(() -> bubbles.getChildCount() > 0 && bubbles.indexOfChild(first) < 0, 10_000));
    }

    @Test
    public void novelCityRankTabListsBooksBesideItsRankColumn_aRowsTitleOpensItsBook() throws Exception {
        // The rank tab shows only when the stored is_show_rank is 1, so the config is loaded and
        // awaited before the city opens.
        AppDataLoader.loadAppConfig(); // the launch stores the served config: is_show_rank 1 adds the rank tab
        assertTrue(AppRunner.idleUntil(() -> PrefsStore.getInt("is_show_rank", 0) == 1, 10_000));
        Activity city = AppRunner.start(HomeMoreActivity.getIntent(ctx, HomeNovelCityFragment.class.getName()));
        TextView[] tab = new TextView[1];
        // Looks for the tab label only inside the indicator, which is where the tab titles are
        // shown.
        assertTrue(AppRunner.idleUntil(() -> (tab[0] = Novels.shownText(city.findViewById(R.id.ll_magic_indicator), ctx.getString(R.string.ranking_new))) != null, 10_000));
        tap(tab[0]);
        // The rank page is the parent of the rank column rv_left. Searching from it keeps the
        // lookup to this page's book list.
        View page = (View) city.findViewById(R.id.rv_left).getParent();
        TextView[] name = new TextView[1];
        assertTrue("the most read book listed", AppRunner.idleUntil(() -> (name[0] = Novels.shownText(page.findViewById(R.id.srv_novel_list), "Signal from Kepler Lane")) != null, 10_000));
        View row = name[0];
        // Stops at the row root or at the top of the view tree. The next assertion checks which
        // one it was.
        while (row.getId() != R.id.ll_book_item && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        assertEquals("the title lies in the tappable row", R.id.ll_book_item, row.getId());
        // The title must be on screen and start at or right of the rank column's right edge, so
        // that the column does not cover it.
        assertTrue("the title shows on the screen: " + onScreen(name[0]), onScreen(name[0]).bottom <= city.getWindow().getDecorView().getHeight()
                && onScreen(name[0]).left >= onScreen(city.findViewById(R.id.rv_left)).right);
        tap(name[0]);
        Intent detail = nextStarted(city, 2_000);
        assertEquals(PreviewBookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(103L, detail.getLongExtra(PreviewBookDetailActivity.NOVELID, -1));
    }

    @Test
    public void detailFromJumpCode40ShowsNovelAndChapters_addToShelfStoresIt() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        // The jump helper turns code "40" with an articleid into the detail intent for book 101.
        // The title then has to load.
        Activity detail = AppRunner.start(JumpHelper.resolveJumpIntent(ctx, "40", "", "{\"articleid\":\"101\"}"));
        TextView name = detail.findViewById(R.id.tv_bookname);
        assertTrue(AppRunner.idleUntil(() -> LIGHTHOUSE.contentEquals(name.getText()), 10_000));
        // tvnewchaper shows the newest chapter's title.
        assertEquals("Chapter 3 Low Water", ((TextView) detail.findViewById(R.id.tvnewchaper)).getText().toString());

        detail.findViewById(R.id.tvDpAddBookShelf).performClick();
        // Checked as a substring of the shelf array's JSON text.
        assertTrue(AppRunner.idleUntil(() -> state().getAsJsonObject("shelf").has("10001")
                && state().getAsJsonObject("shelf").getAsJsonArray("10001").toString().contains("101"), 10_000));
        // Looked up again once the store has the book, then polled until its text reads as added.
        TextView shelfButton = detail.findViewById(R.id.tvDpAddBookShelf);
        // The server's answer reaches the button after the store has it.
        assertTrue(AppRunner.idleUntil(() -> ctx.getString(R.string.string_is_addbookshelf).contentEquals(shelfButton.getText()), 10_000));

        // The novel menu opens the chapter list. Every chapter title that the backend holds for
        // book 101 has to appear there.
        detail.findViewById(R.id.ll_novelmenu).performClick();
        Activity chapters = AppRunner.start(nextStarted(detail, 2_000));
        assertEquals(ChapterActivity.class, chapters.getClass());
        for (JsonElement c : chapterTitles(101)) {
            assertNotNull(c.getAsString(), waitForText(chapters, c.getAsString(), 5_000));
        }
    }

    @Test
    public void detailShowsTheNovelsWordCount() throws Exception {
        // No login here: the detail loads for a guest.
        Activity detail = AppRunner.start(JumpHelper.resolveJumpIntent(ctx, "40", "", "{\"articleid\":\"101\"}"));
        TextView name = detail.findViewById(R.id.tv_bookname);
        assertTrue(AppRunner.idleUntil(() -> LIGHTHOUSE.contentEquals(name.getText()), 10_000));
        // The word count is shown with a thousands separator and the word "words".
        assertEquals("4,800 words", ((TextView) detail.findViewById(R.id.tv_bookwordsnum)).getText().toString());
    }

    @Test
    public void shelfTabOffersAGuestAReload_listsShelvedNovel_tapOpensReaderAtTheChapterLastRead() throws Exception {
        // A new user, not logged in: the shelf can't load, and its empty view shows the reload state alone.
        Activity guest = AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABBookRack));
        // A guest's shelf ends in its empty view with only the reload text shown.
        TextView reload = waitForText(guest, ctx.getString(R.string.clik_to_reload), 10_000);
        assertNotNull("reload offered", reload);
        View empty = reload;
        // Climbs from the reload text to the empty view so the check below looks only at its other
        // children.
        while (empty.getId() != R.id.empty) {
            empty = (View) empty.getParent();
        }
        // Neither the loading spinner nor the two empty-state texts may be shown beside the reload
        // state.
        for (int other : new int[]{R.id.pb_loading, R.id.tv_null_info, R.id.textView1}) {
            assertFalse(empty.getResources().getResourceEntryName(other), empty.findViewById(other).isShown());
        }

        AppRunner.logIn("maria@example.com", "sea12345");
        boolean[] added = new boolean[1];
        // Puts book 102 on the user's server shelf, then records chapter 2 as read, before the
        // shelf tab is opened.
        PostEngine.request(new OperationMyCollectReq("addToMyCollect", UserSession.getUserId(), "102"), ctx, new RtReqCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                added[0] = true;
            }
        });
        assertTrue(AppRunner.idleUntil(() -> added[0], 10_000));
        readOnServer("102", "2");

        Activity main = AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABBookRack));
        TextView book = waitForText(main, ORCHARD, 10_000);
        assertNotNull("shelved novel listed", book);
        // A zero wait makes this an immediate lookup: the unshelved book must not be listed.
        assertNull("only what the server keeps", waitForText(main, LIGHTHOUSE, 0));
        tap(book);
        Intent read = nextStarted(main, 10_000);
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        // The reader receives the book as a serialized NovelBean. Its history chapter id has to
        // come from the read recorded above.
        NovelBean novel = (NovelBean) read.getSerializableExtra("novelBean");
        assertEquals(102L, novel.getNovelId());
        assertEquals("10202", novel.getHistoryChapterId());
    }

    /** Touches the star bar at the star (1-5) as a finger would. */
    private static void touchStar(View bar, int star) {
        // Assumes five equal star slots across the bar and touches the middle of the chosen one.
        // With a width of 500 and star 4, x = 500 × 3.5 / 5 = 350.
        float x = bar.getWidth() * (star - 0.5f) / 5f;
        // Both events share the same down time. The up event comes 50 ms later, which the bar
        // handles as a tap at x.
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        // The y coordinate is half the bar's height, so the touch lands inside the bar vertically.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        AppRunner.idle();
    }

    /**
     * Scans the backend's comments for the first one on this novel from user id "10001". Returns
     * null when there is none.
     */
    private static JsonObject ownReview(String novelId) {
        for (JsonElement e : state().getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("novelId").getAsString().equals(novelId) && c.get("userid").getAsString().equals("10001")) {
                return c;
            }
        }
        return null;
    }

    @Test
    public void reviewsHelpIconOpensTheServersPage_reviewWithStarsAndTextIsSavedAndListed() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        Novels.loadMenus();
        // Reviews for book 102, with the menus loaded first as in the home test.
        Activity list = AppRunner.start(CommentListActivity.getIntent(ctx, "102"));
        // The help icon has to open the server's comment rules page for the user.
        tap(list.findViewById(R.id.img_help));
        Novels.opensServedPage(list, "/h5/app_h5_article_comment_forbidden?userid=10001&");
        assertNotNull(waitForText(list, "I want to eat everything Luca bakes.", 10_000));
        // Touching the fourth star opens the review dialog with its text box.
        touchStar(list.findViewById(R.id.star_bar), 4);
        EditText text = (EditText) waitForView(list, R.id.edit_comment, 5_000);
        assertNotNull("review dialog", text);
        text.setText("Warm, slow and full of bread.");
        tap(waitForView(list, R.id.tv_publish, 1_000));

        // The saved review keeps the touched star count as its score and the text as typed. A
        // success toast follows, and the list shows the review.
        assertTrue(AppRunner.idleUntil(() -> ownReview("102") != null, 10_000));
        assertEquals(4, ownReview("102").get("score").getAsInt());
        assertEquals("Warm, slow and full of bread.", ownReview("102").get("message").getAsString());
        assertEquals(ctx.getString(R.string.comment_success), ShadowToast.getTextOfLatestToast());
        assertNotNull("listed after saving", waitForText(list, "Warm, slow and full of bread.", 10_000));
    }

    @Test
    public void reviewRefusals_loggedOutStarsOpenLogin_tooShortTextIsNotSent() throws Exception {
        // No login: touching a star has to ask for login instead of opening the dialog.
        Activity list = AppRunner.start(CommentListActivity.getIntent(ctx, "101"));
        assertNotNull(waitForText(list, "Quiet and atmospheric. The harbour master knows something.", 10_000));
        touchStar(list.findViewById(R.id.star_bar), 5);
        Intent login = nextStarted(list, 1_000);
        assertNotNull("login asked for", login);
        // A 500 wait is enough to show that no review dialog opened.
        assertNull("no review dialog", waitForView(list, R.id.edit_comment, 500));

        AppRunner.logIn("maria@example.com", "sea12345");
        // After login the same bar opens the dialog.
        touchStar(list.findViewById(R.id.star_bar), 3);
        EditText text = (EditText) waitForView(list, R.id.edit_comment, 5_000);
        // The app refuses this text as too short.
        text.setText("Nice!");
        tap(waitForView(list, R.id.tv_publish, 1_000));
        idleFor(1_000);
        // The refusal toast uses comment_min_words with "5" as its argument, and nothing reaches
        // the backend.
        assertEquals(ctx.getString(R.string.comment_min_words, "5"), ShadowToast.getTextOfLatestToast());
        assertNull(ownReview("101"));
    }

    @Test
    public void reviewsPulledWithoutANetworkEndTheirRefreshSpinner() throws Exception {
        Activity list = AppRunner.start(CommentListActivity.getIntent(ctx, "101"));
        assertNotNull(waitForText(list, "Quiet and atmospheric. The harbour master knows something.", 10_000));
        // Loading succeeds first. The network is removed only afterwards, so the refresh below
        // fails on connectivity alone.
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SmartRefreshLayout refresh = list.findViewById(R.id.smartRefreshLayout);
        // autoRefresh returns true when it starts a refresh, so the spinner is known to have
        // started.
        assertTrue(refresh.autoRefresh());
        // The spinner has to end and return the layout to the None state even though the load
        // could not run.
        assertTrue("spinner ended", AppRunner.idleUntil(() -> refresh.getState() == RefreshState.None, 5_000));
    }

    @Test
    public void readingHistoryFromMineMenuListsNovelsRead_clearEmptiesIt() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        // Records book 103 as read on the server, so the history screen has one book to list.
        readOnServer("103", "1");
        Activity main = AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABMine));
        tap(waitForText(main, "Reading history", 10_000));
        Activity history = AppRunner.start(nextStarted(main, 2_000));
        assertEquals(NovelHistoryActivity.class, history.getClass());
        assertNotNull(waitForText(history, "Signal from Kepler Lane", 10_000));

        // The title bar's right text asks to delete the history. Its dialog text is checked before
        // confirming.
        tap(history.findViewById(R.id.title_tv_right_text));
        assertNotNull(waitForText(history, ctx.getString(R.string.delete_novel_reading_history), 2_000));
        tap(waitForView(history, R.id.tv_delete, 1_000));
        // After the confirm, the server has no history entry left for the user, and the book's
        // title leaves the screen.
        assertTrue(AppRunner.idleUntil(() -> !state().getAsJsonObject("history").has("10001"), 10_000));
        assertTrue(AppRunner.idleUntil(() -> Novels.shownText(history.getWindow().getDecorView(), "Signal from Kepler Lane") == null, 5_000));
    }

    /**
     * Collects the chapter titles of the book with this id from the backend's books array. If no
     * book matches, the result is empty and the loop in the caller checks nothing.
     */
    private static JsonArray chapterTitles(long novelId) {
        JsonArray titles = new JsonArray();
        for (JsonElement b : com.sky.sea.backend.Backend.store().novels.getAsJsonArray("books")) {
            // Every book with a matching id adds its titles, in the order the backend stores its
            // chapters.
            if (b.getAsJsonObject().get("novelId").getAsLong() == novelId) {
                for (JsonElement c : b.getAsJsonObject().getAsJsonArray("chapters")) {
                    titles.add(c.getAsJsonObject().get("chapterTitle").getAsString());
                }
            }
        }
        return titles;
    }
}
