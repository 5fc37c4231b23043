// Stand-in for the Pangle (ByteDance) SDK's PAGNativeAdLoadListener: not the real SDK.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdLoadListener {
    void onAdLoaded(PAGNativeAd ad);

    void onError(int code, String message);
}
