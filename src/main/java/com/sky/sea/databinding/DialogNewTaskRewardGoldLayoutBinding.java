/*
 * Binds the dialog_new_task_reward_gold_layout layout, a RelativeLayout root holding an image view
 * and a text view. inflate builds the view tree, adds it to a parent if asked, and passes the root
 * to bind. bind looks up iv_gold, takes the root itself as rlReadGold, then looks up tv_gold, and
 * throws with the first missing id.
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
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class DialogNewTaskRewardGoldLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGold;

  /**
   * The same object as the root returned by getRoot. It is taken from rootView by cast, not found
   * by id.
   */
  @NonNull
  public final RelativeLayout rlReadGold;

  @NonNull
  public final TextView tvGold;

  private DialogNewTaskRewardGoldLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGold, @NonNull RelativeLayout rlReadGold, @NonNull TextView tvGold) {
    this.rootView = rootView;
    this.ivGold = ivGold;
    this.rlReadGold = rlReadGold;
    this.tvGold = tvGold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewTaskRewardGoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewTaskRewardGoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_task_reward_gold_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewTaskRewardGoldLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so a single error path can report it.
    int id;
    missingId: {
      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      // This cast sits between the two lookups. If the root is not a RelativeLayout, a
      // ClassCastException is thrown after iv_gold was found but before tv_gold is checked, so no
      // missing-view message is produced for tv_gold.
      RelativeLayout rlReadGold = (RelativeLayout) rootView;

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlReadGold, so both refer to one
      // view.
      return new DialogNewTaskRewardGoldLayoutBinding((RelativeLayout) rootView, ivGold, rlReadGold,
          tvGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
