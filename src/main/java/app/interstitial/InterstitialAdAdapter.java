/*
 * Loads and shows one Google Mobile Ads interstitial. loadAd requests an ad for the configured
 * unit id and passes the paired InterstitialAdCallbacks load callback, which stores a successful
 * result back on this adapter. show then displays that stored ad, or reports an error when nothing
 * has been stored.
 */
package app.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ad.display.AdInfo2;
import ad.display.AdLoadListener;
import ad.display.AdShower;
import adconfig.AdLoaderConfig;
import app.config.AdConfig;
import adcore.AdErrorFactory;
import adcore.AdEventListener;

public class InterstitialAdAdapter extends BaseAdapter<InterstitialAd>  implements AdShower
{

    public InterstitialAdAdapter(
        Context context,
        AdLoaderConfig adLoaderConfig,
        AdInfo2 adInfo,
        AdConfig adConfig,
        AdEventListener listener
    )
    {
        super(context, adInfo, adLoaderConfig, adConfig);
        // The callbacks get a reference to this adapter so that a successful load can hand the ad
        // back through setLoadedAd.
        this.callbacks = new InterstitialAdCallbacks(listener, this);
    }
    
    @Override
    public void show(Activity activity)
    {
        // loadedAd stays null until a load succeeds, so showing before that goes to errorHandler
        // with an error built from config.
        if (loadedAd != null) {
            loadedAd.show(activity);
        } else {
            errorHandler.handleError(
                AdErrorFactory.createError(config)
            );
        }
    }

    @Override
    public void loadAd(AdRequest adRequest, AdLoadListener loadListener)
    {
        // The cast relies on callbacks being the InterstitialAdCallbacks instance assigned in the
        // constructor.
        InterstitialAd.load(
            context, 
            config.getAdUnitId(), 
            adRequest,
            ((InterstitialAdCallbacks)callbacks).getLoadCallback()
        );
    }

}
