/*
 * Wraps the dialog_delete_comment_layout layout: a LinearLayout root holding an ImageView, an
 * inner LinearLayout, two TextViews and a plain View. inflate creates the tree and passes its root
 * to bind, which finds the children by id and stores them in final fields. The root is stored
 * twice, as rootView and as llRoot, since llRoot is the root itself rather than a looked-up child.
 * A holder is built only if every lookup succeeds.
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

public final class DialogDeleteCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llCommentDelete;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCancelDialog;

  @NonNull
  public final TextView tvDelete;

  /**
   * Typed only as View, so the lookup adds no cast beyond View and any view class with this id
   * binds.
   */
  @NonNull
  public final View vLine;

  private DialogDeleteCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llCommentDelete,
      @NonNull LinearLayout llRoot, @NonNull TextView tvCancelDialog, @NonNull TextView tvDelete,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llCommentDelete = llCommentDelete;
    this.llRoot = llRoot;
    this.tvCancelDialog = tvCancelDialog;
    this.tvDelete = tvDelete;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is unattached and has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent; the manual addView requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteCommentLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_comment_delete;
      LinearLayout llCommentDelete = ViewBindings.findChildViewById(rootView, id);
      if (llCommentDelete == null) {
        break missingId;
      }

      // llRoot is the root itself, so it is never searched for and cannot be reported missing. The
      // cast runs before the remaining lookups, so a non-LinearLayout root throws
      // ClassCastException even if tv_cancel_dialog or later ids are absent.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_cancel_dialog;
      TextView tvCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialog == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView and llRoot refer to the same view, so getRoot() and llRoot return one object.
      return new DialogDeleteCommentLayoutBinding((LinearLayout) rootView, ivDelete,
          llCommentDelete, llRoot, tvCancelDialog, tvDelete, vLine);
    }
    // Example: if iv_delete and ll_comment_delete are found but tv_delete is not, id holds
    // R.id.tv_delete here and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
