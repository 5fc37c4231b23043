/*
 * Drives the app under Robolectric against a backend started before each test. It checks the
 * splash ad on a later launch, the splash ad's click jump and event post, an article page's banner
 * ad, and the shell helper's handling of large outputs. The helpers build the launcher intent,
 * prepare a later launch that lands on the welcome screen, find the splash ad among the window's
 * decor children, and follow started activities until a live MainActivity appears. Expected values
 * are read back from Backend.store() rather than written into the tests.
 */
package com.sky.sea.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sky.sea.AppRunner;
import com.sky.sea.backend.Backend;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.article.ArticleInfoActivity;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.home.setting.InterestLabelActivity;
import com.sky.sea.util.AppDataLoader;
import com.sky.sea.util.splashAD.SplashAdDialog;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import app.log.PrefsStore;
import app.shell.ShellExecutor;
import base.common.data.cache.PreferenceCache;

/** Job 3 (splash ad), job 56 (an ad position's banner from the server's own ads), job 57 (event tracking). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdsTest {

    /**
     * JUnit runs this before every test method, so each test calls startBackendAndStore before it
     * does anything else.
     */
    @Before
    public void setUp() throws Exception {
        AppRunner.startBackendAndStore();
    }

    /**
     * Builds the same Intent the system launcher would use for this package, so the launch starts
     * at whichever activity the manifest marks as the launcher.
     */
    private static Intent launcher() {
        Context ctx = RuntimeEnvironment.getApplication();
        return ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
    }

    /** A later launch: the tour was seen and the last launch stored the served config (show_open_screen on). */
    private static Activity laterLaunchToWelcome() throws Exception {
        // Stores the IsUsedApp marker, loads the app config and asserts that show_open_screen
        // reads 1 within 5 s, so the config is in place before the launcher activity starts.
        PreferenceCache.putString("IsUsedApp", "IsUsedApp");
        AppDataLoader.loadAppConfig();
        assertTrue(AppRunner.idleUntil(() -> PrefsStore.getInt("show_open_screen", 0) == 1, 5_000));
        // The launcher activity must already be finishing, having handed over to another activity,
        // which follow returns within 1 s.
        Activity splash = AppRunner.start(launcher());
        assertTrue(splash.isFinishing());
        return AppRunner.follow(splash, 1_000);
    }

    /**
     * Searches only the direct children of the decor view. It returns null when none is a
     * SplashAdDialog, which the callers' polling treats as not shown yet.
     */
    private static SplashAdDialog splashAdOn(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof SplashAdDialog) {
                return (SplashAdDialog) decor.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Follows started activities, allowing 15 s for the first step and 10 s for each later one,
     * until it reaches a MainActivity that is not finishing. An InterestLabelActivity met on the
     * way is passed by clicking its tv_finshed view. A null result ends the loop and fails the
     * assertion.
     */
    private static Activity followToMain(Activity from) throws Exception {
        Activity next = AppRunner.follow(from, 15_000);
        while (next != null && (!(next instanceof MainActivity) || next.isFinishing())) {
            if (next instanceof InterestLabelActivity) {
                next.findViewById(R.id.tv_finshed).performClick();
            }
            next = AppRunner.follow(next, 10_000);
        }
        assertNotNull("no MainActivity", next);
        return next;
    }

    @Test
    public void laterLaunchShowsServedSplashAdRecordsTheShowAndGoesOnToMain() throws Exception {
        Activity welcome = laterLaunchToWelcome();
        SplashAdDialog[] ad = new SplashAdDialog[1];
        // The one-element array lets the lambda hand out the dialog it found, because a lambda can
        // only capture effectively final locals.
        assertTrue("no splash ad shown", AppRunner.idleUntil(() -> (ad[0] = splashAdOn(welcome)) != null && ad[0].isShow(), 10_000));
        ImageView image = ad[0].findViewById(R.id.iv_ad);
        assertTrue(image.isShown());
        assertNotNull("the downloaded image is not on the ad", image.getDrawable());
        TextView skip = ad[0].findViewById(R.id.tv_close);
        assertTrue(skip.getText().toString().startsWith(welcome.getString(R.string.skip)));
        // The skip countdown stays on the screen, over the full-screen image.
        android.graphics.Rect skipRect = new android.graphics.Rect(), imageRect = new android.graphics.Rect();
        assertTrue("skip label on screen", skip.isShown() && skip.getGlobalVisibleRect(skipRect) && image.getGlobalVisibleRect(imageRect));
        // The ad image must span the decor view's full height.
        assertEquals(welcome.getWindow().getDecorView().getHeight(), imageRect.height());
        // Equal heights mean the skip label's visible rect is not clipped, and containment means
        // it lies inside the image's area.
        assertTrue(skipRect.toShortString(), imageRect.contains(skipRect) && skipRect.height() == skip.getHeight());

        // The stand-in recorded the show of its running ad.
        assertTrue(AppRunner.idleUntil(() -> Backend.store().splashShows.size() == 1, 5_000));
        // The recorded show must carry the popid of the first served ad.
        JsonObject show = Backend.store().splashShows.get(0).getAsJsonObject();
        assertEquals(Backend.store().splashAds.get(0).getAsJsonObject().get("popid").getAsString(), show.get("popid").getAsString());

        // The ad's own countdown ends it and the launch goes on to MainActivity.
        Activity main = followToMain(welcome);
        // By now the welcome activity has handed over, and followToMain has returned a live
        // MainActivity.
        assertTrue(welcome.isFinishing());
        assertTrue(main instanceof MainActivity);
    }

    @Test
    public void splashAdClickOpensItsJumpAndTheClickEventReachesTheEventLog() throws Exception {
        // Clears the captured logs so the postEvent check below sees only entries from this test.
        ShadowLog.clear();
        Activity welcome = laterLaunchToWelcome();
        SplashAdDialog[] ad = new SplashAdDialog[1];
        assertTrue(AppRunner.idleUntil(() -> (ad[0] = splashAdOn(welcome)) != null && ad[0].isShow(), 10_000));
        // Idling after the click lets the work the click queued run before the started intent is
        // read.
        ad[0].findViewById(R.id.iv_ad).performClick();
        AppRunner.idle();

        // Jump code 7 of the served ad: the home article tab.
        Intent opened = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // Compares the whole intent in URI form, extras included, against the one MainActivity
        // builds for the home article tab.
        assertEquals(MainActivity.getIntent(welcome, MainActivity.TABHomeArticle).toUri(0), opened.toUri(0));
        // Job 57: AdTracker posted the click to the stand-in's /postEvent and was answered.
        assertTrue(AppRunner.idleUntil(() -> ShadowLog.getLogsForTag("postEvent").stream()
                .anyMatch(l -> l.msg.contains("success click")), 5_000));
    }

    /** Runs the commands in the SDK's shell helper on another thread, waiting at most 20 seconds for it to return. */
    private static ShellExecutor.CommandResult shell(String[] commands, boolean outputResult) throws Exception {
        // The call runs on its own thread so that get can bound it at 20 seconds. A
        // TimeoutException then fails the test instead of hanging it.
        FutureTask<ShellExecutor.CommandResult> run = new FutureTask<>(() -> ShellExecutor.executeAll(commands, false, outputResult));
        new Thread(run).start();
        return run.get(20, TimeUnit.SECONDS);
    }

    @Test
    public void shellCommandsWritingMoreThanAPipeHoldsReturnTheirOutput() throws Exception {
        // About 590 KB on the output and as much on the error output, far more than a pipe holds.
        ShellExecutor.CommandResult result = shell(new String[]{"seq 1 100000", "seq 1 100000 >&2"}, true);
        assertEquals(0, result.exitCode);
        // The checks expect the lines joined with no separator, so the output starts 1, 2, 3, 4, 5
        // as "12345" and ends with 99999 directly followed by 100000.
        assertTrue(result.output.startsWith("12345") && result.output.endsWith("99999100000"));
        assertTrue(result.errorOutput.startsWith("12345") && result.errorOutput.endsWith("99999100000"));
        // Without the output wanted the command still returns, with its exit code alone.
        result = shell(new String[]{"seq 1 100000", "exit 3"}, false);
        // With "exit 3" as the last command the exit code is 3, and with outputResult false the
        // output stays null.
        assertEquals(3, result.exitCode);
        assertEquals(null, result.output);
    }

    @Test
    public void articleTopBannerShowsTheServersOwnAdAndATapOpensItsLink() throws Exception {
        Activity main = followToMain(laterLaunchToWelcome());
        // Uses the id of the first article the backend stores.
        String articleId = Backend.store().articles.getAsJsonArray("articles").get(0).getAsJsonObject().get("articleId").getAsString();
        Activity article = AppRunner.start(ArticleInfoActivity.getIntent(main, articleId, "0"));
        LinearLayout banner = article.findViewById(R.id.ll_ad_view);
        assertNotNull(banner);
        // The position (own ads, source 6) loads getAdResource; the ad image becomes tappable once an ad came.
        assertTrue("no ad in the banner", AppRunner.idleUntil(() -> banner.getChildCount() == 1
                && banner.getChildAt(0).hasOnClickListeners(), 10_000));
        // Before the tap, the banner holds exactly one child, and that child has a click listener.
        View adImage = banner.getChildAt(0);
        adImage.performClick();
        Intent opened = shadowOf(article).getNextStartedActivity();
        assertNotNull(opened);
        JsonObject served = null;
        // The expected ad is the first served ad resource whose adType is "1".
        for (com.google.gson.JsonElement e : Backend.store().adResources) {
            if ("1".equals(e.getAsJsonObject().get("adType").getAsString())) {
                served = e.getAsJsonObject();
                break;
            }
        }
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The tap must open the ad's promotionUrl as the data of an ACTION_VIEW intent.
        assertEquals(served.get("promotionUrl").getAsString(), opened.getDataString());
    }
}
