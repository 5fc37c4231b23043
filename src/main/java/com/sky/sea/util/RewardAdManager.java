/*
 * Manages rewarded video ads from two mediation SDKs, IronSource and AppLovin MAX, for the app's
 * ad positions. It picks the SDK from each position's ad source id, loads and shows the ad, and
 * retries failed loads with a growing delay. When the user earns a reward, it reports it to the
 * backend and passes it to the caller's RewardCallback. Both SDKs share one singleton's state: the
 * `loading` flag, `lastLoadTime`, `retryCount`, the handler, the current `adPosition` and the
 * callback. `setActivity` must be called before loading, because the load paths return silently
 * without an activity.
 */
package com.sky.sea.util;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.MainApplication;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.request.SaveIncentiveVideoRewardRequest;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.util.dialog.AdNotAvailableDialog;

import app.config.AdConfig;
import cynoZa.BaseResponse;
import cynoZa.ApiClient;
import popup.config.PopupBuilder;
import app.session.UserSession;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Process-wide singleton. Every request, show and SDK callback reads and writes the same fields,
 * so a second request started before the first ad closes replaces the callback and position the
 * earlier ad will report to.
 */
public class RewardAdManager {
    public static RewardAdManager instance;
    /**
     * Host activity used for SDK setup, toasts and dialogs. It is set only through setActivity and
     * is not cleared by release.
     */
    public Activity activity;
    
    public final String ironSourceAdUnitId = "5";
    public final String applovinAdUnitId = "11";
    
    /**
     * Position of the latest requestRewardAd or showRewardAd call. The reward listeners read it
     * later to fill in the position code, using empty strings while it is null.
     */
    public AdListPositionResponse adPosition;
    
    /**
     * Shared by both SDKs: true while a load is believed to be in flight, so new load requests are
     * skipped. A value older than 60 seconds is treated as stale and ignored.
     */
    public boolean loading = false;
    public long lastLoadTime = 0;
    /**
     * Retry counter for load backoff. It starts at 1, goes up on each failed load and is reset to
     * 1 when a load succeeds.
     */
    public int retryCount = 1;
    /**
     * The no-argument Handler binds to the Looper of the thread that first calls getInstance, so
     * that first call has to come from a thread with a Looper, normally the main thread.
     */
    public Handler handler = new Handler();
    
    /**
     * Static holder for the IronSource placement from the latest reward event. It stays non-null
     * only until the matching close event fires the callback.
     */
    public static Placement currentPlacement = null;
    /**
     * Set by the IronSource close event. If the reward event arrives after the close, this flag
     * tells it to fire the callback itself.
     */
    public boolean rewardEarned = false;
    public RewardCallback rewardCallback;
    
    // Applovin广告对象（延迟初始化）
    public MaxRewardedAd applovinAd;


    
    /**
     * Receives a granted reward. adPositionCode is the position code of the ad that produced the
     * reward.
     */
    public interface RewardCallback {
        void onReward(boolean serverReward, String rewardAmount, String placementId, String placementName, String adSource, String adPositionCode);
    }
    
    public interface AvailabilityCallback {
        void onResult(boolean isAvailable);
    }
    
    /**
     * 获取单例实例
     */
    public static RewardAdManager getInstance() {
        // Double-checked creation: the outer check skips the lock once the instance exists, and
        // the inner check stops two threads that both passed the outer check from creating two
        // instances.
        if (instance == null) {
            synchronized (RewardAdManager.class) {
                if (instance == null) {
                    instance = new RewardAdManager();
                }
            }
        }
        return instance;
    }
    
