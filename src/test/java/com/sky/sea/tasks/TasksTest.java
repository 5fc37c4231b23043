/*
 * Drives the app under Robolectric to check the invite page and its taskCentre JavaScript bridge,
 * web pages that recover after a failed load, a bridge call made off the main thread, the task
 * tab's login gate and the offer list. Each test starts from AppRunner.startPastFirstEntry,
 * usually logs in, starts a screen, then polls with AppRunner.idleUntil until the asynchronous UI
 * shows what is asserted. The package-private helpers fragment and showsText are also used by the
 * task center tests to reach the task tab's fragment and read its rows.
 */
package com.sky.sea.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.sky.sea.AppRunner;
import com.sky.sea.WelcomeActivity;
import com.sky.sea.backend.Backend;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.main.InviteFragment;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.home.main.RewardFragment;
import com.sky.sea.home.main.TypeListOfArticleFragment;
import com.sky.sea.home.main.TaskCenterFragment;
import com.sky.sea.home.offertask.OfferTaskActivity;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.net.TaskContreJavascriptInterfaceSuperclass;
import com.sky.sea.util.JumpHelper;
import com.sky.sea.util.view.EmptyView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.log.PrefsStore;
import app.session.UserSession;

/** Jobs 42-47: invite page and its bridge (sharing the invitation), task center with the daily sign-in, the task tab's login gate, offer tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TasksTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppRunner.startPastFirstEntry();
    }

    /**
     * Polls for up to 15 seconds until a fragment of the class is found anywhere in the activity's
     * fragment tree and has created its view, so callers can use getView at once; the one-element
     * array lets the lambda hand the match out.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) throws Exception {
        Fragment[] found = new Fragment[1];
        AppRunner.idleUntil(() -> (found[0] = find(activity.getSupportFragmentManager().getFragments(), cls)) != null
                && found[0].getView() != null, 15_000);
        assertNotNull(cls.getSimpleName() + " not shown", found[0]);
        return cls.cast(found[0]);
    }

    /**
     * Searches depth first and returns the first match in list order, checking each fragment
     * before its children; the child manager is read only for fragments that are added.
     */
    private static Fragment find(java.util.List<Fragment> fragments, Class<?> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) {
                return f;
            }
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), cls) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Walks the view tree and is true when any shown TextView, buttons included, contains the text
     * as a substring, so "Nora" also matches "Nora 1200"; isShown is false when the view or any
     * ancestor is hidden.
     */
    static boolean showsText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The popup of that class on the activity's window, or null. */
    static <T extends View> T popup(Activity activity, Class<T> cls) {
        // Looks only at the decor view's direct children, last added first, so the newest popup of
        // the class wins.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (cls.isInstance(decor.getChildAt(i))) {
                return cls.cast(decor.getChildAt(i));
            }
        }
        return null;
    }

    @Test
    public void invitePageLoadsWithTheSession_andItsBridgeCopiesTheCodeAndOpensTheTaskTab() throws Exception {
        String uid = AppRunner.logIn("maria@example.com", "sea12345");
        // The launch keeps the server's share channels, which the page's share button offers.
        AppRunner.start(new Intent(ctx, WelcomeActivity.class));
        // Waits until the launch has stored the server's share info in PrefsStore, which the share
        // step below relies on.
        assertTrue(AppRunner.idleUntil(() -> !PrefsStore.getString("GetArticleShareInfo", "").isEmpty(), 10_000));
        // Built with a controller rather than AppRunner.start so the same instance can later
        // receive newIntent.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getIntent(ctx, MainActivity.TABInviteAndTask, "0")).setup();
        MainActivity main = screen.get();
        InviteFragment invite = fragment(main, InviteFragment.class);
        WebView web = invite.view_login_fragment_phone;
        String[] url = new String[1];
        assertTrue(AppRunner.idleUntil(() -> (url[0] = shadowOf(web).getLastLoadedUrl()) != null, 10_000));
        // The page must carry both the user id and the session token, in that order.
        assertTrue(url[0], url[0].startsWith(app.config.ApiConfig.baseUrl + "/h5/app_h5_getsharemoney?userid=" + uid
                + "&token=" + UserSession.getToken()));

        // The bridge is registered under the name taskCentre and is called here directly, as the
        // page's script would call it.
        TaskContreJavascriptInterfaceSuperclass bridge = (TaskContreJavascriptInterfaceSuperclass) shadowOf(web).getJavascriptInterface("taskCentre");
        bridge.copyCode("C" + uid);
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("C" + uid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Jump code 11 is expected to reopen MainActivity on the task tab with sub-tab 1.
        bridge.jumpView("11");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MainActivity.TABInviteAndTask, next.getStringExtra("tab"));
        assertEquals("1", next.getStringExtra("subTab"));

        // The page's share button, called as its HTML calls the bridge: WhatsApp gets the invitation's link.
        Matcher share = Pattern.compile("taskCentre\\.shareChannel\\('(.*?)','(.*?)','(.*?)','(.*?)'\\)").matcher(AppRunner.served(url[0]));
        assertTrue(share.find());
        // Registers com.whatsapp with the shadow package manager before shareChannel runs, so the
        // app sees it as installed when the share dialog is built.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(main.getPackageManager()).installPackage(whatsApp);
        bridge.shareChannel(share.group(1), share.group(2), share.group(3), share.group(4));
        AppRunner.idle();
        TaskGuidesTest.row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "WhatsApp").findViewById(R.id.ll_shareitem).performClick();
        Intent[] chooser = new Intent[1];
        assertTrue(AppRunner.idleUntil(() -> (chooser[0] = shadowOf(main).getNextStartedActivity()) != null, 10_000));
        // The started intent is a chooser, so the share text is read from the intent wrapped in
        // its EXTRA_INTENT.
        String text = chooser[0].<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.endsWith("/h5/app_h5_invitefriend"));

        // The jump handed to the running main screen turns the tab to the task center, still there after Home and back.
        screen.newIntent(next);
        ViewPager pages = main.findViewById(R.id.vp_article);
        assertEquals(1, pages.getCurrentItem());
        View tasks = fragment(main, TaskCenterFragment.class).getView();
        assertTrue(tasks.isShown());
        main.findViewById(R.id.tab_home).performClick();
        main.findViewById(R.id.tab_task).performClick();
        AppRunner.idle();
        assertTrue(tasks.isShown());
        assertEquals(1, pages.getCurrentItem());
    }

    /** A RewardFragment shown over the main screen, its page requested. */
    private RewardFragment rewardPage() throws Exception {
        // Adds the fragment over the main screen with commitNow, so it is attached synchronously
        // before the wait for its first URL request.
        MainActivity main = (MainActivity) AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABMine));
        RewardFragment reward = new RewardFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, reward).commitNow();
        assertTrue(AppRunner.idleUntil(() -> shadowOf(reward.view_login_fragment_phone).getLastLoadedUrl() != null, 10_000));
        return reward;
    }

    /** The page in web fails to load, its error view is tapped and the page then loads: true if the page is left uncovered. */
    private static boolean retryAfterAFailedLoadUncoversThePage(WebView web, EmptyView ev) {
        // Reports a host-lookup failure for the main frame of the last loaded URL through the
        // page's own WebViewClient, then expects the error view to offer a reload.
        String url = shadowOf(web).getLastLoadedUrl();
        shadowOf(web).getWebViewClient().onReceivedError(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }, new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        assertTrue(showsText(ev.getView(), web.getContext().getString(R.string.clik_to_reload)));
        // The next load succeeds.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        ev.getView().performClick();
        AppRunner.idle();
        // The retry must reload the same URL that failed.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // True only if the error view no longer covers the page.
        return !ev.getView().isShown();
    }

    @Test
    public void rewardPageThatFailedShowsThePageOnceARetryLoadsIt() throws Exception {
        RewardFragment reward = rewardPage();
        assertTrue(retryAfterAFailedLoadUncoversThePage(reward.view_login_fragment_phone, reward.ev));
    }

    @Test
    public void homeWebColumnThatFailedShowsThePageOnceARetryLoadsIt() throws Exception {
        MainActivity main = (MainActivity) AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABMine));
        TypeListOfArticleFragment column = new TypeListOfArticleFragment();
        Bundle args = new Bundle();
        // The column loads whatever URL its showUrl argument holds; here the server's activity
        // center page.
        args.putString("showUrl", app.config.ApiConfig.baseUrl + "/h5/app_h5_activity_center?");
        column.setArguments(args);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, column).commitNow();
        assertTrue(AppRunner.idleUntil(() -> shadowOf(column.view_login_fragment_phone).getLastLoadedUrl() != null, 10_000));
        assertTrue(retryAfterAFailedLoadUncoversThePage(column.view_login_fragment_phone, column.ev));
    }

    @Test
    public void rewardPageTurnsPullToRefreshOffFromTheBridgeThread() throws Exception {
        RewardFragment reward = rewardPage();
        TaskContreJavascriptInterfaceSuperclass bridge = (TaskContreJavascriptInterfaceSuperclass) shadowOf(reward.view_login_fragment_phone).getJavascriptInterface("taskCentre");
        Throwable[] thrown = new Throwable[1];
        // Interface methods that a WebView exposes to JavaScript run on a background thread, so
        // the call is made from a separate thread to match.
        Thread bridgeThread = new Thread(() -> {
            try {
                bridge.changSwipeRefreshLayoutState("1");
            } catch (Throwable e) {
                thrown[0] = e;
            }
        });
        bridgeThread.start();
        // Waits at most 5 seconds; any exception from the bridge is caught into thrown and
        // reported in the assertion message.
        bridgeThread.join(5_000);
        assertNull(String.valueOf(thrown[0]), thrown[0]);
        // The layout is polled rather than checked at once, since the change may be posted to the
        // main thread.
        assertTrue(AppRunner.idleUntil(() -> !reward.swipe_refresh_layout.isEnabled(), 5_000));
    }

    @Test
    public void taskTabAsksALoggedOutUserToLogIn() throws Exception {
        // No login happens in this test, so opening the task tab must start HomeMoreActivity.
        MainActivity main = (MainActivity) AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABInviteAndTask, "1"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("no login screen", next);
        assertEquals(HomeMoreActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void offerTasksListTheServersOffers() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        // Jump code 30 must resolve to the offer task screen.
        Activity offers = AppRunner.start(JumpHelper.resolveJumpIntent(ctx, "30", null, null));
        assertEquals(OfferTaskActivity.class, offers.getClass());
        View root = offers.getWindow().getDecorView();
        // Polls the whole window until the offer title from the backend's data is shown.
        assertTrue(AppRunner.idleUntil(() -> showsText(root, "Word Puzzle"), 10_000));
    }
}
