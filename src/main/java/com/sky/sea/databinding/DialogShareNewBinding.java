/*
 * Binds the dialog_share_new layout, which includes a RecyclerView, to nine typed fields: the
 * root, seven looked-up children and rlContainer. rlContainer is the root itself. inflate creates
 * the tree and always passes it to bind. bind checks children in a fixed order. On the first one
 * missing, it throws an exception with that view's resource name. When all are present, it returns
 * a holder whose fields never change.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class DialogShareNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it refers to the same view as rlContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llShareWithReward;

  /**
   * Only the view is bound here. Its adapter and layout manager must be set by the code that uses
   * this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvShareContent;

  @NonNull
  public final TextView tvShareWithReward;

  @NonNull
  public final TextView tvTitle;

  private DialogShareNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llShareWithReward, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvShareContent,
      @NonNull TextView tvShareWithReward, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.llContent = llContent;
    this.llShareWithReward = llShareWithReward;
    this.recyclerView = recyclerView;
    this.rlContainer = rlContainer;
    this.tvShareContent = tvShareContent;
    this.tvShareWithReward = tvShareWithReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a container: the root is not attached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false makes the inflater build layout params for that container
    // without adding the view to it. The result is always the layout root. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_share_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareNewBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes just before its lookup, so after a break id identifies the view
    // that was missing. The order matters: only the first missing view in the sequence is
    // reported. The rest are not checked.
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_share_with_reward;
      LinearLayout llShareWithReward = ViewBindings.findChildViewById(rootView, id);
      if (llShareWithReward == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is made and id is not reassigned. The root becomes rlContainer directly. The
      // cast here throws ClassCastException before tv_share_content and the following ids are
      // checked if the root is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_share_content;
      TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      id = R.id.tv_share_with_reward;
      TextView tvShareWithReward = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWithReward == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rlContainer are passed the same instance.
      return new DialogShareNewBinding((RelativeLayout) rootView, ivCloseDialog, llContent,
          llShareWithReward, recyclerView, rlContainer, tvShareContent, tvShareWithReward, tvTitle);
    }
    // Converts the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
