// Stand-in for the Pangle (ByteDance) SDK's PAGBannerAdLoadListener: not the real SDK.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdLoadListener {
    void onAdLoaded(PAGBannerAd ad);

    void onError(int code, String message);
}
