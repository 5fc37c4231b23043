/*
 * Binds the ad rows of an article list for a multi-type RecyclerView adapter. Each row is filled
 * from the shared adItems list, which can mix Facebook NativeAd, MaxNative and server AdResource
 * entries. A row already shown once reuses the adItems index stored on it, while a fresh row takes
 * the next index from the rotateIndex cursor shared by all rows. convert picks a binder by entry
 * type, and for server ads by material type; the binders record the index and the loaded flag back
 * onto the row. Ads must be supplied through setAdItems or an alias before binding, or every ad
 * row is hidden.
 */
package com.sky.sea.adapter.Delagate;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.sky.sea.callback.INativeAdCloseOnClick;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.MaxNative;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetAdResourceResponse.AdResource;
import com.sky.sea.util.AdResourceHandler;
import com.sky.sea.util.AdTrackingUtils;
import com.sky.sea.util.ImageUtils;
import app.reader.NativeAdManager;
import com.sky.sea.util.view.ResizableImageView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

/**
 * One instance holds the ad list and the rotation cursor for every ad row it binds, so its state
 * belongs to the whole adapter and not to a single row.
 */
public class ArticleLookItemFacebookDelagate<T> implements ItemViewDelegate<T> {

    /**
     * When true, bindFacebookAd turns off nested scrolling inside the Facebook media view after
     * registering it; it can only be set through the five-argument constructor and is false
     * otherwise.
     */
    public boolean shouldRefresh;

    /**
     * 广告实例
     */
    public List adItems = new ArrayList();

    /**
     * 轮转指针
     */
    public int rotateIndex = 0;

    /**
     * Used for inflation, Glide and the Facebook options view; the ON_DESTROY observer added in
     * bindFacebookAd sets it to null.
     */
    public Context context;
    /**
     * Lifecycle that bindFacebookAd observes for cleanup; when null, no observer is registered.
     */
    public Lifecycle lifecycle;
    /**
     * Receives taps on the close icon of server image ads, with the bind-time adapter position and
     * the row; when null, those taps do nothing.
     */
    public INativeAdCloseOnClick closeListener;
    public String placement;

