/*
 * Binds the clean-history dialog layout, whose top view is a LinearLayout, to typed fields for
 * that root and three TextViews. inflate inflates R.layout.dialog_clean_history_layout, adds it to
 * a parent only when asked, and then calls bind. bind checks each child id in turn and throws
 * naming the first one it cannot find.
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

public final class DialogCleanHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout redPacketDialogLinerLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  private DialogCleanHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout redPacketDialogLinerLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.redPacketDialogLinerLayout = redPacketDialogLinerLayout;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCleanHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the attach goes through parent.addView.
   */
  @NonNull
  public static DialogCleanHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_clean_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCleanHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for this field: it is the root itself cast to LinearLayout, so it and
      // rootView always hold the same object. A root of another type throws ClassCastException
      // here, before any child lookup.
      LinearLayout redPacketDialogLinerLayout = (LinearLayout) rootView;

      // id is updated before each lookup so the error path after the block can report which one
      // failed. The order is tv_cancel, tv_delete, tv_title.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCleanHistoryLayoutBinding((LinearLayout) rootView,
          redPacketDialogLinerLayout, tvCancel, tvDelete, tvTitle);
    }
    // Example: if tv_cancel is found but tv_delete is not, id still equals R.id.tv_delete here and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
