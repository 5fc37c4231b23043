/*
 * Exposes the close button, two TextViews and the root LinearLayout of
 * dialog_card_compose_success. Inflation goes through bind, which looks up the children by id and
 * throws, naming the first missing one. The root is stored twice, as rootView and as
 * redPacketDialogLinerLayout.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

@SuppressWarnings("ALL")
public final class DialogCardComposeSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root view returned by getRoot, not a separate child.
     */
    @NonNull
    public final LinearLayout redPacketDialogLinerLayout;

    @NonNull
    public final ImageView redpacketClose;

    @NonNull
    public final TextView tvLook;

    @NonNull
    public final TextView tvTitle;

    private DialogCardComposeSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout redPacketDialogLinerLayout, @NonNull ImageView redpacketClose,
            @NonNull TextView tvLook, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.redPacketDialogLinerLayout = redPacketDialogLinerLayout;
        this.redpacketClose = redpacketClose;
        this.tvLook = tvLook;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCardComposeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCardComposeSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root is returned rather than the parent. parent
        // only shapes layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_card_compose_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike in the other lookups, the root cast comes first, so a root of the wrong type fails
     * with ClassCastException before any id is checked.
     */
    @NonNull
    public static DialogCardComposeSuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            LinearLayout redPacketDialogLinerLayout = (LinearLayout) rootView;

            // Children are checked in the order redpacket_close, tv_look, tv_title. A break leaves
            // id at the first one not found, for example tv_look when only redpacket_close exists.
            id = R.id.redpacket_close;
            ImageView redpacketClose = ViewBindings.findChildViewById(rootView, id);
            if (redpacketClose == null) {
                break missingId;
            }

            id = R.id.tv_look;
            TextView tvLook = ViewBindings.findChildViewById(rootView, id);
            if (tvLook == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogCardComposeSuccessBinding((LinearLayout) rootView, redPacketDialogLinerLayout,
                    redpacketClose, tvLook, tvTitle);
        }
        // getResourceName turns the leftover id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
