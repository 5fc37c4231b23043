/*
 * Binds the viewgroup_read_progress_layout layout, whose RelativeLayout root is also exposed as
 * rlProgress alongside an ImageView and a CustomCircleProgressBar. Inflation and binding both end
 * in bind. bind finds icon and roundProgress_view by id and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sky.sea.cashzine.R;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.util.view.CustomCircleProgressBar;

public final class ViewgroupReadProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Refers to the same object as rootView, so changes made through it are changes to the root.
   */
  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final CustomCircleProgressBar roundProgressView;

  private ViewgroupReadProgressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull RelativeLayout rlProgress,
      @NonNull CustomCircleProgressBar roundProgressView) {
    this.rootView = rootView;
    this.icon = icon;
    this.rlProgress = rlProgress;
    this.roundProgressView = roundProgressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupReadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupReadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is what bind receives; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(com.sky.sea.cashzine.R.layout.viewgroup_read_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewgroupReadProgressLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root serves as rlProgress without any lookup, so this step sets no id and cannot break
      // out; id still holds R.id.icon here and is overwritten before the next check.
      RelativeLayout rlProgress = (RelativeLayout) rootView;

      id = com.sky.sea.cashzine.R.id.roundProgress_view;
      CustomCircleProgressBar roundProgressView = rootView.findViewById(id);
      if (roundProgressView == null) {
        break missingId;
      }

      return new ViewgroupReadProgressLayoutBinding((RelativeLayout) rootView, icon, rlProgress,
          roundProgressView);
    }
    // Only icon or roundProgress_view can be named here, since they are the only lookups that
    // break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
