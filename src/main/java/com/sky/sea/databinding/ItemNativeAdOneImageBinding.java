/*
 * Wraps the view tree of the item_native_ad_one_image layout so callers reach its views through
 * typed fields instead of repeated lookups. Either inflate overload builds the tree and passes its
 * root to bind. bind finds each required child by id in a fixed order and builds the instance only
 * when all of them are found. The root LinearLayout is kept twice, as the private root and as
 * llNativeAd. If a child is missing, bind stops at the first gap and throws an exception that
 * names that id.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ItemNativeAdOneImageBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object stored in llNativeAd, so either reference reaches
     * the outer LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView adCallOne;

    @NonNull
    public final ConstraintLayout itemOneContainer;

    @NonNull
    public final ImageView ivAdCloseOne;

    @NonNull
    public final ImageView ivAdIcon;

    @NonNull
    public final LinearLayout llAu;

    /**
     * Not found by a child lookup: bind fills this with the root view itself, cast to
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout llNativeAd;

    @NonNull
    public final RelativeLayout rlAdRight;

    @NonNull
    public final RelativeLayout rlAdTitle;

    @NonNull
    public final TextView tvAdContentOne;

    @NonNull
    public final TextView tvAdTitleOne;

    @NonNull
    public final TextView tvCommentTime;

    /**
     * Typed as plain View, so a view of any class carrying the v_line_last_one id satisfies bind.
     */
    @NonNull
    public final View vLineLastOne;

    /**
     * Private, so bind is the only way to create an instance. bind reaches this call only after
     * every lookup returned non-null, so each public field is non-null for the life of the
     * binding.
     */
    private ItemNativeAdOneImageBinding(@NonNull LinearLayout rootView, @NonNull TextView adCallOne,
            @NonNull ConstraintLayout itemOneContainer, @NonNull ImageView ivAdCloseOne,
            @NonNull ImageView ivAdIcon, @NonNull LinearLayout llAu,
            @NonNull LinearLayout llNativeAd, @NonNull RelativeLayout rlAdRight,
            @NonNull RelativeLayout rlAdTitle, @NonNull TextView tvAdContentOne,
            @NonNull TextView tvAdTitleOne, @NonNull TextView tvCommentTime, @NonNull View vLineLastOne) {
        this.rootView = rootView;
        this.adCallOne = adCallOne;
        this.itemOneContainer = itemOneContainer;
        this.ivAdCloseOne = ivAdCloseOne;
        this.ivAdIcon = ivAdIcon;
        this.llAu = llAu;
        this.llNativeAd = llNativeAd;
        this.rlAdRight = rlAdRight;
        this.rlAdTitle = rlAdTitle;
        this.tvAdContentOne = tvAdContentOne;
        this.tvAdTitleOne = tvAdTitleOne;
        this.tvCommentTime = tvCommentTime;
        this.vLineLastOne = vLineLastOne;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNativeAdOneImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to resolve the root's layout_ attributes
        // against, so they are dropped and the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNativeAdOneImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters are built for that parent
        // type. Attaching is done below, so bind always receives the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.item_native_ad_one_image, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNativeAdOneImageBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first view that
        // was not found.
        int id;
        missingId: {
            id = R.id.ad_call_one;
            TextView adCallOne = ViewBindings.findChildViewById(rootView, id);
            if (adCallOne == null) {
                break missingId;
            }

            id = R.id.item_one_container;
            ConstraintLayout itemOneContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemOneContainer == null) {
                break missingId;
            }

            id = R.id.iv_ad_close_one;
            ImageView ivAdCloseOne = ViewBindings.findChildViewById(rootView, id);
            if (ivAdCloseOne == null) {
                break missingId;
            }

            id = R.id.iv_ad_icon;
            ImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAdIcon == null) {
                break missingId;
            }

            id = R.id.ll_au;
            LinearLayout llAu = ViewBindings.findChildViewById(rootView, id);
            if (llAu == null) {
                break missingId;
            }

            // The root is cast rather than searched for. A root that is not a LinearLayout throws
            // ClassCastException here instead of reaching the missing-id path.
            LinearLayout llNativeAd = (LinearLayout) rootView;

            id = R.id.rl_ad_right;
            RelativeLayout rlAdRight = ViewBindings.findChildViewById(rootView, id);
            if (rlAdRight == null) {
                break missingId;
            }

            id = R.id.rl_ad_title;
            RelativeLayout rlAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlAdTitle == null) {
                break missingId;
            }

            id = R.id.tv_ad_content_one;
            TextView tvAdContentOne = ViewBindings.findChildViewById(rootView, id);
            if (tvAdContentOne == null) {
                break missingId;
            }

            id = R.id.tv_ad_title_one;
            TextView tvAdTitleOne = ViewBindings.findChildViewById(rootView, id);
            if (tvAdTitleOne == null) {
                break missingId;
            }

            id = R.id.tv_comment_time;
            TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTime == null) {
                break missingId;
            }

            id = R.id.v_line_last_one;
            View vLineLastOne = ViewBindings.findChildViewById(rootView, id);
            if (vLineLastOne == null) {
                break missingId;
            }

            return new ItemNativeAdOneImageBinding((LinearLayout) rootView, adCallOne,
                    itemOneContainer, ivAdCloseOne, ivAdIcon, llAu, llNativeAd, rlAdRight,
                    rlAdTitle, tvAdContentOne, tvAdTitleOne, tvCommentTime, vLineLastOne);
        }
        // Example: if ad_call_one is found but item_one_container is not, id still holds
        // R.id.item_one_container, and the message ends with its full resource name in
        // package:id/item_one_container form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
