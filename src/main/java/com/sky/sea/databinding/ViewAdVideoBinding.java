/*
 * Binds the view_ad_video layout: two cover ImageViews, a nested RelativeLayout container, an info
 * TextView and a watch TextView under a RelativeLayout root. inflate builds the tree, and bind
 * searches for the five children in order. bind throws on the first missing one, naming its ID.
 * The layout has two RelativeLayout fields: rlAd is the root itself, while rlContainer is a
 * separate child found by ID.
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

public final class ViewAdVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivCover2;

    @NonNull
    public final RelativeLayout rlAd;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvWatchAdVideo;

    private ViewAdVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
            @NonNull ImageView ivCover2, @NonNull RelativeLayout rlAd,
            @NonNull RelativeLayout rlContainer, @NonNull TextView tvInfo,
            @NonNull TextView tvWatchAdVideo) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivCover2 = ivCover2;
        this.rlAd = rlAd;
        this.rlContainer = rlContainer;
        this.tvInfo = tvInfo;
        this.tvWatchAdVideo = tvWatchAdVideo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates without a parent, leaving the root unattached and without
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAdVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only so it can build layout parameters; attaching happens
        // by addView, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.view_ad_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAdVideoBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the ID that is reported.
        int id;
        // Every lookup assigns id before searching, so the code after the block reports exactly
        // the view whose lookup failed first.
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

            // No search is needed for rlAd because it is the root; the cast throws
            // ClassCastException if the layout root is another type.
            RelativeLayout rlAd = (RelativeLayout) rootView;

            id = R.id.rl_container;
            // Unlike rlAd, rl_container is a child view, so it is looked up and checked like the
            // image and text views.
            RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_watch_ad_video;
            TextView tvWatchAdVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvWatchAdVideo == null) {
                break missingId;
            }

            return new ViewAdVideoBinding((RelativeLayout) rootView, ivCover, ivCover2, rlAd,
                    rlContainer, tvInfo, tvWatchAdVideo);
        }
        // The numeric ID is resolved to its resource name, so the exception message shows which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
