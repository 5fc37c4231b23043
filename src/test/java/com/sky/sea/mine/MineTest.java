/*
 * Robolectric tests for the Mine tab of MainActivity and the screens its menu rows, bell, version
 * row and dialogs open. Each test seeds Backend.store(), drives the real screens, and then checks
 * both the views and what the store received. setUp must run before each test so that the app is
 * past its first entry and FileProvider holds no roots from an earlier test. Taps are made through
 * the shown text, so a test reaches a row the way a user would. Robolectric only records the
 * intents passed to startActivity, so each test pops them with nextStarted and starts the next
 * screen itself through AppRunner.start.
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
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sky.sea.AppRunner;
import com.sky.sea.WelcomeActivity;
import com.sky.sea.backend.Backend;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.language.LanguageChooseActivity;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.home.message.MessageAndNoticeActivity;
import com.sky.sea.home.setting.InterestLabelActivity;
import com.sky.sea.home.setting.SettingActivity;
import com.sky.sea.home.setting.SystemUpgradeActivity;
import com.sky.sea.service.UpdateService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.Locale;
import java.util.Map;

import app.log.PrefsStore;
import app.session.UserSession;
import base.lib.common.util.SharedPrefsUtil;
import locale.LocaleUtils;

/** Jobs 5, 6, 7, 9, 53, 54, 55: the Mine tab, its menu and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineTest {
    /**
     * Application context, set again in setUp for each test. The app's strings and system services
     * are read through it.
     */
    private Context ctx;

    /**
     * Runs before each test. Reading the static field with a null receiver works only because
     * sCache is static. If that private field cannot be found, getDeclaredField throws and every
     * test fails here, not in the test body.
     */
    @Before
    public void setUp() throws Exception {
        AppRunner.startPastFirstEntry();
        ctx = RuntimeEnvironment.getApplication();
        // FileProvider keeps the folders it serves for the whole run, and each test has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Opens MainActivity straight on the Mine tab and returns only once the menu list has an
     * adapter, at least one item and at least one laid-out child. Callers can then find rows by
     * their text right away.
     */
    private Activity mineTab() throws Exception {
        Activity main = AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABMine));
        // A one-slot array, because the lambda below can only capture effectively final locals but
        // has to store the view it finds.
        RecyclerView[] menu = new RecyclerView[1];
        // The assignment inside the condition re-reads rcv_home on every check, so a list that is
        // inflated late is still picked up. The test fails if idleUntil returns false.
        assertTrue("menu rows", AppRunner.idleUntil(() -> (menu[0] = main.findViewById(R.id.rcv_home)) != null
                && menu[0].getAdapter() != null && menu[0].getAdapter().getItemCount() > 0 && menu[0].getChildCount() > 0, 15_000));
        return main;
    }

    /** The shown TextView whose text is text (trimmed), or null. */
    private static TextView find(View root, String text) {
        // Depth-first search in child order that returns the first match. isShown also requires
        // every ancestor to be visible, so text on hidden pages is skipped. Trimming lets "
        // Settings " match "Settings".
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().trim().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached for non-matching leaves and for groups where no child matched.
        return null;
    }

    /** Taps the row or button showing text, as a finger would: the nearest clickable view around it. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no \"" + text + "\" on screen", v);
        // Climbs from the label to the first ancestor with a click listener, which is usually the
        // row. If none has one, the climb leaves the view tree and the cast throws, so a dead
        // label ends the test with an error instead of a silent no-op.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        // Idling afterwards lets posted work, toasts and queued starts settle before the caller
        // asserts.
        v.performClick();
        AppRunner.idle();
    }

    /**
     * The decor view is the window's root, so find covers dialogs-free content plus the title
     * bars.
     */
    private static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Pops the oldest intent this activity passed to startActivity, or null when none is queued.
     * Each call consumes one intent, so two calls never return the same one.
     */
    private static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Logged in: the header shows the nickname instead of the login block, the notice bar is
     * shown, and there is one menu row per entry in the store's page-"1" menu array.
     */
    @Test
    public void mineTabShowsProfileNoticesAndMenu_settingsRowOpensSettings() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        Activity main = mineTab();
        TextView nickname = main.findViewById(R.id.tv_usernickname);
        assertTrue(AppRunner.idleUntil(() -> "Maria".contentEquals(nickname.getText()), 10_000));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_my_username).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_my_login).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_notice).getVisibility());
        assertEquals(Backend.store().mine.pageMenus.getAsJsonArray("1").size(),
                ((RecyclerView) main.findViewById(R.id.rcv_home)).getAdapter().getItemCount());
        assertNotNull("the Version row shows the manifest's version", find(screen(main), "1.0.0"));

        // tap only queues SettingActivity's intent. It is checked and then started by hand so its
        // own content can be examined.
        tap(screen(main), "Settings");
        Intent settings = nextStarted(main);
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        Activity setting = AppRunner.start(settings);
        assertTrue(AppRunner.idleUntil(() -> find(screen(setting), "Clear cache") != null, 10_000));
        assertNotNull(find(screen(setting), "1.0.0"));
    }

    /** The tab the user chose stays chosen when the screen is recreated, as on a rotation. */
    @Test
    public void mineTabChosenAfterLaunch_staysChosenWhenTheScreenIsRecreated() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        // setup() takes the activity through create, start and resume, so the tab click below
        // lands on a live screen.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, MainActivity.getIntent(ctx)).setup();
        AppRunner.idle();
        screen.get().findViewById(R.id.tab_mine).performClick();
        AppRunner.idle();
        // recreate() destroys the instance and builds a new one from its saved state. screen.get()
        // then returns the new instance, which is why the views are looked up again.
        screen.recreate();
        AppRunner.idle();
        MainActivity again = screen.get();
        assertTrue(again.findViewById(R.id.tab_mine).isSelected());
        assertFalse(again.findViewById(R.id.tab_home).isSelected());
        assertTrue(again.getSupportFragmentManager().findFragmentByTag(MainActivity.TABMine).isVisible());
    }

    /**
     * No logIn call, so the session is empty and every row checked here has to refuse.
     */
    @Test
    public void loggedOut_menuRowsThatNeedASessionAskToLogIn() throws Exception {
        Activity main = mineTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_my_login).getVisibility());
        // Each row is tapped in turn. Because nextStarted consumes, the null check proves that
        // this tap, and every earlier one, started nothing.
        for (String row : new String[]{"Reading history", "Report a bug", "Contact us"}) {
            tap(screen(main), row);
            assertEquals(ctx.getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
            assertNull(row, nextStarted(main));
        }
    }

    @Test
    public void interestLabelsOnFirstEntry_chosenLabelsKeptAndMainOpens() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        // With this flag false, MainActivity hands over to the interest label screen and finishes
        // itself, as asserted next.
        SharedPrefsUtil.putBoolean("first_interst_Label", false);
        Activity first = AppRunner.start(MainActivity.getIntent(ctx));
        assertTrue(first.isFinishing());
        Activity labels = AppRunner.start(nextStarted(first));
        assertEquals(InterestLabelActivity.class, labels.getClass());
        assertTrue(AppRunner.idleUntil(() -> find(screen(labels), "Fantasy") != null, 10_000));
        TextView done = labels.findViewById(R.id.tv_finshed);
        // Before any label is picked, the finish button offers to decide later. After two picks it
        // reads as finished.
        assertEquals(ctx.getString(R.string.decide_later), done.getText().toString());

        tap(screen(labels), "Fantasy");
        tap(screen(labels), "History");
        assertEquals(ctx.getString(R.string.im_finished), done.getText().toString());
        done.performClick();
        // The two picks are stored locally as their ids joined by a comma, in the order they were
        // tapped.
        assertEquals("2,5", SharedPrefsUtil.getString("select_label", ""));
        Activity main = AppRunner.start(nextStarted(labels));
        assertEquals(MainActivity.class, main.getClass());
        assertFalse(main.isFinishing());
    }

    @Test
    public void interestLabelsFromSettings_savedOnServerAndShownChosenNextTime() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        // Opened from settings, so the choice goes to the server instead of local prefs. The
        // screen finishes on OK.
        Activity labels = AppRunner.start(InterestLabelActivity.getIntent(ctx, 1));
        assertTrue(AppRunner.idleUntil(() -> find(screen(labels), "Urban") != null, 10_000));
        tap(screen(labels), "Urban");
        tap(screen(labels), "Tech");
        tap(screen(labels), "OK");
        assertTrue(AppRunner.idleUntil(labels::isFinishing, 10_000));
        // Set.of makes the check independent of the order in which the server stored the ids.
        assertEquals(java.util.Set.of("3", "7"), Backend.store().mine.chosenLabels.get(UserSession.getUserId()));

        // A fresh screen has to load the saved choice back, so the picked label shows selected and
        // an unpicked one does not.
        Activity again = AppRunner.start(InterestLabelActivity.getIntent(ctx, 1));
        assertTrue(AppRunner.idleUntil(() -> find(screen(again), "Tech") != null, 10_000));
        assertTrue(find(screen(again), "Tech").isSelected());
        assertFalse(find(screen(again), "Romance").isSelected());
    }

    /** Stops System.exit in the app's restart so the test JVM lives on; everything before it runs. */
    private static final class ExitRefused extends SecurityException {
    }

    @Test
    public void languageFromMenu_savedAppliedAndAppRestarted() throws Exception {
        // The app changes the JVM's default locale when it applies the language. The old value is
        // kept so that finally can restore it for the other tests in the same JVM.
        Locale before = Locale.getDefault();
        Activity main = mineTab();
        tap(screen(main), "Language");
        Activity chooser = AppRunner.start(nextStarted(main));
        assertEquals(LanguageChooseActivity.class, chooser.getClass());
        tap(screen(chooser), "Bahasa Melayu");

        // Only checkExit refuses. The empty checkPermission lets every other check pass, including
        // the one System.setSecurityManager(null) makes to remove this guard again.
        SecurityManager guard = new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new ExitRefused();
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        };
        // From here on, System.exit inside the app throws ExitRefused. That unwinds out of
        // performClick in tap and back into the catch below.
        System.setSecurityManager(guard);
        try {
            tap(screen(chooser), "OK");
        } catch (ExitRefused expected) {
            // restartApplication reached System.exit after starting WelcomeActivity
        } finally {
            // Removing the guard and restoring the locale run even if the tap fails for another
            // reason, so later tests start clean.
            System.setSecurityManager(null);
            Locale.setDefault(before);
        }
        // The choice is checked in three places: the stored pref, the locale helper, and the
        // application's resource configuration.
        assertEquals("ms_MY", PrefsStore.getString("language", ""));
        assertEquals("ms_MY", LocaleUtils.getLocaleCode());
        assertEquals("ms", ctx.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent restart = nextStarted(chooser);
        assertEquals(WelcomeActivity.class.getName(), restart.getComponent().getClassName());
        // The restart intent has to clear the task, so that no screen in the old language remains
        // under the welcome screen.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void newerVersion_versionRowOffersItAndUpdateServiceDownloadsIt() throws Exception {
        // A version whose code (990) is higher than the manifest's. apkurl is a path that the app
        // joins to the API base URL.
        JsonObject latest = JsonParser.parseString("{\"name\":\"9.9.0\",\"code\":\"990\",\"intro\":\"Faster\","
                + "\"url\":\"/apk/app-990.apk\",\"apkurl\":\"/apk/app-990.apk\",\"important\":\"0\"}").getAsJsonObject();
        Backend.store().mine.latestVersion = latest;
        Activity main = mineTab();
        // The offer label is the new_version string followed by "V" and the version code, so here
        // it ends in "V990".
        String offer = ctx.getString(R.string.new_version) + "V990";
        assertTrue(AppRunner.idleUntil(() -> find(screen(main), offer) != null, 10_000));
        // Settings' check sends the version name (the Mine tab's sends the code); it finds the newer version too.
        tap(screen(main), "Settings");
        Activity setting = AppRunner.start(nextStarted(main));
        assertTrue(AppRunner.idleUntil(() -> find(screen(setting), offer) != null, 10_000));

        // The tap goes to the Mine tab's version row, not to the settings screen. It asks for a
        // view intent pointing at the download.
        tap(screen(main), offer);
        Intent store = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        String url = store.getData().toString();
        // The URL has to be the base URL followed by apkurl, which the service below is then
        // given.
        assertTrue(url, url.startsWith(ApiConfig_baseUrl()) && url.endsWith("/apk/app-990.apk"));

        // The service is run only with external storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Built directly instead of through the tap. startCommand(0, 1) delivers the download
        // intent with no flags and start id 1.
        UpdateService service = Robolectric.buildService(UpdateService.class, UpdateService.createDownloadIntent(ctx, url)).create().startCommand(0, 1).get();
        Intent[] install = new Intent[1];
        // The service starts the installer through the application context, so the queue is polled
        // on the application's shadow instead of an activity's.
        assertTrue(AppRunner.idleUntil(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 15_000));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // saveDir and fileName are read off the service itself, so the check follows wherever the
        // service chose to write.
        File apk = new File(service.saveDir, service.fileName);
        PackageInfo info = ctx.getPackageManager().getPackageArchiveInfo(apk.getPath(), 0);
        // More than 64 KiB (65 536 bytes) shows that the full body arrived, not an error page. The
        // served bytes do not parse as a package, so getPackageArchiveInfo returns null.
        assertTrue(apk.length() > 64 * 1024);
        assertNull("the stand-in's file is no real package", info);
    }

    @Test
    public void updateIsKeptInTheAppsOwnFiles_andTheInstallerGetsItThroughTheFileProvider() throws Exception {
        Backend.store().mine.latestVersion = JsonParser.parseString("{\"name\":\"9.9.0\",\"code\":\"990\",\"intro\":\"Faster\","
                + "\"url\":\"/apk/app-990.apk\",\"apkurl\":\"/apk/app-990.apk\",\"important\":\"0\"}").getAsJsonObject();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Same download as the previous test, without going through the UI.
        Robolectric.buildService(UpdateService.class, UpdateService.createDownloadIntent(ctx, ApiConfig_baseUrl() + "/apk/app-990.apk")).create().startCommand(0, 1);
        Intent[] install = new Intent[1];
        assertTrue(AppRunner.idleUntil(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 15_000));
        // The installer gets a content URI with read permission granted, not a file path.
        assertEquals(ContentResolver.SCHEME_CONTENT, install[0].getData().getScheme());
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        // Reading goes through the ContentResolver and so through FileProvider. This is where the
        // cache cleared in setUp matters.
        try (InputStream in = ctx.getContentResolver().openInputStream(install[0].getData())) {
            in.transferTo(read);
        }
        assertTrue(read.size() > 64 * 1024);
        // No update folder may be left in external storage: the file stays in the app's own files.
        assertFalse("left on shared storage", new File(Environment.getExternalStorageDirectory(), "update").exists());
    }

    /**
     * Reads the static base URL that the app prefixes to relative paths such as apkurl.
     */
    private static String ApiConfig_baseUrl() {
        return app.config.ApiConfig.baseUrl;
    }

    @Test
    public void systemUpgradeAnswerOpensTheUpgradeScreen() throws Exception {
        // With a system upgrade answer in the store, opening the Mine tab has to start
        // SystemUpgradeActivity without any tap.
        Backend.store().mine.systemUpgrade = JsonParser.parseString(
                "{\"msg\":\"We are upgrading our servers\",\"time\":\"02:00 - 04:00\"}").getAsJsonObject();
        Activity main = AppRunner.start(MainActivity.getIntent(ctx, MainActivity.TABMine));
        Intent[] upgrade = new Intent[1];
        // Polled, because the start happens only after the tab's request is answered.
        assertTrue(AppRunner.idleUntil(() -> (upgrade[0] = nextStarted(main)) != null, 10_000));
        assertEquals(SystemUpgradeActivity.class.getName(), upgrade[0].getComponent().getClassName());
        // The upgrade screen shows the message and the time window exactly as the server sent
        // them.
        Activity screen = AppRunner.start(upgrade[0]);
        assertEquals("We are upgrading our servers", ((TextView) screen.findViewById(R.id.tv_update_msg)).getText().toString());
        assertEquals("02:00 - 04:00", ((TextView) screen.findViewById(R.id.tv_update_time)).getText().toString());
    }

    @Test
    public void notificationsOff_mineTabAsksOnceThenOpensSettings() throws Exception {
        // Notifications are reported as disabled, so the Mine tab asks once when it opens.
        shadowOf(ctx.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        Activity main = mineTab();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(ask);
        assertTrue(ask.isShowing());
        // tv_open dismisses the dialog and opens a system settings screen. The check only asks
        // that the action contains "SETTINGS".
        ask.findViewById(R.id.tv_open).performClick();
        AppRunner.idle();
        assertFalse(ask.isShowing());
        Intent settings = nextStarted(main);
        assertNotNull(settings);
        assertTrue(settings.getAction(), settings.getAction().contains("SETTINGS"));

        // Within the interval (24 h by default) the Mine tab does not ask again.
        ShadowDialog.reset();
        // A second opening of the tab within the interval must show no dialog. reset() above
        // ensures that any dialog found would be a new one.
        mineTab();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Whether the image view shows the drawable resource. */
    private static boolean shows(ImageView view, int drawable) {
        // Compares the resource the drawable was inflated from, as Robolectric records it. A view
        // with no drawable counts as not showing it.
        return view.getDrawable() != null && shadowOf(view.getDrawable()).getCreatedFromResId() == drawable;
    }

    @Test
    public void messagesFromMineTab_bellDotUntilBothUnreadAreRead_thenEmptyAll() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        // A controller instead of AppRunner.start, so the tab can be paused, stopped and resumed
        // by hand below.
        ActivityController<MainActivity> tab = Robolectric.buildActivity(MainActivity.class, MainActivity.getIntent(ctx, MainActivity.TABMine)).setup();
        Activity main = tab.get();
        ImageView bell = main.findViewById(R.id.uiComp_title_bar_white_bg_iv_message);
        // The two seeded welcome messages are unread, so the bell has to show its red-dot icon.
        assertTrue("bell has its red dot", AppRunner.idleUntil(() -> shows(bell, R.drawable.icon_notice_red_dot), 10_000));
        bell.performClick();
        Intent intent = nextStarted(main);
        assertEquals(MessageAndNoticeActivity.class.getName(), intent.getComponent().getClassName());
        // Pausing and stopping the tab stands for leaving it while the message screen is open.
        // restart and resume below bring it back and make it reload the unread state.
        tab.pause().stop();
        Activity messages = AppRunner.start(intent);
        assertTrue(AppRunner.idleUntil(() -> find(screen(messages), "Your first task") != null, 10_000));

        String userId = UserSession.getUserId();
        tap(screen(messages), "Your first task");
        tap(screen(messages), "Complete your profile");
        // Waits until no entry in the user's stored messages has isread "0", meaning that the taps
        // on both messages marked both as read.
        assertTrue(AppRunner.idleUntil(() -> Backend.store().mine.messages.get(userId).toString().indexOf("\"isread\":\"0\"") < 0, 10_000));
        tab.restart().start().resume();
        assertTrue("bell without dot", AppRunner.idleUntil(() -> shows(bell, R.drawable.icon_notice), 10_000));

        bell.performClick();
        Activity again = AppRunner.start(nextStarted(main));
        assertTrue(AppRunner.idleUntil(() -> find(screen(again), "Your first task") != null, 10_000));
        // Cleared so that the latest dialog after the next click is the delete confirmation.
        ShadowDialog.reset();
        again.findViewById(R.id.title_tv_right_text).performClick();
        AppRunner.idle();
        // Confirms "delete all". The store's list has to become empty and the screen has to show
        // its empty-state text instead of the message.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        assertTrue(AppRunner.idleUntil(() -> Backend.store().mine.messages.get(userId).size() == 0, 10_000));
        String empty = ctx.getString(R.string.message_displayed_here);
        assertTrue(AppRunner.idleUntil(() -> find(screen(again), empty) != null, 10_000));
        assertNull(find(screen(again), "Your first task"));
    }

    @Test
    public void messageTextKeepsItsColons() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        // deepCopy, so that editing the first message does not change the shared welcome messages
        // used by other tests.
        JsonArray inbox = Backend.store().mine.welcomeMessages.deepCopy();
        inbox.get(0).getAsJsonObject().addProperty("content", "<p>The reading contest starts at 10:30 today.</p>");
        Backend.store().mine.messages.put(UserSession.getUserId(), inbox);
        // The message text has to appear in full with its colon and without the paragraph tags.
        Activity messages = AppRunner.start(MessageAndNoticeActivity.getIntent(ctx, "1"));
        assertTrue(AppRunner.idleUntil(() -> find(screen(messages), "Your first task") != null, 10_000));
        assertNotNull("message text as sent", find(screen(messages), "The reading contest starts at 10:30 today."));
    }

    @Test
    public void reportABugFromMenu_handsOffToWhatsAppWhenInstalled() throws Exception {
        AppRunner.logIn("maria@example.com", "sea12345");
        Activity main = mineTab();
        tap(screen(main), "Report a bug");
        Intent intent = nextStarted(main);
        assertEquals(HomeMoreActivity.class.getName(), intent.getComponent().getClassName());
        Activity feedback = AppRunner.start(intent);
        assertEquals(ctx.getString(R.string.report_bug),
                ((TextView) feedback.findViewById(R.id.title_tv_title)).getText().toString());

        // First click with no matching package installed: a "not installed" toast, and no intent
        // queued.
        View whatsApp = feedback.findViewById(R.id.ll_whatsapp_business);
        whatsApp.performClick();
        assertEquals(ctx.getString(R.string.not_installed_whatsapp), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(feedback));

        // Installs a package under the app's expected name in the shadow package manager, so the
        // same click now hands off.
        PackageInfo whatsAppPackage = new PackageInfo();
        whatsAppPackage.packageName = "com.whatsapp";
        shadowOf(ctx.getPackageManager()).installPackage(whatsAppPackage);
        whatsApp.performClick();
        Intent handOff = nextStarted(feedback);
        assertEquals(Intent.ACTION_VIEW, handOff.getAction());
        // The view URI carries a text of a single space and the phone number stored under the
        // whatsAppBusiness pref.
        assertEquals("whatsapp://send?text= &phone=" + PrefsStore.getString("whatsAppBusiness", ""),
                handOff.getData().toString());
    }
}
