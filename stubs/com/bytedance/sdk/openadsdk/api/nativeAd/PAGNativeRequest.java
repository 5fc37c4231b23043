// Stand-in for the Pangle (ByteDance) SDK's PAGNativeRequest: not the real SDK, only what the app calls.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGNativeRequest {
    public PAGNativeRequest() {
    }
}
