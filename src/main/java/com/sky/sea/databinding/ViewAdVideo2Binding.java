/*
 * Holds typed references for the view_ad_video2 layout: two cover ImageViews and three TextViews
 * (tv_info1, tv_info2 and tv_watch_ad_video) under a RelativeLayout root. The inflate overloads
 * create that tree and pass it to bind, which fetches the five children in order. bind fails fast
 * on the first one it cannot find. Apart from getRoot, the root is also exposed as rlAd.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ViewAdVideo2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivCover2;

    @NonNull
    public final RelativeLayout rlAd;

    @NonNull
    public final TextView tvInfo1;

    @NonNull
    public final TextView tvInfo2;

    @NonNull
    public final TextView tvWatchAdVideo;

    private ViewAdVideo2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
            @NonNull ImageView ivCover2, @NonNull RelativeLayout rlAd, @NonNull TextView tvInfo1,
            @NonNull TextView tvInfo2, @NonNull TextView tvWatchAdVideo) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivCover2 = ivCover2;
        this.rlAd = rlAd;
        this.tvInfo1 = tvInfo1;
        this.tvInfo2 = tvInfo2;
        this.tvWatchAdVideo = tvWatchAdVideo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAdVideo2Binding inflate(@NonNull LayoutInflater inflater) {
        // A binding made this way has a detached root with no parent layout parameters until it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAdVideo2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only so the inflater can create layout parameters; whether the root
        // joins the parent depends on attachToParent below.
        View root = inflater.inflate(R.layout.view_ad_video2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAdVideo2Binding bind(@NonNull View rootView) {
        // On a missing child view, id holds the ID that is reported.
        int id;
        // The five lookups run in field order; if iv_cover2 and tv_info2 are both absent, the
        // break at iv_cover2 comes first, so that is the ID reported.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_cover2;
            ImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
            if (ivCover2 == null) {
                break missingId;
            }

            // rlAd is the root cast to RelativeLayout rather than a looked-up child, so it always
            // equals getRoot().
            RelativeLayout rlAd = (RelativeLayout) rootView;

            // The two info TextViews need separate IDs; each lookup runs on its own, so either one
            // missing stops the binding.
            id = R.id.tv_info1;
            TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo1 == null) {
                break missingId;
            }

            id = R.id.tv_info2;
            TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo2 == null) {
                break missingId;
            }

            id = R.id.tv_watch_ad_video;
            TextView tvWatchAdVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvWatchAdVideo == null) {
                break missingId;
            }

            return new ViewAdVideo2Binding((RelativeLayout) rootView, ivCover, ivCover2, rlAd,
                    tvInfo1, tvInfo2, tvWatchAdVideo);
        }
        // Turns the stored numeric ID into a resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
