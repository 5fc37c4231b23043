/*
 * A vertical LinearLayout that rebuilds its children from a Pangle native ad each time one is set.
 * It adds the optional media view first, then text views for the title, description and button
 * text. It then registers itself with the ad. Only the button text view is passed as a click view,
 * and the title as a creative view.
 */
package pangle;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one Pangle native ad: its media, title, description and call-to-action, registered with
 * the ad for impressions and clicks.
 */
public class PangleAdView extends LinearLayout {

    public PangleAdView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setPangleNativeAd(PAGNativeAd ad) {
        // Clears the previous ad's views first, so a null ad, or one without data, leaves the
        // layout empty.
        removeAllViews();
        if (ad == null || ad.getNativeAdData() == null) {
            return;
        }
        PAGNativeAdData data = ad.getNativeAdData();
        if (data.getMediaView() != null) {
            // The media view is added only when the ad supplies one; otherwise the title is the
            // first row.
            addView(data.getMediaView());
        }
        TextView title = new TextView(getContext());
        title.setText(data.getTitle());
        addView(title);
        TextView description = new TextView(getContext());
        description.setText(data.getDescription());
        addView(description);
        TextView action = new TextView(getContext());
        action.setText(data.getButtonText());
        addView(action);
        List<View> clickViews = new ArrayList<>();
        clickViews.add(action);
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(title);
        // The whole layout is registered as the ad's container. The listener's methods are empty,
        // so nothing in this class reacts to show, click or dismiss events.
        ad.registerViewForInteraction(this, clickViews, creativeViews, null, new PAGNativeAdInteractionListener() {
            @Override
            public void onAdShowed() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismissed() {
            }
        });
    }
}
