/*
 * Binds the view_vertical_book layout, a RelativeLayout root holding a BalanceAdequateView, a
 * VerticalBookView and a reward block made of a RelativeLayout, an ImageView and a TextView. bind
 * resolves the five child views by id in this order: balanceAdequateView, bookView, iv_reward,
 * rl_reward, tv_reward. The content container is the root itself rather than a looked-up child.
 * The constructor runs only when all five lookups succeed, so every field is non-null.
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

import xyz.jaldedex.myreader.widget.page.BalanceAdequateView;
import xyz.jaldedex.myreader.widget.page.VerticalBookView;

public final class ViewVerticalBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BalanceAdequateView balanceAdequateView;

  @NonNull
  public final VerticalBookView bookView;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final RelativeLayout rlContentContainer;

  @NonNull
  public final RelativeLayout rlReward;

  @NonNull
  public final TextView tvReward;

  private ViewVerticalBookBinding(@NonNull RelativeLayout rootView,
      @NonNull BalanceAdequateView balanceAdequateView, @NonNull VerticalBookView bookView,
      @NonNull ImageView ivReward, @NonNull RelativeLayout rlContentContainer,
      @NonNull RelativeLayout rlReward, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.balanceAdequateView = balanceAdequateView;
    this.bookView = bookView;
    this.ivReward = ivReward;
    this.rlContentContainer = rlContentContainer;
    this.rlReward = rlReward;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerticalBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerticalBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always gets the layout root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.view_vertical_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerticalBookBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // For example, if balanceAdequateView and bookView are present but iv_reward is absent, the
    // break fires with id equal to R.id.iv_reward, and the later lookups are never tried.
    missingId: {
      id = R.id.balanceAdequateView;
      BalanceAdequateView balanceAdequateView = ViewBindings.findChildViewById(rootView, id);
      if (balanceAdequateView == null) {
        break missingId;
      }

      id = R.id.bookView;
      VerticalBookView bookView = ViewBindings.findChildViewById(rootView, id);
      if (bookView == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      // No lookup here: rlContentContainer is the root view cast to RelativeLayout. It is the same
      // object that getRoot returns, and this step cannot hit the missing-id path.
      RelativeLayout rlContentContainer = (RelativeLayout) rootView;

      id = R.id.rl_reward;
      RelativeLayout rlReward = ViewBindings.findChildViewById(rootView, id);
      if (rlReward == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts refer to one object.
      return new ViewVerticalBookBinding((RelativeLayout) rootView, balanceAdequateView, bookView,
          ivReward, rlContentContainer, rlReward, tvReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
