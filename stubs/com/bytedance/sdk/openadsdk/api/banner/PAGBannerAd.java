// Stand-in for the Pangle (ByteDance) SDK's PAGBannerAd: not the real SDK and no ad server. After a
// successful PAGSdk.init a load with a slot id answers onAdLoaded with a plain "Ad" test banner of
// the requested size; otherwise it answers onError. It never grants anything.
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGBannerAd {
    private TextView bannerView;

    PAGBannerAd(Context context, PAGBannerSize size) {
        float density = context.getResources().getDisplayMetrics().density;
        bannerView = new TextView(context);
        bannerView.setText("Ad");
        bannerView.setGravity(Gravity.CENTER);
        bannerView.setTextColor(Color.DKGRAY);
        bannerView.setBackgroundColor(Color.LTGRAY);
        bannerView.setLayoutParams(new ViewGroup.LayoutParams(
                (int) (size.widthDp * density), (int) (size.heightDp * density)));
    }

    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        if (listener == null) {
            return;
        }
        Context context = PAGSdk.getContext();
        if (!PAGSdk.isInitSuccess() || context == null) {
            PAGSdk.post(() -> listener.onError(4000, "sdk not initialized"));
        } else if (TextUtils.isEmpty(slotId) || request == null || request.size == null) {
            PAGSdk.post(() -> listener.onError(20001, "no fill"));
        } else {
            PAGSdk.post(() -> listener.onAdLoaded(new PAGBannerAd(context, request.size)));
        }
    }

    /** Null after destroy(). */
    public View getBannerView() {
        return bannerView;
    }

    public void destroy() {
        if (bannerView != null && bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        bannerView = null;
    }
}
