/*
 * Binds dialog_can_not_share_layout, a LinearLayout root with an OK TextView and a reward
 * TextView, to typed fields. bind looks up tv_ok and then tv_reward_gold. It returns the holder
 * when both exist, and otherwise throws a NullPointerException with the name of the first missing
 * id.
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

import com.sky.sea.cashzine.R;

public final class DialogCanNotShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRewardGold;

  private DialogCanNotShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOk,
      @NonNull TextView tvRewardGold) {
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
  public static DialogCanNotShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCanNotShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_can_not_share_layout, parent, false);
    // addView runs on parent only when attachToParent is true, so that combination needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCanNotShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a break it names the lookup that failed: tv_ok if
    // both are absent, tv_reward_gold if only that one is.
    missingId: {
      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reward_gold;
      TextView tvRewardGold = rootView.findViewById(id);
      if (tvRewardGold == null) {
        break missingId;
      }

      return new DialogCanNotShareLayoutBinding((LinearLayout) rootView, tvOk, tvRewardGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
