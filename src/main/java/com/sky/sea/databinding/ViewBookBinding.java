/*
 * Binds the view_book layout: a BalanceAdequateView, a BookView, and a reward group made of a
 * RelativeLayout, an ImageView and a TextView, all under a RelativeLayout root. inflate builds
 * that tree, and bind looks up five children by ID in turn. It builds the binding only when all
 * five exist and throws on the first that does not. rlContentContainer is the root itself, and
 * rlReward is a separate child found by its own lookup.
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

import xyz.jaldedex.myreader.widget.page.BalanceAdequateView;
import xyz.jaldedex.myreader.widget.page.BookView;

public final class ViewBookBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BalanceAdequateView balanceAdequateView;

    @NonNull
    public final BookView bookView;

    @NonNull
    public final ImageView ivReward;

    @NonNull
    public final RelativeLayout rlContentContainer;

    @NonNull
    public final RelativeLayout rlReward;

    @NonNull
    public final TextView tvReward;

    private ViewBookBinding(@NonNull RelativeLayout rootView,
            @NonNull BalanceAdequateView balanceAdequateView, @NonNull BookView bookView,
            @NonNull ImageView ivReward, @NonNull RelativeLayout rlContentContainer,
            @NonNull RelativeLayout rlReward, @NonNull TextView tvReward) {
        this.rootView = rootView;
        this.balanceAdequateView = balanceAdequateView;
        this.bookView = bookView;
        this.ivReward = ivReward;
        this.rlContentContainer = rlContentContainer;
        this.rlReward = rlReward;
        this.tvReward = tvReward;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is not attached and gets no parent-derived layout parameters
        // until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only for layout parameters; the later addView does the
        // attaching, and only when attachToParent is set.
        View root = inflater.inflate(R.layout.view_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBookBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the ID that is reported.
        int id;
        // Lookups run in constructor order, so with iv_reward and tv_reward both absent, the error
        // names iv_reward because its break comes first.
        missingId: {
            id = R.id.balanceAdequateView;
            BalanceAdequateView balanceAdequateView = ViewBindings.findChildViewById(rootView, id);
            if (balanceAdequateView == null) {
                break missingId;
            }

            id = R.id.bookView;
            BookView bookView = ViewBindings.findChildViewById(rootView, id);
            if (bookView == null) {
                break missingId;
            }

            id = R.id.iv_reward;
            ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
            if (ivReward == null) {
                break missingId;
            }

            // rlContentContainer is the root view cast to RelativeLayout, so it is the same object
            // getRoot() returns and needs no search.
            RelativeLayout rlContentContainer = (RelativeLayout) rootView;

            id = R.id.rl_reward;
            // rl_reward is an actual child, unlike rlContentContainer, so it must be found like
            // the other views or binding fails.
            RelativeLayout rlReward = ViewBindings.findChildViewById(rootView, id);
            if (rlReward == null) {
                break missingId;
            }

            id = R.id.tv_reward;
            TextView tvReward = ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }

            return new ViewBookBinding((RelativeLayout) rootView, balanceAdequateView, bookView,
                    ivReward, rlContentContainer, rlReward, tvReward);
        }
        // The numeric ID left by the failed lookup is turned into a resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
