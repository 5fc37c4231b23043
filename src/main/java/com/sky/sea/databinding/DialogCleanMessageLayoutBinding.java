/*
 * Binds the clean-message dialog layout: a LinearLayout root plus two TextViews found by id. It
 * follows the clean-history binding but has no title view, so bind makes only two lookups,
 * tv_cancel then tv_delete. It throws a NullPointerException carrying the resource name of
 * whichever id is missing first.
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

public final class DialogCleanMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout redPacketDialogLinerLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  private DialogCleanMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout redPacketDialogLinerLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.redPacketDialogLinerLayout = redPacketDialogLinerLayout;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCleanMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params to the inflater. The view is attached only when
   * attachToParent is true, and that case requires a non-null parent.
   */
  @NonNull
  public static DialogCleanMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_clean_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCleanMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Same object as rootView, exposed under its own name. No search is needed, and
      // findChildViewById would not look at the root itself anyway.
      LinearLayout redPacketDialogLinerLayout = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new DialogCleanMessageLayoutBinding((LinearLayout) rootView, redPacketDialogLinerLayout,
          tvCancel, tvDelete);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
