/*
 * Forwards Google Mobile Ads interstitial events to an AdEventListener and to the owning adapter.
 * A successful load is reported to the listener. The ad then gets the full-screen callback, is
 * stored on the adapter, and is reported to any load listener. A failed load only forwards the
 * error code and text. The full-screen callback maps each show lifecycle event to the matching
 * listener method, so one listener sees both loading and display events.
 */
package app.interstitial;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adcore.AdEventListener;

// 插屏回调
public class InterstitialAdCallbacks extends BaseCallbacks
{
    public final AdEventListener listener;
    public final InterstitialAdAdapter adapter;

    public InterstitialAdLoadCallback getLoadCallback()
    {
        return loadCallback;
    }

    /**
     * Field initializers run before the constructor body, so listener and adapter are still null
     * here. The anonymous callbacks read them from the outer instance only when invoked, so they
     * must not fire during construction.
     */
    public final InterstitialAdLoadCallback loadCallback = 
        new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd)
            {
                super.onAdLoaded(interstitialAd);
                listener.onAdLoaded();
                // The full-screen callback is attached before the ad is stored, so any show made
                // through the adapter already forwards its events.
                interstitialAd.setFullScreenContentCallback(fullScreenCallback);
                adapter.setLoadedAd(interstitialAd);
                // loadListener is not declared in this class. It is optional and skipped when
                // null.
                if (loadListener != null) {
                    loadListener.onAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
            {
                super.onAdFailedToLoad(loadAdError);
                // On failure the adapter is not given anything, and the error is passed on as its
                // code plus its toString text.
                listener.onAdFailedToLoad(
                    loadAdError.getCode(),
                    loadAdError.toString()
                );
            }
        };

    public final FullScreenContentCallback fullScreenCallback = 
        new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent()
            {
                super.onAdDismissedFullScreenContent();
                listener.onAdClosed();
            }

            @Override
            public void onAdShowedFullScreenContent()
            {
                super.onAdShowedFullScreenContent();
                listener.onAdOpened();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError)
            {
                super.onAdFailedToShowFullScreenContent(adError);
                // A show failure is reported separately from load failures, with the same
                // code-and-text shape.
                listener.onAdFailedToShow(
                    adError.getCode(),
                    adError.toString()
                );
            }

            @Override
            public void onAdImpression()
            {
                super.onAdImpression();
                listener.onAdImpression();
            }

            @Override
            public void onAdClicked()
            {
                super.onAdClicked();
                listener.onAdClicked();
            }
        };

    public InterstitialAdCallbacks(AdEventListener listener, InterstitialAdAdapter adapter)
    {
        this.listener = listener;
        this.adapter = adapter;
    }

}
