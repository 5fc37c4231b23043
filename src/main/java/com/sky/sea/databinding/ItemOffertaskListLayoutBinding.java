/*
 * Binds the item_offertask_list_layout resource, a RelativeLayout root holding an image, a
 * LinearLayout, a nested RelativeLayout and four text views. Callers get an instance from either
 * inflate overload or by passing an existing tree to bind. Both routes end in bind, which resolves
 * all seven children before the private constructor stores them. Each field is final, so a
 * different tree needs a new holder from bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ItemOffertaskListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOffertask;

  @NonNull
  public final LinearLayout llOffertaskRight;

  /**
   * A separate descendant found by ID, not the root, even though both are RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlOffer;

  @NonNull
  public final TextView tvOfferTag;

  @NonNull
  public final TextView tvOffertaskGold;

  @NonNull
  public final TextView tvOffertaskInfo;

  @NonNull
  public final TextView tvOffertaskState;

  private ItemOffertaskListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOffertask, @NonNull LinearLayout llOffertaskRight,
      @NonNull RelativeLayout rlOffer, @NonNull TextView tvOfferTag,
      @NonNull TextView tvOffertaskGold, @NonNull TextView tvOffertaskInfo,
      @NonNull TextView tvOffertaskState) {
    this.rootView = rootView;
    this.ivOffertask = ivOffertask;
    this.llOffertaskRight = llOffertaskRight;
    this.rlOffer = rlOffer;
    this.tvOfferTag = tvOfferTag;
    this.tvOffertaskGold = tvOffertaskGold;
    this.tvOffertaskInfo = tvOffertaskInfo;
    this.tvOffertaskState = tvOffertaskState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffertaskListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root is detached and has no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffertaskListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. addView below does it instead and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_offertask_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffertaskListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the ID before searching, so on a break id points at the view that could
    // not be found. Example: with iv_offertask, ll_offertask_right and rl_offer present but
    // tv_offer_tag absent, the exception names tv_offer_tag and the three later fields are never
    // searched.
    missingId: {
      id = R.id.iv_offertask;
      ImageView ivOffertask = ViewBindings.findChildViewById(rootView, id);
      if (ivOffertask == null) {
        break missingId;
      }

      id = R.id.ll_offertask_right;
      LinearLayout llOffertaskRight = ViewBindings.findChildViewById(rootView, id);
      if (llOffertaskRight == null) {
        break missingId;
      }

      id = R.id.rl_offer;
      RelativeLayout rlOffer = ViewBindings.findChildViewById(rootView, id);
      if (rlOffer == null) {
        break missingId;
      }

      id = R.id.tv_offer_tag;
      TextView tvOfferTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTag == null) {
        break missingId;
      }

      id = R.id.tv_offertask_gold;
      TextView tvOffertaskGold = ViewBindings.findChildViewById(rootView, id);
      if (tvOffertaskGold == null) {
        break missingId;
      }

      id = R.id.tv_offertask_info;
      TextView tvOffertaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOffertaskInfo == null) {
        break missingId;
      }

      id = R.id.tv_offertask_state;
      TextView tvOffertaskState = ViewBindings.findChildViewById(rootView, id);
      if (tvOffertaskState == null) {
        break missingId;
      }

      return new ItemOffertaskListLayoutBinding((RelativeLayout) rootView, ivOffertask,
          llOffertaskRight, rlOffer, tvOfferTag, tvOffertaskGold, tvOffertaskInfo,
          tvOffertaskState);
    }
    // The message uses the resource name, not the number, so the failing ID is readable in a crash
    // log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
