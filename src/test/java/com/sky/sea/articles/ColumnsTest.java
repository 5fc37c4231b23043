/*
 * Checks that the home tab's columns screen marks the current column and that a pick moves the
 * home tab to it. The test waits for the home tab to show its columns, then opens the columns
 * screen. It checks that "For you" is drawn white and "Life" grey, and clicks the "Life" row. It
 * then reads the MainActivity intent recorded on the shadow and checks that the home pager moved.
 * Reopening the screen from the same main activity shows "Life" marked. openColumns is the shared
 * step that opens the screen.
 */
package com.sky.sea.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sky.sea.AppRunner;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.home.work.HomeMyColumnWorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 19: the home tab's columns button lists the server's columns with the current one marked; picking one
 * turns the home tab to it. Nothing is saved (no server call, no pref): the pick lives in the running home tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ColumnsTest {
    @Test
    public void pickingAColumnTurnsTheHomeTabToIt() throws Exception {
        AppRunner.startBackendAndStore();
        Activity main = Articles.main(MainActivity.TABHomeArticle);
        // Waiting for "Life" on the home tab first means the columns screen opens only after the
        // column list has reached the home tab.
        assertNotNull(Articles.waitForText(main, "Life", 10_000));
        Activity columns = openColumns(main);
        TextView forYou = Articles.waitForText(columns, "For you", 10_000);
        assertNotNull("the server's columns", forYou);
        // The current column is drawn white; the home tab starts on "For you", so that label
        // carries the mark.
        assertEquals("the current column is marked", Color.WHITE, forYou.getCurrentTextColor());
        TextView life = Articles.shownText(columns, "Life");
        // 0xFF3A3A3A is an opaque dark grey, the colour of a column that is not current.
        assertEquals(0xFF3A3A3A, life.getCurrentTextColor());

        // The click goes to the row holding the label, not to the TextView itself.
        Articles.rowOf(life).performClick();
        // The pick comes back as a MainActivity start with the home-article tab extra; the shadow
        // only records that start and launches nothing.
        Intent next = shadowOf(columns).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MainActivity.TABHomeArticle, next.getStringExtra("tab"));
        // Idling lets the main activity's pending work move its pager; index 2 is the third column
        // page, the one for "Life".
        AppRunner.idle();
        assertEquals("the home tab shows the picked column", 2, ((ViewPager) main.findViewById(R.id.vp_article)).getCurrentItem());

        // The screen is opened again from the same main instance, so the mark comes from the
        // running home tab.
        Activity again = openColumns(main);
        TextView lifeAgain = Articles.waitForText(again, "Life", 10_000);
        assertEquals("reopened, the picked column is the marked one", Color.WHITE, lifeAgain.getCurrentTextColor());
    }

    private static Activity openColumns(Activity main) throws Exception {
        // iv_pin_dao is the home tab's columns button.
        main.findViewById(R.id.iv_pin_dao).performClick();
        // follow gives back the screen that main started, within 5 000 ms.
        Activity columns = AppRunner.follow(main, 5_000);
        assertEquals(HomeMyColumnWorkActivity.class, columns.getClass());
        return columns;
    }
}
