// Stand-in for the Pangle (ByteDance) SDK's PAGBannerSize: not the real SDK, only what the app calls.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerSize {
    public static final PAGBannerSize BANNER_W_320_H_50 = new PAGBannerSize(320, 50);

    final int widthDp;
    final int heightDp;

    public PAGBannerSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
