/*
 * Shows one banner ad in a given LinearLayout. It picks the ad network from the resource id of an
 * AdListPositionResponse entry, and when a load fails it falls back through the entries of the
 * position list. loadBanner stores the full list and starts the chain. loadBannerByResourceType
 * clears the container, adds a 50dp loading image, then hands off to LevelPlay, an in-house image
 * ad fetched over HTTP, Pangle or AppLovin MAX. Each network's callback object keeps the position
 * code, index and flag, and on failure returns through checkBannerPosition, which loads the next
 * entry or empties the container. The LevelPlay banner sits in a static field, so a LevelPlay load
 * by any loader destroys the one before it.
 */
package com.sky.sea.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.MainApplication;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.net.request.GetAdResourceRequest;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.GetAdResourceResponse;
import com.sky.sea.util.view.ResizableImageView;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;
import app.session.UserSession;

/**
 * 横幅广告加载器
 */
public class AdBannerLoader {

    public Activity activity;
    public LinearLayout container;
    public final String adSourceId = "11";

    public MaxAdView maxAdView;
    public PAGBannerAd pangleBannerAd;
    /**
     * Static, so it is shared by every loader; it is replaced on each LevelPlay load and read back
     * by ShowLevelPlayBannerRunnable through getLevelPlayBanner.
     */
    public static IronSourceBannerLayout levelPlayBanner;
    /**
     * The fallback list: checkBannerPosition walks this field's item list, not the entry passed to
     * it.
     */
    public AdListPositionResponse positionResponse;

