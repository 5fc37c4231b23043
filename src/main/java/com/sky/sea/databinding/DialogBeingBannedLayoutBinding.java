/*
 * Binds the views of dialog_being_banned_layout, whose root is a RelativeLayout, to public fields.
 * Both inflate overloads funnel into bind. bind finds each required child by id and throws, naming
 * the first one it cannot find; the constructor just stores what bind found.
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

@SuppressWarnings("ALL")
public final class DialogBeingBannedLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind also stores this same object in rlRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDlgClose;

    @NonNull
    public final ImageView ivNotificationTip;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvBeingBanned;

    @NonNull
    public final TextView tvMuteTip;

    @NonNull
    public final TextView tvOpen;

    private DialogBeingBannedLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDlgClose,
            @NonNull ImageView ivNotificationTip, @NonNull RelativeLayout rlRoot, @NonNull TextView tvBeingBanned,
            @NonNull TextView tvMuteTip, @NonNull TextView tvOpen) {
        this.rootView = rootView;
        this.ivDlgClose = ivDlgClose;
        this.ivNotificationTip = ivNotificationTip;
        this.rlRoot = rlRoot;
        this.tvBeingBanned = tvBeingBanned;
        this.tvMuteTip = tvMuteTip;
        this.tvOpen = tvOpen;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBeingBannedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBeingBannedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the layout root the returned view; parent only
        // supplies layout params. Attaching happens on the next line and needs a non-null parent
        // when the flag is true.
        View root = inflater.inflate(R.layout.dialog_being_banned_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order iv_dlg_close, iv_notification_tip, tv_being_banned, tv_mute_tip,
     * tv_open. If the first two are found but tv_being_banned is not, the exception names
     * tv_being_banned.
     */
    @NonNull
    public static DialogBeingBannedLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_dlg_close;
            ImageView ivDlgClose = ViewBindings.findChildViewById(rootView, id);
            if (ivDlgClose == null) {
                break missingId;
            }

            id = R.id.iv_notification_tip;
            ImageView ivNotificationTip = ViewBindings.findChildViewById(rootView, id);
            if (ivNotificationTip == null) {
                break missingId;
            }

            // rlRoot is the root itself rather than a child, so this cast can throw
            // ClassCastException but never leads to the missing-id path.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.tv_being_banned;
            TextView tvBeingBanned = ViewBindings.findChildViewById(rootView, id);
            if (tvBeingBanned == null) {
                break missingId;
            }

            id = R.id.tv_mute_tip;
            TextView tvMuteTip = ViewBindings.findChildViewById(rootView, id);
            if (tvMuteTip == null) {
                break missingId;
            }

            id = R.id.tv_open;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            return new DialogBeingBannedLayoutBinding((RelativeLayout) rootView, ivDlgClose, ivNotificationTip, rlRoot,
                    tvBeingBanned, tvMuteTip, tvOpen);
        }
        // id still holds the last id that was tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
