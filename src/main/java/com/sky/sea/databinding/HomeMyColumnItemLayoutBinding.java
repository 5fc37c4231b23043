/*
 * Binds home_my_column_item_layout, whose LinearLayout root is exposed twice: through getRoot and
 * as linearItemMoneyButtonHomeLayout. inflate builds the tree and hands the root to bind. bind
 * searches only for item_withdrawal_money and takes the other field straight from the root.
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

/**
 * View Binding 类：绑定 home_my_column_item_layout.xml
 */
public final class HomeMyColumnItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemWithdrawalMoney;

  /**
   * Same object as rootView; bind assigns it from the root cast, not from a search, so it can
   * never be the missing view.
   */
  @NonNull
  public final LinearLayout linearItemMoneyButtonHomeLayout;

  private HomeMyColumnItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemWithdrawalMoney,
      @NonNull LinearLayout linearItemMoneyButtonHomeLayout) {
    this.rootView = rootView;
    this.itemWithdrawalMoney = itemWithdrawalMoney;
    this.linearItemMoneyButtonHomeLayout = linearItemMoneyButtonHomeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMyColumnItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMyColumnItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind expects; attaching is
    // done afterwards only when asked.
    View root = inflater.inflate(R.layout.home_my_column_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMyColumnItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_withdrawal_money;
      TextView itemWithdrawalMoney = rootView.findViewById(id);
      if (itemWithdrawalMoney == null) {
        break missingId;
      }

      // No findViewById here: the root itself is used, so this step cannot break out. A root that
      // is not a LinearLayout fails with ClassCastException instead of the missing-view error.
      LinearLayout linearItemMoneyButtonHomeLayout = (LinearLayout) rootView;

      return new HomeMyColumnItemLayoutBinding((LinearLayout) rootView, itemWithdrawalMoney,
          linearItemMoneyButtonHomeLayout);
    }
    // Only item_withdrawal_money can reach this line, since it is the single searched view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
