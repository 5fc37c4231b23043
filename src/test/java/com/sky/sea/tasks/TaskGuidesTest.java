/*
 * Drives the app under Robolectric against the fake backend. It checks the home tab's new-user
 * task guide and task list dialog, and the offer flow reached from the invite tab's web page. Each
 * test logs in through AppRunner, starts MainActivity on a chosen tab and polls with idleUntil
 * until views show data read from Backend.store(), so expectations follow the seeded tasks rather
 * than fixed strings. The row helper finds the list row holding a given text. Each click is
 * checked by reading the next Intent the shadowed activity recorded.
 */
package com.sky.sea.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sky.sea.AppRunner;
import com.sky.sea.backend.Backend;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.main.InviteFragment;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.home.user.UserInfoActivity;
import com.sky.sea.net.TaskContreJavascriptInterfaceSuperclass;
import com.sky.sea.net.request.FacebookGoogleLoginRequest;
import com.sky.sea.util.JumpHelper;
import com.sky.sea.util.dialog.OfferTaskInfoDialog;
import com.sky.sea.util.dialog.TaskInfoListDialog;
import com.sky.sea.util.view.GuideTaskView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.log.PrefsStore;

/** Job 45: the home tab's new-user task guide and list, whose "Start" opens the task's screen; job 48: an offer wall opened from the H5 bridge, an offer task started. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TaskGuidesTest {
    /**
     * Application context from Robolectric, used only to build the Intents that start screens.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Runs before each test so every test begins past the app's first-entry flow and can log
        // in and open screens directly.
        AppRunner.startPastFirstEntry();
    }

    /** The innermost list row (a RecyclerView's child) that shows the text. */
    static View row(View root, String text) {
        // Depth-first search. The instanceof check in the loop condition lets a plain View skip
        // the loop. Children are searched before the view itself, so the innermost match wins,
        // such as a row of a list nested inside a row of another list.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = row(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // A view counts only when its parent is a RecyclerView and it shows the text; otherwise
        // null, so a caller that dereferences the result fails with a NullPointerException when no
        // row matches.
        return root.getParent() instanceof RecyclerView && TasksTest.showsText(root, text) ? root : null;
    }

    @Test
    public void homeGuidesANewUserToTheTaskToDoNow_andListsTheFirstTasks() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        // Starts on the home article tab, where the guide view and the task list dialog appear.
        MainActivity main = (MainActivity) AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABHomeArticle));
        // Maria's profile is complete (first task done), so the guide points at the second one.
        JsonObject now = Backend.store().tasks.getAsJsonArray("newUser").get(1).getAsJsonObject();
        GuideTaskView guide = main.findViewById(R.id.gtv_guide);
        // Polls for up to 10 seconds because the guide fills in asynchronously. Both the title and
        // the reward must show, the reward prefixed with a plus sign, so a seeded gold of 20 must
        // read "+20".
        assertTrue(AppRunner.idleUntil(() -> TasksTest.showsText(guide, now.get("tasktitle").getAsString())
                && TasksTest.showsText(guide, "+" + now.get("gold").getAsString()), 10_000));
        // One-element array so the lambda below can hand the found dialog back, since captured
        // locals must be effectively final.
        TaskInfoListDialog[] list = new TaskInfoListDialog[1];
        // The dialog is looked up again on every poll, and it must also show the task title, not
        // merely exist.
        assertTrue(AppRunner.idleUntil(() -> (list[0] = TasksTest.popup(main, TaskInfoListDialog.class)) != null
                && TasksTest.showsText(list[0], now.get("tasktitle").getAsString()), 10_000));
        // "Start" on it opens the invite page (the server's task code 4).
        shadowOf(main).clearNextStartedActivities();
        // The earlier clearNextStartedActivities ensures the Intent read next comes from this
        // click and not from starts made while the app opened.
        row(list[0], now.get("tasktitle").getAsString()).findViewById(R.id.tv_task_info_right).performClick();
        Intent invite = shadowOf(main).getNextStartedActivity();
        // The started Intent asks MainActivity for the invite-and-task tab with sub-tab "0".
        assertEquals(MainActivity.TABInviteAndTask, invite.getStringExtra("tab"));
        assertEquals("0", invite.getStringExtra("subTab"));
    }

    @Test
    public void aNewUsersStartOnCompletingTheProfileOpensTheProfile() throws Exception {
        // A Google sign-up without photo or nickname: completing the profile is the task to do now.
        PrefsStore.putString("country", "PH");
        AppRunner.logIn(new FacebookGoogleLoginRequest("g-5001", "", "", "", "", "", "google", ""));
        MainActivity main = (MainActivity) AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABHomeArticle));
        // The first newUser entry in the store is the profile task this user has not done.
        String profile = Backend.store().tasks.getAsJsonArray("newUser").get(0).getAsJsonObject().get("tasktitle").getAsString();
        TaskInfoListDialog[] list = new TaskInfoListDialog[1];
        assertTrue(AppRunner.idleUntil(() -> (list[0] = TasksTest.popup(main, TaskInfoListDialog.class)) != null
                && TasksTest.showsText(list[0], profile), 10_000));
        shadowOf(main).clearNextStartedActivities();
        row(list[0], profile).findViewById(R.id.tv_task_info_right).performClick();
        // Only the target component's class name is compared, not any extras.
        assertEquals(UserInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bridgeOpensAnOfferWallThatHasNoOffers_andAStartedOfferTaskIsInProgress() throws Exception {
        String uid = AppRunner.logIn("maria@example.com", "sea12345");
        // Opens the invite-and-task tab on sub-tab "0", whose InviteFragment holds the task centre
        // WebView.
        MainActivity main = (MainActivity) AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABInviteAndTask, "0"));
        WebView web = TasksTest.fragment(main, InviteFragment.class).view_login_fragment_phone;
        // Waits for a first load so the page and its JavaScript interface exist before they are
        // read.
        assertTrue(AppRunner.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 10_000));
        // Fetches the object registered under the name "taskCentre" and calls it directly, as the
        // page's script would.
        TaskContreJavascriptInterfaceSuperclass bridge = (TaskContreJavascriptInterfaceSuperclass) shadowOf(web).getJavascriptInterface("taskCentre");
        bridge.openFyberOfferwall(uid);
        // The wall's SDK answers that it has no offers; the page is told so.
        assertTrue(AppRunner.idleUntil(() -> "javascript:onOfferWallStateChange(0)".equals(shadowOf(web).getLastLoadedUrl()), 5_000));

        JsonObject offer = Backend.store().tasks.getAsJsonArray("offers").get(0).getAsJsonObject();
        // The offers screen is opened by resolving its jump code through JumpHelper rather than by
        // naming its class.
        Activity offers = AppRunner.start(JumpHelper.resolveJumpIntent(ctx, "30", null, null));
        View[] item = new View[1];
        // Searches the whole decor view, since the offer row can sit in any list on the screen.
        assertTrue(AppRunner.idleUntil(() -> (item[0] = row(offers.getWindow().getDecorView(), offer.get("taskTitle").getAsString())) != null, 10_000));
        item[0].performClick();
        OfferTaskInfoDialog[] info = new OfferTaskInfoDialog[1];
        assertTrue(AppRunner.idleUntil(() -> (info[0] = TasksTest.popup(offers, OfferTaskInfoDialog.class)) != null
                && TasksTest.showsText(info[0], offer.get("taskDetails").getAsString()), 10_000));
        info[0].findViewById(R.id.tv_download).performClick();
        Intent store = shadowOf(offers).getNextStartedActivity();
        assertNotNull(store);
        // String.valueOf turns a missing data Uri into "null", so the assertion fails with a
        // message instead of throwing.
        assertEquals(offer.get("downloadUrl").getAsString(), String.valueOf(store.getData()));
        // The server stored the start: the offers screen opened again shows the task in progress.
        Activity again = AppRunner.start(JumpHelper.resolveJumpIntent(ctx, "30", null, null));
        // A second, fresh start of the same screen, so the "in progress" text can only come from
        // state the backend kept.
        assertTrue(AppRunner.idleUntil(() -> {
            View r = row(again.getWindow().getDecorView(), offer.get("taskTitle").getAsString());
            return r != null && TasksTest.showsText(r, again.getString(R.string.in_progress));
        }, 10_000));
    }
}
