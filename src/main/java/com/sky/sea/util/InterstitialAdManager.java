/*
 * Shows full-screen interstitial ads for a placement code. It looks the code up through
 * AdListPositionHelper and, by the position's resource id, routes it to the IronSource SDK or to
 * one AppLovin MAX interstitial object. Both networks share one isLoading flag, one lastLoadTime
 * and one retryCount, so a load in flight on either network blocks new loads on both until a
 * callback clears it or 60 seconds pass. Failed loads are retried through a Handler with
 * exponential backoff. setActivity must come first, because both load paths return early while the
 * activity is null. showAd calls the dismiss listener directly on each path where no ad is shown.
 */
package com.sky.sea.util;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.sky.sea.MainApplication;
import com.sky.sea.net.response.AdListPositionResponse;
import app.config.AdConfig;
import eventbus.EventBusHelper;
import com.sky.sea.util.PreferenceStore;
import app.session.UserSession;

import java.util.concurrent.TimeUnit;

/**
 * A single shared instance; every field below is shared by both ad networks and by every placement
 * code.
 */
public class InterstitialAdManager {
    // 开关：是否输出日志
    public boolean logEnabled = false;

    public static InterstitialAdManager instance;
    /**
     * Serves as the context for creating the MAX ad, as the UI-thread target for IronSource
     * callbacks, and as the toast context.
     */
    public Activity activity;
    public boolean isLoading;
    /**
     * Set each time a load starts. A load older than 60 seconds is treated as stale, so isLoading
     * cannot block new loads forever if no callback arrives.
     */
    public long lastLoadTime;
    public MaxInterstitialAd maxAd;

    /**
     * Compared with a position's resource id to pick the network; any other resource id is neither
     * loaded nor shown.
     */
    public final String ironSourceResourceId = "5";
    public final String maxResourceId = "11";

    /**
     * Reset to 1 on a successful load and raised on each failure; it sets the backoff delay and
     * stops retries once it passes 8.
     */
    public int retryCount = 1;

