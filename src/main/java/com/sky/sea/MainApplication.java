/*
 * Application object that holds the process-wide singleton, tracks open activities and fragments,
 * and starts the app's services. onCreate stores the instance first, stops early in Adjoe's own
 * process, and gives other processes a separate WebView data directory. It then runs file-system
 * setup, Firebase topic subscription and SDK initialization on a background thread, while the HTTP
 * client, split install and lifecycle callbacks are set up on the main thread. The lifecycle
 * callbacks count started activities to decide when to show a splash ad on return to the
 * foreground, and they hand the current activity to the interstitial and reward ad managers.
 * Static helpers expose the channel name, device id, analytics objects and process state.
 */
package com.sky.sea;

import app.session.UserSession;

import app.network.DeviceId;
import app.network.HttpClient;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDexApplication;

import app.log.Logger;
import app.log.PrefsStore;

import com.google.android.play.core.splitcompat.SplitCompat;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ironsource.mediationsdk.IronSource;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.util.AppLovinInitHelper;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.InterstitialAdManager;
import com.sky.sea.util.RewardAdManager;

import locale.LocaleUtils;

import image.ImageTagUtil;

import app.logging.ConsoleLogger;
import logging.LogCallback;

import sdk.SdkInitializer;

import app.storage.CachePaths;
import app.storage.FileUtil;

import splash.ad.SplashAdLoader;
import splash.ad.SplashAdPresenter;