    /**
     * 预加载激励视频广告（根据广告位配置动态加载）
     * 注意：预加载不需要从外部传入广告位代码，会自动从AdListPositionHelper中获取reward_active_top的配置
     */
    public void preloadRewardAd() {
        // 获取广告位代码为"reward_active_top"的广告位配置
        AdListPositionResponse adPosition = AdListPositionHelper.getAdPositionByCode("reward_active_top");

        // Preloading always uses the fixed reward_active_top position. Because this local variable
        // shadows the field, preloading never changes the position that reward callbacks report.
        if (adPosition == null || !adPosition.getEnableflag().equals("1")) {
            return;
        }
        
        String adSource = adPosition.getAdresourceid();
        // The ad source id picks the SDK. Any other id loads nothing.
        if ("5".equals(adSource)) {
            // 广告来源id = 5，加载IronSource广告
            loadIronSourceAd(adPosition);
        } else if ("11".equals(adSource)) {
            // 广告来源id = 11，加载Applovin广告
            loadApplovinAd(adPosition);
        }
    }
    
    /**
     * 加载Applovin广告
     */
    public final void loadApplovinAd(AdListPositionResponse adPosition) {
        // A MAX ad that is already ready is kept, so calling this again does not throw away a
        // loaded ad.
        MaxRewardedAd ad = applovinAd;
        if (ad != null && ad.isReady()) {
            // 已加载，无需重复加载
            return;
        }
        if (activity == null) {
            return;
        }

        // 设置用户ID（如果有）
        if (!TextUtils.isEmpty(UserSession.getUserId())) {
            // Passes the logged-in user id to the AppLovin SDK before loading, so later rewards
            // can be tied to that user.
            AppLovinSdk.getInstance(activity).setUserIdentifier(UserSession.getUserId());
        }

        // 超过60秒视为上次加载已失效
        if (System.currentTimeMillis() - lastLoadTime > 60000L) {
            // Example: a load started 70000 ms ago that never reported back gives 70000 > 60000,
            // so `loading` is cleared and a fresh load runs.
            loading = false;
        }

        if (!loading) {
            // Gets the MAX ad object for this position's unit id, and the listener is attached
            // before loadAd so no load callback is missed.
            applovinAd = MaxRewardedAd.getInstance(adPosition.getAdrespositionid(), activity);
            setApplovinListener();
            applovinAd.loadAd();
            loading = true;
            lastLoadTime = System.currentTimeMillis();
            // 取消之前的重试任务
            if (handler != null && applovinLoadTask != null) {
                // A new load is already in flight, so any pending backoff retry is cancelled
                // rather than starting a second load.
                handler.removeCallbacks(applovinLoadTask);
            }
        }
    }
    
    /**
     * 延迟加载Applovin广告（带指数退避）
     */
    public Runnable applovinLoadTask = new Runnable() {
        // Backoff retry posted by the MAX load-failure callback. It reloads the existing ad object
        // and does nothing after release has set it to null or when there is no activity.
        @Override
        public void run() {
            if (applovinAd != null && activity != null) {
                loading = true;
                lastLoadTime = System.currentTimeMillis();
                applovinAd.loadAd();
            }
        }
    };

    
    /**
     * 请求激励视频广告
     * @param adPositionCode 广告位代码，如"reward_active_top"、"reward_multiple"等
     * @param callback 奖励回调接口
     * @param isCallback 广告不可用时，true显示提示框，false显示Toast提示
     */
    public void requestRewardAd(String adPositionCode, RewardCallback callback, boolean isCallback) {
        // The callback and flag are replaced before the position lookup, so even a request that
        // returns early below drops the previous callback.
        this.rewardCallback = callback;
        this.rewardEarned = false;
        
        // 根据广告位代码获取广告位配置
        AdListPositionResponse adPosition = AdListPositionHelper.getAdPositionByCode(adPositionCode);
        if (adPosition == null) {
            return;
        }
        // Stored even when the position is disabled, so the listeners report whatever position was
        // last requested.
        this.adPosition = adPosition;
        if (!adPosition.getEnableflag().equals("1")) {
            return;
        }
        
        String adSource = adPosition.getAdresourceid();
        // Unlike showRewardAd, an ad that is not ready here can trigger the not-available dialog
        // instead of the toast.
        if ("5".equals(adSource)) {
            // 广告来源id = 5，使用IronSource广告
            showIronSourceOrDialog(adPosition, isCallback);
        } else if ("11".equals(adSource)) {
            // 广告来源id = 11，使用Applovin广告
            showApplovinOrDialog(isCallback, adPosition);
        }
    }
    
