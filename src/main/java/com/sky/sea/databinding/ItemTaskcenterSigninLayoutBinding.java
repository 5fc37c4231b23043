/*
 * Wraps the view tree of the item_taskcenter_signin_layout resource in an object with one typed
 * field per named descendant. inflate builds the tree and passes its root to bind, which looks up
 * eight IDs in a fixed order and hands the views to the private constructor. Because bind is the
 * only path to the constructor, every public field of a returned binding refers to a view that was
 * found. A missing ID ends in an exception rather than a partly filled object.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ItemTaskcenterSigninLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final LinearLayout llMyGold;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RecyclerView rvCheckList;

  @NonNull
  public final AppCompatTextView tvCheck;

  @NonNull
  public final TextView tvCheckDay;

  @NonNull
  public final TextView tvCheckGold;

  @NonNull
  public final TextView tvMyGold;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ItemTaskcenterSigninLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAd, @NonNull LinearLayout llMyGold, @NonNull RelativeLayout rlBtn,
      @NonNull RecyclerView rvCheckList, @NonNull AppCompatTextView tvCheck,
      @NonNull TextView tvCheckDay, @NonNull TextView tvCheckGold, @NonNull TextView tvMyGold) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.llMyGold = llMyGold;
    this.rlBtn = rlBtn;
    this.rvCheckList = rvCheckList;
    this.tvCheck = tvCheck;
    this.tvCheckDay = tvCheckDay;
    this.tvCheckGold = tvCheckGold;
    this.tvMyGold = tvMyGold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskcenterSigninLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcenterSigninLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent is still used to build layout params, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.item_taskcenter_signin_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterSigninLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that was not
    // found, which skips the constructor call.
    missingId: {
      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ll_my_gold;
      LinearLayout llMyGold = ViewBindings.findChildViewById(rootView, id);
      if (llMyGold == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rv_check_list;
      RecyclerView rvCheckList = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckList == null) {
        break missingId;
      }

      id = R.id.tv_check;
      AppCompatTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_check_day;
      TextView tvCheckDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDay == null) {
        break missingId;
      }

      id = R.id.tv_check_gold;
      TextView tvCheckGold = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckGold == null) {
        break missingId;
      }

      id = R.id.tv_my_gold;
      TextView tvMyGold = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGold == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root that is not a RelativeLayout
      // fails here with a ClassCastException.
      return new ItemTaskcenterSigninLayoutBinding((RelativeLayout) rootView, ivAd, llMyGold,
          rlBtn, rvCheckList, tvCheck, tvCheckDay, tvCheckGold, tvMyGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
