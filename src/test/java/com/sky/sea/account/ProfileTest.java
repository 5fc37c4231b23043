package com.sky.sea.account;

import static com.sky.sea.account.AccountTest.click;
import static com.sky.sea.account.AccountTest.toastIs;
import static com.sky.sea.account.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sky.sea.AppRunner;
import com.sky.sea.backend.Accounts;
import com.sky.sea.backend.Backend;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.user.EmailValidationFragment;
import com.sky.sea.home.user.UserInfoActivity;
import com.sky.sea.net.request.EmailRegisterRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.config.ApiConfig;
import app.session.UserSession;
import cynoZa.AppRequest;

/** Job 15: editing the profile and the account's security (gender, phone and email binding, password change). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileTest {
    /**
     * Wall-clock limit, in ms, for each server answer or screen change to show up.
     */
    private static final long WAIT = 5_000;

    @Before
    public void setUp() throws Exception {
        AppRunner.startBackend();
    }

    private static JsonObject maria() {
        return Backend.store().accounts.users.get("10001");
    }

    private static Accounts accounts() {
        return Backend.store().accounts;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static ActivityController<UserInfoActivity> profile(String unbound) throws Exception {
        return profile(maria(), "sea12345", unbound);
    }

    /**
     * Logs the user in through the login screen's email log-in, then opens the profile as the Mine header does;
     * unbound names a field (mobile, email) the account then has empty.
     */
    private static ActivityController<UserInfoActivity> profile(JsonObject user, String password, String unbound) throws Exception {
        // Waiting on the session's user id, because the login screen saves it only after the login
        // answer arrives.
        Activity login = AccountTest.emailLogin(user.get("email").getAsString(), password);
        assertTrue(AppRunner.idleUntil(() -> user.get("userid").getAsString().equals(UserSession.getUserId()), WAIT));
        // Blanked after login but before the profile opens, so the profile it loads finds the
        // field empty.
        if (unbound != null) {
            user.addProperty(unbound, "");
        }
        // setup runs create, start and resume; the controller is returned so a test can pause and
        // resume the screen later.
        ActivityController<UserInfoActivity> info = Robolectric.buildActivity(UserInfoActivity.class, UserInfoActivity.getIntent(login)).setup();
        // The account's nickname appearing shows the profile's user data has arrived before any
        // row is touched.
        assertTrue(AppRunner.idleUntil(() -> user.get("nickname").getAsString().equals(text(info.get(), R.id.tv_nickname)), WAIT));
        return info;
    }

    /** Taps a profile row and starts the screen it opens. */
    private static Activity open(Activity info, int row) throws Exception {
        click(info, row);
        // Robolectric only records the started intent, so the screen it names is built here by
        // hand.
        return AppRunner.start(shadowOf(info).getNextStartedActivity());
    }

    /**
     * Depth-first search for the first ListView under v, null when there is none; finds the gender
     * sheet's list inside the dialog's window.
     */
    private static ListView listIn(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        // A view that isn't a ViewGroup fails the loop condition at once, ending the recursion
        // there.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void genderChosenPrivateIsSavedAndShown_nicknameRowOpensTheServersPage() throws Exception {
        UserInfoActivity info = profile(null).get();
        assertEquals(info.getString(R.string.woman), text(info, R.id.tv_gender));
        click(info, R.id.ll_gender);
        ListView sheet = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Item 0 is the man entry; the row view comes from the adapter so the click looks like a
        // tap on it.
        sheet.performItemClick(sheet.getAdapter().getView(0, null, sheet), 0, 0); // man
        AppRunner.idle();
        click(info, R.id.tv_private);
        assertTrue(AppRunner.idleUntil(() -> "3".equals(maria().get("sex").getAsString()), WAIT));
        assertTrue(AppRunner.idleUntil(() -> info.getString(R.string.man).equals(text(info, R.id.tv_gender)), WAIT));
        assertEquals(View.VISIBLE, info.findViewById(R.id.iv_sex).getVisibility());

        click(info, R.id.ll_nickname);
        String url = AppRunner.loadedUrl(AppRunner.follow(info, WAIT));
        assertTrue(url, url.startsWith(ApiConfig.baseUrl + "/h5/app_h5_nickStatus?userid=10001&"));
        assertNotNull(url, AppRunner.served(url));
    }

    @Test
    public void passwordChangeRefusesMismatchedShortAndWrongOldPasswords() throws Exception {
        Activity change = open(profile(null).get(), R.id.ll_change_password);
        // Three rejected tries: new passwords that differ, a new password too short, and a wrong
        // old password; each expects the toast at the same index in shown.
        String[][] tries = {{"sea12345", "fresh123", "fresh124"}, {"sea12345", "abc1", "abc1"}, {"wrong123", "fresh123", "fresh123"}};
        String[] shown = {change.getString(R.string.twice_entered), change.getString(R.string.input_number), "The old password is incorrect"};
        for (int i = 0; i < tries.length; i++) {
            type(change, R.id.et_oldpassword, tries[i][0]);
            type(change, R.id.et_password, tries[i][1]);
            type(change, R.id.et_password_again, tries[i][2]);
            click(change, R.id.ll_save_change);
            String toast = shown[i];
            assertTrue(toast, AppRunner.idleUntil(() -> toastIs(toast), WAIT));
            assertEquals("sea12345", maria().get("password").getAsString());
            Thread.sleep(1_100);
        }
        // Only the old password is retyped; the new fields still hold fresh123 from the third try,
        // so this save is accepted and the screen finishes.
        type(change, R.id.et_oldpassword, "sea12345");
        click(change, R.id.ll_save_change);
        assertTrue(AppRunner.idleUntil(change::isFinishing, WAIT));
        assertEquals("fresh123", maria().get("password").getAsString());
    }

    @Test
    public void phoneIsBoundWithTheSmsCodeAfterAWrongCode() throws Exception {
        // An account made by email sign-up in the app (sent as the country dialog sends it), with no phone yet.
        AppRequest signUp = new EmailRegisterRequest("zoe@example.com", "zoe12345", "", "", 1);
        // Country PH is why the bind screen shows +63 and the number is stored as +63 followed by
        // the typed digits.
        signUp.country = "PH";
        assertEquals(1000, AppRunner.send(signUp).getCode());
        JsonObject zoe = accounts().find("email", "zoe@example.com");
        ActivityController<UserInfoActivity> info = profile(zoe, "zoe12345", null);
        Activity bind = open(info.get(), R.id.ll_bingphone);
        assertEquals("+63", text(bind, R.id.tv_phone_locale));
        ((CheckBox) bind.findViewById(R.id.box_user_privacy)).setChecked(true);
        type(bind, R.id.et_phone, "9175550123");
        click(bind, R.id.tv_getcode);
        assertTrue(AppRunner.idleUntil(() -> accounts().lastCode("+639175550123") != null, WAIT));
        String code = accounts().lastCode("+639175550123");

        type(bind, R.id.et_code, "000000".equals(code) ? "111111" : "000000");
        click(bind, R.id.ll_code_bind);
        assertTrue(AppRunner.idleUntil(() -> toastIs("The verification code is incorrect"), WAIT));
        Thread.sleep(1_100); // the button's repeat-tap guard
        type(bind, R.id.et_code, code);
        click(bind, R.id.ll_code_bind);
        assertTrue(AppRunner.idleUntil(bind::isFinishing, WAIT));
        assertEquals("+639175550123", zoe.get("mobile").getAsString());
        // The profile shows the newly bound number only after a pause and resume.
        info.pause().resume();
        assertEquals("+639175550123", text(info.get(), R.id.tv_mobile));
    }

    @Test
    public void emailBindingOfAnAddressInUseIsRefusedThenAFreeOneIsBound() throws Exception {
        // The email field is blanked first, so the account has no bound email when the bind screen
        // opens.
        Activity bind = open(profile("email").get(), R.id.ll_bindemail);
        assertFalse("no refusal before one", bind.findViewById(R.id.tv_email_bind_not_accept).isShown());
        type(bind, R.id.et_email, "pending@example.com");
        click(bind, R.id.ll_next);
        assertTrue(AppRunner.idleUntil(() -> bind.findViewById(R.id.tv_email_bind_not_accept).getVisibility() == View.VISIBLE, WAIT));
        assertEquals("", text(bind, R.id.et_email));
        Thread.sleep(1_100); // the button's repeat-tap guard
        // A free address: binding succeeds, the next screen's extras name EmailValidationFragment
        // with type 3, and the store already holds the new email.
        type(bind, R.id.et_email, "maria.s@example.com");
        click(bind, R.id.ll_next);
        Intent[] next = new Intent[1];
        assertTrue(AppRunner.idleUntil(() -> (next[0] = shadowOf(bind).getNextStartedActivity()) != null, WAIT));
        assertEquals(EmailValidationFragment.class.getName(), next[0].getStringExtra("className"));
        assertEquals(3, next[0].getIntExtra("type", 0));
        assertEquals("maria.s@example.com", maria().get("email").getAsString());
    }
}
