/*
 * Builds a network client from the app token and one shared config, then loads native,
 * interstitial and banner ads by wrapping each request in a format-specific adapter and running
 * its load through AdExecutor. Native and interstitial adapters are put into the inherited
 * adapters map under the ad's title once their load listener reports success. Banner adapters load
 * with no listener and are never stored there.
 */
package ads;

import android.content.Context;
import android.widget.RelativeLayout;

import app.privoria.PrivoRiaGenerator;
import adformat.BannerAdAdapter;
import app.interstitial.InterstitialAdAdapter;
import adformat.NativeAdAdapter;

import adload.AdInfo;
import ad.display.AdLoadListener;

import adconfig.AdLoaderConfig;

import adnet.AdNetClient;

import adcore.AdCallback;
import app.config.AdConfig;
import adcore.AdEventListener;
import adcore.AdExecutor;
import adcore.AdLoaderBase;
import adcore.AdResult;
import adcore.NativeAdParams;

public class AdLoader extends AdLoaderBase {
    public AdLoaderConfig config;

    public AdLoader(AdConfig<AdResult> adCallback, String appToken) {
        super(adCallback);
        AdNetClient netApi = new AdNetClient(appToken);
        // The single config built here goes to the query generator and to every adapter this
        // loader creates.
        config = new AdLoaderConfig(netApi);
        queryGenerator = new PrivoRiaGenerator(config);
    }

    @Override
    public void loadNativeAd(Context context, final AdInfo info, AdCallback adcallback) {
        // The adapter gets both the inherited adCallback and this call's adcallback, so the
        // loader-wide and the per-request listener reach the same adapter.
        final NativeAdAdapter adapter = new NativeAdAdapter(context, config, info, adCallback, adcallback);
        AdExecutor.execute(new Runnable() {
            @Override
            public void run() {
                adapter.loadAd(new AdLoadListener() {
                    @Override
                    public void onAdLoaded() {
                        // Registration happens only in onAdLoaded, so a load that never succeeds
                        // leaves no entry, and a second ad with the same title is put under the
                        // same key.
                        adapters.put(info.getTitle(), adapter);
                    }
                });
            }
        });
    }

    @Override
    public void loadInterstitialAd(Context context, final AdInfo info, AdEventListener adcallback) {
        final InterstitialAdAdapter adapter = new InterstitialAdAdapter(context, config, info, adCallback, adcallback);
        AdExecutor.execute(new Runnable() {
            @Override
            public void run() {
                adapter.loadAd(new AdLoadListener() {
                    @Override
                    public void onAdLoaded() {

                        adapters.put(info.getTitle(), adapter);

                    }
                });
            }
        });
    }

    @Override
    public void loadBannerAd(Context context, RelativeLayout container, AdInfo info, int width, int height, NativeAdParams params) {
        final BannerAdAdapter adapter = new BannerAdAdapter(context, container, config, info,  width, height, adCallback, params);
        AdExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // With a null listener nothing reports completion back to this loader.
                adapter.loadAd(null);
            }
        });
    }
}