    /**
     * Lazily creates the shared instance, with a second null check inside a lock on the class
     * object.
     */
    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            synchronized (InterstitialAdManager.class) {
                if (instance == null) {
                    instance = new InterstitialAdManager();
                }
            }
        }
        return instance;
    }
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
    public interface DismissListener {
        void dismiss();
    }

    /**
     * A single slot that each showAd overwrites. SDK callbacks call whichever listener is current
     * when the ad closes or fails, and destroy clears it.
     */
    public DismissListener dismissListener;

    public InterstitialAdManager setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }


    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that first
     * calls getInstance.
     */
    public Handler handler = new Handler();
    // IronSource 加载广告的方法
    public Runnable ironSourceLoader = new Runnable() {
        private void loadInterstitial() {
            isLoading = true;
            lastLoadTime = System.currentTimeMillis();
            IronSource.loadInterstitial();
        }

        @Override
        public void run() {
            // Posted by the backoff retry. It reloads only while an unfinished activity is
            // attached, and switches to the UI thread before calling the SDK.
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(() -> loadInterstitial()); // 切换到主线程
            }
        }
    };

    // MAX 加载广告的方法
    public Runnable maxLoader = new Runnable() {
        @Override
        public void run() {
            // Unlike the IronSource retry, this runs on the handler's thread and only checks that
            // an ad object and an activity exist.
            if (maxAd != null && activity != null) {
                isLoading = true;
                lastLoadTime = System.currentTimeMillis();
                maxAd.loadAd();
            }
        }
    };


    public InterstitialAdManager() {
    }

    public final void loadIronSourceAd() {
        // Identity is set on every call, before any readiness check: the session user id when it
        // is non-empty, otherwise the application's device id.
        IronSource.setConsent(true);
        if (!UserSession.getUserId().isEmpty()){
            IronSource.setUserId(UserSession.getUserId());
            IronSource.setDynamicUserId(UserSession.getUserId());
        }else {
            IronSource.setUserId(MainApplication.getUtdid());
        }
        // Nothing to load when an interstitial is already cached.
        if (IronSource.isInterstitialReady()) return;
        // 检查 activity 是否为空或已结束
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // 超过60秒视为上次加载已失效
        if (System.currentTimeMillis()-lastLoadTime>60*1000){
            isLoading=false;
        }
        // A load still inside its 60-second window, on either network, suppresses this one. Past
        // this point a new listener replaces the previous one on each call.
        if (isLoading) return;

        //设置IronSource广告位回调
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {

            // Requests a fresh ad and then releases the caller, so the flow waiting on the ad goes
            // on even though nothing was shown.
            private void handleShowFailed() {
                isLoading = true;
                lastLoadTime=System.currentTimeMillis();
                IronSource.loadInterstitial();
                if (dismissListener != null) {
                    dismissListener.dismiss();
                }
            }
            @Override
            public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
                if (activity != null && !activity.isFinishing()) {
                    // 在主线程中执行回调
                    activity.runOnUiThread(this::handleShowFailed);
                }

            }

            // Releases the caller before requesting the next ad. With no listener registered, the
            // close is announced by posting the current position code on the event bus instead.
            private void handleClosed() {
                isLoading = true;
                lastLoadTime=System.currentTimeMillis();
                if (dismissListener!=null){
                    dismissListener.dismiss();
                }else {
                    EventBusHelper.getInstance().post(AdConfig.currentPositionCode);
                }
                IronSource.loadInterstitial();
            }
            @Override
            public void onAdClosed(AdInfo adInfo) {
                // 检查 activity 是否为空或已结束
                if (activity != null && !activity.isFinishing()) {
                    // 在主线程中执行回调
                    activity.runOnUiThread(this::handleClosed);
                }

            }

            @Override
            public void onAdOpened(AdInfo adInfo) {

            }

            @Override
            public void onAdShowSucceeded(AdInfo adInfo) {

            }

            @Override
            public void onAdClicked(AdInfo adInfo) {

            }

            @Override
            public void onAdReady(AdInfo adInfo) {
                isLoading = false;
                retryCount=1;
                if (logEnabled){
                    ToastUtils.showLongMessage(activity,"IronSourceonInterstitialAdReady");
                }
            }

            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {
                if (logEnabled){
                    ToastUtils.showLongMessage(activity,"IronSourceonInterstitialAdLoadFailed");
                }
                isLoading = false;
                // Example: the first failure raises retryCount from 1 to 2, so the delay is 2^2 =
                // 4 s. Later failures wait 8, 16, 32, 64, 128 and 256 s. The failure that raises
                // it to 9 schedules nothing, so one run of failures gets at most seven retries.
                retryCount++;
                // 计算指数退避延迟，指数上限为8（最大延迟256秒）
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, retryCount)));
                // 检查 handler 和 loader 是否有效
                if (handler != null && ironSourceLoader != null && retryCount <= 8) {
                    // 使用 handler 延迟重试加载
                    handler.postDelayed(ironSourceLoader, delayMillis);
                }
            }
        });

        // 异步加载广告
        try {
            // The loading state is set before the request, so a second call made while it is
            // pending returns at the isLoading check.
            isLoading=true;
            lastLoadTime=System.currentTimeMillis();
            IronSource.loadInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public final void loadMaxAd(AdListPositionResponse adposition) {
        // Returns early when an ad is already loaded and waiting.
        if (maxAd != null && maxAd.isReady()){
            return;
        }
        if (activity==null){
            return;
        }
        if (System.currentTimeMillis()-lastLoadTime>60*1000){
            isLoading=false;
        }
        if (isLoading) return;

        // The MAX ad is created once, with the first position's ad unit id and the activity
        // current at that moment. Later calls with other positions reuse that object until destroy
        // clears it.
        if (maxAd == null) {
            maxAd = new MaxInterstitialAd(adposition.getAdrespositionid(),activity);
            maxAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    isLoading = false;
                    retryCount=1;
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    // Interstitial ad failed to load.We recommend retrying with exponentially higher delays.

                    isLoading = false;
                    // Same backoff as the IronSource path: delays of 4 s up to 256 s, and no retry
                    // once retryCount reaches 9.
                    retryCount++;
                    // 计算指数退避延迟，指数上限为8（最大延迟256秒）
                    long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, retryCount)));
                    // 检查 handler 和 loader 是否有效
                    if (handler != null && maxLoader != null && retryCount <= 8) {
                        // 使用 handler 延迟重试加载
                        handler.postDelayed(maxLoader, delayMillis);
                    }
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                    // Marks a load as started and requests the next ad before releasing the
                    // caller.
                    isLoading = true;
                    lastLoadTime=System.currentTimeMillis();

                    // Interstitial ad failed to display.We recommend loading the next ad.
                    if (maxAd!=null){
                        maxAd.loadAd();
                    }
                    if (dismissListener != null) {
                        dismissListener.dismiss();
                    }

                }

                @Override
                public void onAdDisplayed(MaxAd ad) {

                }

                @Override
                public void onAdClicked(MaxAd ad) {

                }

                @Override
                public void onAdHidden(MaxAd ad) {

                    // Preloads the next ad, then releases the caller. Unlike the IronSource close
                    // path, nothing is posted on the event bus when no listener is set.
                    isLoading = true;
                    lastLoadTime=System.currentTimeMillis();

                    if (maxAd!=null){
                        maxAd.loadAd();
                    }
                    if (dismissListener!=null){
                        dismissListener.dismiss();
                    }


                    // Interstitial ad is hidden.Pre-load the next ad.
                }
            });
        }

        // Load the first ad
        if (maxAd != null) {
            maxAd.loadAd();
            if (handler!=null){
                if (maxLoader!=null){
                    // A direct load has just started, so any pending backoff retry is removed to
                    // avoid a second overlapping request.
                    handler.removeCallbacks(maxLoader);
                }
            }
        }
        isLoading = true;
        lastLoadTime=System.currentTimeMillis();
    }

    // 提供一个方法用于主动触发广告预加载（不显示广告）
    public void preloadAd(String code) {
        // Only positions whose enable flag is "1" are preloaded. Unknown codes and other resource
        // ids do nothing.
        AdListPositionResponse position = AdListPositionHelper.getAdPositionByCode(code);
        if (position != null && position.getEnableflag().equals("1")) {
            if (ironSourceResourceId.equals(position.getAdresourceid())) {
                loadIronSourceAd();
            } else if (maxResourceId.equals(position.getAdresourceid())) {
                loadMaxAd(position);
            }
        }
    }

    // 通过回调返回广告是否已准备好
    public interface AdReadyCallback {
        void onResult(boolean isReady);
    }

    /**
     * Gives the same answer as isAdReady, through a callback invoked exactly once on the calling
     * thread.
     */
    public void checkAdReady(String code, AdReadyCallback callback) {
        AdListPositionResponse position = AdListPositionHelper.getAdPositionByCode(code);
        if (position != null && position.getEnableflag().equals("1")) {
            if (ironSourceResourceId.equals(position.getAdresourceid())) {
                if (IronSource.isInterstitialReady()) {
                    callback.onResult(true);
                    return;
                }
            } else if (maxResourceId.equals(position.getAdresourceid())) {
                if (maxAd != null && maxAd.isReady()) {
                    callback.onResult(true);
                    return;
                }
            }
        }
        callback.onResult(false);
    }

    public boolean isAdReady(String code) {
        AdListPositionResponse position = AdListPositionHelper.getAdPositionByCode(code);
        if (position != null && position.getEnableflag().equals("1")) {
            if (ironSourceResourceId.equals(position.getAdresourceid())) {
                return IronSource.isInterstitialReady();
            } else if (maxResourceId.equals(position.getAdresourceid())) {
                // The MAX answer reflects the single shared ad object, whichever position loaded
                // it.
                return maxAd != null && maxAd.isReady();
            }
        }
        return false;
    }

    public void showAd(String code, DismissListener dismissListener) {
        // The code is stored globally first, because the show methods and the IronSource close
        // callback read it back from AdConfig rather than from their arguments.
        AdConfig.currentPositionCode = code;
        setDismissListener(dismissListener);
        AdListPositionResponse position = AdListPositionHelper.getAdPositionByCode(code);

        if (position != null) {
            if (position.getEnableflag().equals("1")) {
                if (ironSourceResourceId.equals(position.getAdresourceid())) {
                    showIronSourceAd(position);
                } else if (maxResourceId.equals(position.getAdresourceid())) {
                    showMaxAd(position);
                } else {
                    if (dismissListener != null) {
                        dismissListener.dismiss();
                    }
                }
            } else {
                if (dismissListener != null) {
                    dismissListener.dismiss();
                }
            }
        } else {
            if (dismissListener != null) {
                dismissListener.dismiss();
            }
        }
    }

    public final void showIronSourceAd(AdListPositionResponse adPosition) {
        // The interval comes from the position found by the stored code, while the placement id
        // comes from the argument.
        AdListPositionResponse position = AdListPositionHelper.getAdPositionByCode(AdConfig.currentPositionCode);
        long delay = position != null ? position.getDisplayinterval() * 1000L : 0;
        long timeSinceLastShown = System.currentTimeMillis() -
                PreferenceStore.getLong("juanbing_showTime_" + AdConfig.currentPositionCode, 0);
        // Example: a display interval of 30 gives a 30000 ms gap, so if the last show was recorded
        // 20000 ms ago the caller is dismissed with no ad. With no stored time the default of 0
        // makes the gap equal to the current epoch time, so the first show goes ahead.
        if (timeSinceLastShown < delay) {
            // 未到时间间隔，直接调用dismiss
            if (dismissListener != null) {
                dismissListener.dismiss();
            }
            return;
        }
        if (IronSource.isInterstitialReady()) {
            // The show time is recorded when the show is requested, not when the ad closes. It
            // uses the same key as the MAX path, so the interval applies per position code across
            // both networks.
            IronSource.showInterstitial(adPosition.getAdrespositionid());
            // 记录本次展示时间
            PreferenceStore.putLong("juanbing_showTime_" + AdConfig.currentPositionCode, System.currentTimeMillis());
        } else {
            if (dismissListener != null) {
                dismissListener.dismiss();
            }
        }

    }

    public final void showMaxAd(AdListPositionResponse adPosition) {
        // Here the interval comes from the argument, while the stored show time is keyed by
        // AdConfig.currentPositionCode.
        long delay = adPosition != null ? adPosition.getDisplayinterval() * 1000L : 0;
        long timeSinceLastShown = System.currentTimeMillis() -
                PreferenceStore.getLong("juanbing_showTime_" + AdConfig.currentPositionCode, 0);
        if (timeSinceLastShown < delay) {
            // 未到时间间隔，直接调用dismiss
            if (dismissListener != null) {
                dismissListener.dismiss();
            }
            return;
        }


        if (maxAd != null && maxAd.isReady()) {
            maxAd.showAd(adPosition.adPositionName);
            // 记录本次展示时间
            PreferenceStore.putLong("juanbing_showTime_" + AdConfig.currentPositionCode, System.currentTimeMillis());
        } else {
            if (dismissListener != null) {
                dismissListener.dismiss();
            }
            // With no ad ready, the caller is released first and a load is requested for next
            // time. This load skips the isLoading and lastLoadTime bookkeeping.
            if (maxAd!=null){
                maxAd.loadAd();
            }
        }
    }

    // 释放资源，以便在适当的时机（如Activity销毁时）清理广告资源。
    public void destroy() {
        // 清理 MAX 广告
        if (maxAd != null) {
            // Only MAX holds an ad object here; IronSource keeps its state and listener inside the
            // SDK. Both pending retries are cancelled, and a later loadMaxAd builds a new MAX ad
            // because maxAd is set to null.
            maxAd.destroy();
        }
        dismissListener = null;
        maxAd = null;
        if (handler != null) {
            if (ironSourceLoader != null) {
                handler.removeCallbacks(ironSourceLoader);
            }
        }
        if (handler != null) {
            if (maxLoader != null) {
                handler.removeCallbacks(maxLoader);
            }
        }
    }
}
