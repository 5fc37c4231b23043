/*
 * Loads and shows one interstitial ad through the network picked by the server-supplied position
 * record: resource id "3" uses AdColony, "2" uses Facebook Audience Network and "5" uses
 * IronSource, and only when the record's enable flag is "1". A caller builds the handler with an
 * activity, the position, an auto-reload flag and a dismiss listener, calls load() ahead of time,
 * then calls show(placementId) when an ad should appear. show stores the placement id in the
 * static AdPlacement.placementId, and the show methods use it to enforce a per-placement cooldown
 * kept in Preferences. Most paths that display nothing, and every closed ad, end in
 * listener.dismiss() so the caller can continue its flow.
 */
package app.ads.core.interstitial;

import common.app.main.util.AdManager;

import app.ads.core.placement.AdPlacement;
import app.ads.core.user.UserProfile;

import app.adcolony.sdk.AdColony;
import app.adcolony.sdk.AdColonyAppOptions;
import app.adcolony.sdk.AdColonyInterstitial;
import app.adcolony.sdk.AdColonyListener;
import app.adcolony.sdk.AdColonyRequestError;

import common.data.local.prefs.Preferences;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.sky.sea.net.response.AdListPositionResponse;

public class InterstitialAdHandler {
    public Activity activity;
    public AdListPositionResponse adPosition;
    public AdColonyInterstitial adColonyAd;
    /**
     * Only controls whether Logger calls run; it has no effect on loading or showing.
     */
    public boolean debugMode = false;
    /**
     * When true, the handler requests a new ad after a close, a failed show, an AdColony expiry or
     * a failed availability check.
     */
    public boolean autoReload = false;
    /**
     * May be null; every dismiss() call in this class is guarded by a null check.
     */
    public DismissListener listener;
    /**
     * Kept so showFacebookAd can test readiness and so loadFacebookAd can destroy the previous
     * instance before creating a new one.
     */
    public InterstitialAd facebookAd;
    /**
     * These three defaults are used only when adPosition is null; otherwise the position's ids
     * replace them.
     */
    public String facebookPlacementId = "YOUR_FACEBOOK_PLACEMENT_ID";
    public String adColonyAppId = "YOUR_ADCOLONY_APP_ID";
    public String adColonyZoneId = "YOUR_ADCOLONY_ZONE_ID";

    /**
     * Loads nothing; the caller must call load() or one of the load methods before any show can
     * succeed.
     */
    public InterstitialAdHandler(Activity activity, AdListPositionResponse adPosition, boolean autoReload, DismissListener listener) {
        this.activity = activity;
        this.adPosition = adPosition;
        this.autoReload = autoReload;
        this.listener = listener;
    }

    /**
     * Configures the AdColony SDK on each call and then requests an interstitial for the
     * position's zone. The ad arrives asynchronously in onRequestFilled, so adColonyAd stays null
     * until then.
     */
    public final void loadAdColonyAd() {
        if (debugMode)
            Logger.log(activity, "AdColony" + "loadAdColony");
        String app = adColonyAppId;
        if (adPosition != null)
            app = adPosition.getAdresappid();
        String zone = adColonyZoneId;
        if (adPosition != null)
            zone = adPosition.getAdrespositionid();
        AdColonyAppOptions appOptions = new AdColonyAppOptions();
        appOptions.setUserId(UserProfile.getUserId());
        appOptions.setConsent("1");
        appOptions.setTestMode(true);
        appOptions.setKeepScreenOn(true);
        AdColony.configure(activity, appOptions, app, zone);

        // The same listener object is passed again as this on expiry and on close, so each refill
        // goes through onRequestFilled and replaces adColonyAd.
        AdColonyListener requestListener = new AdColonyListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                // The ad stored here is the one showAdColonyAd plays and checkAvailability tests
                // for expiry.
                adColonyAd = ad;
                if (debugMode)
                    Logger.log(activity, "AdColony" + "onRequestFilled");
            }