    /**
     * Leaves shouldRefresh false and adItems as an empty list, so convert hides every ad row until
     * ads are supplied.
     */
    public ArticleLookItemFacebookDelagate(Context context, Lifecycle lifecycle, INativeAdCloseOnClick closeListener, String placement) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.closeListener = closeListener;
        this.placement = placement;
    }

    /**
     * Delegates the shared fields to the four-argument constructor and then sets the refresh flag.
     */
    public ArticleLookItemFacebookDelagate(Context context, Lifecycle lifecycle, INativeAdCloseOnClick closeListener, String placement, boolean shouldRefresh) {
        this(context, lifecycle, closeListener, placement);
        this.shouldRefresh = shouldRefresh;
    }

    /**
     * Stores the caller's list by reference, so the caller's later changes and the clear() in the
     * destroy observer act on the same list. Null is accepted and makes convert hide every ad row.
     * rotateIndex is not reset here; a cursor beyond the new size wraps to 0 on the next fresh
     * row.
     */
    public void setAdItems(List adItems) {
        this.adItems = adItems;
    }

    /** The same as setAdItems, under the names the list screens use. */
    public void setNativeAds(List adItems) {
        setAdItems(adItems);
    }

    public void setNativeAdList(List adItems) {
        setAdItems(adItems);
    }

    public void setAdList(List adItems) {
        setAdItems(adItems);
    }

    public void setAds(List adItems) {
        setAdItems(adItems);
    }

    @Override
    public int getItemViewLayoutId() {
        // All ad kinds share this one layout; convert chooses which of its containers to show
        // instead of using separate view types.
        return R.layout.item_native_ad_layout;
    }

    @Override
    public boolean isForViewType(T item, int position) {

        // Items of other types, and response rows whose banner type is null or any string other
        // than this literal, return false and are left to other delegates.
        if (item instanceof ArticleNewPageListResponse) {

            ArticleNewPageListResponse adData = (ArticleNewPageListResponse) item;

            if (adData.getTypeBanner() != null && adData.getTypeBanner().equals("wenzhang")) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void convert(ViewHolder holder, T item, int position) {

        // Relies on isForViewType having accepted the item, so the item is an
        // ArticleNewPageListResponse.
        ArticleNewPageListResponse adData = (ArticleNewPageListResponse) item;

        //广告区域
        LinearLayout ll_native_ad_all = holder.getView(R.id.ll_native_ad_all);
        // Holders are recycled, so each container is first reset: the outer area is shown, the
        // server and Max containers are emptied, and the Facebook section is hidden. The chosen
        // binder then shows only what it fills.
        ll_native_ad_all.setVisibility(View.VISIBLE);

        LinearLayout ll_native_ad = holder.getView(R.id.ll_native_ad);
        ll_native_ad.removeAllViews();
        ll_native_ad.setVisibility(View.VISIBLE);

        LinearLayout ll_ad_unit_max = holder.getView(R.id.ll_ad_unit_max);
        ll_ad_unit_max.removeAllViews();
        ll_ad_unit_max.setVisibility(View.VISIBLE);

        //facebook广告区域
        RelativeLayout rl_native_ad = holder.getView(R.id.rl_native_ad);
        // Hidden by default; only bindFacebookAd makes this section visible again.
        rl_native_ad.setVisibility(View.GONE);

        // Any exception thrown while binding is swallowed here, for example a ClassCastException
        // from an entry of another type. The row keeps whatever state the reset and any partial
        // binding left it in.
        try {
            if (adItems != null && adItems.size() > 0) {

                // A row bound once keeps the index its binder stored, so scrolling back to it
                // shows the same ad instead of advancing the rotation.
                if (adData.isLoadAd()) {

                    //该位置有广告--直接展示
                    if (adData.getAdPosition() < adItems.size()) {

                        // Reached only while the stored index is still inside the list; with a
                        // stored index of 4 and a list of 3, the outer area is hidden instead.
                        Object value = adItems.get(adData.getAdPosition());

                        if (value != null) {

                            // An entry that is neither a NativeAd nor a MaxNative is treated as a
                            // server AdResource below.
                            boolean isFacebook = false;
                            boolean isMaxAd = false;

                            if (value instanceof NativeAd) {

                                isFacebook = true;

                            } else if (value instanceof MaxNative) {

                                isMaxAd = true;
                            }


                            //true-facebook广告  false-服务器图片广告  true-Max广告

                            if (isFacebook) {

                                //facebook广告数据
                                NativeAd nativeAd = (NativeAd) value;
                                // The stored index is passed back in, so the binder rewrites the
                                // same value on the row.
                                bindFacebookAd(holder, nativeAd, ll_native_ad, adData, adData.getAdPosition(), rl_native_ad);

                            } else if (isMaxAd) {

                                //Max广告数据
                                bindMaxAd(ll_ad_unit_max, adData, adData.getAdPosition());

                            } else {

                                //原有广告服务器返回数据
                                AdResource adResource = ((AdResource) value);

                                // A server ad needs a material type; a null or empty type hides
                                // the whole ad area.
                                if (!TextUtils.isEmpty(adResource.getMaterialType())) {

                                    int materialType = 0;

                                    // Any code other than the three handled gives -1, which the
                                    // next switch turns into a hidden ad area.
                                    switch (adResource.getMaterialType()) {
                                        case "4"://一张图
                                            materialType = 0;
                                            break;
                                        case "5"://大图
                                            materialType = 1;
                                            break;
                                        case "6"://三张图
                                            materialType = 2;
                                            break;
                                        default:
                                            materialType = -1;
                                            break;
                                    }

                                    switch (materialType) {

                                        case 0:

                                            //一张图片

                                            bindOneImageAd(holder, adResource, ll_native_ad, adData, adData.getAdPosition(), position);

                                            break;
                                        case 1:
                                            //大图

                                            bindBigImageAd(holder, adResource, ll_native_ad, adData, adData.getAdPosition(), position);

                                            break;
                                        case 2:
                                            //三张图

                                            bindThreeImageAd(holder, adResource, ll_native_ad, adData, adData.getAdPosition(), position);

                                            break;
                                        default:
                                            //隐藏广告
                                            ll_native_ad_all.setVisibility(View.GONE);
                                            break;
                                    }

                                } else {

                                    //隐藏广告
                                    ll_native_ad_all.setVisibility(View.GONE);
                                }
                            }

                        } else {

                            //隐藏广告
                            ll_native_ad_all.setVisibility(View.GONE);
                        }

                    } else {

                        //隐藏广告
                        ll_native_ad_all.setVisibility(View.GONE);
                    }

                } else {

                    //该位置无广告--轮转展示  包含facebook广告和原有广告

                    Object nativeAd = null;

                    // Fresh row: the entry is taken from the shared cursor instead of from the
                    // row.
                    int adPosition = 0;

                    // With three ads, the first three fresh rows get 0, 1 and 2. The fourth finds
                    // rotateIndex 3, resets it to 0 and shows index 0 without advancing, so the
                    // fifth also gets 0, and the run continues 1, 2, 0, 0.
                    if (rotateIndex < adItems.size()) {

                        nativeAd = adItems.get(rotateIndex);
                        adPosition = rotateIndex;
                        // The cursor is advanced only after reading, so adPosition is the index
                        // actually shown.
                        rotateIndex++;

                    } else {

                        //重置轮转指针
                        rotateIndex = 0;
                        // After a reset the cursor stays at 0, so the next fresh row reads index 0
                        // again.
                        nativeAd = adItems.get(rotateIndex);
                        adPosition = rotateIndex;

                    }

                    //true-facebook广告  false-服务器图片广告  true-Max广告
                    boolean isFacebook = false;

                    // Same type checks as the stored-index branch; the two paths differ only in
                    // where adPosition comes from.
                    if (nativeAd instanceof NativeAd) {
                        isFacebook = true;
                    } else {
                        isFacebook = false;
                    }

                    boolean isMaxAd = false;

                    if (nativeAd instanceof MaxNative) {
                        isMaxAd = true;
                    } else {
                        isMaxAd = false;
                    }


                    if (isFacebook) {

                        //facebook广告数据
                        NativeAd nativeAd1 = (NativeAd) nativeAd;
                        // The binder saves this cursor value on the row, so later rebinds of the
                        // row take the stored-index branch.
                        bindFacebookAd(holder, nativeAd1, ll_native_ad, adData, adPosition, rl_native_ad);

                    } else if (isMaxAd) {

                        //Max广告数据
                        bindMaxAd(ll_ad_unit_max, adData, adPosition);

                    } else {
                        //原有广告服务器返回数据

                        AdResource adResource = (AdResource) nativeAd;

                        // Same material-type dispatch as in the stored-index branch, applied to
                        // the rotated entry.
                        if (!TextUtils.isEmpty(adResource.getMaterialType())) {

                            int materialType = 0;

                            switch (adResource.getMaterialType()) {
                                case "4"://一张图
                                    materialType = 0;
                                    break;
                                case "5"://大图
                                    materialType = 1;
                                    break;
                                case "6"://三张图
                                    materialType = 2;
                                    break;
                                default:
                                    materialType = -1;
                                    break;
                            }

                            switch (materialType) {

                                case 0:

                                    //一张图片

                                    bindOneImageAd(holder, adResource, ll_native_ad, adData, adPosition, position);

                                    break;
                                case 1:
                                    //大图

                                    bindBigImageAd(holder, adResource, ll_native_ad, adData, adPosition, position);

                                    break;
                                case 2:
                                    //三张图

                                    bindThreeImageAd(holder, adResource, ll_native_ad, adData, adPosition, position);

                                    break;
                                default:
                                    //隐藏广告
                                    ll_native_ad_all.setVisibility(View.GONE);
                                    break;
                            }

                        } else {
                            //隐藏广告
                            ll_native_ad_all.setVisibility(View.GONE);
                        }
                    }

                }

            } else {

                //隐藏广告
                ll_native_ad_all.setVisibility(View.GONE);
            }

        } catch (Exception e) {

        }
    }

    /**
     * 递归禁用视图及其子视图的嵌套滚动
     */
    public final void disableNestedScrolling(View view, int maxDepth) {

        // View.setNestedScrollingEnabled exists from API 21, so older devices skip the whole walk.
        if (Build.VERSION.SDK_INT >= 21) {

            if (view == null) {
                return;
            }

            // Views that are not groups are not touched; each group disables its own nested
            // scrolling and then recurses into every child, passing maxDepth reduced by one.
            if (view instanceof ViewGroup) {

                ((ViewGroup) view).setNestedScrollingEnabled(false);

                if (((ViewGroup) view).getChildCount() > 0) {

                    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                        disableNestedScrolling(((ViewGroup) view).getChildAt(i), maxDepth - 1);
                    }
                }
            }
        }
    }

    /**
     * 加载一张图地址广告
     *
     * @param holder
     * @param mAdData
     * @param ll_native_ad
     * @param position
     */
    public final void bindOneImageAd(ViewHolder holder, AdResource mAdData, LinearLayout ll_native_ad, ArticleNewPageListResponse adData, int adPosition, int position) {

        // Inflated against the container to get its layout params, but attached by hand after
        // clearing, so the container holds exactly this one ad view.
        View adOneView = LayoutInflater.from(context).inflate(R.layout.item_native_ad_one_image, ll_native_ad, false);
        ll_native_ad.removeAllViews();
        ll_native_ad.addView(adOneView);

        ConstraintLayout item_one_container = (ConstraintLayout) adOneView.findViewById(R.id.item_one_container);

        TextView tv_ad_title = (TextView) adOneView.findViewById(R.id.tv_ad_title_one);
        ImageView iv_ad_icon = (ImageView) adOneView.findViewById(R.id.iv_ad_icon);
        TextView tv_ad_content = (TextView) adOneView.findViewById(R.id.tv_ad_content_one);
        TextView ad_call = (TextView) adOneView.findViewById(R.id.ad_call_one);

        ImageView iv_ad_close = (ImageView) adOneView.findViewById(R.id.iv_ad_close_one);

        //加载数据

        if (mAdData != null) {

            // The container is tagged with the bound resource and restored to full width and
            // wrap-content height, because an earlier null bind may have collapsed it to height 0.
            ll_native_ad.setTag(mAdData);
            ll_native_ad.setLayoutParams(new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ll_native_ad.setVisibility(View.VISIBLE);

            // A null or empty title or copy is shown as an empty string.
            String tv_ad_title_text = "";
            if (!TextUtils.isEmpty(mAdData.getAdTitle())) {
                tv_ad_title_text = mAdData.getAdTitle();
            }

            tv_ad_title.setText(tv_ad_title_text);

            String tv_ad_content_text = "";
            if (!TextUtils.isEmpty(mAdData.getCopywriting())) {
                tv_ad_content_text = mAdData.getCopywriting();
            }

            tv_ad_content.setText(tv_ad_content_text);

            // An empty photo URL makes no request, and the freshly inflated image view keeps its
            // layout default.
            if (!TextUtils.isEmpty(mAdData.getPhotoUrl1())) {

                try {
                    // dontAnimate skips Glide's transition, and the same empty icon serves as both
                    // the placeholder and the error image.
                    Glide.with(context)
                            .load(mAdData.getPhotoUrl1())
                            .dontAnimate()
                            .placeholder(R.drawable.empty_icon)
                            .error(R.drawable.empty_icon)
                            .into(iv_ad_icon);
                } catch (Exception e) {
                    // Fallback when Glide throws while starting the request: ImageUtils' default
                    // images are set to the same icon and the image is loaded through ImageUtils.
                    ImageUtils.setDefaultImages(R.drawable.empty_icon, R.drawable.empty_icon, R.drawable.empty_icon);
                    ImageUtils.loadImage(context, mAdData.getPhotoUrl1(), iv_ad_icon);
                }
            }

            // A tap anywhere on the card opens the ad; the debounce is done in onOneImageAdClick.
            item_one_container.setOnClickListener(v -> onOneImageAdClick(mAdData, v));

            // position is the adapter position captured at bind time and reaches the close
            // listener unchanged.
            iv_ad_close.setOnClickListener(v -> onOneImageCloseClick(position, adData, v));

            //加载广告数据后记录广告位置
            adData.setAdPosition(adPosition);

            //曝光
            if (!adData.isLoadAd()) {
                // Exposure is reported only on the first bind of a row, because the flag is false
                // then and set true right after. A rebind from convert's stored-index branch
                // already has the flag set and reports nothing.
                AdTrackingUtils.reportAdExposure(mAdData.getPlanId(), mAdData.getAdId(), mAdData.getAdMaterialId());
            }

            //标记已加载广告
            adData.setLoadAd(true);

        } else {

            //隐藏广告

            ll_native_ad.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
            // A null resource collapses the container to zero height as well as hiding it, so no
            // blank gap remains.
            ll_native_ad.setVisibility(View.GONE);
        }
    }

    /**
     * 一张图
     *
     * @param mAdData
     * @param v
     */
    private void onOneImageAdClick(AdResource mAdData, View v) {

        // Taps that ClickFilter reports as fast for this view id within 500 ms are dropped, so one
        // tap burst opens the ad once.
        if (core.app.main.util.ClickFilter.isFastClickWithin(v.getId(), 500)) {
            return;
        }

        // How the ad is opened is decided by AdResourceHandler from the resource.
        AdResourceHandler.handleAdResource(context, mAdData);
    }

    /**
     * 一张图关闭
     *
     * @param position
     * @param adData
     * @param v
     */
    private void onOneImageCloseClick(int position, ArticleNewPageListResponse adData, View v) {

        // The close button uses ClickFilter's default fast-click check instead of an explicit 500
        // ms window.
        if (core.app.main.util.ClickFilter.isFastClick(v.getId())) {
            return;
        }

        if (closeListener != null) {
            // Removing the row is up to the listener; this delegate only reports the view, the
            // bind-time position and the row.
            closeListener.onItemNativeAdCloseListener(v, position, adData);
        }

    }

    /**
     * 加载大图广告
     *
     * @param holder
     * @param mAdData
     * @param ll_native_ad
     * @param position
     */
    public final void bindBigImageAd(ViewHolder holder, AdResource mAdData, LinearLayout ll_native_ad, ArticleNewPageListResponse adData, int adPosition, int position) {

        // Same flow as bindOneImageAd, using the big-image layout, whose image view is a
        // ResizableImageView, and the wide icon_empty_big placeholder.
        View adOneView = LayoutInflater.from(context).inflate(R.layout.item_native_ad_big_image, ll_native_ad, false);
        ll_native_ad.removeAllViews();
        ll_native_ad.addView(adOneView);

        ConstraintLayout item_container_big = (ConstraintLayout) adOneView.findViewById(R.id.item_container_big);

        TextView tv_ad_title = (TextView) adOneView.findViewById(R.id.tv_ad_title_big);
        ResizableImageView iv_ad_icon = (ResizableImageView) adOneView.findViewById(R.id.iv_ad_icon_big);
        TextView tv_ad_content = (TextView) adOneView.findViewById(R.id.tv_ad_content_big);
        TextView ad_call = (TextView) adOneView.findViewById(R.id.ad_call_big);

        ImageView iv_ad_close = (ImageView) adOneView.findViewById(R.id.iv_ad_close_big);

        //加载数据

        if (mAdData != null) {

            ll_native_ad.setTag(mAdData);
            ll_native_ad.setLayoutParams(new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ll_native_ad.setVisibility(View.VISIBLE);

            String tv_ad_title_text = "";
            if (!TextUtils.isEmpty(mAdData.getAdTitle())) {
                tv_ad_title_text = mAdData.getAdTitle();
            }

            tv_ad_title.setText(tv_ad_title_text);

            String tv_ad_content_text = "";
            if (!TextUtils.isEmpty(mAdData.getCopywriting())) {
                tv_ad_content_text = mAdData.getCopywriting();
            }

            tv_ad_content.setText(tv_ad_content_text);

            if (!TextUtils.isEmpty(mAdData.getPhotoUrl1())) {

                try {
                    Glide.with(context)
                            .load(mAdData.getPhotoUrl1())
                            .dontAnimate()
                            .placeholder(R.drawable.icon_empty_big)
                            .error(R.drawable.icon_empty_big)
                            .into(iv_ad_icon);
                } catch (Exception e) {

                    // The fallback also uses the wide placeholder, so a failed load looks the same
                    // on either path.
                    ImageUtils.setDefaultImages(R.drawable.icon_empty_big, R.drawable.icon_empty_big, R.drawable.icon_empty_big);
                    ImageUtils.loadImage(context, mAdData.getPhotoUrl1(), iv_ad_icon);
                }
            }

            // Card taps go through the same 500 ms debounce as the one-image ad.
            item_container_big.setOnClickListener(v -> onBigImageAdClick(mAdData, v));

            // The close tap passes the bind-time position, as in the one-image ad.
            iv_ad_close.setOnClickListener(v -> onBigImageCloseClick(position, adData, v));

            //加载广告数据后记录广告位置
            adData.setAdPosition(adPosition);

            //曝光

            if (!adData.isLoadAd()) {
                // Exposure follows the same first-bind-only rule as the one-image ad.
                AdTrackingUtils.reportAdExposure(mAdData.getPlanId(), mAdData.getAdId(), mAdData.getAdMaterialId());
            }

            //标记已加载广告
            adData.setLoadAd(true);

        } else {

            //隐藏广告
            ll_native_ad.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
            // Collapsed to zero height and hidden, as in the one-image ad.
            ll_native_ad.setVisibility(View.GONE);
        }
    }

    /**
     * 点击大图广告
     *
     * @param mAdData
     * @param v
     */
    private void onBigImageAdClick(AdResource mAdData, View v) {

        // Repeated taps within 500 ms on the same view id are ignored.
        if (core.app.main.util.ClickFilter.isFastClickWithin(v.getId(), 500)) {
            return;
        }

        AdResourceHandler.handleAdResource(context, mAdData);
    }

    /**
     * 点击大图关闭按钮
     *
     * @param position
     * @param adData
     * @param v
     */
    private void onBigImageCloseClick(int position, ArticleNewPageListResponse adData, View v) {

        // Default fast-click check, as for the one-image close button.
        if (core.app.main.util.ClickFilter.isFastClick(v.getId())) {
            return;
        }

        if (closeListener != null) {
            closeListener.onItemNativeAdCloseListener(v, position, adData);
        }

    }


    /**
     * 加载三图广告
     *
     * @param holder
     * @param mAdData
     * @param ll_native_ad
     * @param position
     */
    public final void bindThreeImageAd(ViewHolder holder, AdResource mAdData, LinearLayout ll_native_ad, ArticleNewPageListResponse adData, int adPosition, int position) {

        // Three-image layout. Each of the three URLs is loaded on its own, so a missing URL leaves
        // only its slot at the layout default while the other slots still load.
        View adOneView = LayoutInflater.from(context).inflate(R.layout.item_native_ad_three_image, ll_native_ad, false);
        ll_native_ad.removeAllViews();
        ll_native_ad.addView(adOneView);

        ConstraintLayout item_container_three = (ConstraintLayout) adOneView.findViewById(R.id.item_container_three);

        TextView tv_ad_title = (TextView) adOneView.findViewById(R.id.tv_ad_title_three);
        ImageView iv_ad_icon1 = (ImageView) adOneView.findViewById(R.id.iv_ad_icon1);
        ImageView iv_ad_icon2 = (ImageView) adOneView.findViewById(R.id.iv_ad_icon2);
        ImageView iv_ad_icon3 = (ImageView) adOneView.findViewById(R.id.iv_ad_icon3);

        TextView tv_ad_content = (TextView) adOneView.findViewById(R.id.tv_ad_content_three);
        TextView ad_call = (TextView) adOneView.findViewById(R.id.ad_call_three);

        ImageView iv_ad_close = (ImageView) adOneView.findViewById(R.id.iv_ad_close_three);

        //加载数据

        if (mAdData != null) {

            ll_native_ad.setTag(mAdData);
            ll_native_ad.setLayoutParams(new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ll_native_ad.setVisibility(View.VISIBLE);

            String tv_ad_title_text = "";
            if (!TextUtils.isEmpty(mAdData.getAdTitle())) {
                tv_ad_title_text = mAdData.getAdTitle();
            }

            tv_ad_title.setText(tv_ad_title_text);

            String tv_ad_content_text = "";
            if (!TextUtils.isEmpty(mAdData.getCopywriting())) {
                tv_ad_content_text = mAdData.getCopywriting();
            }

            tv_ad_content.setText(tv_ad_content_text);

            if (!TextUtils.isEmpty(mAdData.getPhotoUrl1())) {

                try {
                    Glide.with(context)
                            .load(mAdData.getPhotoUrl1())
                            .dontAnimate()
                            .placeholder(R.drawable.empty_icon)
                            .error(R.drawable.empty_icon)
                            .into(iv_ad_icon1);
                } catch (Exception e) {

                    ImageUtils.setDefaultImages(R.drawable.empty_icon, R.drawable.empty_icon, R.drawable.empty_icon);
                    ImageUtils.loadImage(context, mAdData.getPhotoUrl1(), iv_ad_icon1);
                }
            }

            // Second image, with the same Glide request and ImageUtils fallback as the first.
            if (!TextUtils.isEmpty(mAdData.getPhotoUrl2())) {

                try {

                    Glide.with(context)
                            .load(mAdData.getPhotoUrl2())
                            .dontAnimate()
                            .placeholder(R.drawable.empty_icon)
                            .error(R.drawable.empty_icon)
                            .into(iv_ad_icon2);
                } catch (Exception e) {

                    ImageUtils.setDefaultImages(R.drawable.empty_icon, R.drawable.empty_icon, R.drawable.empty_icon);
                    ImageUtils.loadImage(context, mAdData.getPhotoUrl2(), iv_ad_icon2);
                }
            }
            // Third image, handled like the first two.
            if (!TextUtils.isEmpty(mAdData.getPhotoUrl3())) {
                try {
                    Glide.with(context)
                            .load(mAdData.getPhotoUrl3())
                            .dontAnimate()
                            .placeholder(R.drawable.empty_icon)
                            .error(R.drawable.empty_icon)
                            .into(iv_ad_icon3);
                } catch (Exception e) {

                    ImageUtils.setDefaultImages(R.drawable.empty_icon, R.drawable.empty_icon, R.drawable.empty_icon);
                    ImageUtils.loadImage(context, mAdData.getPhotoUrl3(), iv_ad_icon3);
                }
            }

            // Card taps open the ad, as for the other server layouts.
            item_container_three.setOnClickListener(v -> onThreeImageAdClick(mAdData, v));

            iv_ad_close.setOnClickListener(v -> onThreeImageCloseClick(position, adData, v));

            //加载广告数据后记录广告位置
            adData.setAdPosition(adPosition);

            //曝光

            if (!adData.isLoadAd()) {
                // Exposure is reported once per row, on the first bind.
                AdTrackingUtils.reportAdExposure(mAdData.getPlanId(), mAdData.getAdId(), mAdData.getAdMaterialId());
            }

            //标记已加载广告
            adData.setLoadAd(true);

        } else {

            //隐藏广告

            ll_native_ad.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
            ll_native_ad.setVisibility(View.GONE);
        }
    }

    /**
     * 点击三图广告
     *
     * @param mAdData
     * @param v
     */
    private void onThreeImageAdClick(AdResource mAdData, View v) {

        // The same 500 ms debounce as the other server ad cards.
        if (core.app.main.util.ClickFilter.isFastClickWithin(v.getId(), 500)) {
            return;
        }

        AdResourceHandler.handleAdResource(context, mAdData);
    }

    /**
     * 点击三图广告的关闭按钮
     *
     * @param position
     * @param adData
     * @param v
     */
    private void onThreeImageCloseClick(int position, ArticleNewPageListResponse adData, View v) {

        // Default fast-click check before the close tap is reported.
        if (core.app.main.util.ClickFilter.isFastClick(v.getId())) {
            return;
        }

        if (closeListener != null) {
            closeListener.onItemNativeAdCloseListener(v, position, adData);
        }
    }

    /**
     * 显示Max广告
     *
     * @param ll_ad_unit_max
     * @param adData
     * @param adPosition
     */
    public final void bindMaxAd(LinearLayout ll_ad_unit_max, ArticleNewPageListResponse adData, int adPosition) {

        // The MaxNative entry from adItems only selects this branch; the view shown is whatever
        // NativeAdManager returns for the articlelist_inner key, looked up with the application
        // context.
        MaxNative maxNativeData = NativeAdManager.getInstance().getNativeAd(context.getApplicationContext(),"articlelist_inner");
        if (maxNativeData != null) {
            ll_ad_unit_max.removeAllViews();
            if (maxNativeData.adView != null) {
                // An Android view can have only one parent, and addView throws
                // IllegalStateException otherwise, so the ad view is first detached from any
                // earlier container.
                if (maxNativeData.adView.getParent() != null) {
                    ((ViewGroup) maxNativeData.adView.getParent()).removeView(maxNativeData.adView);
                }
                ll_ad_unit_max.addView(maxNativeData.adView);
                ll_ad_unit_max.setVisibility(View.VISIBLE);
            }
        }

        // The row is marked loaded with its index even when the manager returned no ad, so later
        // rebinds of this row keep taking the stored-index branch.
        adData.setLoadAd(true);
        adData.setAdPosition(adPosition);

    }

    /**
     * 加载FaceBook广告
     * @param holder
     * @param nativeAd FaceBook广告
     * @param parent 父布局
     * @param item
     */
    public final void bindFacebookAd(ViewHolder holder, NativeAd nativeAd, LinearLayout parent, ArticleNewPageListResponse item, int adPosition, RelativeLayout rl_native_ad) {

        // Exceptions here are swallowed, so convert's own handler never sees Facebook binding
        // errors.
        try {

            rl_native_ad.setVisibility(View.VISIBLE);

            // Clears the server-ad container so a recycled row does not show an old server ad next
            // to the Facebook section.
            parent.removeAllViews();
            // 广告容器布局
            NativeAdLayout adContainer = holder.getView(R.id.ad_unit);

            // 获取展示NativeAd所需的所有视图
            TextView nativeAdTitle = holder.getView(R.id.native_ad_title);
            // These views come from the shared item layout and are not inflated, so the same views
            // are rebound each time the holder is recycled.
            TextView nativeAdBody = holder.getView(R.id.native_ad_body);
            TextView nativeAdSocialContext = holder.getView(R.id.native_ad_social_context);
            TextView sponsoredLabel = holder.getView(R.id.native_ad_sponsored_label);
            TextView nativeAdCallToAction = holder.getView(R.id.native_ad_call_to_action);
            MediaView nativeAdIcon = holder.getView(R.id.native_ad_icon);
            RelativeLayout adChoicesContainer = holder.getView(R.id.ad_choices_container);
            MediaView nativeAdMedia = holder.getView(R.id.native_ad_media);
            // Emptied on each bind so AdOptionsView instances do not pile up in a recycled holder.
            adChoicesContainer.removeAllViews();


            //检查广告是否无效
            if (nativeAd == null || nativeAd.isAdInvalidated()) {

                // A null or invalidated ad hides the section and leaves the row's index and loaded
                // flag unchanged, so a fresh row draws from the cursor again on its next bind.
                rl_native_ad.setVisibility(View.GONE);

            } else {

                parent.setTag(nativeAd);
                rl_native_ad.setVisibility(View.VISIBLE);
                // The options view is tied to this ad and its NativeAdLayout and is built with the
                // application context.
                AdOptionsView adOptionsView = new AdOptionsView(this.context.getApplicationContext(), nativeAd, adContainer);

                // 广告主名称
                nativeAdTitle.setText(nativeAd.getAdvertiserName());

                // 广告正文
                nativeAdBody.setText(nativeAd.getAdBodyText());

                // 社交信息
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());

                // "Sponsored"标签
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // 行动号召按钮
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                // INVISIBLE keeps the button's space, so the layout does not shift between ads
                // with and without a call to action.
                nativeAdCallToAction.setVisibility(
                        nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

                // 向容器中添加广告选择图标
                adChoicesContainer.addView(adOptionsView, 0);

                // 可点击的视图列表
                List<View> clickableViews = new ArrayList<>();
                // The icon and the social-context text are left out, so only these five views
                // count as ad clicks.
                clickableViews.add(nativeAdCallToAction);
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdBody);
                clickableViews.add(sponsoredLabel);
                clickableViews.add(nativeAdMedia);

                // Hands the views to the Facebook SDK, which fills the media and icon views and
                // handles clicks on the listed views.
                nativeAd.registerViewForInteraction(
                        nativeAdCallToAction, nativeAdMedia, nativeAdIcon, clickableViews);

                //记录广告位置
                item.setAdPosition(adPosition);

                //广告加载成功
                item.setLoadAd(true);

                // Run after registration, when the media view has been handed to the SDK.
                if (shouldRefresh) {
                    disableNestedScrolling(nativeAdMedia, 10);
                }
            }

            // A new observer is added on every Facebook bind, including binds of invalid ads. Each
            // observer acts only on ON_DESTROY and then removes itself.
            if (lifecycle != null) {

                lifecycle.addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

                        if (event == Lifecycle.Event.ON_DESTROY) {

                            //移除广告视图
                            if (nativeAdMedia != null) {
                                // Releases the resources held by this holder's media view; the
                                // icon view is released the same way.
                                nativeAdMedia.destroy();
                            }

                            if (nativeAdIcon != null) {
                                nativeAdIcon.destroy();
                            }

                            // Clears the list passed to setAdItems itself, since it is held by
                            // reference, so a caller still holding that list also sees it empty.
                            adItems.clear();
                            if (lifecycle != null) {
                                // Removing the observer inside its own callback stops further
                                // events. lifecycle is checked again because another observer from
                                // this delegate may already have set it to null.
                                lifecycle.removeObserver(this);
                            }

                            // Drops the delegate's references to the lifecycle and context once
                            // the lifecycle is destroyed.
                            lifecycle = null;
                            context = null;

                        }


                    }
                });
            }


        } catch (Exception e) {

        }


    }


}
