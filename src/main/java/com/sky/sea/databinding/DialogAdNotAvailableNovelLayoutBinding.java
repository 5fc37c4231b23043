/*
 * Binds the novel variant of the ad-not-available dialog: inflate builds
 * R.layout.dialog_ad_not_available_novel_layout and bind looks up the same two ids, tv_ok and
 * tv_reward_gold, that the other ad-not-available binding uses, so this layout must declare both.
 * The binding keeps the root and both text views in final fields once all are found.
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

public final class DialogAdNotAvailableNovelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRewardGold;

  private DialogAdNotAvailableNovelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOk, @NonNull TextView tvRewardGold) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.tvRewardGold = tvRewardGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdNotAvailableNovelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is left for the caller to add wherever
    // it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdNotAvailableNovelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ad_not_available_novel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdNotAvailableNovelLayoutBinding bind(@NonNull View rootView) {
    // Leaving the labeled block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reward_gold;
      TextView tvRewardGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGold == null) {
        break missingId;
      }

      return new DialogAdNotAvailableNovelLayoutBinding((LinearLayout) rootView, tvOk,
          tvRewardGold);
    }
    // getResourceName turns the failing id into its full name in package:type/entry form, and that
    // name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