            @Override
            public void onRequestNotFilled(AdColonyRequestError error) {
                super.onRequestNotFilled(error);
                if (debugMode)
                    Logger.log(activity, "AdColony" + "onRequestNotFilled");
            }

            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                super.onExpiring(ad);
                // The expired ad remains in adColonyAd until a refill replaces it;
                // checkAvailability reports it unavailable through isExpired().
                if (autoReload)
                    AdColony.requestInterstitial(adPosition.getAdrespositionid(), this);
            }

            @Override
            public void onClosed(AdColonyInterstitial ad) {
                super.onClosed(ad);
                // The next ad is requested before the listener is told, so a reload is already
                // pending when the caller resumes.
                if (autoReload)
                    AdColony.requestInterstitial(adPosition.getAdrespositionid(), this);
                if (listener != null) {
                    listener.dismiss();
                }
            }

        };
        AdColony.requestInterstitial(adPosition.getAdrespositionid(), requestListener);
    }

    /**
     * Each call registers a new interstitial listener with the static IronSource API and then
     * initializes and loads, unless an ad is already ready.
     */
    public final void loadIronSourceAd() {
        IronSource.setConsent(true);//Allow app to use IronSource services

        // The user id is passed only when it is non-empty.
        if (!UserProfile.getUserId().isEmpty()) {
            IronSource.setUserId(UserProfile.getUserId());
            IronSource.setDynamicUserId(UserProfile.getUserId());
        }

        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Invoked when the interstitial ad closed and the user goes back to the application screen.
             */
            @Override
            public void onInterstitialAdClosed() {
                // Listener work is posted to the UI thread, and nothing happens if there is no
                // activity.
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Without a dismiss listener, the close is reported to AdManager under
                            // the placement id that the last show() stored.
                            if (listener != null) {
                                listener.dismiss();
                            } else {
                                AdManager.getInstance().onAdClosed(AdPlacement.placementId);
                            }
                            if (autoReload)
                                IronSource.loadInterstitial();
                        }
                    });
                }
            }

            /**
             * Invoked when the ad fails to load.
             *
             * @param error - An object which represents the reason of failure
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                if (debugMode)
                    Logger.log(activity, "IronSource" + "onInterstitialAdLoadFailed");
            }

            /**
             * Invoked when the Interstitial is Ready to shown after load function is called
             */
            @Override
            public void onInterstitialAdReady() {
                if (debugMode)
                    Logger.log(activity, "IronSource" + "onInterstitialAdReady");
            }

            /**
             * Invoked when the Interstitial Ad Unit has opened
             */
            @Override
            public void onInterstitialAdOpened() {
            }

            /**
             * Invoked when Interstitial Ad is clicked.
             */
            @Override
            public void onInterstitialAdClicked() {
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
                // The failure is reported only while the activity is still alive; a finishing
                // activity gets no dismiss.
                if (activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null)
                                listener.dismiss();
                        }
                    });
                }
            }
        });
        // When an ad is already ready, the method returns before init and load, so the loaded ad
        // is kept, but the listener above has still been replaced.
        try {
            if (IronSource.isInterstitialReady())
                return;
            IronSource.init(activity, "YOUR_IRONSOURCE_APP_KEY",
                    IronSource.AD_UNIT.INTERSTITIAL);
            IronSource.loadInterstitial();
        } catch (Exception e) {
            // initialization errors are ignored
        }
    }

    /**
     * Example: with enable flag "1" and resource id "5", this calls loadIronSourceAd. A null
     * position or any other flag does nothing, as does resource id "4" or an unknown id.
     */
    public void load() {
        if (adPosition == null)
            return;
        if (!adPosition.getEnableflag().equals("1"))
            return;
        if ("3".equals(adPosition.getAdresourceid())) {
            loadAdColonyAd();
        } else if ("4".equals(adPosition.getAdresourceid())) {
            // source "4" is not loaded here
        } else if ("2".equals(adPosition.getAdresourceid())) {
            loadFacebookAd();
        } else if ("5".equals(adPosition.getAdresourceid())) {
            loadIronSourceAd();
        }
    }

    /**
     * Any previous Facebook ad is destroyed and a new InterstitialAd is built for the placement,
     * so only one Facebook instance is held at a time.
     */
    public final void loadFacebookAd() {
        if (debugMode)
            Logger.log(activity, "Facebook" + "loadFaceBookAd");
        if (facebookAd != null) {
            facebookAd.destroy();
            facebookAd = null;
        }
        String placementId = facebookPlacementId;
        if (adPosition != null)
            placementId = adPosition.getAdrespositionid();
        // Instantiate an InterstitialAd object
        facebookAd = new InterstitialAd(activity, placementId);
        // Load configuration class
        InterstitialAd.InterstitialAdLoadConfig loadConfig = facebookAd.buildLoadAdConfig()
                .withAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial displayed callback
                    }

                    // The ad is reloaded before the listener runs, using the same instance, so
                    // showFacebookAd can find it ready again later.
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        if (autoReload)
                            facebookAd.loadAd();
                        if (listener != null)
                            listener.dismiss();
                    }

                    // A load error only logs. The listener is not told, and showFacebookAd later
                    // finds the ad not loaded and dismisses.
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        if (debugMode)
                            Logger.log(activity, "Facebook" + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        if (debugMode)
                            Logger.log(activity, "Facebook" + ad.getPlacementId());
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                }).build();
        // The load is asynchronous; isAdLoaded() stays false until onAdLoaded fires.
        facebookAd.loadAd(loadConfig);
    }

    /**
     * Releases the Facebook and AdColony ads. IronSource keeps no ad object in this handler, so
     * nothing is released for it.
     */
    public void destroy() {
        if (facebookAd != null)
            facebookAd.destroy();
        if (adColonyAd != null) {
            adColonyAd.destroy();
        }
    }

    /**
     * The placement id is stored before dispatch because the cooldown key in each show method and
     * the AdManager close report both read it.
     */
    public void show(String placementId) {
        AdPlacement.placementId = placementId;
        if (adPosition != null) {
            if (adPosition.getEnableflag().equals("1")) {
                if ("3".equals(adPosition.getAdresourceid())) {
                    showAdColonyAd();
                } else if ("4".equals(adPosition.getAdresourceid())) {
                    // source "4" is not shown here
                } else if ("2".equals(adPosition.getAdresourceid())) {
                    showFacebookAd();
                } else if ("5".equals(adPosition.getAdresourceid())) {
                    showIronSourceAd();
                } else {
                    // An enabled position with an unrecognized resource id ends the flow at once,
                    // the same way as a disabled or missing position.
                    if (listener != null)
                        listener.dismiss();
                }
            } else {
                if (listener != null)
                    listener.dismiss();
            }
        } else {
            if (listener != null)
                listener.dismiss();
        }
    }

    /**
     * The cooldown comes from the record for the current placement, not from adPosition. The key
     * omits the network name, so all networks share one last-show time per placement.
     */
    public final void showIronSourceAd() {
        /**
         * 这里都需要检查冷却时间
         * */
        AdListPositionResponse adBean = AdPositionConfig.getPosition(AdPlacement.placementId);
        // Example: a display interval of 30 gives a 30000 ms cooldown. If the last show was 12000
        // ms ago, 12000 < 30000 and the call dismisses without showing.
        long cooldown = adBean == null ? 0 : adBean.getDisplayinterval() * 1000L; //轮播间隔
        // With no stored time the default is 0, so the duration equals the current epoch time and
        // the first show passes any ordinary cooldown.
        long duration = System.currentTimeMillis() - Preferences.getLong("interstitialAd_showTime_" + AdPlacement.placementId, 0); //当前时间减去上次展示的时间
        if (duration < cooldown) {
            if (listener != null)
                listener.dismiss();
            return;
        }
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial(adPosition.getAdrespositionid());
            // The time is recorded as soon as showInterstitial is called. A later show failure
            // reaches the listener through onInterstitialAdShowFailed.
            Preferences.putLong("interstitialAd_showTime_" + AdPlacement.placementId, System.currentTimeMillis());
        } else {
            if (listener != null)
                listener.dismiss();
            // When the ad is not ready, the caller is released first and a new load then runs in
            // the background.
            if (autoReload)
                IronSource.loadInterstitial();
        }
    }

    /**
     * A show needs an ad already filled by loadAdColonyAd. The cooldown works as in
     * showIronSourceAd, and the show time is stored only when show() returns true.
     */
    public final void showAdColonyAd() {
        if (adColonyAd != null) {
            if (debugMode)
                Logger.log(activity, "AdColony" + "adplay");
            AdListPositionResponse adBean = AdPositionConfig.getPosition(AdPlacement.placementId);
            long cooldown = adBean == null ? 0 : adBean.getDisplayinterval() * 1000L; //轮播间隔
            long duration = System.currentTimeMillis() - Preferences.getLong("interstitialAd_showTime_" + AdPlacement.placementId, 0); //当前时间减去上次展示的时间
            if (duration < cooldown) {
                if (listener != null)
                    listener.dismiss();
                return;
            }
            if (adColonyAd.show()) {
                Preferences.putLong("interstitialAd_showTime_" + AdPlacement.placementId, System.currentTimeMillis());
            } else {
                if (listener != null)
                    listener.dismiss();
                // On a failed show, the whole configure-and-request sequence runs again rather
                // than a plain re-request.
                if (autoReload)
                    loadAdColonyAd();
            }
        } else {
            if (listener != null)
                listener.dismiss();
        }
    }

    /**
     * An ad counts as ready only when it is loaded and not invalidated; otherwise the caller is
     * released and, with auto-reload, the same instance loads again.
     */
    public final void showFacebookAd() {
        if (facebookAd != null && facebookAd.isAdLoaded() && !facebookAd.isAdInvalidated()) {
            if (debugMode)
                Logger.log(activity, "Facebook" + "adplay");
            /**
             * 这里都需要检查冷却时间
             * */
            AdListPositionResponse adBean = AdPositionConfig.getPosition(AdPlacement.placementId);
            long cooldown = adBean == null ? 0 : adBean.getDisplayinterval() * 1000L; //轮播间隔
            long duration = System.currentTimeMillis() - Preferences.getLong("interstitialAd_showTime_" + AdPlacement.placementId, 0); //当前时间减去上次展示的时间
            if (duration < cooldown) {
                if (listener != null)
                    listener.dismiss();
                return;
            }
            // show() returning false means nothing was displayed, so no time is recorded and the
            // cooldown does not start.
            if (facebookAd.show()) {
                Preferences.putLong("interstitialAd_showTime_" + AdPlacement.placementId, System.currentTimeMillis());
            } else {
                if (listener != null)
                    listener.dismiss();
                if (facebookAd != null && autoReload)
                    facebookAd.loadAd();
            }
        } else {
            if (listener != null)
                listener.dismiss();
            if (facebookAd != null && autoReload)
                facebookAd.loadAd();
        }
    }

    /**
     * 检查广告是否可用，不可用时按需重新加载
     */
    public void checkAvailability(ResultCallback resultCallback) {
        // The callback runs exactly once and synchronously on every path. It gets true only for a
        // ready ad of the selected network; otherwise it gets false and, with auto-reload, load()
        // runs after it. Example: resource "3" with an expired AdColony ad gives false and then a
        // new request. Resource "4" returns false before the reload step.
        if (adPosition != null) {
            if (adPosition.getEnableflag().equals("1")) {
                if ("3".equals(adPosition.getAdresourceid())) {
                    if (adColonyAd != null && !adColonyAd.isExpired()) {
                        boolean result = true;
                        resultCallback.onResult(result);
                        return;
                    }
                } else if ("4".equals(adPosition.getAdresourceid())) {
                    resultCallback.onResult(false);
                    return;
                } else if ("2".equals(adPosition.getAdresourceid())) {
                    if (facebookAd != null && facebookAd.isAdLoaded() && !facebookAd.isAdInvalidated()) {
                        resultCallback.onResult(true);
                        return;
                    }
                } else if ("5".equals(adPosition.getAdresourceid())) {
                    if (IronSource.isInterstitialReady()) {
                        resultCallback.onResult(true);
                        return;
                    }
                }
            }
        }
        resultCallback.onResult(false);
        if (autoReload)
            load();
    }

    /**
     * checkAvailability invokes this synchronously before returning.
     */
    public interface ResultCallback {
        /**
         * 回调对象
         *
         * @param result 是否可用
         */
        void onResult(boolean result);
    }

    /**
     * Called on the thread the ad network uses for the event, except for IronSource events, which
     * are posted to the UI thread.
     */
    public interface DismissListener {
        /**
         * 回调通知广告已关闭或者展示失败，通知外界继续执行
         */
        void dismiss();
    }
}
