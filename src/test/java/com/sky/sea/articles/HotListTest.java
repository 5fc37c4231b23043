/*
 * Opens the main activity on its hot tab against the running backend and waits for the hottest
 * article's title to appear.
 */
package com.sky.sea.articles;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.sky.sea.AppRunner;
import com.sky.sea.home.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 23: the hot tab lists the hottest articles (reads, likes and comments). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HotListTest {
    @Test
    public void hotTabShowsTheHottestArticle() throws Exception {
        AppRunner.startBackendAndStore();
        // MainActivity.TABHot picks the tab at launch, so no tab tap is needed.
        Activity main = Articles.main(MainActivity.TABHot);
        // Given 10 000 ms for the list to load; a null result fails the test.
        assertNotNull(Articles.waitForText(main, "Local team reaches the regional basketball final", 10_000));
    }
}
