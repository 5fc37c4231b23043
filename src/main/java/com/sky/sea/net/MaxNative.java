/*
 * Wraps one loaded native ad in a single object. The ad can come from any of three SDK types: a
 * MaxAd with its loader and view, a LevelPlayNativeAd with its AdInfo, or a PAGNativeAd. Each
 * constructor fills only its own SDK's fields and leaves the rest null. It also stamps the load
 * time and sets platform to the matching name constant, so readers should check platform before
 * touching any SDK field.
 */
package com.sky.sea.net;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import java.io.Serializable;

public class MaxNative implements Serializable {
    public MaxAd maxAd;
    public final String MAX = "max";
    public final String IRONSOURCE = "ironsource";
    public final String PANGLE = "pangle";
    public MaxNativeAdLoader adLoader;
    public MaxNativeAdView adView;
    /**
     * Wall-clock milliseconds taken at construction, so callers can tell how long ago the ad was
     * loaded.
     */
    public long loadTime;
    /**
     * Holds MAX, IRONSOURCE or PANGLE, set once by whichever constructor built the object.
     */
    public String platform;
    public PAGNativeAd pagNativeAd;
    public LevelPlayNativeAd levelPlayNativeAd;
    public AdInfo adInfo;

    public MaxNative(MaxNativeAdLoader adLoader, MaxNativeAdView adView, MaxAd maxAd) {
        this.adLoader = adLoader;
        this.adView = adView;
        this.maxAd = maxAd;
        this.loadTime = System.currentTimeMillis();
        this.platform = MAX;
    }

    public MaxNative(LevelPlayNativeAd levelPlayNativeAd, AdInfo adInfo) {
        this.levelPlayNativeAd = levelPlayNativeAd;
        this.adInfo = adInfo;
        this.loadTime = System.currentTimeMillis();
        this.platform = IRONSOURCE;
    }

    public MaxNative(PAGNativeAd pagNativeAd) {
        this.pagNativeAd = pagNativeAd;
        this.loadTime = System.currentTimeMillis();
        this.platform = PANGLE;
    }

}
