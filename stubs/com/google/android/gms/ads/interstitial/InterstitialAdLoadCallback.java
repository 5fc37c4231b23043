// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (added after the served
// play-services-ads-lite 19.0.1): not the real SDK, only what the app calls.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
