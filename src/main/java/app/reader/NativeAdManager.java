/*
 * Caches native ads per ad position code in two slots, a current ad and a waiting one, loading
 * them through MAX, LevelPlay or Pangle as the position's config picks. The slot, flag and time
 * maps are static and shared by every instance; MAX and LevelPlay loaders are built per instance
 * on first use. getNativeAd, loadAds and peekNativeAd fetch the config through
 * AdListPositionHelper, return the cached ad and call loadBySource unless a load is pending. Load
 * listeners fill an empty current slot, else the waiting slot, then clear the flag; getNativeAd
 * later promotes the waiting ad, and destroyAll empties both slots.
 */
package app.reader;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.MaxNative;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.util.AdListPositionHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class NativeAdManager {
    /**
     * Built on this instance's first loadApplovinAd call and reused after that; its ad unit id,
     * and the position code its listener files results under, come from that first config. Each
     * MaxNative it fills keeps a reference to it.
     */
    public MaxNativeAdLoader maxLoader;
    /**
     * Current ad per position code; getNativeAd hands the same one out on every call until a
     * waiting ad replaces it.
     */
    public static HashMap<String,MaxNative> primaryAds = new HashMap<>();
    /**
     * Milliseconds of the last successful load per position, written by each load listener.
     */
    public static HashMap<String,Long> loadTimes = new HashMap<>();
    /**
     * True from just before a load request until its listener reports success or failure; a
     * missing entry counts as false.
     */
    public static HashMap<String,Boolean> loadingFlags = new HashMap<>();
    /**
     * Waiting ad per position, filled when a load finishes while the current slot is taken; a
     * later such load overwrites the earlier waiting entry.
     */
    public static HashMap<String,MaxNative> backupAds = new HashMap<>();
    /**
     * Compared with the config's resource id in loadBySource to pick the SDK; an id matching none
     * of the three starts no load.
     */
    public final String applovinSourceId = "11";
    public final String ironSourceId = "5";
    public final String pangleSourceId = "9";
    /**
     * Built once per instance by loadIronSourceAd, with the placement name and listener position
     * code of that first config.
     */
    public LevelPlayNativeAd levelPlayAd;
    /**
     * The getters return the static maps themselves, so listeners that use them write straight
     * into the shared cache.
     */
    public static HashMap getBackupAds() {
        return backupAds;
    }
    public static HashMap getLoadingFlags() {
        return loadingFlags;
    }
    public static HashMap getPrimaryAds() {
        return primaryAds;
    }
    /**
     * Lets the MAX listener read the outer instance's loader when the callback fires.
     */
    public static MaxNativeAdLoader getMaxLoader(NativeAdManager nativeAdManager){
        return nativeAdManager.maxLoader;
    }
    public static HashMap getLoadTimes() {
        return loadTimes;
    }

    /**
     * Returns a new instance on every call; only the static maps are shared between them.
     */
    public static NativeAdManager getInstance() {
        synchronized (NativeAdManager.class) {
            return new NativeAdManager();
        }
    }

    /**
     * The native ads ready for a position (none or one), for a list that places ads between its
     * items; like getNativeAd it starts the next load.
     */
    public List<MaxNative> loadAds(Context context, String adPositionCode) {
        List<MaxNative> ads = new ArrayList<>();
        MaxNative ad = getNativeAd(context, adPositionCode);
        if (ad != null) {
            ads.add(ad);
        }
        return ads;
    }

    /**
     * Worked from empty: the first call finds nothing, starts a load and returns null, and the
     * load puts A in the current slot. The next call returns A and starts a load that puts B in
     * the waiting slot. The call after that destroys A, moves B into the current slot, returns B
     * and starts a load for C. While a load is pending, the current ad (or null) is returned and
     * no load starts.
     */
    public MaxNative getNativeAd(Context context, String adPositionCode) {
        // 如果广告全局配置有问题，直接不要加载广告数据
        AdListPositionResponse config = null;
        config = AdListPositionHelper.getAdPositionByCode(adPositionCode);
        if (null == config) {
            return null;
        }
         MaxNative ready = null;
        if(!primaryAds.isEmpty()){
            ready = primaryAds.get(adPositionCode);
        }

        // The ternary turns a missing entry into false; unboxing a null Boolean directly would
        // throw.
        boolean loading = !loadingFlags.isEmpty() && loadingFlags.get(adPositionCode)!=null ? loadingFlags.get(adPositionCode) : false;
        if (ready != null) {
            if (!loading) {
                //判断当前是否有backAd,如果有,backAd 变成adPositionCode 对应的广告
                MaxNative backAd = null;
                if(!backupAds.isEmpty()){
                    backAd = backupAds.get(adPositionCode);
                }
                // The current ad is torn down only when a replacement is waiting; otherwise it
                // stays cached and is returned again.
                if(backAd!=null){
                    // A MAX ad is destroyed through the loader stored with it; when no MaxAd was
                    // kept, the loader itself is destroyed.
                    if (ready.adLoader != null) {
                        if (ready.maxAd != null) {
                            ready.adLoader.destroy(ready.maxAd);
                        } else {
                            ready.adLoader.destroy();
                        }
                    }

                    if (ready.adView != null) {
                        ready.adView.removeAllViews();
                        // The container that held the old view is hidden, not detached from its
                        // own parent.
                        if(ready.adView.getParent()!=null){
                            if(ready.adView.getParent() instanceof ViewGroup){
                                ViewGroup rootViewGroup = (ViewGroup)ready.adView.getParent();
                                rootViewGroup.setVisibility(View.INVISIBLE);
                            }
                        }

                        ready.adView = null;
                    }
                    ready.maxAd = null;
                    ready.adLoader = null;
                    if (ready.levelPlayNativeAd != null) {
                        ready.levelPlayNativeAd.destroyAd();
                        ready.levelPlayNativeAd = null;
                        ready.adInfo = null;
                    }
                    // A Pangle ad is only dropped; no destroy call is made for it.
                    if (ready.pagNativeAd != null) {
                        ready.pagNativeAd = null;
                    }
                    // After the swap the waiting slot holds null, so the load started below can
                    // refill it.
                    primaryAds.put(adPositionCode,backAd);
                    backupAds.put(adPositionCode,null);
                    ready = backAd;
                }
                // Runs whether or not a swap happened, so the next ad is requested behind the one
                // being handed out.
                loadBySource(context,config);
            }
            return ready;
        }
        // Nothing is ready: start a load unless one is pending; the caller gets null this time.
        if (!loading) {
            loadBySource(context,config);
        }
        return null;
    }

    /**
     * Loads only when the config exists, its enable flag equals "1" and its resource id matches
     * one of the three source id fields; otherwise nothing happens and no loading flag is set.
     */
    public final void loadBySource(Context context,AdListPositionResponse config) {

        if(config != null){
            String mediationFlag = config.getEnableflag();
            if(!TextUtils.isEmpty(mediationFlag) && mediationFlag.equals("1")&& !TextUtils.isEmpty(config.getAdresourceid())) {
                if (config.getAdresourceid().equals(applovinSourceId)) {
                    loadApplovinAd(context, config);
                }else if(config.getAdresourceid().equals(ironSourceId)) {
                    loadIronSourceAd(context, config);
                }
                else if(config.getAdresourceid().equals(pangleSourceId)) {
                    loadPangleAd(context, config);
                }
            }
        }
    }


    /**
     * Releases every cached ad in both slots and clears both maps; loading flags and load times
     * are left as they are, so a load still in flight stores its ad after the clear.
     */
    public void destroyAll() {
        if(primaryAds != null) {
            Collection<MaxNative> values = primaryAds.values();
            for (MaxNative value : values) {

                // A value with a MAX loader is treated as a MAX ad and the continue skips the
                // LevelPlay check; otherwise a LevelPlay ad is destroyed. Pangle ads get no
                // destroy call and are only dropped by clear().
                if (value != null) {
                    if (value.adLoader != null) {
                        if (value.maxAd != null) {
                            value.adLoader.destroy(value.maxAd);
                        } else {
                            value.adLoader.destroy();
                        }
                        if (value.adView != null) {
                            value.adView.removeAllViews();
                        }
                        value.adView = null;
                        value.maxAd = null;
                        value.adLoader = null;
                        continue;
                    }
                }
                if (value != null) {
                    if (value.levelPlayNativeAd != null) {
                        value.levelPlayNativeAd.destroyAd();
                        value.levelPlayNativeAd = null;
                        value.adInfo = null;
                    }
                }
            }
            primaryAds.clear();
        }
        // Same teardown for the waiting slot.
        if(backupAds != null) {
            Collection<MaxNative> valuesback = backupAds.values();
            for (MaxNative value : valuesback) {

                if (value != null) {
                    if (value.adLoader != null) {
                        if (value.maxAd != null) {
                            value.adLoader.destroy(value.maxAd);
                        } else {
                            value.adLoader.destroy();
                        }
                        if (value.adView != null) {
                            value.adView.removeAllViews();
                        }
                        value.adView = null;
                        value.maxAd = null;
                        value.adLoader = null;
                        continue;
                    }
                }
                if (value != null) {
                    if (value.levelPlayNativeAd != null) {
                        value.levelPlayNativeAd.destroyAd();
                        value.levelPlayNativeAd = null;
                        value.adInfo = null;
                    }
                }
            }
            backupAds.clear();
        }
    }

    /**
     * Requests a load regardless of the loading flag or any cached ad; with no config for the
     * position, loadBySource does nothing.
     */
    public void preload(Context context,String adPositionCode) {
        AdListPositionResponse config = AdListPositionHelper.getAdPositionByCode(adPositionCode);
        loadBySource(context,config);
    }

    public void loadPangleAd(Context context, AdListPositionResponse config){
        if (config == null) {
            return;
        }

        String positionCode = config.getAdpositioncode();
        // Init is requested only when it has not yet succeeded; its callbacks are empty, and the
        // load below is issued straight after without waiting for them.
        if (!PAGSdk.isInitSuccess()) {
            PAGSdk.init(context, new PAGConfig.Builder()
                    .appId(config.getAdresappid())
                    .appIcon(R.drawable.icon)
                    .debugLog(false)
                    .build(), new PAGSdk.PAGInitCallback() {
                @Override
                public void success() {

                }

                @Override
                public void fail(int code, String msg) {

                }

            });
        }

        // The flag is set before the load call, so a listener that answers during the call
        // clears it again.
        loadingFlags.put(positionCode,true);
        PAGNativeRequest request = new PAGNativeRequest();
        // Results go under this config's position code: into the current slot when it is empty,
        // else into the waiting slot.
        PAGNativeAd.loadAd(config.getAdrespositionid(), request, new PAGNativeAdLoadListener() {
            @Override
            public void onAdLoaded(PAGNativeAd pagNativeAd) {
                MaxNative mn = new MaxNative(pagNativeAd);

                if (getPrimaryAds().get(positionCode) == null) {
                    getPrimaryAds().put(positionCode, mn);
                } else {
                    getBackupAds().put(positionCode, mn);
                }
                getLoadingFlags().put(positionCode, false);
                getLoadTimes().put(positionCode, System.currentTimeMillis());
            }

            @Override
            public void onError(int i, String s) {
                //加载失败要回调的要把是否正在加载中状态设置为false
                getLoadingFlags().put(positionCode, false);
            }
        });

    }

    //加载ironSource广告
    public void loadIronSourceAd(Context context, AdListPositionResponse config){
        if (config == null) {
            return;
        }

        String positionCode = config.getAdpositioncode();

        // Built once per instance, so later calls with another config still load the first
        // placement and file results under the first position code.
        if (levelPlayAd == null) {
            levelPlayAd = new LevelPlayNativeAd.Builder()
                    .withPlacementName(config.getAdrespositionid())
                    .withListener(new LevelPlayNativeAdListener() {
                        @Override
                        public void onAdClicked(@Nullable LevelPlayNativeAd levelPlayNativeAd, @Nullable AdInfo adInfo) {

                        }

                        @Override
                        public void onAdLoaded(@Nullable LevelPlayNativeAd levelPlayNativeAd, @Nullable AdInfo adInfo) {
                            //广告加载成功后，将广告对象和加载时间放入缓存中
                            MaxNative mn = new MaxNative(levelPlayNativeAd, adInfo);
                            if (getPrimaryAds().get(positionCode) == null) {
                                getPrimaryAds().put(positionCode, mn);
                            } else {
                                getBackupAds().put(positionCode, mn);
                            }
                            getLoadingFlags().put(positionCode, false);
                            getLoadTimes().put(positionCode, System.currentTimeMillis());
                        }

                        @Override
                        public void onAdLoadFailed(@Nullable LevelPlayNativeAd levelPlayNativeAd, @Nullable IronSourceError ironSourceError) {
                            //加载失败要回调的要把是否正在加载中状态设置为false
                            getLoadingFlags().put(positionCode, false);
                        }

                        @Override
                        public void onAdImpression(@Nullable LevelPlayNativeAd levelPlayNativeAd, @Nullable AdInfo adInfo) {

                        }
                    })
                    .build();
        }

        // Set just before the request and cleared by either onAdLoaded or onAdLoadFailed.
        loadingFlags.put(positionCode,true);
        levelPlayAd.loadAd();

    }

    /**
     * Binds the same view ids as createMaxView, but over the dialog layout.
     */
    public final MaxNativeAdView createDialogMaxView(Context context){
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.item_native_ad_applovin_dialog_max)
                .setTitleTextViewId(R.id.native_title)
                .setBodyTextViewId(R.id.native_text)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.native_icon_image)
                .setMediaContentViewGroupId(R.id.native_main_image)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.native_cta)
                .build();
        return new MaxNativeAdView(binder, context);
    }

    public void loadApplovinAd(Context context, AdListPositionResponse config){
        if (config == null) {
            return;
        }

        String positionCode = config.getAdpositioncode();

        // Built once per instance with the application context; later calls reuse it.
        if (maxLoader == null) {
            maxLoader = new MaxNativeAdLoader(config.getAdrespositionid(), context.getApplicationContext());
            maxLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
                    super.onNativeAdLoaded(maxNativeAdView, maxAd);
                    //广告加载成功后，将广告对象和加载时间放入缓存中
                    MaxNative mn = new MaxNative(getMaxLoader(NativeAdManager.this),maxNativeAdView,maxAd);
                    if (getPrimaryAds().get(positionCode) == null) {
                        getPrimaryAds().put(positionCode, mn);
                    } else {
                        getBackupAds().put(positionCode, mn);
                    }
                    getLoadingFlags().put(positionCode, false);
                    getLoadTimes().put(positionCode, System.currentTimeMillis());
                }

                @Override
                public void onNativeAdLoadFailed(String s, MaxError maxError) {
                    super.onNativeAdLoadFailed(s, maxError);
                    //加载失败要回调的要把是否正在加载中状态设置为false
                    getLoadingFlags().put(positionCode, false);
                }
            });
        }
        loadingFlags.put(positionCode,true);
        // Only the position code "popup_below_native" gets the dialog layout; each load gets a
        // fresh view.
        if("popup_below_native".equals(config.getAdpositioncode())){
            maxLoader.loadAd(createDialogMaxView(context));
        }else{
            maxLoader.loadAd(createMaxView(context));
        }

    }

    public final MaxNativeAdView createMaxView(Context context) {
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.item_native_ad_applovin_max)
                .setTitleTextViewId(R.id.native_title)
                .setBodyTextViewId(R.id.native_text)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.native_icon_image)
                .setMediaContentViewGroupId(R.id.native_main_image)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.native_cta)
                .build();
        return new MaxNativeAdView(binder, context);
    }

    /**
     * Unlike getNativeAd, never promotes the waiting ad and never starts a load while an ad is
     * ready, so repeated calls return the same current ad; a load starts only when nothing is
     * cached and none is pending.
     */
    public MaxNative peekNativeAd(Context context, String adPositionCode) {

        // 如果广告全局配置有问题，直接不要加载广告数据
        AdListPositionResponse config = null;
        config = AdListPositionHelper.getAdPositionByCode(adPositionCode);
        if (null == config) {
            return null;
        }
        MaxNative ready = null;
        if(!primaryAds.isEmpty()){
            ready = primaryAds.get(adPositionCode);
        }

        boolean loading = !loadingFlags.isEmpty() && loadingFlags.get(adPositionCode)!=null ? loadingFlags.get(adPositionCode) : false;
        if (ready == null && !loading) {
            loadBySource(context.getApplicationContext(),config);
        }
        return ready;
    }
}
