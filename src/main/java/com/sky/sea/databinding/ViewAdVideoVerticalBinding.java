/*
 * Binds the view_ad_video_vertical layout, an AdVideoView inside a LinearLayout root. inflate
 * creates the tree, and bind finds that single child by ID. If the child is missing, bind throws
 * with its resource name. The rl field holds the root LinearLayout itself, the same view getRoot
 * returns.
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

import xyz.jaldedex.myreader.widget.page.AdVideoView;

public final class ViewAdVideoVerticalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AdVideoView adVideoView;

    @NonNull
    public final LinearLayout rl;

    private ViewAdVideoVerticalBinding(@NonNull LinearLayout rootView,
            @NonNull AdVideoView adVideoView, @NonNull LinearLayout rl) {
        this.rootView = rootView;
        this.adVideoView = adVideoView;
        this.rl = rl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAdVideoVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates without a parent, so the root stays detached with no
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAdVideoVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout parameters; attaching is done by
        // the addView call under attachToParent.
        View root = inflater.inflate(R.layout.view_ad_video_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAdVideoVerticalBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the ID that is reported.
        int id;
        // Only one child is required, so id can hold only adVideoView's ID when the block is left
        // early.
        missingId: {
            id = R.id.adVideoView;
            AdVideoView adVideoView = ViewBindings.findChildViewById(rootView, id);
            if (adVideoView == null) {
                break missingId;
            }

            // rl is the root cast to LinearLayout, not a separate child; a root of another type
            // throws a ClassCastException here.
            LinearLayout rl = (LinearLayout) rootView;

            return new ViewAdVideoVerticalBinding((LinearLayout) rootView, adVideoView, rl);
        }
        // Resolves the ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
