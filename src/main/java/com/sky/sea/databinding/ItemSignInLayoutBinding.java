/*
 * Binds the item_sign_in_layout views: a RelativeLayout root plus two image views and two text
 * views. inflate creates the layout and hands the root to bind. bind resolves each child by id in
 * a fixed order and throws a NullPointerException naming the first one that is absent. rlSigninBg
 * and getRoot return the same root object.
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

public final class ItemSignInLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCardSign;

  @NonNull
  public final ImageView ivItemState;

  @NonNull
  public final RelativeLayout rlSigninBg;

  @NonNull
  public final TextView tvItemDay;

  @NonNull
  public final TextView tvItemGold;

  /**
   * References are stored as given; bind performs every null check before this constructor runs.
   */
  private ItemSignInLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCardSign, @NonNull ImageView ivItemState,
      @NonNull RelativeLayout rlSigninBg, @NonNull TextView tvItemDay,
      @NonNull TextView tvItemGold) {
    this.rootView = rootView;
    this.ivCardSign = ivCardSign;
    this.ivItemState = ivItemState;
    this.rlSigninBg = rlSigninBg;
    this.tvItemDay = tvItemDay;
    this.tvItemGold = tvItemGold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_in_layout, parent, false);
    if (attachToParent) {
      // The inflater is always told not to attach, so this addView is the only attach path, and a
      // null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If iv_card_sign and tv_item_day are both absent, only iv_card_sign is reported, because the
    // block exits at the first failure.
    missingId: {
      id = R.id.iv_card_sign;
      ImageView ivCardSign = ViewBindings.findChildViewById(rootView, id);
      if (ivCardSign == null) {
        break missingId;
      }

      id = R.id.iv_item_state;
      ImageView ivItemState = ViewBindings.findChildViewById(rootView, id);
      if (ivItemState == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here instead of producing the
      // missing-view error.
      RelativeLayout rlSigninBg = (RelativeLayout) rootView;

      id = R.id.tv_item_day;
      TextView tvItemDay = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDay == null) {
        break missingId;
      }

      id = R.id.tv_item_gold;
      TextView tvItemGold = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGold == null) {
        break missingId;
      }

      return new ItemSignInLayoutBinding((RelativeLayout) rootView, ivCardSign, ivItemState,
          rlSigninBg, tvItemDay, tvItemGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
