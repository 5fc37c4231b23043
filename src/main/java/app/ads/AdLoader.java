/*
 * Loads interstitial, rewarded and native ads through a loader for each format, each built with
 * the QueryInfo that queryInfoHolder returns for the ad's title. The constructor gives that same
 * holder to a QueryInfoCollector, so the collector and every later load work from one shared
 * holder. The loader is built on the calling thread, but its load runs on AdExecutor. Interstitial
 * and rewarded loaders are put into loadedAds under the title only after their listener reports
 * onAdLoaded. Native loaders are never put there.
 */
package app.ads;

import adsignals.QueryInfoCollector;

import adstorage.QueryInfoHolder;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.query.QueryInfo;

import adformats.InterstitialAdLoader;
import adformats.NativeAdLoader;
import adformats.RewardedAdLoader;

import ad.display.AdLoadListener;
import ad.display.AdInfo2;

import app.config.AdConfig;
import adcore.AdLoaderBase;
import adcore.AdEventListener;
import adcore.AdExecutor;
import adcore.AdCallback;
import adcore.NativeAdParams;
import adcore.AdResult;

public class AdLoader extends AdLoaderBase {
    public QueryInfoHolder<QueryInfo> queryInfoHolder = new QueryInfoHolder<>();

    public AdLoader(AdConfig<AdResult> adConfig) {
        super(adConfig);
        queryInfoCollector = new QueryInfoCollector(queryInfoHolder);
    }

    @Override
    public void loadInterstitialAd(Context context, AdInfo2 adInfo, AdCallback listener) {
        // The QueryInfo is looked up when this method runs. It is not looked up later, when the
        // executor runs the load.
        InterstitialAdLoader loader = new InterstitialAdLoader(context,
                queryInfoHolder.getQueryInfo(adInfo.getTitle()), adInfo, eventHandler, listener);
        AdExecutor.execute(new Runnable() {
            @Override
            public void run() {
                loader.load(new AdLoadListener() {
                    @Override
                    public void onAdLoaded() {
                        // This runs only on a successful load, so loadedAds gets the loader only
                        // after its ad is ready. If the load fails, no entry is made for this
                        // title.
                        loadedAds.put(adInfo.getTitle(), loader);
                    }
                });
            }
        });
    }

    @Override
    public void loadRewardedAd(Context context, AdInfo2 adInfo, AdEventListener listener) {
        RewardedAdLoader loader = new RewardedAdLoader(context,
                queryInfoHolder.getQueryInfo(adInfo.getTitle()), adInfo, eventHandler, listener);
        AdExecutor.execute(new Runnable() {
            @Override
            public void run() {
                loader.load(new AdLoadListener() {
                    @Override
                    public void onAdLoaded() {
                        loadedAds.put(adInfo.getTitle(), loader);
                    }
                });
            }
        });
    }

    @Override
    public void loadNativeAd(Context context, RelativeLayout adContainer, AdInfo2 adInfo, int windowWidth, int windowHeight, NativeAdParams listener) {
        NativeAdLoader loader = new NativeAdLoader(context,
                queryInfoHolder.getQueryInfo(adInfo.getTitle()), adContainer, adInfo, windowWidth, windowHeight, eventHandler, listener);
        AdExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // With a null listener, nothing here hears when the native ad loads, and the
                // loader is not recorded in loadedAds.
                loader.load(null);
            }
        });
    }
}
