package com.sky.sea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sky.sea.backend.Backend;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.home.setting.InterestLabelActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.log.PrefsStore;

/** Job 1 and 2: the launch chain, the config bootstrap, and the first-run tour shown once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.startBackendAndStore();
    }

    /**
     * The intent the package manager resolves from the manifest's MAIN/LAUNCHER entry, the same
     * one a home screen would send.
     */
    private static Intent launcher() {
        Context ctx = RuntimeEnvironment.getApplication();
        return ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
    }

    @Test
    public void firstLaunchShowsTourThenBootstrapsAndOpensMain_laterLaunchSkipsTour() throws Exception {
        Activity splash = AppRunner.start(launcher());
        assertEquals(SplashActivity.class, splash.getClass());
        Dialog greeting = ShadowDialog.getLatestDialog();
        assertEquals("By continuing you agree to our Terms of Service and Privacy Policy.",
                ((TextView) greeting.findViewById(android.R.id.message)).getText().toString());
        View continueButton = splash.findViewById(R.id.button_continue);
        assertTrue(continueButton.isShown());
        // Three taps take the tour through until the splash starts its next screen; follow then
        // waits only 1 s because that start is expected right after the taps.
        for (int tap = 0; tap < 3; tap++) {
            continueButton.performClick();
            AppRunner.idle();
        }
        Activity welcome = AppRunner.follow(splash, 1_000);
        assertEquals(WelcomeActivity.class, welcome.getClass());

        Activity next = AppRunner.follow(welcome, 10_000);
        assertNotNull("WelcomeActivity opened no screen", next);
        // Screens in between (the interest picker, or a MainActivity that finishes at once) hand
        // on to another start, so following continues until a MainActivity that stays; each hop
        // must start something within 10 s or assertNotNull fails.
        while (!(next instanceof MainActivity) || next.isFinishing()) {
            if (next instanceof InterestLabelActivity) {
                // First entry: the interest picker; "decide later".
                next.findViewById(R.id.tv_finshed).performClick();
            }
            next = AppRunner.follow(next, 10_000);
            assertNotNull(next);
        }
        assertNotNull(next.findViewById(R.id.main_container));

        // The config rows the stand-in served are stored where the app reads them.
        for (JsonElement e : Backend.store().config.getAsJsonArray("app_config")) {
            JsonObject row = e.getAsJsonObject();
            // Only the show_open_screen row is checked; idleUntil polls because the app stores the
            // value some time after the config answer arrives.
            if (row.get("configkey").getAsString().equals("show_open_screen")) {
                int served = Integer.parseInt(row.get("configvalue").getAsString());
                assertTrue(AppRunner.idleUntil(() -> PrefsStore.getInt("show_open_screen", -1) == served, 5_000));
            }
        }

        // Same test on purpose: the tour-seen state from the first launch carries over, so this
        // splash finishes at once and hands straight on to WelcomeActivity.
        Activity again = AppRunner.start(launcher());
        assertTrue("a later launch goes straight on", again.isFinishing());
        assertEquals(WelcomeActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
