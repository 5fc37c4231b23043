/*
 * Binds the view_text_tip_layout layout: a RelativeLayout root with four ImageViews, two
 * RelativeLayout containers and one TextView, all required. Inflating through either overload and
 * binding an existing root share the same path into bind. bind resolves the seven views by id in
 * declaration order and throws a NullPointerException naming the first one missing, so a layout
 * change that removes any of them fails as soon as the layout is bound.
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

import com.sky.sea.cashzine.R;

public final class ViewTextTipLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout, as the layout root must be for the cast
   * in bind to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDownLeft;

  @NonNull
  public final ImageView ivDownRight;

  @NonNull
  public final ImageView ivUpLeft;

  @NonNull
  public final ImageView ivUpRight;

  @NonNull
  public final RelativeLayout rlButtomTip;

  @NonNull
  public final RelativeLayout rlTopTip;

  @NonNull
  public final TextView tvWordsView;

  private ViewTextTipLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDownLeft,
      @NonNull ImageView ivDownRight, @NonNull ImageView ivUpLeft, @NonNull ImageView ivUpRight,
      @NonNull RelativeLayout rlButtomTip, @NonNull RelativeLayout rlTopTip,
      @NonNull TextView tvWordsView) {
    this.rootView = rootView;
    this.ivDownLeft = ivDownLeft;
    this.ivDownRight = ivDownRight;
    this.ivUpLeft = ivUpLeft;
    this.ivUpRight = ivUpRight;
    this.rlButtomTip = rlButtomTip;
    this.rlTopTip = rlTopTip;
    this.tvWordsView = tvWordsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root rather than the parent;
    // the parent only supplies layout params, and attaching by hand requires it to be non-null.
    View root = inflater.inflate(R.layout.view_text_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextTipLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each lookup first sets id, so a break leaves id on the missing view. For example, with the
    // four ImageViews present but rl_buttom_tip absent, the exception names rl_buttom_tip and
    // rl_top_tip and tv_words_view are never looked up.
    missingId: {
      id = R.id.iv_down_left;
      ImageView ivDownLeft = rootView.findViewById(id);
      if (ivDownLeft == null) {
        break missingId;
      }

      id = R.id.iv_down_right;
      ImageView ivDownRight = rootView.findViewById(id);
      if (ivDownRight == null) {
        break missingId;
      }

      id = R.id.iv_up_left;
      ImageView ivUpLeft = rootView.findViewById(id);
      if (ivUpLeft == null) {
        break missingId;
      }

      id = R.id.iv_up_right;
      ImageView ivUpRight = rootView.findViewById(id);
      if (ivUpRight == null) {
        break missingId;
      }

      id = R.id.rl_buttom_tip;
      RelativeLayout rlButtomTip = rootView.findViewById(id);
      if (rlButtomTip == null) {
        break missingId;
      }

      id = R.id.rl_top_tip;
      RelativeLayout rlTopTip = rootView.findViewById(id);
      if (rlTopTip == null) {
        break missingId;
      }

      id = R.id.tv_words_view;
      TextView tvWordsView = rootView.findViewById(id);
      if (tvWordsView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException here.
      return new ViewTextTipLayoutBinding((RelativeLayout) rootView, ivDownLeft, ivDownRight,
          ivUpLeft, ivUpRight, rlButtomTip, rlTopTip, tvWordsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
