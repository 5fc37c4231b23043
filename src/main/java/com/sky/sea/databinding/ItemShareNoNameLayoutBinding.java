/*
 * Binds the item_share_no_name_layout resource, a LinearLayout root with an ImageView, to typed
 * fields. inflate builds the tree and passes it to bind, which requires iv_share_type and
 * otherwise throws.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class ItemShareNoNameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareType;

  /**
   * Not a child view: bind assigns the root itself, so this field and getRoot() refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llShareItem;

  private ItemShareNoNameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShareType, @NonNull LinearLayout llShareItem) {
    this.rootView = rootView;
    this.ivShareType = ivShareType;
    this.llShareItem = llShareItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareNoNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareNoNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the branch below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_share_no_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareNoNameLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_share_type;
      ImageView ivShareType = rootView.findViewById(id);
      if (ivShareType == null) {
        break missingId;
      }

      // The cast happens only after iv_share_type is found, so a missing icon is reported before a
      // wrong root type is detected.
      LinearLayout llShareItem = (LinearLayout) rootView;

      return new ItemShareNoNameLayoutBinding((LinearLayout) rootView, ivShareType, llShareItem);
    }
    // Always names iv_share_type, the only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
