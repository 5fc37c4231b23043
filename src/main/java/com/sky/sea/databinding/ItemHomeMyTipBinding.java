/*
 * Binds the tip row from item_home_my_tip: a LinearLayout root with a left icon, a MarqueeTextView
 * from this app's view package and an open text view. inflate builds the tree and calls bind,
 * which resolves the three views in order. It returns a filled instance or throws naming the first
 * id it could not find.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.MarqueeTextView;

public final class ItemHomeMyTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftTip;

  @NonNull
  public final MarqueeTextView tvItemTip;

  @NonNull
  public final TextView tvOpen;

  /**
   * Private; only bind constructs this, after every view passed its null check.
   */
  private ItemHomeMyTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeftTip,
      @NonNull MarqueeTextView tvItemTip, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivLeftTip = ivLeftTip;
    this.tvItemTip = tvItemTip;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so inflate returns the row itself for bind.
    View root = inflater.inflate(R.layout.item_home_my_tip, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMyTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // A break keeps id at the failed lookup, so the error message names exactly that view.
    missingId: {
      id = R.id.iv_left_tip;
      ImageView ivLeftTip = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTip == null) {
        break missingId;
      }

      id = R.id.tv_item_tip;
      // The generic result is cast to MarqueeTextView on assignment, so a view of another class
      // under tv_item_tip throws ClassCastException here instead of reaching the null check.
      MarqueeTextView tvItemTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTip == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemHomeMyTipBinding((LinearLayout) rootView, ivLeftTip, tvItemTip, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
