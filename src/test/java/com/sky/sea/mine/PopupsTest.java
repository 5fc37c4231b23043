/*
 * Checks the server's app popups on the home and task tabs and the contact options that hand off
 * by Intent. setUp starts each test past the first entry. The home-tab test makes the first
 * popup's rate one day and finds the popup dialog with popupDialog. It then checks that the popup
 * shows once, stays away within the rate, and shows again under a new popid. The task-tab test
 * clicks the popup image and polls GetAppPopupListRequest until the close has been stored. The
 * login-page test uses the shadow package manager to decide whether WhatsApp is installed. The
 * Me-tab test finds "Contact us" by its text, climbs to the clickable row, and checks the screen
 * that opens.
 */
package com.sky.sea.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sky.sea.AppRunner;
import com.sky.sea.backend.Backend;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.home.wordtask.WordCollectTaskActivity;
import com.sky.sea.net.request.GetAppPopupListRequest;
import com.sky.sea.util.AppDataLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.FirstOpenTracker;
import app.log.PrefsStore;
import appcore.module.base.util.DateUtil;
import storage.prefs.local.impl.AppLogger;

/** Jobs 9 and 55: the server's app popups on the home and task tabs; contact us (login page dialog, Mine row) handing off by Intent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PopupsTest {
    /**
     * The application context, used for intents, strings, the package manager and the clipboard.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppRunner.startPastFirstEntry();
    }

    /**
     * Gson hands back the array's own element, so addProperty on the result changes the store's
     * popup in place.
     */
    private static JsonObject seededPopup() {
        return Backend.store().tasks.getAsJsonArray("popups").get(0).getAsJsonObject();
    }

    /**
     * The shown dialog holding the app popup's image, waiting up to ms; null if none. The home tab
     * shows the task-card popup first when cards wait: it is closed, as the app popup follows it.
     */
    private static Dialog popupDialog(Activity main, long ms) throws Exception {
        // A one-element array lets the lambda pass the found dialog out.
        Dialog[] found = new Dialog[1];
        AppRunner.idleUntil(() -> {
            // The task-card close button is looked up anew on each poll; closing the card lets the
            // app popup follow.
            View cardClose = main.getWindow().getDecorView().findViewById(R.id.iv_close);
            if (cardClose != null && cardClose.isShown()) {
                cardClose.performClick();
            }
            // ShadowDialog lists every dialog shown since the last reset, including dismissed
            // ones, so isShowing is checked as well.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.iv_popup_bg) != null) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        }, ms);
        // On timeout found[0] stays null; the idleUntil result itself is not used.
        return found[0];
    }

    /** The shown view whose text is text, or null. */
    private static View find(View root, String text) {
        // Text is trimmed before the compare. The search is depth-first, so the first match in
        // child order wins.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().trim().equals(text)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void homeTabShowsTheServersPopupOnceInItsRate_aNewPopupAtOnce() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        // A rate of 86 400 seconds is one day, which the second launch's "once a day" check relies
        // on.
        seededPopup().addProperty("poprate", 86_400);
        // The first-task list was shown today already (while it shows, the home tab holds other popups back).
        AppLogger.putString("app_task_dialog_show_data", DateUtil.getTodayString());
        Dialog popup = popupDialog(AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABHomeArticle)), 10_000);
        assertNotNull("the popup from getAppPopupList", popup);
        assertNotNull(((ImageView) popup.findViewById(R.id.iv_popup_bg)).getDrawable());
        // redpacket_close is the popup's close button.
        popup.findViewById(R.id.redpacket_close).performClick();
        AppRunner.idle();
        assertFalse(popup.isShowing());

        // The reset drops the record of the closed popup, so the next search cannot match it.
        ShadowDialog.reset();
        // Only 4 000 ms here, because a null is expected and the wait always runs its full length.
        assertNull("shown at most once a day", popupDialog(AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABHomeArticle)), 4_000));

        // A changed popid makes the app treat it as a new popup, so the rate no longer holds it
        // back.
        seededPopup().addProperty("popid", "p2");
        assertNotNull("a new popup is shown regardless of the rate",
                popupDialog(AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABHomeArticle)), 10_000));
    }

    @Test
    public void taskTabPopupTapOpensItsTarget_andTheCloseIsReported() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        Activity main = AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABInviteAndTask, "1"));
        View overlay = main.findViewById(R.id.rl_dialog_bg);
        // The overlay turns visible only once the popup image has loaded.
        assertTrue("the popup image loaded", AppRunner.idleUntil(() -> overlay.getVisibility() == View.VISIBLE, 10_000));

        main.findViewById(R.id.iv_popup_bg).performClick();
        // The click hides the overlay at once, with no idle needed.
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(WordCollectTaskActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // listed starts empty so the loop runs at least once; up to 20 requests allow for the
        // close report arriving late.
        String listed = "";
        for (int i = 0; i < 20 && !"[]".equals(listed); i++) {
            // send issues the request directly and returns its raw data string.
            listed = AppRunner.send(new GetAppPopupListRequest()).getData();
        }
        assertEquals("the close was stored: the server lists it no more", "[]", listed);
    }

    @Test
    public void loginPageContactUs_handsOffToWhatsAppOnlyWhenInstalled_andToLine() throws Exception {
        AppDataLoader.loadAppConfig();
        // The wait on this pref makes sure the config is in before the login screen is built,
        // since the contact row's visibility comes from it.
        assertTrue(AppRunner.idleUntil(() -> !PrefsStore.getString("app_login_page_contact_control", "").isEmpty(), 10_000));
        // A bare Activity hosts startLoginActivity, and the intent it records is then started for
        // real.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new FirstOpenTracker().startLoginActivity(host);
        Activity gate = AppRunner.start(shadowOf(host).getNextStartedActivity());
        // From the gate screen to the email login screen.
        gate.findViewById(R.id.tv_go_to_email_login).performClick();
        Activity login = AppRunner.start(shadowOf(gate).getNextStartedActivity());
        TextView contact = login.findViewById(R.id.tv_login_phone);
        assertEquals(View.VISIBLE, contact.getVisibility());

        contact.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no WhatsApp package registered, the pick shows a toast, closes the dialog and
        // starts nothing.
        dialog.findViewById(R.id.ll_contact_whatsapp).performClick();
        assertEquals(ctx.getString(R.string.not_installed_whatsapp), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Registering a PackageInfo under that package name makes the app see WhatsApp as
        // installed.
        shadowOf(ctx.getPackageManager()).installPackage(whatsApp);
        // Each pick closes the dialog, so the contact row is clicked again before each option.
        contact.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_contact_whatsapp).performClick();
        // The started intent carries the chat link as its data string.
        assertEquals("https://wa.me/15550100200", shadowOf(login).getNextStartedActivity().getDataString());
        contact.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_contact_line).performClick();
        assertEquals("https://line.me/R/ti/p/@seahelp", shadowOf(login).getNextStartedActivity().getDataString());
    }

    @Test
    public void contactUsRow_opensTheContactScreen_facebookRowOpensThePage_weChatRowCopiesTheId() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        // The Me tab saves the contact values the server's UserInfo carries (the stand-in's: sea_help, facebook.com/seahelp).
        Activity main = AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABMine));
        View[] row = new View[1];
        // The wait covers both the row and the saved pref, so the UserInfo contact values are
        // already stored.
        assertTrue(AppRunner.idleUntil(() -> (row[0] = find(main.getWindow().getDecorView(), "Contact us")) != null
                && "sea_help".equals(PrefsStore.getString("wechatBusiness", "")), 10_000));
        // The text view may have no click listener, so the loop climbs to the nearest ancestor
        // that has one.
        while (!row[0].hasOnClickListeners()) {
            row[0] = (View) row[0].getParent();
        }
        row[0].performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeMoreActivity.class.getName(), intent.getComponent().getClassName());
        Activity contact = AppRunner.start(intent);
        assertEquals(ctx.getString(R.string.contact_us), ((TextView) contact.findViewById(R.id.title_tv_title)).getText().toString());

        // The ll_whatsapp row here starts an intent with the Facebook page as its data.
        contact.findViewById(R.id.ll_whatsapp).performClick();
        assertEquals("https://www.facebook.com/seahelp", shadowOf(contact).getNextStartedActivity().getDataString());
        // This row copies the stored id to the clipboard and shows the not-installed toast,
        // starting no activity.
        contact.findViewById(R.id.ll_wechat_business).performClick();
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("sea_help", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(ctx.getString(R.string.not_installed_wechat), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(contact).getNextStartedActivity());
    }
}