    public AdBannerLoader(Activity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    /**
     * The same response is stored as the fallback list and loaded as the first entry, with
     * useCurrentIndex true and index 0, so the first failure retries item 0 of the list.
     */
    public void loadBanner(String positionCode, AdListPositionResponse adListPositionResponse) {
        this.positionResponse = adListPositionResponse;
        try {
            // Any exception is swallowed, so a failed ad load never reaches the caller.
            loadBannerByResourceType(positionCode, adListPositionResponse, true, 0);
        } catch (Exception ignored) {
        }
    }

    public void destroy() {

        // The shared LevelPlay banner is released only when this loader's activity is a
        // MainActivity; otherwise it stays until the next LevelPlay load destroys it.
        if (activity != null && activity instanceof MainActivity) {
            if (levelPlayBanner != null) {
                IronSource.destroyBanner(levelPlayBanner);
                levelPlayBanner = null;
            }
        }

        if (maxAdView != null) {
            maxAdView.destroy();
            maxAdView.removeAllViews();
            maxAdView = null;
        }

        if (pangleBannerAd != null) {
            pangleBannerAd.destroy();
        }

        // The container is nulled, so a later loadBannerByResourceType call fails at its first
        // container call inside the try block and shows nothing.
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
    }

    /**
     * Affects only MAX banners; it does nothing when loadMaxBanner has not created a view.
     */
    public void setAutoRefresh(boolean autoRefresh) {
        if (maxAdView != null) {
            if (autoRefresh) {
                maxAdView.startAutoRefresh();
            } else {
                maxAdView.stopAutoRefresh();
            }
        }
    }

    /**
     * 根据广告资源类型加载对应广告组件
     */
    public void loadBannerByResourceType(String positionCode, AdListPositionResponse adListPositionResponse, boolean useCurrentIndex, int index) {
        if (adListPositionResponse == null || positionCode == null) {
            return;
        }
        try {
            // The loading image is built on every call, full width and 50dp high; for the in-house
            // case the same view becomes the ad image itself.
            container.removeAllViews();
            ResizableImageView adLoadingImg = new ResizableImageView(activity);
            adLoadingImg.setImageResource(R.drawable.ad_loading);
            adLoadingImg.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    DensityUtil.dpToPx(activity, 50.0F)));
            // Ids "1" to "4" leave the cleared container empty and start no fallback; unknown ids
            // also clear the padding.
            switch (adListPositionResponse.getAdresourceid()) {
                case "1":
                case "2":
                case "3":
                case "4":
                    break;
                case "5": // LevelPlay
                    // The old banner is destroyed before a new one is created, because the static
                    // field is its only reference here.
                    if (levelPlayBanner != null) {
                        IronSource.destroyBanner(levelPlayBanner);
                        levelPlayBanner = null;
                    }

                    IronSource.setConsent(true);
                    // The session user id is used when it is non-empty; otherwise the device id
                    // from MainApplication.getUtdid is used.
                    if (!UserSession.getUserId().isEmpty()) {
                        IronSource.setUserId(UserSession.getUserId());
                        IronSource.setDynamicUserId(UserSession.getUserId());
                    } else {
                        IronSource.setUserId(MainApplication.getUtdid());
                    }
                    IronSource.init(activity, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER);
                    container.addView(adLoadingImg);
                    container.setPadding(0, 15, 0, 15);
                    levelPlayBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                    // The banner is added below the loading image while it loads;
                    // ShowLevelPlayBannerRunnable later clears the container and re-adds only the
                    // banner.
                    container.addView(levelPlayBanner);
                    levelPlayBanner.setLevelPlayBannerListener(new AdBannerLevelPlayListener(AdBannerLoader.this, positionCode, adListPositionResponse, useCurrentIndex, index));
                    IronSource.loadBanner(levelPlayBanner, adListPositionResponse.getAdrespositionid());
                    break;
                case "6": // 网内ads
                    container.addView(adLoadingImg);
                    container.setPadding(0, 15, 0, 15);
                    // A response counts as success only with code 1000 and a non-empty resource
                    // list, and only the first resource is shown; every other outcome falls back
                    // to the next source.
                    ApiClient.sendRequest(new GetAdResourceRequest("1"), new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> objectResponseInfo) {
                            BaseResponse baseResponse = BaseResponse.parse(objectResponseInfo.result);
                            if (baseResponse != null && baseResponse.getCode() == 1000) {
                                GetAdResourceResponse getAdResourceResponse = GetAdResourceResponse.getclazz(baseResponse.getData());
                                if (getAdResourceResponse != null && getAdResourceResponse.getAdResourceList() != null && getAdResourceResponse.getAdResourceList().size() > 0) {
                                    GetAdResourceResponse.AdResource adResource = getAdResourceResponse.getAdResourceList().get(0);
                                    // A first resource with no image URL ends the attempt without
                                    // fallback, leaving the loading image in place.
                                    if (adResource == null || TextUtils.isEmpty(adResource.getPhotoUrl1())) {
                                        return;
                                    }
                                    try {
                                        Glide.with(getActivity(AdBannerLoader.this))
                                                .load(adResource.getPhotoUrl1())
                                                .dontAnimate()
                                                .placeholder(R.drawable.ad_loading)
                                                .error(R.drawable.ad_loading)
                                                .into(adLoadingImg);
                                    } catch (Exception ex){
                                        // If Glide throws, the image is loaded through ImageUtils
                                        // with ad_loading for every placeholder state.
                                        ImageUtils.setPlaceholderIds(R.drawable.ad_loading, R.drawable.ad_loading, R.drawable.ad_loading);
                                        ImageUtils.loadImage(activity, adResource.getPhotoUrl1(), adLoadingImg);
                                    }

                                    // Clicks on the same view id within 500 ms are dropped, and
                                    // exposure is reported as soon as the image load starts, not
                                    // when it finishes.
                                    adLoadingImg.setOnClickListener(view -> onAdImageClick(adResource,view));
                                    AdTrackingUtils.reportAdExposure(adResource.getPlanId(), adResource.getAdId(), adResource.getAdMaterialId());
                                } else {
                                    // Fallback runs only while the activity is alive, since the
                                    // next source would add views to it.
                                    if (getActivity(AdBannerLoader.this) == null || getActivity(AdBannerLoader.this).isFinishing()) {
                                        return;
                                    }
                                    recheckBannerPosition(AdBannerLoader.this, positionCode, adListPositionResponse, useCurrentIndex, index);
                                }
                            } else {
                                if (getActivity(AdBannerLoader.this) == null || getActivity(AdBannerLoader.this).isFinishing()) {
                                    return;
                                }
                                recheckBannerPosition(AdBannerLoader.this, positionCode, adListPositionResponse, useCurrentIndex, index);
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                            if (getActivity(AdBannerLoader.this) == null || getActivity(AdBannerLoader.this).isFinishing()) {
                                return;
                            }
                            recheckBannerPosition(AdBannerLoader.this, positionCode, adListPositionResponse, useCurrentIndex, index);
                        }

                        private void onAdImageClick(GetAdResourceResponse.AdResource adResource, View v) {
                            if (ClickThrottle.isRepeatedWithin(v.getId(), 500L)){return;}
                            AdResourceHandler.handleAdResource(getActivity(AdBannerLoader.this), adResource);
                        }
                    });
                    break;
                case "9": // pangle
                    // PAGSdk.init runs only once, but loadAd below is called right away, without
                    // waiting for the init callback.
                    if (!PAGSdk.isInitSuccess()) {
                        PAGConfig pagConfig = new PAGConfig.Builder()
                                .appId(adListPositionResponse.getAdresappid())
                                .appIcon(R.drawable.icon)
                                .debugLog(false).build();
                        PAGSdk.init(activity, pagConfig, new PAGSdk.PAGInitCallback() {
                            @Override
                            public void success() {
                            }

                            @Override
                            public void fail(int code, String msg) {
                            }
                        });
                    }
                    // No loading image or padding is set here, so the container stays empty until
                    // PangleBannerLoadListener adds the banner view.
                    PAGBannerRequest bannerRequest = new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50);
                    PAGBannerAd.loadAd(adListPositionResponse.getAdrespositionid(), bannerRequest, new PangleBannerLoadListener(AdBannerLoader.this, positionCode, adListPositionResponse, useCurrentIndex, index));
                    break;
                case "11": // max
                    container.addView(adLoadingImg);
                    container.setPadding(0, 15, 0, 15);
                    // The MAX view is created only after AppLovinInitHelper's callback runs.
                    AppLovinInitHelper.initAppLovin(activity, () -> loadMaxBanner(adListPositionResponse, positionCode, useCurrentIndex, index));
                    break;
                default:
                    container.removeAllViews();
                    container.setPadding(0, 0, 0, 0);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The view is built with the application context and is not added to the container here;
     * ShowMaxBannerRunnable adds it once MaxBannerListener reports a load.
     */
    private void loadMaxBanner(AdListPositionResponse adListPositionResponse, String positionCode, boolean useCurrentIndex, int index) {
        maxAdView = new MaxAdView(adListPositionResponse.getAdrespositionid(), activity.getApplicationContext());
        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dpToPx(activity, 50.0F)
        ));
        maxAdView.setListener(new MaxBannerListener(AdBannerLoader.this, positionCode, adListPositionResponse, useCurrentIndex, index));
        maxAdView.loadAd();
    }

    /**
     * These static accessors give the listener and runnable classes access to the loader's state.
     */
    public static Activity getActivity(AdBannerLoader adBannerLoader) {
        return adBannerLoader.activity;
    }

    public static MaxAdView getMaxAdView(AdBannerLoader adBannerLoader) {
        return adBannerLoader.maxAdView;
    }

    public static IronSourceBannerLayout getLevelPlayBanner() {
        return AdBannerLoader.levelPlayBanner;
    }

    public static void recheckBannerPosition(AdBannerLoader adBannerLoader, String positionCode, AdListPositionResponse adListPositionResponse, boolean useCurrentIndex, int index) {
        adBannerLoader.checkBannerPosition(positionCode, adListPositionResponse, useCurrentIndex, index);
    }

    public static LinearLayout getContainer(AdBannerLoader adBannerLoader) {
        return adBannerLoader.container;
    }

    // 加载失败后尝试该广告位的下一个广告源，没有可用的则清空容器
    public final void checkBannerPosition(String positionCode, AdListPositionResponse adListPositionResponse, boolean useCurrentIndex, int index) {
        if (positionResponse != null && positionResponse.getItem() != null && (useCurrentIndex && positionResponse.getItem().size() > index || !useCurrentIndex && positionResponse.getItem().size() > index + 1)) {
            if (positionResponse.getItem().get(index).getAdpositioncode().equals(positionCode)) {
                loadBannerByResourceType(positionCode, positionResponse.getItem().get(useCurrentIndex ? index : index + 1), false, useCurrentIndex ? index : index + 1);
            } else {
                container.removeAllViews();
                container.setPadding(0, 0, 0, 0);
            }
        } else {
            container.removeAllViews();
            container.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * The stored ad is what destroy later calls destroy on.
     */
    public static PAGBannerAd setPangleBannerAd(AdBannerLoader adBannerLoader, PAGBannerAd pagBannerAd) {
        adBannerLoader.pangleBannerAd = pagBannerAd;
        return adBannerLoader.pangleBannerAd;
    }
}
