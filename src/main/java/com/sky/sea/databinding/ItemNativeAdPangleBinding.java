/*
 * Binds the item_native_ad_pangle layout, whose root is a RelativeLayout, to typed fields for its
 * ad views. An inflate overload inflates the layout, attaches it to the parent only if asked, and
 * then calls bind. bind searches below the root for ten ids in a fixed order and takes the root
 * itself as rlNativeAdPanglr. It builds the binding only when every lookup succeeds and throws on
 * the first missing id.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.MaxHeightLinearLayout;

public final class ItemNativeAdPangleBinding implements ViewBinding {
    /**
     * The same object as rlNativeAdPanglr; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adOptionsView;

    @NonNull
    public final TextView advertiserTextView;

    /**
     * bind only checks that a view with the mll_native id exists and can be assigned to this
     * class; it sets no height or other property.
     */
    @NonNull
    public final MaxHeightLinearLayout mllNative;

    @NonNull
    public final Button nativeCta;

    @NonNull
    public final ImageView nativeIconImage;

    @NonNull
    public final FrameLayout nativeMainImage;

    @NonNull
    public final TextView nativeText;

    @NonNull
    public final TextView nativeTitle;

    @NonNull
    public final RelativeLayout rlIronsourceTop;

    @NonNull
    public final RelativeLayout rlNativeAdPanglr;

    @NonNull
    public final TextView tvAdTag;

    /**
     * Private and reached only from bind after all lookups are non-null, so every public field is
     * set once and never null.
     */
    private ItemNativeAdPangleBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adOptionsView, @NonNull TextView advertiserTextView,
            @NonNull MaxHeightLinearLayout mllNative, @NonNull Button nativeCta,
            @NonNull ImageView nativeIconImage, @NonNull FrameLayout nativeMainImage,
            @NonNull TextView nativeText, @NonNull TextView nativeTitle,
            @NonNull RelativeLayout rlIronsourceTop, @NonNull RelativeLayout rlNativeAdPanglr,
            @NonNull TextView tvAdTag) {
        this.rootView = rootView;
        this.adOptionsView = adOptionsView;
        this.advertiserTextView = advertiserTextView;
        this.mllNative = mllNative;
        this.nativeCta = nativeCta;
        this.nativeIconImage = nativeIconImage;
        this.nativeMainImage = nativeMainImage;
        this.nativeText = nativeText;
        this.nativeTitle = nativeTitle;
        this.rlIronsourceTop = rlIronsourceTop;
        this.rlNativeAdPanglr = rlNativeAdPanglr;
        this.tvAdTag = tvAdTag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view bind received, which is the layout root even when inflate attached it
        // to a parent.
        return rootView;
    }

    @NonNull
    public static ItemNativeAdPangleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes are ignored and the caller must
        // attach the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNativeAdPangleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies the type of the root's layout parameters, but attachToRoot stays
        // false so the inflater returns the layout root, not the parent.
        View root = inflater.inflate(R.layout.item_native_ad_pangle, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNativeAdPangleBinding bind(@NonNull View rootView) {
        int id;
        // Each break missingId jumps past the return to the throw below and skips any remaining
        // lookups.
        missingId: {
            id = R.id.ad_options_view;
            LinearLayout adOptionsView = ViewBindings.findChildViewById(rootView, id);
            if (adOptionsView == null) {
                break missingId;
            }

            id = R.id.advertiser_textView;
            TextView advertiserTextView = ViewBindings.findChildViewById(rootView, id);
            if (advertiserTextView == null) {
                break missingId;
            }

            id = R.id.mll_native;
            MaxHeightLinearLayout mllNative = ViewBindings.findChildViewById(rootView, id);
            if (mllNative == null) {
                break missingId;
            }

            id = R.id.native_cta;
            Button nativeCta = ViewBindings.findChildViewById(rootView, id);
            if (nativeCta == null) {
                break missingId;
            }

            id = R.id.native_icon_image;
            ImageView nativeIconImage = ViewBindings.findChildViewById(rootView, id);
            if (nativeIconImage == null) {
                break missingId;
            }

            id = R.id.native_main_image;
            FrameLayout nativeMainImage = ViewBindings.findChildViewById(rootView, id);
            if (nativeMainImage == null) {
                break missingId;
            }

            id = R.id.native_text;
            TextView nativeText = ViewBindings.findChildViewById(rootView, id);
            if (nativeText == null) {
                break missingId;
            }

            id = R.id.native_title;
            TextView nativeTitle = ViewBindings.findChildViewById(rootView, id);
            if (nativeTitle == null) {
                break missingId;
            }

            id = R.id.rl_ironsource_top;
            RelativeLayout rlIronsourceTop = ViewBindings.findChildViewById(rootView, id);
            if (rlIronsourceTop == null) {
                break missingId;
            }

            // Not a lookup: the root is cast directly, so a root of another type throws
            // ClassCastException here even if tv_ad_tag is missing.
            RelativeLayout rlNativeAdPanglr = (RelativeLayout) rootView;

            id = R.id.tv_ad_tag;
            TextView tvAdTag = ViewBindings.findChildViewById(rootView, id);
            if (tvAdTag == null) {
                break missingId;
            }

            return new ItemNativeAdPangleBinding((RelativeLayout) rootView, adOptionsView,
                    advertiserTextView, mllNative, nativeCta, nativeIconImage, nativeMainImage,
                    nativeText, nativeTitle, rlIronsourceTop, rlNativeAdPanglr, tvAdTag);
        }
        // Only the first gap is reported. If ad_options_view and advertiser_textView are both
        // absent, the message names only ad_options_view, because the search ends at the first
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
