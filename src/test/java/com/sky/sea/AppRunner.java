package com.sky.sea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.backend.Backend;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.request.EmailLoginRequest;
import com.sky.sea.usermanager.UserInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.config.ApiConfig;
import app.log.PrefsStore;
import app.session.UserSession;
import base.lib.common.util.SharedPrefsUtil;
import cynoZa.ApiClient;
import cynoZa.AppRequest;
import cynoZa.BaseResponse;

/** The host's part of a run: the backend stand-in, starting activities as the system would, waiting for answers, screenshots. */
public final class AppRunner {
    private AppRunner() {
    }

    /** Starts the backend stand-in with a fresh store and points the app at it. */
    public static void startBackend() throws Exception {
        // Stopping first gives a fresh store even when an earlier test left the backend running.
        Backend.stop();
        String url = Backend.start();
        // For a base B: baseUrl is B, BASE_URL is B plus "/", and defaultUrl is B plus
        // Backend.API_PATH.
        ApiConfig.baseUrl = url;
        ApiConfig.BASE_URL = url + "/";
        ApiConfig.defaultUrl = url + Backend.API_PATH;
    }

    /** startBackend, then waits until the app's store is open (MainApplication opens it on its start-up thread). */
    public static void startBackendAndStore() throws Exception {
        startBackend();
        // The probe is a real write, retried for up to 5 s until it returns true; the "ready" key
        // stays in the store.
        assertTrue(idleUntil(() -> PrefsStore.putString("ready", "1"), 5_000));
    }

    /** startBackendAndStore, past the first entry (the interest picker's "decide later" stores this). */
    public static void startPastFirstEntry() throws Exception {
        startBackendAndStore();
        // Sets the flag directly instead of going through the picker.
        SharedPrefsUtil.putBoolean("first_interst_Label", true);
    }

    /** Sends the request through the app's ApiClient and waits for the parsed answer. */
    public static BaseResponse send(AppRequest request) throws InterruptedException {
        // A one-element array lets the callback hand the answer to the waiting lambda.
        BaseResponse[] answer = new BaseResponse[1];
        ApiClient.sendRequest(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> info) {
                answer[0] = BaseResponse.parse(info.result);
            }

            @Override
            public void onFailure(HttpException e, String s) {
            }
        });
        assertTrue(idleUntil(() -> answer[0] != null, 10_000));
        return answer[0];
    }

    /** Logs in as the email login screen does after EmailLogin answers (code 1000); the user's id. */
    public static String logIn(String email, String password) throws InterruptedException {
        return logIn(new EmailLoginRequest(email, password, ""));
    }

    /** Logs in as the login screens do after the login request answers (code 1000); the user's id. */
    public static String logIn(AppRequest login) throws InterruptedException {
        BaseResponse answer = send(login);
        // Any code but 1000 fails here, before anything is saved.
        assertEquals(1000, answer.getCode());
        UserInfo user = UserInfo.getclazz(answer.getData());
        UserSession.saveAppToken(user.getUserAppToken());
        UserSession.saveUserInfo(RuntimeEnvironment.getApplication(), user);
        UserSession.saveUserId(user.getUserid());
        return user.getUserid();
    }

    /** The page at the link as the stand-in serves it to a WebView; null when it answers other than 200. */
    public static String served(String link) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(link).openConnection();
        // A non-200 answer returns null without reading the body; a 200 body is decoded as UTF-8
        // whatever the server declares.
        return c.getResponseCode() == 200 ? new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8) : null;
    }

    /** What the H5 screen's WebView was told to load (it waits for the load). */
    public static String loadedUrl(Activity page) throws Exception {
        WebView web = page.findViewById(R.id.view_login_fragment_phone);
        assertTrue(idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 10_000));
        return shadowOf(web).getLastLoadedUrl();
    }

    /** Creates, starts and resumes the activity the intent names, as the system does for startActivity. */
    public static Activity start(Intent intent) throws Exception {
        // The intent needs an explicit component; without one getComponent is null and this
        // throws.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, its clock keeping pace with the wall clock, until the condition holds
     * (HTTP answers arrive from other threads); false after the timeout.
     */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        // The deadline is on the wall clock because answers come from real threads, and looper
        // time alone would not wait for them.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            // Each round runs 20 ms of looper time, then sleeps 20 ms, so delayed posts keep pace
            // with real time; 5 000 ms allows at most 250 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        // One last drain and check, so an answer that lands at the deadline still counts.
        idle();
        return condition.getAsBoolean();
    }

    /** The next activity this one starts, within the timeout, started the way the system would; null if none. */
    public static Activity follow(Activity from, long timeoutMillis) throws Exception {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the assignment keeps it.
        idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, timeoutMillis);
        return next[0] == null ? null : start(next[0]);
    }

    /** Saves a PNG of the activity's window under target/screens. */
    public static File screenshot(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        View root = activity.getWindow().getDecorView();
        // Clamped to 1 px because createBitmap rejects a zero size, which a window that hasn't
        // been laid out has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png").getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }

    /** A finger dragged the distance (px) up the middle of the activity's window, slowly (no fling); the main looper then idles. */
    public static void swipeUp(Activity activity, int distance) {
        View root = activity.getWindow().getDecorView();
        float x = root.getWidth() / 2f;
        // Starts three quarters down: on a 1280 px window y is 960, so a distance up to 960 stays
        // on screen.
        float y = root.getHeight() * 0.75f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Four moves 100 ms apart, each a quarter of the distance. UP comes 2 s after DOWN, so the
        // final velocity is near zero and no fling starts.
        for (int i = 1; i <= 4; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y - i * distance / 4f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 2_000, MotionEvent.ACTION_UP, x, y - distance, 0));
        idle();
    }
}
