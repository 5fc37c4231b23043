/*
 * Wraps the view tree of the share_dialog_item resource: an ImageView, a nested LinearLayout and a
 * TextView held in final fields beside the LinearLayout root. inflate creates the tree and passes
 * its root to bind, which resolves the three children in order and builds the binding only if none
 * is missing.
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

public final class ShareDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareDialogItem;

  @NonNull
  public final LinearLayout llShareitem;

  @NonNull
  public final TextView tvShareDialogItem;

  private ShareDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShareDialogItem, @NonNull LinearLayout llShareitem,
      @NonNull TextView tvShareDialogItem) {
    this.rootView = rootView;
    this.ivShareDialogItem = ivShareDialogItem;
    this.llShareitem = llShareitem;
    this.tvShareDialogItem = tvShareDialogItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root even when not
    // attaching. Attaching is done by addView below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.share_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_share_dialog_item;
      ImageView ivShareDialogItem = ViewBindings.findChildViewById(rootView, id);
      if (ivShareDialogItem == null) {
        break missingId;
      }

      id = R.id.ll_shareitem;
      // ll_shareitem is looked up beneath the root, so it names a LinearLayout nested inside it,
      // separate from the root LinearLayout returned by getRoot.
      LinearLayout llShareitem = ViewBindings.findChildViewById(rootView, id);
      if (llShareitem == null) {
        break missingId;
      }

      id = R.id.tv_share_dialog_item;
      TextView tvShareDialogItem = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDialogItem == null) {
        break missingId;
      }

      return new ShareDialogItemBinding((LinearLayout) rootView, ivShareDialogItem, llShareitem,
          tvShareDialogItem);
    }
    // Reached only after a break, when id holds the first missing view's id. For example, it is
    // R.id.tv_share_dialog_item if the image and row were found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
