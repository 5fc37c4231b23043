/*
 * Wraps the dlg_layout_delete_comment layout, a LinearLayout holding a triangle image and a
 * delete-comment text. The inflate overloads create the tree from the layout resource and delegate
 * to bind. bind looks up both children by id and returns a binding whose final fields keep those
 * views for the binding's lifetime. A missing child stops binding with a NullPointerException
 * carrying the resource name.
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

import com.sky.sea.cashzine.R;

public final class DlgLayoutDeleteCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvDeleteComment;

  private DlgLayoutDeleteCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTriangle, @NonNull TextView tvDeleteComment) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.tvDeleteComment = tvDeleteComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgLayoutDeleteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgLayoutDeleteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; adding to the parent is
    // left to the check that follows.
    View root = inflater.inflate(R.layout.dlg_layout_delete_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgLayoutDeleteCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The label block lets any failed lookup jump straight to the throw with id still holding
      // the offending value.
      id = R.id.iv_triangle;
      ImageView ivTriangle = rootView.findViewById(id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.tv_delete_comment;
      TextView tvDeleteComment = rootView.findViewById(id);
      if (tvDeleteComment == null) {
        break missingId;
      }

      // Requires a LinearLayout root; with both lookups done, only this cast can still fail.
      return new DlgLayoutDeleteCommentBinding((LinearLayout) rootView, ivTriangle,
          tvDeleteComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
