// Stand-in for the Pangle (ByteDance) SDK's PAGNativeAdData: not the real SDK. It holds the plain
// test creative that the stand-in PAGNativeAd serves: texts, no icon, an empty media view, an "AD" mark.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PAGNativeAdData {
    private final String title;
    private final String description;
    private final String buttonText;
    private final View mediaView;
    private final View adLogoView;

    PAGNativeAdData(Context context, String title, String description, String buttonText) {
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
        this.mediaView = new FrameLayout(context);
        TextView logo = new TextView(context);
        logo.setText("AD");
        this.adLogoView = logo;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonText() {
        return buttonText;
    }

    /** The test creative has no icon. */
    public PAGImageItem getIcon() {
        return null;
    }

    public View getMediaView() {
        return mediaView;
    }

    public View getAdLogoView() {
        return adLogoView;
    }
}