    /**
     * 上报奖励到后端服务器
     */
    public final void sendRewardRequest(String rewardAmount, String placementId, String placementName, String adSource, String sceneCode) {

        // With no scene code there is nothing to attribute the reward to, so nothing is reported.
        // This happens, for example, when the AppLovin path has a null adPosition.
        if (TextUtils.isEmpty(sceneCode)) {
            return;
        }

        SaveIncentiveVideoRewardRequest request;
        // Only reward_active_top, and only while AdConfig.rewardRound is positive, also sends
        // AdConfig.pendingGold turned into a string.
        if ("reward_active_top".equals(sceneCode) && AdConfig.rewardRound > 0) {
            // reward_active_top 且奖励次数大于0时附带额外参数
            request = new SaveIncentiveVideoRewardRequest(UserSession.getUserId(), rewardAmount, placementId, placementName, adSource, sceneCode,
                    AdConfig.pendingGold + "");
        } else {
            // 普通的奖励请求
            request = new SaveIncentiveVideoRewardRequest(UserSession.getUserId(), rewardAmount, placementId, placementName, adSource, sceneCode);
        }

        // The report is sent asynchronously and does not change what the caller receives, since
        // the reward callback is invoked separately by the listeners.
        ApiClient.sendRequest(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The response body is only passed to BaseResponse.parse, and nothing happens on
                // failure.
                BaseResponse.parse(responseInfo.result);
            }

            @Override
            public void onFailure(HttpException e, String s) {
            }
        });
    }

    /**
     * 显示奖励视频广告（广告不可用时显示Toast提示）
     * @param adPositionCode 广告位代码，如"reward_active_top"、"reward_multiple"等
     * @param callback 回调接口，用于在奖励到账或关闭回调中处理业务逻辑
     */
    public void showRewardAd(String adPositionCode, RewardCallback callback) {
        // Same flow as requestRewardAd, except that an ad that is not ready always just shows the
        // toast.
        this.rewardCallback = callback;
        this.rewardEarned = false;
        
        // 根据广告位代码获取广告位配置
        AdListPositionResponse adPosition = AdListPositionHelper.getAdPositionByCode(adPositionCode);
        if (adPosition == null) {
            return;
        }
        this.adPosition = adPosition;
        
        if (!adPosition.getEnableflag().equals("1")) {
            return;
        }
        
        String adSource = adPosition.getAdresourceid();
        if ("5".equals(adSource)) {
            // 广告来源id = 5，显示IronSource广告
            showIronSourceAd(adPosition);
        } else if ("11".equals(adSource)) {
            // 广告来源id = 11，显示Applovin广告
            showApplovinAd(adPosition);
        }
    }

    /**
     * 检查 reward_active_top 广告位的激励视频广告是否可用
     * @param callback 回调接口，参数为true表示广告可用，false表示不可用
     */
    public void checkRewardAdAvailable(AvailabilityCallback callback) {
        // Checks the same fixed position that preloadRewardAd loads. It answers synchronously
        // through the callback and never starts a load.
        AdListPositionResponse adPosition = AdListPositionHelper.getAdPositionByCode("reward_active_top");

        if (adPosition == null || !adPosition.getEnableflag().equals("1")) {
            callback.onResult(false);
            return;
        }

        String adSource = adPosition.getAdresourceid();
        // IronSource availability is global to the SDK rather than tied to this position's unit
        // id.
        if ("5".equals(adSource)) {
            // IronSource广告，检查是否可用
            if (IronSource.isRewardedVideoAvailable()) {
                callback.onResult(true);
            } else {
                callback.onResult(false);
            }
        } else if ("11".equals(adSource)) {
            // Applovin检查是否可用
            MaxRewardedAd ad = applovinAd;
            if (ad != null && ad.isReady()) {
                callback.onResult(true);
            } else {
                callback.onResult(false);
            }
        } else {
            callback.onResult(false);
        }
    }
    
    /**
     * 设置Applovin回调
     */
    public final void setApplovinListener() {
        // Does nothing before a MAX ad object exists. It is called after each getInstance and
        // again before each show, replacing any earlier listener.
        MaxRewardedAd ad = applovinAd;
        if (ad == null) {
            return;
        }

        ad.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // A successful load ends the in-flight state and restarts backoff at its lowest
                // step.
                loading = false;
                retryCount = 1;
            }
            
            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                loading = false;
                
                // Example: the first failure raises retryCount from 1 to 2, giving a delay of 2^2
                // s = 4000 ms. Later failures wait 8, 16 and so on up to 256 s when retryCount is
                // 8.
                retryCount ++;
                // 指数退避重试机制
                long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, retryCount)));
                
                if (handler != null && applovinLoadTask != null) {
                    // Once retryCount passes 8, no further retry is posted until a successful load
                    // or a manual load resets the cycle.
                    if (retryCount <= 8) {
                        handler.postDelayed(applovinLoadTask, delay);
                    }
                }
            }
            
            @Override
            public void onAdDisplayed(MaxAd maxAd) {
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                // Each dismissed ad starts the next load right away, so a ready ad is usually
                // waiting for the next request.
                if (applovinAd != null) {
                    loading = true;
                    lastLoadTime = System.currentTimeMillis();
                    applovinAd.loadAd();
                }
            }
            
            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
                // A failed show also reloads, because the current ad cannot be shown again.
                if (applovinAd != null) {
                    loading = true;
                    lastLoadTime = System.currentTimeMillis();
                    applovinAd.loadAd();
                }
            }
            
            @Override
            public void onRewardedVideoStarted(MaxAd maxAd) {

            }
            
            @Override
            public void onRewardedVideoCompleted(MaxAd maxAd) {

            }

            @Override
            public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {

                // Reports the MAX reward with the position's unit id as placement id and its
                // position code as both placement name and scene code.
                if (maxReward != null) {
                    // 上报奖励到后端服务器，使用动态的adPositionCode
                    sendRewardRequest(maxReward.getAmount() + "", 
                                adPosition != null ? adPosition.getAdrespositionid() : "",
                                adPosition != null ? adPosition.getAdpositioncode() : "",
                                "applovinMax",
                                adPosition != null ? adPosition.getAdpositioncode() : "");
                }
                
                // The caller is called back at once with serverReward true, whether or not the
                // backend report succeeded.
                if (rewardCallback != null) {
                    rewardCallback.onReward(true,
                                maxReward.getAmount() + "",
                                adPosition != null ? adPosition.getAdrespositionid() : "",
                                adPosition != null ? adPosition.getAdpositioncode() : "",
                            "applovinMax",
                            adPosition != null ? adPosition.getAdpositioncode() : "");
                }
            }
        });

    }
    
    /**
     * 显示Applovin广告
     */
    public final void showApplovinAd(AdListPositionResponse adPosition) {
        // The listener is reattached before each show so that the callbacks belong to the current
        // ad object.
        if (applovinAd != null && applovinAd.isReady()) {
            // 设置监听器（确保监听器是最新的）
            setApplovinListener();
            // 使用动态的adPositionCode
            applovinAd.showAd(adPosition.adPositionName);
        } else {
            // When the ad is not ready the user only gets a toast, and no load is started from
            // here.
            ToastUtils.showShortToast(activity, R.string.show_video_coins);
        }
    }
    
    /**
     * 加载IronSource广告
     */
    public final void loadIronSourceAd(AdListPositionResponse adPosition) {
        // A video that is already available is kept, skipping the parameter and user setup below
        // as well.
        if (IronSource.isRewardedVideoAvailable()) {
            // 已加载，无需重复加载
            return;
        }

        // 设置用户同意
        IronSource.setConsent(true);

        // Clears the earlier server parameters before setting new ones, so values from a previous
        // position are not carried over.
        IronSource.clearRewardedVideoServerParameters();

        // 传递服务器参数（包括adPositionCode）
        Map<String, String> map = new HashMap<>();
        map.put("token", UserSession.getToken());
        map.put("adPosition", adPosition.getAdpositioncode());
        // The token and position code go with the video as server parameters, and IsClientReward 1
        // marks the client-callback mode.
        map.put("IsClientReward", "1"); // 客户端回调模式

        IronSource.setRewardedVideoServerParameters(map);

        // 设置用户ID（如果有）
        if (!UserSession.getUserId().isEmpty()) {
            // Both the static and the dynamic user id are set to the logged-in user. Without a
            // user, the device id from MainApplication is used instead.
            IronSource.setUserId(UserSession.getUserId());
            IronSource.setDynamicUserId(UserSession.getUserId());
        } else {
            // 使用设备ID作为用户标识
            IronSource.setUserId(MainApplication.getUtdid());
        }


        // 加载广告
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            long currentTime = System.currentTimeMillis();
            // Uses the same 60-second rule as the AppLovin path. Since `loading` is shared, a
            // recent AppLovin load also blocks an IronSource load during that window.
            if (currentTime - lastLoadTime > 60000) {
                loading = false;
            }
            
            if (!loading) {
                IronSource.loadRewardedVideo();
                loading = true;
                lastLoadTime = System.currentTimeMillis();
                // 取消之前的重试任务
                if (handler != null && ironSourceLoadTask != null) {
                    // A fresh load is running, so any pending backoff retry for IronSource is
                    // cancelled.
                    handler.removeCallbacks(ironSourceLoadTask);
                }
            }
        }
    }
    
    /**
     * 带指数退避的IronSource加载任务
     */
    public Runnable ironSourceLoadTask = new Runnable() {
        @Override
        public void run() {
            // Backoff retry posted by onAdUnavailable. It loads only while the activity exists and
            // is not finishing.
            if (activity != null && !activity.isFinishing()) {
                loading = true;
                lastLoadTime = System.currentTimeMillis();
                IronSource.loadRewardedVideo();
            }
        }
    };
    
    /**
     * 显示IronSource广告
     */
    public final void showIronSourceAd(AdListPositionResponse adPosition) {
        // The listener is registered only on this show path and the one below, so its availability
        // callbacks take effect only after a first show.
        if (IronSource.isRewardedVideoAvailable()) {
            // 设置监听器
            setIronSourceListener();
            // 使用动态的adPositionCode
            IronSource.showRewardedVideo(adPosition.getAdrespositionid());
        } else {
            // When nothing is available the user gets a toast, and no load is started from here.
            ToastUtils.showShortToast(activity, R.string.show_video_coins);
        }
    }

    /**
     * 显示IronSource广告或者提示框
     */
    public final void showIronSourceOrDialog(AdListPositionResponse adPosition, boolean isCallback) {
        // The position's unit id is passed to showRewardedVideo as the placement name.
        if (IronSource.isRewardedVideoAvailable()) {
            // 设置监听器
            setIronSourceListener();
            // 使用动态的adPositionCode
            IronSource.showRewardedVideo(adPosition.getAdrespositionid());
        } else {
            // isCallback true shows the not-available dialog in the activity, and false shows the
            // shorter toast.
            if (isCallback) {
                new PopupBuilder.DialogBuilder(activity).applyTo(new AdNotAvailableDialog(activity)).show();
            } else {
                ToastUtils.showShortToast(activity, R.string.show_video_coins);
            }
        }
    }
    
    /**
     * 显示Applovin广告或者提示框
     */
    public final void showApplovinOrDialog(boolean isCallback, AdListPositionResponse adPosition) {
        // Applovin广告，检查是否准备好并显示
        MaxRewardedAd ad = applovinAd;
        // Checks the cached MAX ad object only, so this fails until loadApplovinAd has created and
        // loaded one.
        if (ad != null && ad.isReady()) {
            setApplovinListener();

            applovinAd.showAd(adPosition.adPositionName);
        } else {
            if (isCallback) {
                new PopupBuilder.DialogBuilder(activity).applyTo(new AdNotAvailableDialog(activity)).show();
            } else {
                ToastUtils.showShortToast(activity, R.string.show_video_coins);
            }
        }
    }
    
    /**
     * 设置IronSource回调
     */
    public final void setIronSourceListener() {
        IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardedVideoListener() {
            @Override
            public void onAdAvailable(AdInfo adInfo) {
                // An available video ends the in-flight state and restarts backoff at its lowest
                // step.
                loading = false;
                retryCount = 1;
            }
            
            @Override
            public void onAdUnavailable() {
                // Uses the same backoff as the MAX path: after the increment, retryCount 2 gives 4
                // s and 8 gives 256 s, and after that no more retries are posted.
                retryCount++;
                long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, retryCount)));
                
                if (handler != null && ironSourceLoadTask != null) {
                    if (retryCount <= 8) {
                        handler.postDelayed(ironSourceLoadTask, delay);
                    }
                }
            }
            
            @Override
            public void onAdOpened(AdInfo adInfo) {
            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                // Marks that the ad has closed, so a reward event that arrives after this will
                // fire the callback itself.
                rewardEarned = true;
                if (activity != null && !activity.isFinishing()) {
                    // The callback runs on the UI thread. If the reward event came first,
                    // currentPlacement is set and the reward is delivered here, then both markers
                    // are cleared so it is not delivered twice.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 如果已收到奖励回调（rewarded），currentPlacement不会是null
                            if (currentPlacement != null) {
                                if (rewardCallback != null) {
                                    rewardCallback.onReward(true,
                                            currentPlacement.getRewardAmount() + "",
                                            currentPlacement.getPlacementId() + "",
                                            currentPlacement.getPlacementName(),
                                            "ironsource",
                                            adPosition != null ? adPosition.getAdpositioncode() : "");
                                }
                                currentPlacement = null;
                                rewardEarned = false;
                            }
                            // 未收到奖励回调时，不触发回调
                            
                            loading = true;
                            // Every close starts the next load, whether or not a reward was
                            // granted.
                            lastLoadTime = System.currentTimeMillis();
                            IronSource.loadRewardedVideo();
                        }
                    });
                }
            }
            
            @Override
            public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
                if (activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loading = true;
                            lastLoadTime = System.currentTimeMillis();
                            // A failed show reloads on the UI thread so that a fresh video can be
                            // offered.
                            IronSource.loadRewardedVideo();
                        }
                    });
                }
            }
            
            @Override
            public void onAdRewarded(Placement placement, AdInfo adInfo) {
                // Reports the reward to the backend at once, using the placement's amount, id and
                // name together with the current position code.
                if (placement != null) {

                    sendRewardRequest(placement.getRewardAmount() + "", 
                                placement.getPlacementId() + "", 
                                placement.getPlacementName(), 
                                "ironsource",
                                adPosition != null ? adPosition.getAdpositioncode() : "");
                    
                    // Keeps a new Placement built from the event's values for the close handler,
                    // which may run later on the UI thread.
                    currentPlacement = new Placement(placement.getPlacementId(),
                                placement.getPlacementName(),
                                placement.isDefault(),
                                placement.getRewardName(),
                                placement.getRewardAmount(),
                                placement.getPlacementAvailabilitySettings());
                    
                    // 如果广告已先关闭（onAdClosed早于onAdRewarded），在这里触发奖励回调
                    if (rewardEarned && currentPlacement != null) {
                        // Close came first: this event delivers the reward and clears both
                        // markers. Otherwise the later onAdClosed delivers it.
                        if (rewardCallback != null) {
                            rewardCallback.onReward(true,
                                    currentPlacement.getRewardAmount() + "",
                                    currentPlacement.getPlacementId() + "",
                                    currentPlacement.getPlacementName(),
                                    "ironsource",
                                    adPosition != null ? adPosition.getAdpositioncode() : "");
                        }
                        currentPlacement = null;
                        rewardEarned = false;
                    }
                }
            }
            
            @Override
            public void onAdClicked(Placement placement, AdInfo adInfo) {
            }
        });
    }
    
    /**
     * 设置Activity（必须在请求广告前调用）
     */
    public void setActivity(Activity activity) {
        // Every load path checks this activity, and the show paths use it for toasts and dialogs.
        this.activity = activity;
    }
    
    /**
     * 释放资源
     */
    public void release() {
        // Destroys the MAX ad and drops the reference, so the next AppLovin load creates a new ad
        // object.
        if (applovinAd != null) {
            applovinAd.destroy();
        }
        applovinAd = null;
        // Cancels both pending backoff retries. A retry that runs after this does nothing on the
        // AppLovin side, because the ad object is now null.
        if (handler != null && ironSourceLoadTask != null) {
            handler.removeCallbacks(ironSourceLoadTask);
        }
        if (handler != null && applovinLoadTask != null) {
            handler.removeCallbacks(applovinLoadTask);
        }

        // Rewards that arrive after release are still reported to the backend but are not passed
        // to any caller.
        rewardCallback = null;
    }
    
    /**
     * 检查激励视频广告是否已准备好（仅检查，不处理提示框）
     * @param adPositionCode 广告位代码，如"reward_active_top"、"reward_multiple"等
     * @return true表示广告已准备好，false表示未准备好
     */
    public boolean isRewardAdReadyFor(String adPositionCode) {
        // 检查缓存的开关状态
        if (!AdListPositionHelper.isAdPositionEnabled(adPositionCode)) {
            // A position switched off in AdListPositionHelper's cached state is reported as not
            // ready before its configuration is even looked up.
            return false;
        }
        
        // 根据广告位代码获取广告位配置
        AdListPositionResponse adPosition = AdListPositionHelper.getAdPositionByCode(adPositionCode);
        // The position's own enable flag must also be 1, so both switches have to be on.
        if (adPosition == null || !adPosition.getEnableflag().equals("1")) {
            return false;
        }
        
        String adSource = adPosition.getAdresourceid();
        if ("5".equals(adSource)) {
            // IronSource广告，检查是否可用
            return IronSource.isRewardedVideoAvailable();
        } else if ("11".equals(adSource)) {
            // Applovin广告，检查是否准备好
            MaxRewardedAd ad = applovinAd;
            return ad != null && ad.isReady();
        }
        
        return false;
    }
    
    /**
     * 检查 reward_active_top 广告位的激励视频广告是否已准备好（不检查缓存的开关状态）
     * @return true表示广告已准备好，false表示未准备好
     */
    public boolean isRewardAdReady() {
        // Same check as checkRewardAdAvailable but returned directly, and it skips
        // isAdPositionEnabled.
        AdListPositionResponse adPosition = AdListPositionHelper.getAdPositionByCode("reward_active_top");
        if (adPosition == null || !adPosition.getEnableflag().equals("1")) {
            return false;
        }

        String adSource = adPosition.getAdresourceid();
        if ("5".equals(adSource)) {
            // IronSource广告，检查是否可用
            return IronSource.isRewardedVideoAvailable();
        } else if ("11".equals(adSource)) {
            // Applovin广告，检查是否准备好
            MaxRewardedAd ad = applovinAd;
            return ad != null && ad.isReady();
        }

        return false;
    }

}
