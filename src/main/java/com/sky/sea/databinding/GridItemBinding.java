/*
 * Binds the grid_item layout: a square image view and a delete icon under a RelativeLayout root.
 * inflate inflates the layout and passes its root to bind, which builds the binding only when both
 * views are found.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.ImageViewSquare;

public final class GridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemDelete;

  @NonNull
  public final ImageViewSquare picIv;

  /**
   * Private and free of checks; instances come only from bind.
   */
  private GridItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemDelete,
      @NonNull ImageViewSquare picIv) {
    this.rootView = rootView;
    this.ivItemDelete = ivItemDelete;
    this.picIv = picIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next line so that the inflated root is returned; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
    // The delete icon is checked before the image, so if both are absent the error names
    // iv_item_delete.
    missingId: {
      id = R.id.iv_item_delete;
      ImageView ivItemDelete = rootView.findViewById(id);
      if (ivItemDelete == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      ImageViewSquare picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or it throws ClassCastException.
      return new GridItemBinding((RelativeLayout) rootView, ivItemDelete, picIv);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
