/*
 * Keeps one shared loader and two static ad lists, Google unified native ads and Facebook native
 * ads, which load() fills from the ad position config. loadStartedAt gates loads: a new load is
 * refused while one began less than timeoutSeconds ago. The gate is reset to 0 when a load
 * succeeds or fails, or when the resource is unknown, so the next call can start at once.
 * getAdItems and getFbAds return copies, while getInsideAds and getOutsideAds hand out the live
 * lists.
 */
package adformats;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.sky.sea.net.response.AdListPositionResponse;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import core.module.app.AppEvent;
import core.module.app.util.AdConfigManager;

/**
 * Loads the native ads of the "articlelist_inner" position (resource "1" Google, "2" Facebook) and
 * keeps them for the home feed list; each loaded ad is announced with
 * AppEvent.MESSAGEHomeWorkNativeAd. A load still running within the timeout is not started twice.
 */
public class NativeAdLoader {
    private static NativeAdLoader instance;
    private static final List<UnifiedNativeAd> insideAds = new ArrayList<>();
    private static final List<NativeAd> outsideAds = new ArrayList<>();
    /**
     * Affects only later gate checks; e.g. at 60 s, a load that never reports back blocks retries
     * for a minute.
     */
    private static int timeoutSeconds = 60;
    private long loadStartedAt;

    public static synchronized NativeAdLoader getInstance() {
        if (instance == null) {
            instance = new NativeAdLoader();
        }
        return instance;
    }

    public static void setTimeout(int seconds) {
        timeoutSeconds = seconds;
    }

    public static List<UnifiedNativeAd> getInsideAds() {
        return insideAds;
    }

    public static List<NativeAd> getOutsideAds() {
        return outsideAds;
    }

    /** The loaded Google ads; with loadIfNone a load starts when there are none yet. */
    public static List<UnifiedNativeAd> getAdItems(boolean loadIfNone, Context context) {
        if (loadIfNone && insideAds.isEmpty()) {
            getInstance().load(context);
        }
        // Returns a copy, so callers may change it without touching the stored ads. A load started
        // here fills the stored list later, not this copy.
        return new ArrayList<>(insideAds);
    }

    /** The loaded Facebook ads; with loadIfNone a load starts when there are none yet. */
    public static List<NativeAd> getFbAds(boolean loadIfNone, Context context) {
        if (loadIfNone && outsideAds.isEmpty()) {
            getInstance().load(context);
        }
        return new ArrayList<>(outsideAds);
    }

    public void load(Context context) {
        AdListPositionResponse position = AdConfigManager.getAdPosition("articlelist_inner");
        // With no config or no position id, nothing loads and the gate is left as it is.
        if (position == null || position.getAdrespositionid() == null) {
            return;
        }
        // For example, with a load started 30 s ago and a 60 s timeout, 30 000 < 60 000, so this
        // returns; at 61 s a new load runs.
        if (loadStartedAt > 0 && System.currentTimeMillis() - loadStartedAt < timeoutSeconds * 1000L) {
            return;
        }
        loadStartedAt = System.currentTimeMillis();
        // Resource "1" loads Google and "2" loads Facebook. Any other value clears the gate and
        // loads nothing.
        if ("1".equals(position.getAdresourceid())) {
            AdLoader loader = new AdLoader.Builder(context, position.getAdrespositionid())
                    .forUnifiedNativeAd(ad -> {
                        insideAds.add(ad);
                        loaded();
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            loadStartedAt = 0;
                        }
                    })
                    .build();
            loader.loadAd(new AdRequest.Builder().build());
        } else if ("2".equals(position.getAdresourceid())) {
            // Declared final so the listener adds the same NativeAd object that it loaded.
            final NativeAd ad = new NativeAd(context, position.getAdrespositionid());
            ad.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad a) {
                }

                @Override
                public void onError(Ad a, AdError adError) {
                    loadStartedAt = 0;
                }

                @Override
                public void onAdLoaded(Ad a) {
                    outsideAds.add(ad);
                    loaded();
                }

                @Override
                public void onAdClicked(Ad a) {
                }

                @Override
                public void onLoggingImpression(Ad a) {
                }
            });
            ad.loadAd();
        } else {
            loadStartedAt = 0;
        }
    }

    /**
     * Clears the gate and posts one event for each ad loaded.
     */
    private void loaded() {
        loadStartedAt = 0;
        EventBus.getDefault().post(AppEvent.MESSAGEHomeWorkNativeAd);
    }
}
