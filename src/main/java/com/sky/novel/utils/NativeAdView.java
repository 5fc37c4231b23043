package com.sky.novel.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sky.sea.net.MaxNative;

/**
 * Container of a reader page's native ad: shows the loaded ad's view, or nothing.
 */
public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A MaxNative with a view is shown; null or anything else empties the container. */
    public void setmNativeAd(Object nativeAd) {
        // Cleared first, so a null, a non-MaxNative or a MaxNative without a view leaves the
        // container empty instead of still showing the previous ad.
        removeAllViews();
        if (nativeAd instanceof MaxNative && ((MaxNative) nativeAd).adView != null) {
            View adView = ((MaxNative) nativeAd).adView;
            // A view can have only one parent; addView throws IllegalStateException while the ad
            // view is still attached to another container.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            addView(adView);
        }
    }
}
