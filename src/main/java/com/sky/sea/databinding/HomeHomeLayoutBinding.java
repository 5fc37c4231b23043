/*
 * Binds the home screen's outer layout: inflate builds R.layout.home_home_layout, and bind
 * resolves its six required children into typed fields. bind throws a NullPointerException naming
 * the first id, in lookup order, whose view is absent. homeMyCenter is the one field that is not
 * looked up: bind sets it to the root itself, so homeMyCenter and getRoot() return the same
 * LinearLayout.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.cashzine.R;

public final class HomeHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * The same object as rootView, so any change made through it, such as visibility or padding,
   * applies to the whole layout.
   */
  @NonNull
  public final LinearLayout homeMyCenter;

  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final ImageView ivGoldBox;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearLayout llIconView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private HomeHomeLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull LinearLayout homeMyCenter, @NonNull ImageView ivCloseIcon,
      @NonNull ImageView ivGoldBox, @NonNull LinearLayout llAdView, @NonNull LinearLayout llIconView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.homeMyCenter = homeMyCenter;
    this.ivCloseIcon = ivCloseIcon;
    this.ivGoldBox = ivGoldBox;
    this.llAdView = llAdView;
    this.llIconView = llIconView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so bind always gets the layout's own root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHomeLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null from any lookup leaves this block early with id naming that view; the lookups run top
    // to bottom, so the first absent view is the one reported.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // No null check is needed because the root is always present, but this cast throws
      // ClassCastException if the root is not a LinearLayout, before the remaining lookups run.
      LinearLayout homeMyCenter = (LinearLayout) rootView;

      id = R.id.iv_close_icon;
      ImageView ivCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseIcon == null) {
        break missingId;
      }

      id = R.id.iv_gold_box;
      ImageView ivGoldBox = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldBox == null) {
        break missingId;
      }

      id = R.id.ll_ad_view;
      LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.ll_icon_view;
      LinearLayout llIconView = ViewBindings.findChildViewById(rootView, id);
      if (llIconView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new HomeHomeLayoutBinding((LinearLayout) rootView, flContent, homeMyCenter,
          ivCloseIcon, ivGoldBox, llAdView, llIconView, refreshLayout);
    }
    // Only a break reaches here; e.g. a missing fl_content is reported even if later views are
    // missing too, because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
