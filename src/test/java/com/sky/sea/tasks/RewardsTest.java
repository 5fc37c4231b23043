package com.sky.sea.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sky.sea.AppRunner;
import com.sky.sea.backend.Backend;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.home.lottery.LotteryAnnouncementActivity;
import com.sky.sea.home.main.HomeWebViewPageFragment;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.home.wordtask.WordCollectTaskActivity;
import com.sky.sea.net.TaskContreJavascriptInterfaceSuperclass;
import com.sky.sea.net.request.CardOverTurnRequest;
import com.sky.sea.util.AdListPositionHelper;
import com.sky.sea.util.AppDataLoader;
import com.sky.sea.util.JumpHelper;
import com.sky.sea.util.MyPageMenuUtils;
import com.sky.sea.util.dialog.ComposedCardDialog;
import com.sky.sea.util.dialog.InviteAndAskCardDialog;
import com.sky.sea.weight.BaseRewardDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import app.session.UserSession;

/** Jobs 49-52: word cards, lucky draw, reward videos without fill, the H5 task pages' bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RewardsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppRunner.startPastFirstEntry();
        AppRunner.logIn("maria@example.com", "sea12345");
        // What the launch loads (WelcomeActivity): the page menus and the ad positions.
        AppDataLoader.loadWapPageMenu();
        AppDataLoader.loadAdListPosition();
        assertTrue(AppRunner.idleUntil(() -> !MyPageMenuUtils.getLinkUrlByCode("app_h5_lucky_wheel").isEmpty()
                && AdListPositionHelper.getAdPositionByCode("reward_active_top") != null, 10_000));
    }

    /** The card packages' row as shown: "name=count" per package (count "" when none). */
    private static String packages(Activity screen) {
        RecyclerView row = screen.findViewById(R.id.rcv_card);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            View item = row.getChildAt(i);
            b.append(((TextView) item.findViewById(R.id.tv_card_type)).getText()).append('=')
                    .append(((TextView) item.findViewById(R.id.tv_package_count)).getText()).append(' ');
        }
        return b.toString().trim();
    }

    private static long balance() {
        return Long.parseLong(Backend.store().accounts.users.get(UserSession.getUserId()).get("balancegold").getAsString());
    }

    private static View taskTab(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            View v = f instanceof HomeWebViewPageFragment ? f.getView() : f.isAdded() ? taskTab(f.getChildFragmentManager().getFragments()) : null;
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static boolean isWithin(View view, View ancestor) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == ancestor) return true;
        }
        return false;
    }

    private static TaskContreJavascriptInterfaceSuperclass bridge(Activity page) {
        WebView web = page.findViewById(R.id.view_login_fragment_phone);
        return (TaskContreJavascriptInterfaceSuperclass) shadowOf(web).getJavascriptInterface("taskCentre");
    }

    @Test
    public void wordCardsListTheServersCards_aFlipIsStored_andComposingWithAWordMissingAsksFriends() throws Exception {
        Activity cards = AppRunner.start(JumpHelper.resolveJumpIntent(ctx, "33", null, null));
        assertEquals(WordCollectTaskActivity.class, cards.getClass());
        String toOpen = cards.getString(R.string.to_be_opened);
        String compound = cards.getString(R.string.compound_card);
        // The seed's starter cards: GOOD and LUCK, both unopened; the task is GOOD LUCK TODAY.
        assertTrue(packages(cards), AppRunner.idleUntil(() -> packages(cards)
                .equals(toOpen + "=2 " + compound + "= GOOD= LUCK= TODAY="), 10_000));
        RecyclerView carousel = cards.findViewById(R.id.ds_recyclerview);
        assertTrue(AppRunner.idleUntil(() -> carousel.getChildCount() > 0, 5_000));
        assertEquals(cards.getString(R.string.open_all_cards), ((TextView) cards.findViewById(R.id.tv_open_all_card)).getText().toString());
        assertEquals("3000" + cards.getString(R.string.coins), ((TextView) cards.findViewById(R.id.tv_task_reward)).getText().toString());
        // The selected card shows whole, down to its last line; a finger scrolls the page down, and the package row's word label shows whole too.
        Rect seen = new Rect();
        View last = carousel.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_original_info);
        assertTrue(last.getGlobalVisibleRect(seen) && seen.height() == last.getHeight());
        AppRunner.swipeUp(cards, 600);
        View today = ((RecyclerView) cards.findViewById(R.id.rcv_card)).getChildAt(4).findViewById(R.id.tv_card_type);
        assertTrue(today.getGlobalVisibleRect(seen) && seen.height() == today.getHeight() && seen.width() == today.getWidth());

        // Tapping the selected card flips it; the server stores it opened (a new screen shows its counts).
        View cover = cards.findViewById(R.id.rl_cover), page = cards.findViewById(R.id.ll_content);
        assertEquals(View.GONE, cover.getVisibility());
        ShadowChoreographer.setPaused(true); // frames wait for the clock, so the flip takes its 300 ms
        carousel.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_card).performClick();
        // While the card turns, a cover lies over the whole page and takes its taps; then it goes.
        assertTrue(AppRunner.idleUntil(() -> cover.isShown() && cover.isClickable()
                && cover.getWidth() == page.getWidth() && cover.getHeight() == page.getHeight(), 2_000));
        ShadowChoreographer.setPaused(false);
        assertTrue(AppRunner.idleUntil(() -> !cover.isShown(), 5_000));
        String flipped = toOpen + "=1 " + compound + "= GOOD=1 LUCK= TODAY=";
        assertTrue(packages(cards), AppRunner.idleUntil(() -> packages(cards).equals(flipped), 10_000));
        Activity again = AppRunner.start(WordCollectTaskActivity.getIntent(ctx));
        assertTrue(packages(again), AppRunner.idleUntil(() -> packages(again).equals(flipped), 10_000));

        // Composing without a TODAY card: the server answers "fail" and the ask-friends dialog opens.
        RecyclerView row = again.findViewById(R.id.rcv_card);
        row.getChildAt(2).performClick();
        TextView button = again.findViewById(R.id.tv_open_all_card);
        assertTrue(AppRunner.idleUntil(() -> button.getText().toString().startsWith(again.getString(R.string.compound)), 5_000));
        Thread.sleep(1_100); // the button's repeat-tap guard (a tap in the previous test counts too)
        button.performClick();
        assertTrue(AppRunner.idleUntil(() -> TasksTest.popup(again, InviteAndAskCardDialog.class) != null, 10_000));
    }

    @Test
    public void composingEveryWordStoresTheComposedCardAndPaysThePrize() throws Exception {
        // The missing TODAY card comes from the lucky wheel (the page's draw gives a random word card).
        JsonObject prize;
        do {
            prize = spin(UserSession.getUserId());
        } while (!prize.has("card") || !"TODAY".equals(prize.get("card").getAsString()));
        long before = balance();
        Activity cards = AppRunner.start(JumpHelper.resolveJumpIntent(ctx, "33", null, null));
        TextView button = cards.findViewById(R.id.tv_open_all_card);
        RecyclerView row = cards.findViewById(R.id.rcv_card);
        assertTrue(AppRunner.idleUntil(() -> button.getText().toString().equals(cards.getString(R.string.open_all_cards))
                && row.getAdapter() != null && row.getAdapter().getItemCount() == 5, 10_000));
        Thread.sleep(1_100); // the button's repeat-tap guard (a tap in the previous test counts too)
        button.performClick();
        assertTrue(AppRunner.idleUntil(() -> button.getText().toString().equals(cards.getString(R.string.confirm)), 10_000));
        row.scrollToPosition(4); // the row's width depends on how many cards the spins gave
        AppRunner.idle();
        row.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertTrue(AppRunner.idleUntil(() -> button.getText().toString().startsWith(cards.getString(R.string.compound)), 5_000));
        // "Compose" is the "open all" button: like a finger, the second tap comes a wall-clock second later.
        Thread.sleep(1_100);
        button.performClick();
        ComposedCardDialog[] composed = new ComposedCardDialog[1];
        assertTrue(AppRunner.idleUntil(() -> (composed[0] = TasksTest.popup(cards, ComposedCardDialog.class)) != null, 10_000));
        // The composed card's word tiles, each word whole on one line.
        RecyclerView words = composed[0].findViewById(R.id.rv_words);
        for (String word : new String[]{"GOOD", "LUCK", "TODAY"}) {
            TextView tile = null;
            for (int i = 0; i < words.getChildCount(); i++) {
                TextView t = words.getChildAt(i).findViewById(R.id.tv_word);
                tile = t.isShown() && word.contentEquals(t.getText()) ? t : tile;
            }
            assertTrue(word, tile != null && tile.getLineCount() == 1
                    && tile.getPaint().measureText(word) <= tile.getWidth() - tile.getTotalPaddingLeft() - tile.getTotalPaddingRight());
        }
        assertTrue(packages(cards), AppRunner.idleUntil(() -> packages(cards).contains(cards.getString(R.string.compound_card) + "=1 "), 10_000));
        assertEquals(before + Backend.store().tasks.getAsJsonObject("cards").get("rewardGold").getAsLong(), balance());
    }

    /** The cells of a composed card's word grid: its words, then the blanks that fill its last row. */
    private static int gridCells(RecyclerView words) {
        return words.getAdapter().getItemCount();
    }

    @Test
    public void aTenWordCardComposedShowsItsTenWordsInTwoFullRows() throws Exception {
        // A task of ten words; the wheel's card prizes bring the eight beyond the starter cards.
        JsonArray words = Backend.store().tasks.getAsJsonObject("cards").getAsJsonArray("words");
        for (String w : new String[]{"IS", "A", "FINE", "DAY", "TO", "WIN", "BIG"}) {
            words.add(w);
        }
        Set<String> have = new HashSet<>(List.of("GOOD", "LUCK"));
        while (have.size() < words.size()) {
            JsonObject prize = spin(UserSession.getUserId());
            if (prize.has("card")) {
                have.add(prize.get("card").getAsString());
            }
        }
        assertEquals(1000, AppRunner.send(new CardOverTurnRequest("c1", CardOverTurnRequest.MULTIPLE, "")).getCode());
        Activity cards = AppRunner.start(JumpHelper.resolveJumpIntent(ctx, "33", null, null));
        TextView button = cards.findViewById(R.id.tv_open_all_card);
        RecyclerView row = cards.findViewById(R.id.rcv_card);
        assertTrue(AppRunner.idleUntil(() -> row.getAdapter() != null && row.getAdapter().getItemCount() == 12, 10_000));
        row.getChildAt(2).performClick();
        assertTrue(AppRunner.idleUntil(() -> button.getText().toString().startsWith(cards.getString(R.string.compound)), 5_000));
        Thread.sleep(1_100); // the button's repeat-tap guard (a tap in the previous test counts too)
        button.performClick();
        ComposedCardDialog[] composed = new ComposedCardDialog[1];
        assertTrue(AppRunner.idleUntil(() -> (composed[0] = TasksTest.popup(cards, ComposedCardDialog.class)) != null, 10_000));
        assertEquals(10, gridCells(composed[0].findViewById(R.id.rv_words)));
        composed[0].findViewById(R.id.redpacket_close).performClick();

        // The composed package shows the card with the same two rows.
        assertTrue(AppRunner.idleUntil(() -> TasksTest.popup(cards, ComposedCardDialog.class) == null, 5_000));
        row.getChildAt(1).performClick();
        RecyclerView carousel = cards.findViewById(R.id.ds_recyclerview);
        RecyclerView[] grid = new RecyclerView[1];
        assertTrue(AppRunner.idleUntil(() -> carousel.getChildCount() > 0
                && (grid[0] = carousel.getChildAt(0).findViewById(R.id.rv_words)) != null && grid[0].getAdapter() != null, 10_000));
        assertEquals(10, gridCells(grid[0]));
    }

    @Test
    public void luckyWheelPrizeShowsInTheRewardDialogAndInMyPrizes() throws Exception {
        Activity wheel = AppRunner.start(JumpHelper.resolveJumpIntent(ctx, "14", null, null));
        assertEquals(TaskContreActivity.class, wheel.getClass());
        WebView web = wheel.findViewById(R.id.view_login_fragment_phone);
        assertTrue(AppRunner.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 10_000));
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(MyPageMenuUtils.getMenuItemByCode("app_h5_lucky_wheel").getLinkurl()));

        // The page's spin posts luckyDraw to the server, then hands a coin prize to the app's bridge.
        long before = balance();
        JsonObject prize;
        do {
            prize = spin(UserSession.getUserId());
        } while (prize.has("card"));
        JsonObject shown = new JsonObject();
        shown.addProperty("from", "lotteryPoint");
        shown.addProperty("getGold", prize.get("getGold").getAsInt());
        shown.addProperty("usedDouble", 0);
        shown.addProperty("prizeId", prize.get("prizeId").getAsInt());
        bridge(wheel).showRewardDialog(shown.toString());
        BaseRewardDialog[] dialog = new BaseRewardDialog[1];
        assertTrue(AppRunner.idleUntil(() -> (dialog[0] = TasksTest.popup(wheel, BaseRewardDialog.class)) != null, 5_000));
        String balance = wheel.getString(R.string.my_balance_1) + (before + prize.get("getGold").getAsInt());
        assertTrue(AppRunner.idleUntil(() -> TasksTest.showsText(dialog[0], balance), 10_000));
        // The wheel's reward-video position is served, so the dialog offers to double the prize by a video.
        assertTrue(dialog[0].findViewById(R.id.ll_win_double).isShown());

        // The page's reminder switch turned off: the page hears the calendar state back.
        bridge(wheel).changCalenderState("0");
        AppRunner.idle();
        assertEquals("javascript:calendarOpenState(0)", shadowOf(web).getLastLoadedUrl());

        // "My prizes" on the page: the lottery announcement lists the prize the server recorded.
        bridge(wheel).jumpView("12");
        Activity prizes = AppRunner.follow(wheel, 2_000);
        assertEquals(LotteryAnnouncementActivity.class, prizes.getClass());
        String description = prize.get("description").getAsString();
        assertTrue(AppRunner.idleUntil(() -> TasksTest.showsText(prizes.getWindow().getDecorView(), description), 10_000));
    }

    /** What the lucky-wheel page's spin() sends: the draw, as plain JSON to the API. */
    private static JsonObject spin(String uid) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(app.config.ApiConfig.baseUrl + Backend.API_PATH).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"Method\":\"luckyDraw\",\"userid\":\"" + uid + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(1000, answer.get("code").getAsInt());
        return answer.getAsJsonObject("data");
    }

    @Test
    public void taskTabRewardVideoWithoutFillSaysSoAndGrantsNothing() throws Exception {
        MainActivity main = (MainActivity) AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABInviteAndTask, "1"));
        View[] tab = new View[1];
        assertTrue(AppRunner.idleUntil(() -> (tab[0] = taskTab(main.getSupportFragmentManager().getFragments())) != null, 5_000));
        View video = tab[0].findViewById(R.id.title_ll_right_countdown);
        TextView gold = tab[0].findViewById(R.id.title_tv_right_text_count_down);
        assertTrue(AppRunner.idleUntil(() -> video.isShown() && gold.getText().toString()
                .equals("+" + Backend.store().tasks.getAsJsonObject("incentive").get("videoGold").getAsString()), 10_000));
        // The "+20" sits inside the entry the code listens on, laid out with a width.
        assertTrue(gold.isShown() && gold.getWidth() > 0 && isWithin(gold, video));
        video.performClick();
        BaseRewardDialog[] dialog = new BaseRewardDialog[1];
        assertTrue(AppRunner.idleUntil(() -> (dialog[0] = TasksTest.popup(main, BaseRewardDialog.class)) != null, 5_000));
        long before = balance();
        String balance = main.getString(R.string.my_balance_1) + before;
        assertTrue(AppRunner.idleUntil(() -> TasksTest.showsText(dialog[0], balance), 10_000));
        // The watch button works after the dialog's 3 s countdown; the ad source "5" has no fill.
        AppRunner.idleUntil(() -> false, 3_500);
        dialog[0].findViewById(R.id.ll_win_double).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(main.getString(R.string.Insufficient_video_resources_later), ShadowToast.getTextOfLatestToast());

        // No reward was stored: a new reward dialog still shows the same balance.
        assertEquals(before, balance());
        dialog[0].dismiss();
        video.performClick();
        assertTrue(AppRunner.idleUntil(() -> (dialog[0] = TasksTest.popup(main, BaseRewardDialog.class)) != null
                && TasksTest.showsText(dialog[0], balance), 10_000));
    }

    @Test
    public void taskPageBridgeRetitlesClosesAndLogsOut() throws Exception {
        Activity page = AppRunner.start(JumpHelper.resolveJumpIntent(ctx, "11", null, null));
        assertEquals(TaskContreActivity.class, page.getClass());
        WebView web = page.findViewById(R.id.view_login_fragment_phone);
        assertTrue(AppRunner.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 10_000));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains(UserSession.getToken()));
        TaskContreJavascriptInterfaceSuperclass js = bridge(page);

        js.changeTitle("Income details");
        AppRunner.idle();
        assertEquals("Income details", ((TextView) page.findViewById(R.id.title_tv_title)).getText().toString());

        js.loginOut();
        AppRunner.idle();
        assertTrue(UserSession.getToken().isEmpty());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.getIntent(page, MainActivity.TABHomeArticle).toUri(0), next.toUri(0));

        js.closeRootVC();
        assertTrue(page.isFinishing());
    }
}
