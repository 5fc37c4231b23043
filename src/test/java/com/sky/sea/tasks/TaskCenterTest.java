package com.sky.sea.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.AppRunner;
import com.sky.sea.WelcomeActivity;
import com.sky.sea.backend.Backend;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.home.main.TaskCenterFragment;
import com.sky.sea.home.offertask.OfferTaskActivity;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.util.AdListPositionHelper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import livedata.LiveDataBus;

/** Jobs 43, 44 and 46: the task center's rows and their buttons, the daily check-in, try-play tasks; a box opens only after its task. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TaskCenterTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppRunner.startPastFirstEntry();
    }

    private static JsonObject tasks() {
        return Backend.store().tasks;
    }

    private static String balance(String uid) {
        return Backend.store().accounts.users.get(uid).get("balancegold").getAsString();
    }

    /** The task list of the task tab once its first row shows the balance. */
    private static RecyclerView taskList(MainActivity main, String balance) throws Exception {
        View page = TasksTest.fragment(main, TaskCenterFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.srv_taskcenter);
        assertTrue(AppRunner.idleUntil(() -> TasksTest.showsText(list, balance), 10_000));
        return list;
    }

    /** Scrolls the list to the row as the user would, then tells whether the row shows the text. */
    private static boolean rowShows(RecyclerView list, int row, String text) throws Exception {
        list.scrollToPosition(row);
        return AppRunner.idleUntil(() -> TasksTest.showsText(list, text), 5_000);
    }

    private static String title(JsonArray tasks, int i, String field) {
        return tasks.get(i).getAsJsonObject().get(field).getAsString();
    }

    @Test
    public void taskCenterListsTheServersBoxesAndTasks() throws Exception {
        String uid = AppRunner.logIn("maria@example.com", "sea12345");
        MainActivity main = (MainActivity) AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABInviteAndTask, "1"));
        RecyclerView list = taskList(main, balance(uid));
        assertTrue(rowShows(list, 2, "Finish \"" + title(tasks().getAsJsonArray("daily"), 0, "tasktitle") + "\" to open"));
        assertTrue(rowShows(list, 4, title(tasks().getAsJsonArray("limited"), 0, "tasktitle")));
        assertTrue(rowShows(list, 4, title(tasks().getAsJsonArray("newUser"), 1, "tasktitle")));
        // The limited task's HTML intro shows as text.
        assertTrue(rowShows(list, 4, "Read 10 articles before the event ends."));
        // The new-user tasks' button starts the one to do now: Maria's is the invite (code 4).
        shadowOf(main).clearNextStartedActivities();
        list.findViewById(R.id.tv_task_item_do_new_task).performClick();
        Intent invite = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.TABInviteAndTask, invite.getStringExtra("tab"));
        assertEquals("0", invite.getStringExtra("subTab"));
        // The limited task (type 7) opens its event page with its task id, which the server serves.
        JsonObject limited = tasks().getAsJsonArray("limited").get(0).getAsJsonObject();
        RecyclerView limitedList = list.findViewById(R.id.rv_limited_task);
        limitedList.getChildAt(0).findViewById(R.id.tv_task_item_do).performClick();
        Activity event = AppRunner.start(shadowOf(main).getNextStartedActivity());
        WebView web = event.findViewById(R.id.view_login_fragment_phone);
        assertTrue(AppRunner.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 10_000));
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(app.config.ApiConfig.baseUrl + limited.get("linkurl").getAsString()
                + "taskid=" + limited.get("taskid").getAsString() + "&userid=" + uid));
        assertTrue(AppRunner.served(url).contains(limited.get("tasktitle").getAsString()));
        JsonArray daily = tasks().getAsJsonArray("daily");
        assertTrue(rowShows(list, 5, title(daily, daily.size() - 1, "tasktitle")));

        // "My gold" opens the income page once; a task page opened later doesn't open it again.
        assertTrue(rowShows(list, 0, balance(uid)));
        shadowOf(main).clearNextStartedActivities();
        list.findViewById(R.id.ll_my_gold).performClick();
        AppRunner.idle();
        assertEquals("app_h5_shourumingxi", shadowOf(main).getNextStartedActivity().getStringExtra("fromType"));
        assertNull(shadowOf(main).getNextStartedActivity());
        MainActivity later = (MainActivity) AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABInviteAndTask, "1"));
        taskList(later, balance(uid));
        assertNull(shadowOf(later).getNextStartedActivity());
    }

    @Test
    public void aTaskIntroOfNestedParagraphsShowsOneBlankLineBetweenThem() throws Exception {
        String uid = AppRunner.logIn("maria@example.com", "sea12345");
        tasks().getAsJsonArray("limited").get(0).getAsJsonObject()
                .addProperty("taskinro", "<div><p>Read 10 articles.</p></div><p>Before the event ends.</p>");
        MainActivity main = (MainActivity) AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABInviteAndTask, "1"));
        RecyclerView list = taskList(main, balance(uid));
        assertTrue(rowShows(list, 4, "Read 10 articles.\n\nBefore the event ends."));
    }

    @Test
    public void anOpenedTaskIntroStaysOpenWhenItsRowIsShownAgain() throws Exception {
        String uid = AppRunner.logIn("maria@example.com", "sea12345");
        String intro = "Read ten articles before the event ends.<br>Articles from every channel count, each one once.<br>"
                + "The coins are paid when the tenth article is read.<br>The event page shows how many are left.";
        tasks().getAsJsonArray("limited").get(0).getAsJsonObject().addProperty("taskinro", intro);
        tasks().getAsJsonArray("daily").get(0).getAsJsonObject().addProperty("taskinro", intro);
        MainActivity main = (MainActivity) AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABInviteAndTask, "1"));
        RecyclerView list = taskList(main, balance(uid));
        // The limited task (row 4) and the first daily task (row 5): the arrow opens the whole intro.
        int[][] rows = {{4, R.id.rv_limited_task}, {5, R.id.rv_daily_task}};
        RecyclerView.Adapter<?>[] bound = new RecyclerView.Adapter<?>[2];
        for (int i = 0; i < 2; i++) {
            RecyclerView tasks = taskRows(list, rows[i][0], rows[i][1]);
            View arrow = tasks.getChildAt(0).findViewById(R.id.iv_task_item_down);
            assertTrue(AppRunner.idleUntil(arrow::isShown, 5_000));
            Thread.sleep(1_100); // the arrow's repeat-tap guard
            arrow.performClick();
            assertTrue(AppRunner.idleUntil(() -> introOpen(tasks), 5_000));
            bound[i] = tasks.getAdapter();
        }
        // Scrolled to the top and back down as a finger does, row by row, until both rows were bound again
        // (each bind gives the row's list a new adapter).
        for (int n = 0; n < 5 && (taskRows(list, 4, R.id.rv_limited_task).getAdapter() == bound[0]
                || taskRows(list, 5, R.id.rv_daily_task).getAdapter() == bound[1]); n++) {
            drag(list, false);
            drag(list, true);
        }
        for (int[] row : rows) {
            RecyclerView tasks = taskRows(list, row[0], row[1]);
            assertTrue("row " + row[0] + " bound again", tasks.getAdapter() != bound[row[0] - 4]);
            assertTrue("row " + row[0] + " open", AppRunner.idleUntil(() -> introOpen(tasks), 5_000));
        }
    }

    /** The inner task list of the row, scrolled to as the user would. */
    private static RecyclerView taskRows(RecyclerView list, int row, int id) throws Exception {
        list.scrollToPosition(row);
        RecyclerView[] inner = new RecyclerView[1];
        assertTrue(AppRunner.idleUntil(() -> (inner[0] = list.findViewById(id)) != null && inner[0].getChildCount() > 0, 5_000));
        return inner[0];
    }

    /** Whether the first task of the list shows its whole intro (more than two lines, all in the view's height) with the arrow pointing up. */
    private static boolean introOpen(RecyclerView tasks) {
        View item = tasks.getChildAt(0);
        TextView info = item.findViewById(R.id.tv_task_item_info);
        ImageView arrow = item.findViewById(R.id.iv_task_item_down);
        return info.getLayout() != null && info.getLineCount() > 2 && !info.isLayoutRequested()
                && info.getHeight() - info.getCompoundPaddingTop() - info.getCompoundPaddingBottom() >= info.getLayout().getHeight() && arrow.isShown()
                && shadowOf(arrow.getDrawable()).getCreatedFromResId() == R.drawable.icon_task_info_up;
    }

    @Test
    public void homeCheckInOpensTheTaskCenter_whereCheckingInWithoutAVideoSaysSoAndStoresNothing() throws Exception {
        String uid = AppRunner.logIn("maria@example.com", "sea12345");
        // The launch: the start screen loads the server's config (sign-in window on) and opens the home tab.
        Activity next = AppRunner.follow(AppRunner.start(new Intent(ctx, WelcomeActivity.class)), 10_000);
        assertTrue(String.valueOf(next), next instanceof MainActivity);
        Dialog[] signIn = new Dialog[1];
        assertTrue(AppRunner.idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.tv_check_in) != null) {
                    signIn[0] = d;
                }
            }
            return signIn[0] != null;
        }, 10_000));
        JsonArray gold = tasks().getAsJsonArray("signInGold");
        assertEquals("+" + gold.get(6).getAsString(), ((TextView) signIn[0].findViewById(R.id.tv_gold_7)).getText().toString());
        signIn[0].findViewById(R.id.tv_check_in).performClick();
        Intent toTasks = shadowOf(next).getNextStartedActivity();
        assertEquals(MainActivity.TABInviteAndTask, toTasks.getStringExtra("tab"));

        MainActivity main = (MainActivity) AppRunner.start(toTasks);
        String before = balance(uid);
        RecyclerView list = taskList(main, before);
        assertTrue(rowShows(list, 0, main.getString(R.string.coins_for_today_sign_in)));
        // The launch brought the check-in's own ad position, so the wait below is on its ad source.
        assertTrue(AdListPositionHelper.isAdPositionEnabled("active_check_in"));
        list.findViewById(R.id.rl_btn).performClick();
        // Check-in waits for a reward video; the ad source has no fill, so it gives up after its timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(app.config.AdConfig.timeoutMillis + 1_000));
        assertEquals(main.getString(R.string.insufficient_video_resources), ShadowToast.getTextOfLatestToast());
        assertEquals(before, balance(uid));
    }

    @Test
    public void tryPlayRowListsTheServersTasksAndTopPlayers_aTaskOpensItsOffer() throws Exception {
        String uid = AppRunner.logIn("maria@example.com", "sea12345");
        MainActivity main = (MainActivity) AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABInviteAndTask, "1"));
        RecyclerView list = taskList(main, balance(uid));
        JsonObject top = tasks().getAsJsonObject("shiwanTop").getAsJsonArray("topItems").get(0).getAsJsonObject();
        assertTrue(rowShows(list, 3, top.get("nickName").getAsString()));
        assertTrue(rowShows(list, 3, top.get("totalGold").getAsString()));
        assertTrue(rowShows(list, 3, title(tasks().getAsJsonArray("shiwan"), 0, "taskTitle")));
        list.findViewById(R.id.rl_shiwan).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OfferTaskActivity.class.getName(), next.getComponent().getClassName());
    }

    private static final LiveDataConst[] ROW_CHANNELS = {LiveDataConst.TaskCenterSignIn, LiveDataConst.TaskCenterBannerDate,
            LiveDataConst.TaskCenterGiftBoxListDate, LiveDataConst.TaskCenterGiftRewardPos,
            LiveDataConst.TaskCenterShiWanTopDetailDate, LiveDataConst.TaskCenterShiWanTaskDate,
            LiveDataConst.TaskCenterNewTaskDate, LiveDataConst.TaskCenterTimeTaskDate, LiveDataConst.TaskCenterDailyTaskDate};

    /** How many observers each row's bus channel holds (LiveData keeps them in its mObservers), as "channel=count ...". */
    private static String observers() throws Exception {
        Field f = LiveData.class.getDeclaredField("mObservers");
        f.setAccessible(true);
        StringBuilder counts = new StringBuilder();
        for (LiveDataConst channel : ROW_CHANNELS) {
            counts.append(channel).append('=').append(((SafeIterableMap<?, ?>) f.get(LiveDataBus.instance.with(channel))).size()).append(' ');
        }
        return counts.toString();
    }

    /** Drags the list a finger's way, 100 px at a time, to its end (down) or its top. */
    private static void drag(RecyclerView list, boolean down) {
        while (list.canScrollVertically(down ? 1 : -1)) {
            list.scrollBy(0, down ? 100 : -100);
            AppRunner.idle();
        }
    }

    @Test
    public void rowsScrolledAwayAndBackAddNoBusObservers_andStillShowTheirData() throws Exception {
        String uid = AppRunner.logIn("maria@example.com", "sea12345");
        MainActivity main = (MainActivity) AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABInviteAndTask, "1"));
        RecyclerView list = taskList(main, balance(uid));
        // Down to the end once: each row is bound as it comes on screen.
        drag(list, true);
        String bound = observers();
        // Back to the top, then jumps between the rows: rows that left the screen are bound again.
        drag(list, false);
        for (int row : new int[]{5, 0, 5, 1, 3, 0, 4, 2, 5, 0}) {
            list.scrollToPosition(row);
            AppRunner.idle();
        }
        assertEquals(bound, observers());
        JsonObject top = tasks().getAsJsonObject("shiwanTop").getAsJsonArray("topItems").get(0).getAsJsonObject();
        assertTrue(rowShows(list, 3, top.get("nickName").getAsString()));
        assertTrue(rowShows(list, 3, title(tasks().getAsJsonArray("shiwan"), 0, "taskTitle")));
        assertTrue(rowShows(list, 4, title(tasks().getAsJsonArray("limited"), 0, "tasktitle")));
        JsonArray daily = tasks().getAsJsonArray("daily");
        assertTrue(rowShows(list, 5, title(daily, daily.size() - 1, "tasktitle")));
        // A pull to refresh still reaches the row: the server's new leader shows.
        top.addProperty("nickName", "Nora");
        assertTrue(((SmartRefreshLayout) main.findViewById(R.id.srl_taskcenter)).autoRefresh());
        assertTrue(rowShows(list, 3, "Nora"));
    }

    @Test
    public void aGiftBoxBeforeItsTaskIsDoneShowsTheServersRefusalAndPaysNothing() throws Exception {
        String uid = AppRunner.logIn("maria@example.com", "sea12345");
        MainActivity main = (MainActivity) AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABInviteAndTask, "1"));
        String before = balance(uid);
        RecyclerView list = taskList(main, before);
        assertTrue(rowShows(list, 2, "Finish \"" + title(tasks().getAsJsonArray("daily"), 0, "tasktitle") + "\" to open"));
        list.findViewById(R.id.rl_gift_box).performClick();
        assertTrue(AppRunner.idleUntil(() -> "Finish the task first".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertEquals(before, balance(uid));
    }
}
