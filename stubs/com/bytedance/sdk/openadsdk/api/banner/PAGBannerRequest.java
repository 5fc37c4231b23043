// Stand-in for the Pangle (ByteDance) SDK's PAGBannerRequest: not the real SDK, only what the app calls.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerRequest {
    final PAGBannerSize size;

    public PAGBannerRequest(PAGBannerSize size) {
        this.size = size;
    }
}
