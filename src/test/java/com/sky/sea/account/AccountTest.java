/*
 * Robolectric tests drive the account screens against the test backend that AppRunner starts: each
 * test opens activities from intents, types into and clicks views, hands SDK or picker results
 * back with receiveResult, and then checks UserSession and the backend's account store. Started
 * activities are never launched by Robolectric, so every next screen is taken from the shadow's
 * queue and started with AppRunner.start. Flows that begin at the login screen go through
 * loginGate, the same way a guest reaches it.
 */
package com.sky.sea.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.GraphResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;
import com.sky.sea.AppRunner;
import com.sky.sea.backend.Accounts;
import com.sky.sea.backend.Backend;
import com.sky.sea.callback.GetUserCallback;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.FacebookGoogleBindCountryActivity;
import com.sky.sea.home.FacebookLoginActivity;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.StateInspectActivity;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.home.user.EmailFindFragment;
import com.sky.sea.home.user.EmailValidationFragment;
import com.sky.sea.home.user.UserInfoActivity;
import com.sky.sea.home.wemedia.WeMediaLoginFragment;
import com.sky.sea.net.request.CommonSendVCodeRequest;
import com.sky.sea.net.request.UserMobilePasswordLoginRequest;
import com.sky.sea.net.request.userMobilePasswordRegisterRequest;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.CountryUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import app.dialog.FirstOpenTracker;
import app.session.UserSession;
import cynoZa.AppRequest;
import cynoZa.BaseResponse;

