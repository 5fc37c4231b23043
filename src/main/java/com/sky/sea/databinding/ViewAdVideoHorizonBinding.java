/*
 * Binds the view_ad_video_horizon layout, which holds a HorizontalAdVideoView and a BookView under
 * a RelativeLayout root. The inflate overloads create the tree, and bind resolves the two children
 * by ID. Because rlRoot is the root itself, bind makes just two lookups. The binding is created
 * only when both are found; otherwise bind throws with the missing ID's resource name.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

import xyz.jaldedex.myreader.widget.page.BookView;
import xyz.jaldedex.myreader.widget.page.HorizontalAdVideoView;

public final class ViewAdVideoHorizonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HorizontalAdVideoView adVideoView;

    @NonNull
    public final BookView bookView;

    @NonNull
    public final RelativeLayout rlRoot;

    private ViewAdVideoHorizonBinding(@NonNull RelativeLayout rootView,
            @NonNull HorizontalAdVideoView adVideoView, @NonNull BookView bookView,
            @NonNull RelativeLayout rlRoot) {
        this.rootView = rootView;
        this.adVideoView = adVideoView;
        this.bookView = bookView;
        this.rlRoot = rlRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAdVideoHorizonBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root has no parent and gets layout parameters only once
        // it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAdVideoHorizonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attaching off lets the inflater supply layout
        // parameters, and the explicit addView controls attaching.
        View root = inflater.inflate(R.layout.view_ad_video_horizon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAdVideoHorizonBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the ID that is reported.
        int id;
        // adVideoView is checked before bookView; if both are missing, only adVideoView appears in
        // the error.
        missingId: {
            id = R.id.adVideoView;
            HorizontalAdVideoView adVideoView = ViewBindings.findChildViewById(rootView, id);
            if (adVideoView == null) {
                break missingId;
            }

            id = R.id.bookView;
            BookView bookView = ViewBindings.findChildViewById(rootView, id);
            if (bookView == null) {
                break missingId;
            }

            // rlRoot is the same object as the root passed to the constructor, so it and getRoot()
            // refer to one view.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            return new ViewAdVideoHorizonBinding((RelativeLayout) rootView, adVideoView, bookView,
                    rlRoot);
        }
        // getResourceName maps the last ID set before the break to its name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
