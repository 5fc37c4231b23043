/*
 * Wraps the inflated item_native_ad_layout view tree and exposes its root LinearLayout and the
 * inner ll_native_ad container as typed fields. Both inflate overloads inflate the layout and hand
 * the root to bind. bind resolves the child by id once, so callers never look it up themselves.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

/**
 * @描述:原生广告条目的视图绑定
 */
public final class ItemNativeAdLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNativeAd;

    @NonNull
    public final LinearLayout llNativeAdAll;

    private ItemNativeAdLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNativeAd,
                                      @NonNull LinearLayout llNativeAdAll) {
        this.rootView = rootView;
        this.llNativeAd = llNativeAd;
        this.llNativeAdAll = llNativeAdAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout params; the view is added to
        // parent explicitly, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_native_ad_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNativeAdLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup break out to one error path, which reports the
        // resource name of the missing id.
        missingId:
        {
            id = R.id.ll_native_ad;
            LinearLayout llNativeAd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNativeAd == null) {
                break missingId;
            }

            // The root view itself doubles as llNativeAdAll, so rootView and llNativeAdAll refer
            // to the same object.
            LinearLayout llNativeAdAll = (LinearLayout) rootView;

            return new ItemNativeAdLayoutBinding((LinearLayout) rootView, llNativeAd, llNativeAdAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