/** Jobs 10-17: social, email and phone sign-in, email sign-up, password reset, appeal, profile, log out, creator QR log-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountTest {
    /**
     * Upper bound in milliseconds for every idleUntil poll; a condition still false by then makes
     * idleUntil return false and the surrounding assertTrue fail.
     */
    private static final long WAIT = 5_000;

    @Before
    public void setUp() throws Exception {
        AppRunner.startBackend();
        // A tap on the view id the previous test tapped last, within a second, would be dropped as a double tap.
        ClickThrottle.lastTime = 0;
    }

    /**
     * Read afresh on each call, so assertions see whatever the app's requests changed in the
     * store.
     */
    private static Accounts accounts() {
        return Backend.store().accounts;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Idles after the tap so the click's work has settled before the next step; a second tap on
     * the same button within a second still needs the 1.1 s sleeps used below.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppRunner.idle();
    }

    static boolean toastIs(String text) {
        // Only the latest toast is compared, so a toast replaced by a later one cannot be matched;
        // returns false when no toast has been shown.
        return ShadowToast.getTextOfLatestToast() != null && text.equals(ShadowToast.getTextOfLatestToast().toString());
    }

    /**
     * The one-element array lets the lambda store the intent it polled. getNextStartedActivity
     * removes the intent from the queue, so each started activity is returned once; null comes
     * back if nothing was started within WAIT.
     */
    private static Intent nextStarted(Activity a) throws InterruptedException {
        Intent[] next = new Intent[1];
        AppRunner.idleUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null, WAIT);
        return next[0];
    }

    /** The login screen as FirstOpenTracker opens it for a guest. */
    private static Activity loginGate() throws Exception {
        // startLoginActivity needs an activity to start from, so a bare Activity hosts the call
        // and the intent it queued is then launched.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new FirstOpenTracker().startLoginActivity(host);
        return AppRunner.start(shadowOf(host).getNextStartedActivity());
    }

    /** Logs in through the login screen's email log-in; returns the email screen. */
    static Activity emailLogin(String email, String password) throws Exception {
        Activity gate = loginGate();
        click(gate, R.id.tv_go_to_email_login);
        Activity login = AppRunner.start(shadowOf(gate).getNextStartedActivity());
        type(login, R.id.et_phone_email, email);
        type(login, R.id.et_password, password);
        click(login, R.id.ll_code_login);
        return login;
    }

    /** The email sign-up screen, as the email log-in screen's "create account" link opens it. */
    private static Activity signUpScreen() throws Exception {
        Activity gate = loginGate();
        click(gate, R.id.tv_go_to_email_login);
        Activity login = AppRunner.start(shadowOf(gate).getNextStartedActivity());
        // The login screen's by-IP country, which the sign-up screen reads once as its default.
        assertTrue(AppRunner.idleUntil(() -> CountryUtils.getCountryByIp() != null, WAIT));
        click(login, R.id.tv_creat_user);
        Activity signUp = AppRunner.start(shadowOf(login).getNextStartedActivity());
        ((CheckBox) signUp.findViewById(R.id.box_user_privacy)).setChecked(true);
        return signUp;
    }

    /**
     * The two password fields are typed separately, which lets a test give mismatched values.
     */
    private static void signUp(Activity a, String email, String password, String again) {
        type(a, R.id.et_email, email);
        type(a, R.id.et_password, password);
        type(a, R.id.et_password_again, again);
        click(a, R.id.ll_next);
    }

    /**
     * Depth-first search over all descendants, hidden or not, returning the first TextView whose
     * whole text equals text, or null. It returns the label itself, so for a list row the caller
     * climbs to the clickable parent.
     */
    private static android.view.View withText(android.view.View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void googleSignInOfNewAccountAsksCountryThenLogsIn() throws Exception {
        Activity gate = loginGate();
        click(gate, R.id.ll_login_google);
        ShadowActivity.IntentForResult signIn = shadowOf(gate).getNextStartedActivityForResult();
        // A start for result is queued both as a result request and as a plain started activity;
        // clearing here keeps nextStarted below from returning the sign-in intent.
        shadowOf(gate).clearNextStartedActivities();
        // The Google SDK's answer: the chosen account.
        Intent answer = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa("g-777", null,
                "gina@example.com", "Gina Cruz", "Gina", "Cruz", null, 0L, "g-777", Collections.emptySet()));
        // Delivered as the answer to the sign-in request; the account id g-777 is what the
        // assertion below expects as googleopenid.
        shadowOf(gate).receiveResult(signIn.intent, Activity.RESULT_OK, answer);

        // The Google account has no user in the store yet, so the bind-country screen opens
        // instead of a finished log-in.
        Activity bind = AppRunner.start(nextStarted(gate));
        assertEquals(FacebookGoogleBindCountryActivity.class, bind.getClass());
        click(bind, R.id.tv_user_locale);
        ShadowActivity.IntentForResult pick = shadowOf(bind).getNextStartedActivityForResult();
        // Sends the store's country entry at index 2 under SelectCountry; the test expects that
        // entry's code to be VN, so reordering the store's country list breaks this test.
        shadowOf(bind).receiveResult(pick.intent, 13, new Intent().putExtra("SelectCountry",
                ListOfAvailableCountriesResponse.getclazz(accounts().countries.get(2).toString())));
        ((CheckBox) bind.findViewById(R.id.box_user_privacy)).setChecked(true);
        click(bind, R.id.ll_login_facebook_bind_country);
        // The bind button leaves a dialog open; the test presses its confirm button and then waits
        // for the session below.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        // UserSession reports an empty user id while logged out, so a non-empty id means the
        // log-in finished.
        assertTrue(AppRunner.idleUntil(() -> !UserSession.getUserId().isEmpty(), WAIT));
        JsonObject user = accounts().users.get(UserSession.getUserId());
        assertEquals("g-777", user.get("googleopenid").getAsString());
        assertEquals("VN", user.get("country").getAsString());
        // The session's token must be the exact token the backend issued for that user.
        assertEquals(accounts().tokens.get(UserSession.getUserId()), UserSession.getToken());
    }

    @Test
    public void facebookSignInLogsInTheBoundAccount_cancelledGoogleSignInToasts() throws Exception {
        // Linking fb-10001 to the stored user 10001 before log-in makes the Graph answer below
        // match that account rather than create a new one.
        JsonObject maria = accounts().users.get("10001");
        maria.addProperty("facebookopenid", "fb-10001");
        Activity gate = loginGate();
        click(gate, R.id.ll_login_facebook);
        Activity fb = AppRunner.start(shadowOf(gate).getNextStartedActivity());
        assertEquals(FacebookLoginActivity.class, fb.getClass());
        // The SDK's login request is only checked for; the test never answers it and instead calls
        // the Graph callback directly.
        assertNotNull("the Facebook SDK's login screen", shadowOf(fb).getNextStartedActivityForResult());
        // The SDK's Graph "/me" answer for the signed-in Facebook user.
        JSONObject me = new JSONObject().put("id", "fb-10001").put("name", "Maria").put("email", "maria@example.com");
        // onCompleted is called directly with the /me JSON, so no Graph request is sent in this
        // test.
        new GetUserCallback((FacebookLoginActivity) fb).getCallback().onCompleted(new GraphResponse(new com.facebook.GraphRequest(null, "me"), null, me.toString(), me));

        assertTrue(AppRunner.idleUntil(() -> "10001".equals(UserSession.getUserId()), WAIT));
        assertEquals(accounts().tokens.get("10001"), UserSession.getToken());
        // The Facebook screen is already finishing once the session is set, while the login screen
        // may close later, hence the poll on gate.
        assertTrue(fb.isFinishing());
        assertTrue("the login screen closes after the login", AppRunner.idleUntil(gate::isFinishing, WAIT));

        // A fresh login screen, because the first one has finished.
        Activity again = loginGate();
        click(again, R.id.ll_login_google);
        // A cancelled sign-in with an empty intent must show the failed-login toast and start no
        // session.
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, new Intent());
        AppRunner.idle();
        assertTrue(toastIs(again.getString(R.string.failed_login_information)));
    }

    @Test
    public void emailLoginRefusesWrongPasswordThenLogsIn() throws Exception {
        Activity login = emailLogin("maria@example.com", "wrong123");
        assertTrue(AppRunner.idleUntil(() -> toastIs("Incorrect email or password"), WAIT));
        // The refused log-in leaves UserSession empty, the same logged-out value the later tests
        // assert.
        assertEquals("", UserSession.getUserId());

        Thread.sleep(1_100); // the button's repeat-tap guard
        // Only the password is retyped; the email field still holds the first attempt's text.
        type(login, R.id.et_password, "sea12345");
        click(login, R.id.ll_code_login);
        assertTrue(AppRunner.idleUntil(() -> "10001".equals(UserSession.getUserId()), WAIT));
        assertEquals(accounts().tokens.get("10001"), UserSession.getToken());
        assertTrue(login.isFinishing());
    }

    @Test
    public void emailSignUpInAnotherCountryIsConfirmedThenLogsIn() throws Exception {
        Activity signUp = signUpScreen();
        // The default comes from the by-IP country that signUpScreen waited for.
        assertEquals("Philippines", ((TextView) signUp.findViewById(R.id.tv_user_locale)).getText().toString());
        click(signUp, R.id.tv_user_locale);
        ShadowActivity.IntentForResult pick = shadowOf(signUp).getNextStartedActivityForResult();
        shadowOf(signUp).clearNextStartedActivities(); // else nextStarted below may return the picker's intent
        // The picker's intent is started by hand, since Robolectric launches nothing itself.
        Activity picker = AppRunner.start(pick.intent);
        android.view.View[] row = new android.view.View[1];
        assertTrue(AppRunner.idleUntil(() -> (row[0] = withText(picker.getWindow().getDecorView(), "Indonesia")) != null, WAIT));
        // Climbs from the Indonesia label to the nearest ancestor with a click listener, which is
        // the list row that selects it.
        while (!row[0].hasOnClickListeners()) {
            row[0] = (android.view.View) row[0].getParent();
        }
        row[0].performClick();
        // The title bar's right button ends the picker with a result, which is then passed back to
        // the sign-up screen by hand.
        click(picker, R.id.title_tv_right_text);
        shadowOf(signUp).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRunner.idle();
        assertEquals("Indonesia", ((TextView) signUp.findViewById(R.id.tv_user_locale)).getText().toString());

        signUp(signUp, "nina@example.com", "nina1234", "nina1234");
        // Choosing a country other than the default makes the sign-up show a country notice before
        // any account exists.
        assertTrue("the country notice", AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null, WAIT));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("Indonesia", ((TextView) notice.findViewById(R.id.tv_country_title)).getText().toString());
        // No account yet: pressing the notice's confirm is what sends the registration.
        assertNull(accounts().find("email", "nina@example.com"));
        notice.findViewById(R.id.tv_confirm).performClick();
        Intent next = nextStarted(signUp);
        // The validation screen is a HomeMoreActivity whose intent names the fragment in its
        // className extra.
        assertEquals(EmailValidationFragment.class.getName(), next.getStringExtra("className"));
        Activity validation = AppRunner.start(next);
        assertEquals("nina@example.com", ((TextView) validation.findViewById(R.id.tv_email_address)).getText().toString());
        JsonObject nina = accounts().find("email", "nina@example.com");
        // ID is the code of the Indonesia pick, so the chosen country reaches the stored user.
        assertEquals("ID", nina.get("country").getAsString());
        assertNotNull("a verification mail was sent", accounts().lastCode("nina@example.com"));

        // Logs in with the new address without entering the mail code; the check uses the userid
        // the store gave the new account.
        emailLogin("nina@example.com", "nina1234");
        assertTrue(AppRunner.idleUntil(() -> nina.get("userid").getAsString().equals(UserSession.getUserId()), WAIT));
    }

    @Test
    public void countryPickerKeepsTheAlphabeticalOrderAfterTheSearchIsCleared() throws Exception {
        Activity signUp = signUpScreen();
        click(signUp, R.id.tv_user_locale);
        Activity picker = AppRunner.start(shadowOf(signUp).getNextStartedActivityForResult().intent);
        android.view.View root = picker.getWindow().getDecorView();
        assertTrue(AppRunner.idleUntil(() -> withText(root, "Brazil") != null, WAIT));
        // Typing "In" filters Brazil out of the list.
        type(picker, R.id.et_search_country, "In");
        AppRunner.idle();
        assertNull(withText(root, "Brazil"));
        // Clearing the search must bring back the full list in its first order.
        type(picker, R.id.et_search_country, "");
        int[] brazil = new int[2];
        int[] philippines = new int[2];
        assertTrue(AppRunner.idleUntil(() -> withText(root, "Brazil") != null && withText(root, "Philippines") != null, WAIT));
        withText(root, "Brazil").getLocationInWindow(brazil);
        withText(root, "Philippines").getLocationInWindow(philippines);
        // getLocationInWindow gives y in index 1 and y grows downward, so a smaller y for Brazil
        // means it is listed higher.
        assertTrue("Brazil is listed above the Philippines", brazil[1] < philippines[1]);
    }

    @Test
    public void emailSignUpRefusesMismatchedShortTakenAndUnacceptedAddresses() throws Exception {
        Activity signUp = signUpScreen();
        assertFalse("no refusal before one", signUp.findViewById(R.id.tv_email_regist_not_accept).isShown());
        signUp(signUp, "nina@example.com", "nina1234", "nina4321");
        // The mismatch is refused at once, with no request and no wait.
        assertTrue(toastIs(signUp.getString(R.string.twice_entered)));
        Thread.sleep(1_100); // the button's repeat-tap guard
        signUp(signUp, "nina@example.com", "nin1", "nin1");
        // A four-character password such as nin1 is refused locally with the input_number toast.
        assertTrue(toastIs(signUp.getString(R.string.input_number)));
        Thread.sleep(1_100);
        signUp(signUp, "maria@example.com", "nina1234", "nina1234");
        // A taken address is refused by the backend, so the toast needs polling.
        assertTrue(AppRunner.idleUntil(() -> toastIs("This email is already registered"), WAIT));
        Thread.sleep(1_100);
        signUp(signUp, "nina@localhost", "nina1234", "nina1234");
        // An address the backend will not accept shows the refusal text, clears the email field
        // and creates no account.
        assertTrue(AppRunner.idleUntil(() -> signUp.findViewById(R.id.tv_email_regist_not_accept).getVisibility() == android.view.View.VISIBLE, WAIT));
        assertEquals("", ((EditText) signUp.findViewById(R.id.et_email)).getText().toString());
        assertNull(accounts().find("email", "nina@localhost"));
    }

    @Test
    public void emailLoginOfUnverifiedAddressOpensValidation_dormantAccountGetsNoSession() throws Exception {
        Activity login = emailLogin("pending@example.com", "sea12345");
        // An unverified address leads to the validation screen instead of a session.
        Intent next = nextStarted(login);
        assertNotNull(next);
        assertEquals(EmailValidationFragment.class.getName(), next.getStringExtra("className"));
        assertNotNull("a verification mail was sent", accounts().lastCode("pending@example.com"));
        assertEquals("", UserSession.getUserId());

        emailLogin("dormant@example.com", "sea12345");
        // The always-false condition makes idleUntil wait the full 1.5 s, giving a log-in time to
        // happen; its result is ignored because only the empty session is checked.
        AppRunner.idleUntil(() -> false, 1_500);
        assertEquals("", UserSession.getUserId());
        assertEquals("", UserSession.getToken());
    }

    @Test
    public void phoneSignUpWithSmsCodeThenLogIn() throws Exception {
        // Sending the SMS code must return 1000, the same code the successful register and log-in
        // below return; the code sent is then read from the store.
        assertEquals(1000, AppRunner.send(new CommonSendVCodeRequest("+639175550000", "2")).getCode());
        String code = accounts().lastCode("+639175550000");
        // As PhoneRegistFragment sends it: the chosen country on the request.
        AppRequest register = new userMobilePasswordRegisterRequest("+639175550000", "pass1234", "000000".equals(code) ? "111111" : "000000", "", "");
        register.country = "PH";
        // The backend's refusal message is compared as a whole, including its 1| prefix.
        assertEquals("1|The verification code is incorrect", AppRunner.send(register).getMsg());
        register = new userMobilePasswordRegisterRequest("+639175550000", "pass1234", code, "", "");
        register.country = "PH";
        assertEquals(1000, AppRunner.send(register).getCode());
        assertNotNull(accounts().find("mobile", "+639175550000"));

        BaseResponse login = AppRunner.send(new UserMobilePasswordLoginRequest("+639175550000", "pass1234", ""));
        assertEquals(1000, login.getCode());
        // A successful log-in's data must include the new account's userid.
        assertTrue(login.getData().contains(accounts().find("mobile", "+639175550000").get("userid").getAsString()));
    }

    @Test
    public void forgotPasswordByEmailSetsTheNewPassword() throws Exception {
        // The forgot-password screen is opened directly as a HomeMoreActivity hosting
        // EmailFindFragment.
        Activity find = AppRunner.start(HomeMoreActivity.getIntent(RuntimeEnvironment.getApplication(), EmailFindFragment.class.getName()));
        type(find, R.id.et_email, "maria@example.com");
        click(find, R.id.ll_email_find);
        Activity reset = AppRunner.start(nextStarted(find));
        // The reset code is read from the store, the last one sent to that address.
        type(reset, R.id.et_email_vcode, accounts().lastCode("maria@example.com"));
        type(reset, R.id.et_password, "fresh123");
        type(reset, R.id.et_password_again, "fresh123");
        click(reset, R.id.ll_next);
        assertNotNull("the success screen", nextStarted(reset));
        // The store must now hold the new password for the account.
        assertEquals("fresh123", accounts().find("email", "maria@example.com").get("password").getAsString());
    }

    @Test
    public void restrictedAccountAppealsWithAPhoto() throws Exception {
        Activity login = emailLogin("restricted@example.com", "sea12345");
        Intent next = nextStarted(login);
        // A restricted account's log-in opens the appeal screen instead of a session.
        assertEquals(StateInspectActivity.class.getName(), next.getComponent().getClassName());
        Activity appeal = AppRunner.start(next);
        // The appeal page's url carries the account's id, 10004.
        assertTrue(shadowOf((android.webkit.WebView) findWebView(appeal)).getLastLoadedUrl().contains("?userid=10004&"));

        // The page's JavaScript interface is registered as "network"; calling openPhoto on it does
        // what the page's script would.
        StateInspectActivity.WebJsBridge page = (StateInspectActivity.WebJsBridge)
                shadowOf((android.webkit.WebView) findWebView(appeal)).getJavascriptInterface("network");
        page.openPhoto();
        ShadowActivity.IntentForResult pick = shadowOf(appeal).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = File.createTempFile("appeal", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 4x4 PNG file is written, so the picked file decodes as an image.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(appeal).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Polls the store until the upload has recorded one appeal for 10004.
        assertTrue(AppRunner.idleUntil(() -> accounts().appeals.size() == 1, WAIT));
        assertEquals("10004", accounts().appeals.get(0).getAsJsonObject().get("userid").getAsString());
    }

    /**
     * Breadth-first search from the decor view; failing to find a WebView fails the test with an
     * AssertionError.
     */
    private static android.view.View findWebView(Activity a) {
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(a.getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v instanceof android.webkit.WebView) {
                return v;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no WebView");
    }

    @Test
    public void profileShowsTheServersUserInfo() throws Exception {
        Activity login = emailLogin("maria@example.com", "sea12345");
        assertTrue(AppRunner.idleUntil(() -> "10001".equals(UserSession.getUserId()), WAIT));
        // The nickname is changed in the store after log-in, so the profile passes only if it asks
        // the server rather than reusing log-in data.
        accounts().users.get("10001").addProperty("nickname", "Maria Santos");
        Activity info = AppRunner.start(UserInfoActivity.getIntent(login));
        assertTrue(AppRunner.idleUntil(() -> "Maria Santos".equals(((TextView) info.findViewById(R.id.tv_nickname)).getText().toString()), WAIT));
    }

    @Test
    public void logOutClearsTheSessionAndOpensMine() throws Exception {
        Activity login = emailLogin("maria@example.com", "sea12345");
        assertTrue(AppRunner.idleUntil(() -> "10001".equals(UserSession.getUserId()), WAIT));
        Activity info = AppRunner.start(UserInfoActivity.getIntent(login));
        click(info, R.id.tv_logout);
        // The session is already cleared when the click returns, with no waiting.
        assertEquals("", UserSession.getUserId());
        assertEquals("", UserSession.getToken());
        Intent next = shadowOf(info).getNextStartedActivity();
        // The started intent must match MainActivity's Mine-tab intent in both component and
        // extras; the extras are compared through their text form.
        assertEquals(MainActivity.getIntent(info, MainActivity.TABMine).getComponent(), next.getComponent());
        assertEquals(MainActivity.getIntent(info, MainActivity.TABMine).getExtras().toString(), next.getExtras().toString());
    }

    @Test
    public void bindPhoneRowTappedBackOnTheProfileAfterLogOutOpensNothing() throws Exception {
        Activity login = emailLogin("maria@example.com", "sea12345");
        assertTrue(AppRunner.idleUntil(() -> "10001".equals(UserSession.getUserId()), WAIT));
        Activity info = AppRunner.start(UserInfoActivity.getIntent(login));
        // The bind-phone row only appears once the profile has loaded.
        assertTrue(AppRunner.idleUntil(() -> info.findViewById(R.id.ll_bingphone).isShown(), WAIT));
        click(info, R.id.tv_logout);
        assertNotNull(shadowOf(info).getNextStartedActivity());
        // Back from Mine, the profile still shows the row.
        assertTrue(info.findViewById(R.id.ll_bingphone).isShown());
        click(info, R.id.ll_bingphone);
        // After log-out the row stays visible, but tapping it must start nothing.
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void creatorQrLogInIsConfirmedForTheLoggedInUser() throws Exception {
        Activity login = emailLogin("maria@example.com", "sea12345");
        assertTrue(AppRunner.idleUntil(() -> "10001".equals(UserSession.getUserId()), WAIT));
        // Opens the creator log-in screen with the QR token QR-42 and the user's name and email as
        // its arguments.
        Activity qr = AppRunner.start(HomeMoreActivity.getIntent(login, WeMediaLoginFragment.class.getName(), "QR-42", "Maria", "maria@example.com"));
        click(qr, R.id.ll_wemedia_login);
        // The store records which user confirmed each QR token; QR-42 must map to 10001.
        assertTrue(AppRunner.idleUntil(() -> "10001".equals(accounts().qrLogins.get("QR-42")), WAIT));
    }
}
