/*
 * Binds the view_ad_vertical layout, which holds a NativeAdView and a tips TextView under a
 * RelativeLayout root, with no BookView. inflate creates the tree, and bind checks the two
 * required children before building the holder. rlAd is the root view rather than a separate
 * child.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.novel.utils.NativeAdView;
import com.sky.sea.cashzine.R;

public final class ViewAdVerticalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NativeAdView adContainer;

    @NonNull
    public final RelativeLayout rlAd;

    @NonNull
    public final TextView tvTips;

    private ViewAdVerticalBinding(@NonNull RelativeLayout rootView,
            @NonNull NativeAdView adContainer, @NonNull RelativeLayout rlAd,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.rlAd = rlAd;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAdVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so any layout parameters come from whichever
        // container later receives the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAdVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent lets the inflater build layout parameters for the root, while
        // attaching is left to the explicit addView step below.
        View root = inflater.inflate(R.layout.view_ad_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAdVerticalBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the ID that is reported.
        int id;
        // Each failed lookup exits the block with id still naming that view, which the code after
        // the block reports.
        missingId: {
            id = R.id.adContainer;
            NativeAdView adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            // The root is reused as rlAd without a search; a root of another type throws a
            // ClassCastException here.
            RelativeLayout rlAd = (RelativeLayout) rootView;

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            return new ViewAdVerticalBinding((RelativeLayout) rootView, adContainer, rlAd, tvTips);
        }
        // The ID is turned into its resource name, so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
