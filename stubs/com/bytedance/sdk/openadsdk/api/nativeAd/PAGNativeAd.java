// Stand-in for the Pangle (ByteDance) SDK's PAGNativeAd: not the real SDK and no ad server. After a
// successful PAGSdk.init a load with a slot id answers onAdLoaded with a plain test creative;
// otherwise it answers onError. A click on a registered view is only reported to the listener; it
// opens nothing and never grants anything.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import java.util.List;

public class PAGNativeAd {
    private final PAGNativeAdData nativeAdData;

    PAGNativeAd(PAGNativeAdData nativeAdData) {
        this.nativeAdData = nativeAdData;
    }

    public static void loadAd(String slotId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        if (listener == null) {
            return;
        }
        Context context = PAGSdk.getContext();
        if (!PAGSdk.isInitSuccess() || context == null) {
            PAGSdk.post(() -> listener.onError(4000, "sdk not initialized"));
        } else if (TextUtils.isEmpty(slotId) || request == null) {
            PAGSdk.post(() -> listener.onError(20001, "no fill"));
        } else {
            PAGSdk.post(() -> listener.onAdLoaded(new PAGNativeAd(
                    new PAGNativeAdData(context, "Test ad", "Pangle stand-in creative", "Open"))));
        }
    }

    public PAGNativeAdData getNativeAdData() {
        return nativeAdData;
    }

    /**
     * Reports onAdShowed once the container is on screen and onAdClicked for a tap on any of the
     * click or creative views.
     */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           View dislikeView, PAGNativeAdInteractionListener listener) {
        if (container == null || listener == null) {
            return;
        }
        // dislikeView is ignored, so onAdDismissed never comes from this stub; in the Pangle SDK a
        // tap on it closes the ad and reports that.
        View.OnClickListener onClick = v -> listener.onAdClicked();
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(onClick);
            }
        }
        if (creativeViews != null) {
            for (View v : creativeViews) {
                v.setOnClickListener(onClick);
            }
        }
        if (container.isAttachedToWindow()) {
            container.post(listener::onAdShowed);
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    listener.onAdShowed();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }
}
