/*
 * Runs the topic composer end to end against TopicScreens' backend with native graphics, so picked
 * pictures are really decoded and re-encoded. Each test opens a topic, taps its join area to reach
 * the composer, fills it in, then checks what the server stored and what a freshly opened topic
 * screen lists. Picture files are written as PNGs to the app's external files directory and handed
 * back in a ClipData result, as the system picker would return them.
 */
package com.sky.sea.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.lzy.ninegrid.NineGridView;
import com.sky.sea.AppRunner;
import com.sky.sea.backend.Backend;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.topic.AddTopicArticleActivity;
import com.sky.sea.home.topic.TopicInfoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Job 32: posting an opinion under a topic from the topic's "join" button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TopicScreens.START)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // picked pictures are decoded and encoded for real, as in the start command
public class AddTopicArticleTest {
    /**
     * Also serves as the search key for finding the post on the reopened topic screen.
     */
    private static final String OPINION = "A short mystery novel, perfect for two rainy evenings.";

    @Before
    public void setUp() throws Exception {
        // The backend is started before logging in, since the login goes through it.
        TopicScreens.startBackend();
        AppRunner.logIn("maria@example.com", "sea12345");
    }

    private static Activity openComposer(Activity topic) throws Exception {
        // Waiting for the topic title confirms the screen has loaded before its join area is
        // clicked; follow then waits up to 5 seconds for the activity that click starts.
        assertNotNull(TopicScreens.waitText(topic, "#What are you reading this weekend?#", 10_000));
        topic.findViewById(R.id.rl_topic_gold).performClick();
        Activity add = AppRunner.follow(topic, 5_000);
        assertTrue(add instanceof AddTopicArticleActivity);
        return add;
    }

    /** A small picture file as a phone's gallery holds one; its Uri. */
    private static Uri picture(Activity activity, String name, int width, int height, int color) throws Exception {
        // A solid-colour picture. Each picture gets distinct dimensions, so uploads can be told
        // apart by size after the server stores them.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(activity.getExternalFilesDir("Pictures"), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so the file holds exactly the
            // solid colour.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void publishedOpinionWithTwoPicturesIsListedUnderTheTopic() throws Exception {
        Activity topic = AppRunner.start(TopicInfoActivity.getIntent(TopicScreens.ctx(), "1003", "5004"));
        Activity add = openComposer(topic);
        ((EditText) add.findViewById(R.id.et_title)).setText(OPINION);
        // The grid's add cell opens the system picker; the user picks two pictures.
        GridView grid = add.findViewById(R.id.gridView);
        // Before any picture is picked, the grid's only cell at position 0 is the add cell.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // First picked item: 60x40 blue. The second, added next, is 40x60 yellow; the ClipData
        // label is left empty.
        ClipData picked = ClipData.newRawUri("", picture(add, "sea", 60, 40, Color.BLUE));
        picked.addItem(new ClipData.Item(picture(add, "sand", 40, 60, Color.YELLOW)));
        Intent result = new Intent();
        result.setClipData(picked);
        // Delivers the result to the composer as if the picker returned RESULT_OK with both
        // pictures.
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, result);
        // Three cells mean two pictures plus the add cell.
        assertTrue(AppRunner.idleUntil(() -> grid.getChildCount() == 3, 2_000));
        assertTrue("both pictures and the add cell show", TopicScreens.onScreen(grid.getChildAt(0)) && TopicScreens.onScreen(grid.getChildAt(2)));
        View terms = add.findViewById(R.id.box_user_privacy);
        assertTrue("the terms box sits by its text", TopicScreens.onScreen(terms)
                && TopicScreens.sameLine(terms, add.findViewById(R.id.tv_user_protocol)));
        ((CheckBox) add.findViewById(R.id.box_user_privacy)).setChecked(true);
        add.findViewById(R.id.title_tv_right_text).performClick();
        // The wait's result is ignored; the assertion on the next line carries the message.
        AppRunner.idleUntil(add::isFinishing, 10_000);
        assertTrue("the composer closes once the server took the post", add.isFinishing());
        List<String> sizes = new ArrayList<>();
        // Every stored upload is decoded, and its size is recorded as width x height.
        for (byte[] upload : Backend.store().accounts.uploads.values()) {
            Bitmap stored = BitmapFactory.decodeByteArray(upload, 0, upload.length);
            sizes.add(stored.getWidth() + "x" + stored.getHeight());
        }
        // Sorting makes upload order irrelevant: "40x60" sorts before "60x40".
        sizes.sort(null);
        assertEquals("the server stored both pictures", List.of("40x60", "60x40"), sizes);

