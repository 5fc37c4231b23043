/*
 * Gives typed access to the title, cancel and ok TextViews of dialog_cancel_or_ok, whose root is a
 * LinearLayout. Both inflate overloads hand the inflated root to bind. bind looks up the three
 * views by id and either builds the binding or throws, naming the first one missing.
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
public final class DialogCancelOrOkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView dialogTitleTv;

    @NonNull
    public final TextView okTv;

    private DialogCancelOrOkBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
            @NonNull TextView dialogTitleTv, @NonNull TextView okTv) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.dialogTitleTv = dialogTitleTv;
        this.okTv = okTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelOrOkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelOrOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root and parent only supplies
        // layout params. A true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_cancel_or_ok, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelOrOkBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run cancel_tv, dialog_title_tv, ok_tv. If cancel_tv is found but dialog_title_tv
        // is not, id is left at dialog_title_tv and the exception names it.
        missingId: {
            id = R.id.cancel_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.dialog_title_tv;
            TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTv == null) {
                break missingId;
            }

            id = R.id.ok_tv;
            TextView okTv = ViewBindings.findChildViewById(rootView, id);
            if (okTv == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
            return new DialogCancelOrOkBinding((LinearLayout) rootView, cancelTv, dialogTitleTv, okTv);
        }
        // getResourceName expands the leftover id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
