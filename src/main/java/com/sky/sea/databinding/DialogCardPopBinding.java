/*
 * Binds the close button, cover container, two TextViews and root LinearLayout of dialog_card_pop
 * to public fields. The inflate overloads pass the inflated root to bind, which looks up each
 * child by id. bind then either builds the binding or throws, naming the first view it cannot
 * find. The root is kept both as rootView and as redPacketDialogLinerLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

@SuppressWarnings("ALL")
public final class DialogCardPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Same object as the root view returned by getRoot, not a separate child.
     */
    @NonNull
    public final LinearLayout redPacketDialogLinerLayout;

    @NonNull
    public final RelativeLayout rlCover;

    @NonNull
    public final TextView tvOriginalInfo;

    @NonNull
    public final TextView tvSend;

    private DialogCardPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout redPacketDialogLinerLayout, @NonNull RelativeLayout rlCover,
            @NonNull TextView tvOriginalInfo, @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.redPacketDialogLinerLayout = redPacketDialogLinerLayout;
        this.rlCover = rlCover;
        this.tvOriginalInfo = tvOriginalInfo;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCardPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCardPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the layout root is returned rather than the parent, and parent
        // only shapes layout params. A true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_card_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCardPopBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run iv_close, rl_cover, tv_original_info, tv_send. If iv_close and rl_cover are
        // found but tv_original_info is not, id stays at tv_original_info and the exception names
        // it.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The root is cast between lookups, so a wrongly typed root throws ClassCastException
            // only after iv_close has been found.
            LinearLayout redPacketDialogLinerLayout = (LinearLayout) rootView;

            id = R.id.rl_cover;
            RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
            if (rlCover == null) {
                break missingId;
            }

            id = R.id.tv_original_info;
            TextView tvOriginalInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalInfo == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            return new DialogCardPopBinding((LinearLayout) rootView, ivClose, redPacketDialogLinerLayout, rlCover,
                    tvOriginalInfo, tvSend);
        }
        // The leftover id is expanded to its package:id/name form so the message names the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
