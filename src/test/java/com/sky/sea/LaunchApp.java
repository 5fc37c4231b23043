package com.sky.sea;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.sky.sea.cashzine.R;
import com.sky.sea.home.setting.InterestLabelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/**
 * The start command (not part of the suite: its name doesn't end in Test):
 *   mvn test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the backend stand-in, launches the manifest's launcher, taps through the first-run tour,
 * follows each started activity to the main screen and saves a PNG of each screen in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // With native graphics a repeating animation would otherwise get a new frame at the same
        // instant forever; frames come every 16 ms of the looper's clock instead.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        AppRunner.startBackend();
        Context ctx = RuntimeEnvironment.getApplication();
        // This is null when the manifest has no MAIN/LAUNCHER activity, which is the case the
        // assert below names.
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        Activity screen = AppRunner.start(launch);
        int n = 1;
        save(screen, n);
        Button next = screen.findViewById(R.id.button_continue);
        // Capped at five taps, so a button that never finishes the screen can't loop forever.
        for (int tap = 0; next != null && tap < 5 && !screen.isFinishing(); tap++) {
            next.performClick();
            AppRunner.idle();
        }
        // Ends when a screen starts nothing within 10 s; each screen is saved once.
        while ((screen = AppRunner.follow(screen, 10_000)) != null) {
            n++;
            if (screen instanceof InterestLabelActivity) {
                // First entry: the interest picker; "decide later".
                save(screen, n);
                // Its click starts the next screen, which the loop's follow picks up.
                screen.findViewById(R.id.tv_finshed).performClick();
                continue;
            }
            save(screen, n);
        }
    }

    /** Saves the screen as a user sees it once its server answers are in (3 s of wall clock). */
    private static void save(Activity screen, int n) throws Exception {
        // The condition never holds, so this always runs the full 3 s of looper and wall time.
        AppRunner.idleUntil(() -> false, 3_000);
        System.out.println("screen " + AppRunner.screenshot(screen, n + "-" + screen.getClass().getSimpleName()));
    }
}
