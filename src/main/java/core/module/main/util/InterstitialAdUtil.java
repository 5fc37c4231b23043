/*
 * Wraps the shared InterstitialAdManager instance for one activity and one ad position. load
 * preloads that position's code, isLoaded asks whether it is ready, and show displays an ad using
 * the dismiss listener given at construction.
 */
package core.module.main.util;

import android.app.Activity;

import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.util.InterstitialAdManager;

/**
 * One interstitial ad position of a screen (InterstitialAdManager): load it, ask whether it is
 * ready, show it.
 */
public class InterstitialAdUtil {
    private final Activity activity;
    private final AdListPositionResponse position;
    private final InterstitialAdManager.DismissListener dismissListener;

    public InterstitialAdUtil(Activity activity, AdListPositionResponse position, boolean preload,
                              InterstitialAdManager.DismissListener dismissListener) {
        this.activity = activity;
        this.position = position;
        this.dismissListener = dismissListener;
    }

    public void load() {
        // The manager instance is shared, so the activity is set again before each preload or
        // show.
        InterstitialAdManager.getInstance().setActivity(activity);
        InterstitialAdManager.getInstance().preloadAd(position.getAdpositioncode());
    }

    public boolean isLoaded() {
        return InterstitialAdManager.getInstance().isAdReady(position.getAdpositioncode());
    }

    /**
     * The ad code comes from the argument, not from the stored position.
     */
    public void show(String code) {
        InterstitialAdManager.getInstance().setActivity(activity);
        InterstitialAdManager.getInstance().showAd(code, dismissListener);
    }
}