import io.adjoe.sdk.Adjoe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainApplication extends MultiDexApplication {
    /**
     * Set at the start of onCreate; getInstance returns null before that, and every static helper
     * below that calls getInstance depends on it.
     */
    private static MainApplication instance = null;
    public Resources res;
    public static boolean showCopy;
    public static boolean showShare;

    private static FirebaseAnalytics mFirebaseAnalytics;

    public boolean isFirstStartUp = true;

    /**
     * When true, the next qualifying return to the foreground skips the splash ad;
     * onActivityStarted resets it to false right after that check.
     */
    public static boolean tempIgnoreSplashAD = false;
    /** Article types handed to the home tab once (it clears the list after use); null when none. */
    public static List articleTypeListResponsesList;

    /**
     * Counts activities that are started but not yet stopped, kept by the lifecycle callbacks; 0
     * means none is visible.
     */
    public int activityCount = 0;

    public static MainApplication getInstance() {
        return instance;
    }

    /**
     * Static lists filled through addActivity and addFragment; the lifecycle callbacks in this
     * class do not touch them, so entries stay until a caller removes them.
     */
    public static ArrayList<Activity> activities = new ArrayList<>();
    public static ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Objects of other types are ignored, so any caller can pass itself without a cast.
     */
    public static void addActivity(Object aty) {
        if (aty instanceof Activity) {
            activities.add((Activity) aty);
        }
    }

    public static void removeActivity(Object aty) {
        if (aty instanceof Activity) {
            activities.remove(aty);
        }
    }

    public static void addFragment(Object aFragment) {
        if (aFragment instanceof Fragment) {
            fragments.add((Fragment) aFragment);
        }
    }

    public static void removeFragment(Object frag) {
        if (frag instanceof Fragment) {
            fragments.remove(frag);
        }
    }

    /**
     * Finishes each listed activity without removing it from the list; any exception ends the loop
     * silently.
     */
    public static void closeAllActivity() {

        try {
            for (int i = 0; i < activities.size(); i++) {
                if (activities.get(i) != null) {
                    activities.get(i).finish();
                }
            }
        } catch (Exception e) {

        }
    }

    public static void colseFragment() {

        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).onDestroy();
        }

    }

    /**
     * Finishes the listed activities; System.exit(0) sits in finally, so it runs even if finishing
     * throws.
     */
    public void exit() {
        try {
            try {
                for (int i = 0; i < activities.size(); i++) {
                    if (activities.get(i) != null) {
                        activities.get(i).finish();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } finally {
            // exit application
            System.exit(0);
        }
    }

    /**
     * Unlike exit, empties the list while finishing, then kills the process before System.exit(0).
     */
    public void finishActivity() {
        while (activities != null && activities.size() > 0) {
            activities.remove(0).finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    private ExecutorService mFixedThreadPool;

    /**
     * If execute throws, for example because mFixedThreadPool is still null before onCreate
     * creates it, a new pool sized to the CPU count is made and the task is submitted again.
     */
    public void newThread(Runnable runnable) {
        try {
            mFixedThreadPool.execute(runnable);
        } catch (Exception e) {
            mFixedThreadPool = Executors.newFixedThreadPool(Runtime
                    .getRuntime().availableProcessors());
            mFixedThreadPool.execute(runnable);
        }
    }


    /**
     * Builds the CachePaths set from the package name, then marks first startup when firstDirPath
     * does not exist yet. For example, on a fresh install /data/data/<package>/first/ is absent,
     * so isFirstStartUp and CachePaths.remainingSeconds both become true.
     */
    public void initFileSystem() {
        String packageName = getPackageName();
        res = getResources();
        new CachePaths("/data/data/" + packageName
                + "/first/", "/sharemoney", "/sharemoney/download/",
                "/sharemoney/temp/",
                "/data/data/" + packageName + "/temp/",
                "sharemoney/audio_path", "/sharemoney/upload/",
                "sharemoney/campaign_path",
                "sharemoney/campaign_app_path");
        isFirstStartUp = CachePaths.remainingSeconds = !FileUtil
                .fileExists(new File(CachePaths.firstDirPath));
        CachePaths.cacheRoot = FileUtil.getRootDir(instance);
        FileUtil.initCacheDirs();
    }


    /**
     * Subscribes to the common topic and to the current locale's topic. It first unsubscribes from
     * each listed locale topic, so among them the device follows only its present language; if the
     * locale name equals one of them, the final subscribe restores it.
     */
    private void subscribeToTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic("allusermessage");
        String local = LocaleUtils.getLocaleName(this);

        FirebaseMessaging.getInstance().unsubscribeFromTopic(
                "en_US");

        FirebaseMessaging.getInstance().unsubscribeFromTopic(
                "ms_MY");

        FirebaseMessaging.getInstance().unsubscribeFromTopic(
                "id_ID");

        FirebaseMessaging.getInstance().unsubscribeFromTopic(
                "vi_VN");

        FirebaseMessaging.getInstance().unsubscribeFromTopic(
                "th_TH");

        FirebaseMessaging.getInstance().unsubscribeFromTopic(
                "zh_CN");

        FirebaseMessaging.getInstance().unsubscribeFromTopic(
                "es_ES");

        FirebaseMessaging.getInstance().unsubscribeFromTopic(
                "pt_PT");

        FirebaseMessaging.getInstance().unsubscribeFromTopic(
                "ar");

        FirebaseMessaging.getInstance().unsubscribeFromTopic(
                "tr_TR");

        FirebaseMessaging.getInstance().subscribeToTopic(local);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // In Adjoe's own process, onCreate stops here after instance is set, so none of the setup
        // below runs there.
        if (Adjoe.isAdjoeProcess()) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            MainApplication.initWebViewDataDirectory(this);
        }

        // Preferences migration, disk work and SDK setup run off the main thread. initFileSystem
        // follows the migration, and utdid and sourceOrigin are filled here so the static getters
        // find them cached.
        new Thread(() -> {
            PrefsStore.migrateFromSharedPreferences(instance);
            initFileSystem();
            utdid = getUtdid();
            sourceOrigin = AppUtils.getChannelName(getInstance());
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
            subscribeToTopic();
            ConsoleLogger.setCallback(new LogCallback());
            AppLovinInitHelper.initAppLovin(this, null);
            IronSource.shouldTrackNetworkState(this, true);
            SdkInitializer.init(instance);
        }).start();
        HttpClient.init(instance);
        SplitCompat.install(this);
        ImageTagUtil.setIndexTag(R.id.glideIndexTag); 

        // isChangingConfig is shared between callbacks: it records whether the last stopped
        // activity stopped for a configuration change such as rotation, so the restart that
        // follows does not count as a return from the background.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            private boolean isChangingConfig;

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                activityCount--;
                isChangingConfig = activity.isChangingConfigurations();
                PrefsStore.putString("splash_last_activity", activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // A splash ad is shown only when no activity was started, the stop was not a
                // configuration change, and the starting activity is the same class that stopped
                // last, as stored in PrefsStore. For example, the user leaves from a BaseActivity
                // screen, the count drops from 1 to 0 and its name is saved. Reopening that screen
                // then finds a count of 0 and a matching name, so the splash appears unless
                // tempIgnoreSplashAD is set or the activity is WelcomeActivity.
                if (activityCount == 0 && !isChangingConfig && activity.getClass().getSimpleName().equals(PrefsStore.getString("splash_last_activity", ""))){
                    if (!tempIgnoreSplashAD && !(activity instanceof WelcomeActivity) && activity instanceof BaseActivity){
                        new SplashAdLoader(activity, new SplashAdPresenter()).showSplash();
                    }
                    tempIgnoreSplashAD = false;
                }
                // Incremented after the check, so the check sees the count as it was before this
                // start.
                activityCount++;
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                if (activity instanceof com.sky.sea.base.BaseActivity) {
                    InterstitialAdManager.getInstance().setActivity(activity);
                    RewardAdManager.getInstance().setActivity(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // The ad managers are released only when MainActivity is destroyed, which pairs
                // with onActivityCreated binding them to MainActivity and preloading a reward ad.
                if (activity instanceof com.sky.sea.home.main.MainActivity) {
                    InterstitialAdManager.getInstance().destroy();
                    RewardAdManager.getInstance().release();
                }
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                if (activity instanceof MainActivity) {
                    InterstitialAdManager.getInstance().setActivity(activity);
                    RewardAdManager.getInstance().setActivity(activity);
                    RewardAdManager.getInstance().preloadRewardAd();
                }
            }
        });

        // Created after the background thread is started; newThread calls made before this point
        // fall back to creating their own pool.
        mFixedThreadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());

    }

    public static String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ActivityManager
                    activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Matches the current pid among running app processes; returns null when none matches
            // or the lookup throws.
            for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
                if (processInfo.pid == android.os.Process.myPid()) {
                    return processInfo.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    public static void initWebViewDataDirectory(Context context) {
        if (context == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(context);
            String packageName = context.getPackageName();
            // 非主进程的WebView使用单独的数据目录
            if (processName != null && packageName != null && !packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * 用于存储时的渠道名
     */
    private static String sourceOrigin;

    /**
     * 用于存储时的设备uuid
     */
    private static String utdid;

    /**
     * @return 返回channel存储时的渠道名
     */
    public static String getSourceOrigin() {
        // Lazily filled; an empty result is not cached, so the channel lookup repeats on each call
        // until it yields text.
        if (TextUtils.isEmpty(sourceOrigin)) {
            sourceOrigin = AppUtils.getChannelName(MainApplication.instance);
        }
        return sourceOrigin;
    }

    /**
     * @return 返回utdid存储时的设备id
     */
    public static String getUtdid() {
        // Follows the same lazy rule as getSourceOrigin, taking the device id from DeviceId.
        if (TextUtils.isEmpty(utdid)) {
            utdid = DeviceId.getDeviceId(getInstance());
        }
        return utdid;
    }

    @SuppressLint("MissingPermission")
    public synchronized FirebaseAnalytics getDefaultFirebaseAnalytics() {
        // Created once per process, guarded by synchronized; the user id and the userId property
        // fall back to "0" when UserSession has no id.
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            mFirebaseAnalytics.setUserId(TextUtils.isEmpty(UserSession.getUserId())  ? "0" : UserSession.getUserId());
            mFirebaseAnalytics.setUserProperty("userId", TextUtils.isEmpty(UserSession.getUserId())  ? "0" : UserSession.getUserId());
            mFirebaseAnalytics.setUserProperty("deviceCode", DeviceId.getDeviceId(this));
        }
        return mFirebaseAnalytics;
    }

    public static Bundle getAnalyticsBundle(String action) {
        Bundle bundle = new Bundle();
        bundle.putString("Action", action);
        return bundle;
    }

    public static Bundle getScreenBundle(String screenName, String screenClass) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        return bundle;
    }

    /**
     * The nine-grid image views load their pictures through ImageUtils (Glide); no bitmap is kept
     * in memory for getCacheImage.
     */
    public static void initNineGridViewImageLoad() {
        com.lzy.ninegrid.ImageLoad.setImageLoader(new com.lzy.ninegrid.ImageLoad.ImageLoader() {
            @Override
            public void onDisplayImage(Context context, android.widget.ImageView imageView, String data) {
                com.sky.sea.util.ImageUtils.loadImage(context, data, imageView);
            }

            @Override
            public android.graphics.Bitmap getCacheImage(String data) {
                return null;
            }
        });
    }

    public static int getVersionCode() {
        int version = 0;
        try {
            version = getInstance().getPackageManager().getPackageInfo(
                    getInstance().getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    public static boolean isApplicationFront() {
        try {
            ActivityManager
                    activityManager = (ActivityManager) getInstance().getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(1);
            if (!taskInfos.isEmpty()) {
                // Foreground here means the top activity of the most recent task belongs to this
                // package; any exception gives false.
                if (taskInfos.get(0).topActivity.getPackageName().equals(getInstance().getApplicationContext().getPackageName())) {
                    return true;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    public static boolean isBackground() {
        ActivityManager
                activityManager = (ActivityManager) getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(getInstance().getPackageName())) {
                Logger.info(getInstance().getPackageName(), "此appimportace =" + appProcess.importance + ",context.getClass().getName()=" + getInstance().getClass().getName());

                // Any importance other than IMPORTANCE_FOREGROUND counts as background; the method
                // returns false when the main process is not in the list.
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Logger.info(getInstance().getPackageName(), "处于后台" + appProcess.processName);
                    return true;
                } else {
                    Logger.info(getInstance().getPackageName(), "处于前台" + appProcess.processName);
                    return false;
                }
            }
        }
        return false;
    }
}
