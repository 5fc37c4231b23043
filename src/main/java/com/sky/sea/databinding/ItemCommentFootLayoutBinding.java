/*
 * Exposes the item_comment_foot_layout views, a RelativeLayout root with an ImageView and a
 * TextView, through a binding object. Callers either inflate the layout through this class or pass
 * an already inflated root to bind. bind checks both children and the root type before building
 * the binding.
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

import com.sky.sea.cashzine.R;

public final class ItemCommentFootLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommentEmpty;

  @NonNull
  public final TextView tvNullDateTip;

  private ItemCommentFootLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommentEmpty, @NonNull TextView tvNullDateTip) {
    this.rootView = rootView;
    this.ivCommentEmpty = ivCommentEmpty;
    this.tvNullDateTip = tvNullDateTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, so getRoot() and the inflated view are the same
    // object.
    return rootView;
  }

  @NonNull
  public static ItemCommentFootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentFootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_foot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentFootLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The image is checked before the text, so when both ids are missing the exception reports
    // iv_comment_empty.
    missingId: {
      id = R.id.iv_comment_empty;
      ImageView ivCommentEmpty = rootView.findViewById(id);
      if (ivCommentEmpty == null) {
        break missingId;
      }

      id = R.id.tv_null_date_tip;
      TextView tvNullDateTip = rootView.findViewById(id);
      if (tvNullDateTip == null) {
        break missingId;
      }

      // bind accepts any View, but this cast requires the root to be a RelativeLayout and throws
      // ClassCastException otherwise.
      return new ItemCommentFootLayoutBinding((RelativeLayout) rootView, ivCommentEmpty,
          tvNullDateTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
