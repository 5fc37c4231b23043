/*
 * Produces a query for an ad unit by building an AdRequest from the injected AdLoaderConfig and
 * calling QueryInfo.generate with it. The caller's DialogUtil listener and AppUtils are wrapped in
 * a QueryListenerAdapter and then a QueryCallback, so the generated query reaches the listener
 * along with the ad unit id. loadQueryForFormat first resolves the ad unit id through the
 * inherited getAdUnitId and then takes the same path. Unity ad formats are mapped to the matching
 * AdFormat before the call.
 */
package app.privoria;

import app.api.ApiResponse;
import com.sky.sea.util.AppUtils;
import app.signals.QueryListenerAdapter;
import adconfig.AdLoaderConfig;
import app.dispatch.DialogUtil;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

public class PrivoRiaGenerator extends ApiResponse {

    public AdLoaderConfig requestBuilderProvider;

    public PrivoRiaGenerator(AdLoaderConfig requestBuilderProvider) {
        this.requestBuilderProvider = requestBuilderProvider;
    }

    @Override
    public void loadQuery(
            Context context,
            String adUnitId,
            UnityAdFormat adFormat,
            DialogUtil listener,
            AppUtils appUtils) {
        // A new request is built on each call, so any change in the config applies to the next
        // query.
        AdRequest adRequest = requestBuilderProvider.buildAdRequest();

        QueryCallback queryInfoGenerationCallback = new QueryCallback(
                adUnitId,
                new QueryListenerAdapter<>(listener, appUtils)
        );

        // Generation runs asynchronously and its result comes back through the callback's
        // onSuccess or onFailure, not as a return value.
        QueryInfo.generate(
                context,
                toAdFormat(adFormat),
                adRequest,
                queryInfoGenerationCallback
        );
    }

    @Override
    public void loadQueryForFormat(
            Context context,
            UnityAdFormat adFormat,
            DialogUtil listener,
            AppUtils appUtils) {
        String adUnityId = getAdUnitId(adFormat);
        loadQuery(context, adUnityId, adFormat, listener, appUtils);
    }

    /**
     * Only INTERSTITIAL, REWARDED and BANNER have a matching value; every other format becomes
     * AdFormat.UNKNOWN.
     */
    public AdFormat toAdFormat(UnityAdFormat unityAdFormat) {
        switch (unityAdFormat) {
            case INTERSTITIAL:
                return AdFormat.INTERSTITIAL;
            case REWARDED:
                return AdFormat.REWARDED;
            case BANNER:
                return AdFormat.BANNER;
            default:
                return AdFormat.UNKNOWN;
        }
    }
}
