/*
 * Binds the item_native_ad_three_image layout to typed fields, including three separate image
 * views and their row container. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind searches below the root for thirteen ids in a set order
 * and takes the root LinearLayout itself as llNativeAd. The binding is returned only when all
 * lookups succeed; the first missing id ends the search with an exception that names it.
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

public final class ItemNativeAdThreeImageBinding implements ViewBinding {
    /**
     * The same object as llNativeAd; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView adCallThree;

    @NonNull
    public final ConstraintLayout itemContainerThree;

    @NonNull
    public final ImageView ivAdCloseThree;

    /**
     * ivAdIcon1, ivAdIcon2 and ivAdIcon3 each come from their own lookup, so all three ids must
     * exist for bind to succeed.
     */
    @NonNull
    public final ImageView ivAdIcon1;

    @NonNull
    public final ImageView ivAdIcon2;

    @NonNull
    public final ImageView ivAdIcon3;

    @NonNull
    public final LinearLayout llImgs;

    /**
     * Not looked up: bind stores the root itself here, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout llNativeAd;

    @NonNull
    public final LinearLayout llReadThree;

    @NonNull
    public final RelativeLayout rlAdTitleThree;

    @NonNull
    public final TextView tvAdContentThree;

    @NonNull
    public final TextView tvAdTitleThree;

    @NonNull
    public final TextView tvCommentTimeThree;

    /**
     * Plain View type, so any view class with the v_line_last id is accepted.
     */
    @NonNull
    public final View vLineLast;

    /**
     * Private; bind calls it only once all thirteen lookups returned views, so no public field is
     * ever null.
     */
    private ItemNativeAdThreeImageBinding(@NonNull LinearLayout rootView,
            @NonNull TextView adCallThree, @NonNull ConstraintLayout itemContainerThree,
            @NonNull ImageView ivAdCloseThree, @NonNull ImageView ivAdIcon1,
            @NonNull ImageView ivAdIcon2, @NonNull ImageView ivAdIcon3, @NonNull LinearLayout llImgs,
            @NonNull LinearLayout llNativeAd, @NonNull LinearLayout llReadThree,
            @NonNull RelativeLayout rlAdTitleThree, @NonNull TextView tvAdContentThree,
            @NonNull TextView tvAdTitleThree, @NonNull TextView tvCommentTimeThree,
            @NonNull View vLineLast) {
        this.rootView = rootView;
        this.adCallThree = adCallThree;
        this.itemContainerThree = itemContainerThree;
        this.ivAdCloseThree = ivAdCloseThree;
        this.ivAdIcon1 = ivAdIcon1;
        this.ivAdIcon2 = ivAdIcon2;
        this.ivAdIcon3 = ivAdIcon3;
        this.llImgs = llImgs;
        this.llNativeAd = llNativeAd;
        this.llReadThree = llReadThree;
        this.rlAdTitleThree = rlAdTitleThree;
        this.tvAdContentThree = tvAdContentThree;
        this.tvAdTitleThree = tvAdTitleThree;
        this.tvCommentTimeThree = tvCommentTimeThree;
        this.vLineLast = vLineLast;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view passed to bind, which is the layout root whether or not inflate
        // attached it.
        return rootView;
    }

    @NonNull
    public static ItemNativeAdThreeImageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are discarded and the view is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNativeAdThreeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout parameters; attachToRoot stays false so the
        // inflater returns the layout root for bind.
        View root = inflater.inflate(R.layout.item_native_ad_three_image, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNativeAdThreeImageBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it holds the id that could not be
        // found.
        int id;
        // Any break missingId leaves this block, skips the remaining lookups and the return, and
        // lands on the throw below.
        missingId: {
            id = R.id.ad_call_three;
            TextView adCallThree = ViewBindings.findChildViewById(rootView, id);
            if (adCallThree == null) {
                break missingId;
            }

            id = R.id.item_container_three;
            ConstraintLayout itemContainerThree = ViewBindings.findChildViewById(rootView, id);
            if (itemContainerThree == null) {
                break missingId;
            }

            id = R.id.iv_ad_close_three;
            ImageView ivAdCloseThree = ViewBindings.findChildViewById(rootView, id);
            if (ivAdCloseThree == null) {
                break missingId;
            }

            id = R.id.iv_ad_icon1;
            ImageView ivAdIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAdIcon1 == null) {
                break missingId;
            }

            id = R.id.iv_ad_icon2;
            ImageView ivAdIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (ivAdIcon2 == null) {
                break missingId;
            }

            id = R.id.iv_ad_icon3;
            ImageView ivAdIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (ivAdIcon3 == null) {
                break missingId;
            }

            id = R.id.ll_imgs;
            LinearLayout llImgs = ViewBindings.findChildViewById(rootView, id);
            if (llImgs == null) {
                break missingId;
            }

            // The cast sits between the ll_imgs and ll_read_three lookups. A missing id among the
            // first seven is reported before a wrong root type, while a wrong root type throws
            // ClassCastException before the later ids are checked.
            LinearLayout llNativeAd = (LinearLayout) rootView;

            id = R.id.ll_read_three;
            LinearLayout llReadThree = ViewBindings.findChildViewById(rootView, id);
            if (llReadThree == null) {
                break missingId;
            }

            id = R.id.rl_ad_title_three;
            RelativeLayout rlAdTitleThree = ViewBindings.findChildViewById(rootView, id);
            if (rlAdTitleThree == null) {
                break missingId;
            }

            id = R.id.tv_ad_content_three;
            TextView tvAdContentThree = ViewBindings.findChildViewById(rootView, id);
            if (tvAdContentThree == null) {
                break missingId;
            }

            id = R.id.tv_ad_title_three;
            TextView tvAdTitleThree = ViewBindings.findChildViewById(rootView, id);
            if (tvAdTitleThree == null) {
                break missingId;
            }

            id = R.id.tv_comment_time_three;
            TextView tvCommentTimeThree = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTimeThree == null) {
                break missingId;
            }

            id = R.id.v_line_last;
            View vLineLast = ViewBindings.findChildViewById(rootView, id);
            if (vLineLast == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view; the root is cast again for the
            // private root field.
            return new ItemNativeAdThreeImageBinding((LinearLayout) rootView, adCallThree,
                    itemContainerThree, ivAdCloseThree, ivAdIcon1, ivAdIcon2, ivAdIcon3, llImgs,
                    llNativeAd, llReadThree, rlAdTitleThree, tvAdContentThree, tvAdTitleThree,
                    tvCommentTimeThree, vLineLast);
        }
        // Example: if ll_imgs is present but ll_read_three is absent, id holds R.id.ll_read_three
        // and the message ends with its name in package:id/ll_read_three form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
