/*
 * Gives typed access to the three TextViews of dialog_bookrachbottom, whose root is a
 * LinearLayout. The inflate overloads inflate the layout and pass it to bind. bind looks up each
 * TextView by id and either returns a binding holding them all or throws, naming the missing one.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

@SuppressWarnings("ALL")
public final class DialogBookrachbottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvDetail;

    private DialogBookrachbottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvDel, @NonNull TextView tvDetail) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDel = tvDel;
        this.tvDetail = tvDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBookrachbottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBookrachbottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the root comes back rather than the parent. parent only shapes
        // the root's layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_bookrachbottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBookrachbottomBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run tv_cancel, tv_del, tv_detail. A break leaves id at the first one not found,
        // for example tv_del when tv_cancel exists and tv_del does not.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_del;
            TextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
            return new DialogBookrachbottomBinding((LinearLayout) rootView, tvCancel, tvDel, tvDetail);
        }
        // The leftover id is turned into its package:id/name form so the message names the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