        // The topic screen is closed and started again, so the list is reloaded from the server
        // instead of from screen state.
        topic.finish();
        Activity again = AppRunner.start(TopicInfoActivity.getIntent(TopicScreens.ctx(), "1003", "5004"));
        View row = TopicScreens.row(TopicScreens.waitText(again, OPINION, 10_000));
        NineGridView pictures = row.findViewById(R.id.ninegrid);
        assertTrue(pictures.isShown());
        assertEquals(2, pictures.getChildCount());
        assertTrue("both pictures load from the server",
                AppRunner.idleUntil(() -> shows(pictures, 0, Color.BLUE) && shows(pictures, 1, Color.YELLOW), 10_000));
    }

    /** Whether the grid's i-th picture shows the colour (the JPEG round trip shifts it a little). */
    private static boolean shows(ViewGroup grid, int i, int color) {
        // Assumes each grid child is an ImageView; a drawable that is not yet a loaded bitmap
        // yields false, so polling continues.
        Drawable d = ((ImageView) grid.getChildAt(i)).getDrawable();
        if (!(d instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap shown = ((BitmapDrawable) d).getBitmap();
        // Samples the centre pixel and allows each channel to differ by at most 15. For pure blue,
        // a pixel of red 3, green 2, blue 250 still passes.
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        return Math.abs(Color.red(pixel) - Color.red(color)) < 16 && Math.abs(Color.green(pixel) - Color.green(color)) < 16
                && Math.abs(Color.blue(pixel) - Color.blue(color)) < 16;
    }

    @Test
    public void termsNotAcceptedOrNothingWrittenSendsNothing() throws Exception {
        Activity topic = AppRunner.start(TopicInfoActivity.getIntent(TopicScreens.ctx(), "1003", "5004"));
        Activity add = openComposer(topic);
        ((EditText) add.findViewById(R.id.et_title)).setText(OPINION);
        ((CheckBox) add.findViewById(R.id.box_user_privacy)).setChecked(false);
        add.findViewById(R.id.title_tv_right_text).performClick();
        // The condition is never true, so this just idles the full 1.2 seconds to let the toast
        // appear.
        AppRunner.idleUntil(() -> false, 1_200);
        assertEquals(add.getString(R.string.read_agree_terms_privacy_agreement), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.et_title)).setText("");
        ((CheckBox) add.findViewById(R.id.box_user_privacy)).setChecked(true);
        add.findViewById(R.id.title_tv_right_text).performClick();
        // Gives the composer 1.5 seconds to finish, which it must not do with an empty text.
        AppRunner.idleUntil(add::isFinishing, 1_500);
        assertFalse(add.isFinishing());

        add.finish();
        topic.finish();
        Activity again = AppRunner.start(TopicInfoActivity.getIntent(TopicScreens.ctx(), "1003", "5004"));
        // Finding the seeded opinion proves the list has loaded, so the next line's absence check
        // is meaningful.
        assertNotNull(TopicScreens.waitText(again, "Re-reading an old adventure novel", 10_000));
        // shownText gives null when no view shows the text, so the opinion was never posted.
        assertEquals(null, TopicScreens.shownText(again.getWindow().getDecorView(), OPINION));
    }
}
