/*
 * Binds the item_taskcenter_banner_layout views: a RelativeLayout root holding a Banner and a
 * further RelativeLayout, both located by id. inflate builds the tree and calls bind. bind throws
 * a NullPointerException naming the first id it cannot resolve.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;
import com.youth.banner.Banner;

public final class ItemTaskcenterBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final RelativeLayout rlBannerTask;

  private ItemTaskcenterBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerView, @NonNull RelativeLayout rlBannerTask) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.rlBannerTask = rlBannerTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskcenterBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcenterBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it right
    // after inflation.
    View root = inflater.inflate(R.layout.item_taskcenter_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterBannerLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bannerView;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // rlBannerTask is looked up by id rather than taken from the root, so it can be missing and
      // trigger the error like any other child.
      id = R.id.rl_banner_task;
      RelativeLayout rlBannerTask = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerTask == null) {
        break missingId;
      }

      return new ItemTaskcenterBannerLayoutBinding((RelativeLayout) rootView, bannerView,
          rlBannerTask);
    }
    // At this point id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
