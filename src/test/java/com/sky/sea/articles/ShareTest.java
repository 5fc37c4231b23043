/*
 * Logs a test user in, opens article 60001 and drives its "more" sheet. A messaging channel shows
 * an install toast until its package is present, and then starts a chooser wrapping a send intent
 * with the share link. A channel whose state is changed to "5" opens the link in a view intent,
 * and the save and recommend cells are checked against what the backend stores. A last test
 * toggles the recommendation from the My recommendations list. openArticle waits for the page to
 * load and tapInSheet opens the sheet and taps a cell, so each test only names the cells it
 * touches.
 */
package com.sky.sea.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sky.sea.AppRunner;
import com.sky.sea.backend.Backend;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.MyRecommendArticleActivity;
import com.sky.sea.home.article.ArticleInfoActivity;
import com.sky.sea.net.request.SaveRecommendArticleRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.session.UserSession;

/**
 * Job 22: the article's "more" sheet lists the server's share channels; WhatsApp gets the article's share link
 * (GetAticleShareInfo, GetArticleShareUrl) in a send Intent, or a toast when WhatsApp is not installed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShareTest {
    @Test
    public void whatsAppGetsTheArticlesShareLink() throws Exception {
        AppRunner.startBackendAndStore();
        AppRunner.logIn("maria@example.com", "sea12345");
        Activity detail = openArticle();
        tapInSheet(detail, "WhatsApp");
        assertTrue("not installed", AppRunner.idleUntil(() ->
                detail.getString(R.string.please_install_the_app).equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // While the package is missing, no activity is started.
        assertNull(shadowOf(detail).getNextStartedActivity());

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Registers the package with Robolectric's package manager so the install check finds it.
        // This second tap goes to the cell's icon instead of its name.
        shadowOf(detail.getPackageManager()).installPackage(whatsApp);
        tapInSheet(detail, "WhatsApp", true);
        Intent[] chooser = new Intent[1];
        assertTrue(AppRunner.idleUntil(() -> (chooser[0] = shadowOf(detail).getNextStartedActivity()) != null, 10_000));
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        // The message text must end with the article's share path.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/article/60001?from=share"));
    }

    /** A channel the server marks "5" (open the web page) opens the article's share link in a browser. */
    @Test
    public void webPageChannelOpensTheArticlesShareLink() throws Exception {
        AppRunner.startBackendAndStore();
        // Edits the backend's stored channels before the article opens, so the sheet built
        // afterwards sees that channel with state "5". The sheet label differs in case from the
        // stored code.
        for (com.google.gson.JsonElement e : Backend.store().shareChannels) {
            JsonObject channel = e.getAsJsonObject();
            if ("Line".equals(channel.get("code").getAsString())) channel.addProperty("state", "5");
        }
        AppRunner.logIn("maria@example.com", "sea12345");
        Activity detail = openArticle();
        tapInSheet(detail, "LINE");
        Intent[] view = new Intent[1];
        assertTrue(AppRunner.idleUntil(() -> (view[0] = shadowOf(detail).getNextStartedActivity()) != null, 10_000));
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        assertTrue(String.valueOf(view[0].getData()), String.valueOf(view[0].getData()).endsWith("/article/60001?from=share"));
    }

    /** Jobs 24 and 26 as far as they are reachable (their list screens are started by nothing): the sheet's actions. */
    @Test
    public void savingAndRecommendingFromTheSheetAreKeptByTheServer() throws Exception {
        AppRunner.startBackendAndStore();
        AppRunner.logIn("maria@example.com", "sea12345");
        Activity detail = openArticle();
        // Both taps happen in one visit, and the backend must then store isfavorites and
        // isrecommend as "1" for article 60001.
        tapInSheet(detail, "Save");
        tapInSheet(detail, "Recommend");
        assertTrue("the save was stored", Articles.waitForStored("60001", "isfavorites", "1", 10_000));
        assertTrue("the recommendation was stored", Articles.waitForStored("60001", "isrecommend", "1", 10_000));

        // On a second visit the sheet must show the labels Saved and Recommended, because
        // tapInSheet asserts that each label exists before tapping it.
        Activity again = openArticle();
        tapInSheet(again, "Saved");
        tapInSheet(again, "Recommended");
    }

    /** My recommendations (opened by its getIntent): the row's toggle withdraws and recommends again, and the row shows each state. */
    @Test
    public void myRecommendationsRowShowsEachToggle() throws Exception {
        AppRunner.startBackendAndStore();
        AppRunner.logIn("maria@example.com", "sea12345");
        // Recommends the article by sending the request directly, expecting code 1000, so the list
        // has a row when it opens.
        assertEquals(1000, AppRunner.send(new SaveRecommendArticleRequest(UserSession.getUserId(), "60001")).getCode());
        Activity list = AppRunner.start(MyRecommendArticleActivity.getIntent(RuntimeEnvironment.getApplication()));
        assertNotNull(Articles.waitForText(list, "City opens three new ferry routes across the bay", 10_000));
        RecyclerView rows = list.findViewById(R.id.srv_article_list);
        // Three clicks in a row withdraw, recommend again and withdraw. Each expected friend text
        // goes with one icon and one stored value: an empty text with icon_recommend_no and "0",
        // the non-empty text with icon_recommend_yes and "1".
        for (String shown : new String[]{"", "Maria,", ""}) {
            // The view holder is looked up again on each pass, and again inside the polled
            // condition, because the row may be rebound after each change.
            rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_recommend).performClick();
            assertTrue(shown, AppRunner.idleUntil(() -> {
                View row = rows.findViewHolderForAdapterPosition(0).itemView;
                int icon = shadowOf(((ImageView) row.findViewById(R.id.iv_recommend)).getDrawable()).getCreatedFromResId();
                return shown.contentEquals(((TextView) row.findViewById(R.id.tv_article_friend)).getText())
                        && icon == (shown.isEmpty() ? R.drawable.icon_recommend_no : R.drawable.icon_recommend_yes);
            }, 10_000));
            assertTrue(Articles.waitForStored("60001", "isrecommend", shown.isEmpty() ? "0" : "1", 10_000));
        }
    }

    private static Activity openArticle() throws Exception {
        // The likes count reading "1" is the signal that the article's data has arrived.
        Activity detail = AppRunner.start(ArticleInfoActivity.getIntent(RuntimeEnvironment.getApplication(), "60001", ""));
        TextView likes = detail.findViewById(R.id.tv_info_praise_count);
        assertTrue(AppRunner.idleUntil(() -> "1".contentEquals(likes.getText()), 10_000));
        return detail;
    }

    /** The top "more" button, then a finger on the name (or icon) of the sheet's cell with the text. */
    private static void tapInSheet(Activity detail, String text) throws Exception {
        tapInSheet(detail, text, false);
    }

    private static void tapInSheet(Activity detail, String text, boolean onIcon) throws Exception {
        // Idles 600 ms before opening the sheet, since several tests call tapInSheet twice in a
        // row.
        Articles.idleFor(600);
        detail.findViewById(R.id.iv_share_more_top).performClick();
        AppRunner.idle();
        // The sheet is taken to be the most recently shown dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView cell = Articles.shownText(sheet.getWindow().getDecorView(), text);
        assertNotNull(text + " in the sheet", cell);
        View row = Articles.rowOf(cell);
        View touched = onIcon ? row.findViewById(R.id.iv_share_dialog_item) : cell;
        // Climbs from the chosen view toward the row until it finds a view with a click listener,
        // stopping at the row itself. performClick returns false when no listener ran, which fails
        // the assertion.
        while (!touched.hasOnClickListeners() && touched != row) {
            touched = (View) touched.getParent();
        }
        assertTrue(text + "'s cell takes the tap", touched.performClick());
        AppRunner.idle();
    }
}
