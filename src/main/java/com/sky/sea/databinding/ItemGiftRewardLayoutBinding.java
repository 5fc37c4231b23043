/*
 * Binds the gift-reward row from item_gift_reward_layout: a RelativeLayout root holding a gift box
 * image, two nested RelativeLayouts, gold and title text views and a divider view. inflate creates
 * the tree and passes it to bind. bind looks up six views in a fixed order, stops at the first one
 * that is missing, and throws with that id's resource name; otherwise it returns an instance with
 * every field set. Callers then work with the public fields and getRoot.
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

public final class ItemGiftRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGiftBox;

  @NonNull
  public final RelativeLayout rlGiftBox;

  @NonNull
  public final RelativeLayout rlGiftTop;

  @NonNull
  public final TextView tvGiftGold;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final View vGiftLine;

  /**
   * Private, so instances come only from bind after all six views were found.
   */
  private ItemGiftRewardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGiftBox, @NonNull RelativeLayout rlGiftBox,
      @NonNull RelativeLayout rlGiftTop, @NonNull TextView tvGiftGold,
      @NonNull TextView tvGiftTitle, @NonNull View vGiftLine) {
    this.rootView = rootView;
    this.ivGiftBox = ivGiftBox;
    this.rlGiftBox = rlGiftBox;
    this.rlGiftTop = rlGiftTop;
    this.tvGiftGold = tvGiftGold;
    this.tvGiftTitle = tvGiftTitle;
    this.vGiftLine = vGiftLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is deferred to addView so that bind
    // receives the inflated row rather than the parent.
    View root = inflater.inflate(R.layout.item_gift_reward_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRewardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // Each break leaves id on the lookup that failed; falling through to the return means all six
    // views were found.
    missingId: {
      id = R.id.iv_gift_box;
      ImageView ivGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBox == null) {
        break missingId;
      }

      id = R.id.rl_gift_box;
      RelativeLayout rlGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftBox == null) {
        break missingId;
      }

      id = R.id.rl_gift_top;
      RelativeLayout rlGiftTop = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftTop == null) {
        break missingId;
      }

      id = R.id.tv_gift_gold;
      TextView tvGiftGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftGold == null) {
        break missingId;
      }

      id = R.id.tv_gift_title;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.v_gift_line;
      View vGiftLine = ViewBindings.findChildViewById(rootView, id);
      if (vGiftLine == null) {
        break missingId;
      }

      // rlGiftBox and rlGiftTop share the root's type but are separate views found by their own
      // ids; the cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemGiftRewardLayoutBinding((RelativeLayout) rootView, ivGiftBox, rlGiftBox,
          rlGiftTop, tvGiftGold, tvGiftTitle, vGiftLine);
    }
    // Reached only after a break; the resource name makes the failing id readable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
