/*
 * Binds dialog_read_reward_gold_layout to typed fields. The inflate methods pass the new root to
 * bind, which requires the iv_gold and tv_gold children and reuses the root itself as rlReadGold.
 * If either child is absent, bind throws a NullPointerException with that id's name.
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

public final class DialogReadRewardGoldLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGold;

  /**
   * The same object as the private rootView, exposed publicly under its own name.
   */
  @NonNull
  public final RelativeLayout rlReadGold;

  @NonNull
  public final TextView tvGold;

  private DialogReadRewardGoldLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static DialogReadRewardGoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadRewardGoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_read_reward_gold_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadRewardGoldLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, because findChildViewById searches only
      // below the root. This step cannot fail, apart from a ClassCastException if the root is not
      // a RelativeLayout.
      RelativeLayout rlReadGold = (RelativeLayout) rootView;

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      return new DialogReadRewardGoldLayoutBinding((RelativeLayout) rootView, ivGold, rlReadGold,
          tvGold);
    }
    // Runs only after a break, with id set to iv_gold or tv_gold, whichever was checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
