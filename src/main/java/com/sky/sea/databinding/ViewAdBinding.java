/*
 * Gives typed access to the views of the view_ad layout: a RelativeLayout root holding a
 * NativeAdView, a BookView and a tips TextView. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each required child by ID and creates the binding only when
 * every one is found. rlAd and getRoot both refer to the root view itself.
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

import xyz.jaldedex.myreader.widget.page.BookView;

public final class ViewAdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NativeAdView adContainer;

    @NonNull
    public final BookView bookView;

    @NonNull
    public final RelativeLayout rlAd;

    @NonNull
    public final TextView tvTips;

    private ViewAdBinding(@NonNull RelativeLayout rootView, @NonNull NativeAdView adContainer,
            @NonNull BookView bookView, @NonNull RelativeLayout rlAd, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.bookView = bookView;
        this.rlAd = rlAd;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container until a caller adds
        // it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed but attaching is left off, so the inflater can still size the root
        // from the parent's layout parameters; the addView below then attaches it only when asked.
        View root = inflater.inflate(R.layout.view_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAdBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the ID that is reported.
        int id;
        // Lookups run in a fixed order and each sets id first, so a break reports only the first
        // missing view; with both adContainer and tv_tips absent, the message names adContainer.
        missingId: {
            id = R.id.adContainer;
            NativeAdView adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.bookView;
            BookView bookView = ViewBindings.findChildViewById(rootView, id);
            if (bookView == null) {
                break missingId;
            }

            // rlAd is the root itself, so it needs no lookup; a root that is not a RelativeLayout
            // fails here with a ClassCastException.
            RelativeLayout rlAd = (RelativeLayout) rootView;

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            return new ViewAdBinding((RelativeLayout) rootView, adContainer, bookView, rlAd, tvTips);
        }
        // getResourceName turns the numeric ID into its resource name, so the error names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
