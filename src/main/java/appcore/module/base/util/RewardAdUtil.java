/*
 * Wraps the shared RewardAdManager singleton for one ad position. Each load or play first hands
 * the manager this screen's activity, so the most recent caller decides which activity the
 * singleton uses. The listener is kept in a field and read only when the manager calls back, so
 * load, showAd and release replace or clear it even for a video already in progress.
 */
package appcore.module.base.util;

import android.app.Activity;

import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.util.RewardAdManager;

/**
 * The reading reward's incentive video at one ad position, over the app's RewardAdManager:
 * load it, ask whether one is ready, and play it; the listener hears how the video ended.
 * The callers use several names for the same step (load / loadAd / preload, showAd / playAd,
 * checkAdReady / requestReward / showAd(ready callback), release / destroy).
 */
public class RewardAdUtil {
    /** What the ad manager reports when a video ends (a reward earned or not). */
    public interface RewardAdListener {
        void onReward(boolean success, String amount, String placementId, String placementName, String adSource, String adPositionCode);
    }

    private final Activity activity;
    private final AdListPositionResponse adPosition;
    /** When no video is ready: a dialog (true) or a toast (false). */
    private final boolean showDialog;
    private RewardAdListener listener;

    public RewardAdUtil(Activity activity, AdListPositionResponse adPosition, boolean showDialog, RewardAdListener listener) {
        this.activity = activity;
        this.adPosition = adPosition;
        this.showDialog = showDialog;
        this.listener = listener;
    }

    public void load(RewardAdListener listener) {
        this.listener = listener;
        RewardAdManager manager = RewardAdManager.getInstance();
        manager.setActivity(activity);
        // Nothing loads unless the position exists and its enableflag is "1"; the listener and the
        // activity are still set first.
        if (adPosition == null || !"1".equals(adPosition.getEnableflag())) {
            return;
        }
        // The resource id picks which manager load method runs; an id other than "5" or "11" loads
        // nothing.
        if ("5".equals(adPosition.getAdresourceid())) {
            manager.loadIronSourceAd(adPosition);
        } else if ("11".equals(adPosition.getAdresourceid())) {
            manager.loadApplovinAd(adPosition);
        }
    }

    public void loadAd(RewardAdListener listener) {
        load(listener);
    }

    public void preload(RewardAdListener listener) {
        load(listener);
    }

    /** Tells whether a video can be played now. */
    public void checkAdReady(RewardAdManager.AvailabilityCallback callback) {
        RewardAdManager.getInstance().checkRewardAdAvailable(callback);
    }

    public void requestReward(RewardAdManager.AvailabilityCallback callback) {
        checkAdReady(callback);
    }

    public void showAd(RewardAdManager.AvailabilityCallback callback) {
        checkAdReady(callback);
    }

    /** Plays the video; the listener hears its end. */
    public void showAd(RewardAdListener listener) {
        this.listener = listener;
        // Without an ad position nothing plays and the listener is never called, though it is
        // still stored.
        if (adPosition == null) {
            return;
        }
        RewardAdManager manager = RewardAdManager.getInstance();
        manager.setActivity(activity);
        // The callback reads this.listener when it fires, not the listener passed in, so a later
        // release stops the report and a later showAd redirects it.
        manager.requestRewardAd(adPosition.getAdpositioncode(), (success, amount, placementId, placementName, adSource, code) -> {
            if (this.listener != null) {
                this.listener.onReward(success, amount, placementId, placementName, adSource, code);
            }
        }, showDialog);
    }

    public void playAd(RewardAdListener listener) {
        showAd(listener);
    }

    /** The screen is gone: its listener hears nothing more. */
    public void release() {
        listener = null;
    }

    public void destroy() {
        release();
    }
}
