// Stand-in for the Pangle (ByteDance) SDK's PAGNativeAdInteractionListener: not the real SDK.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
