/*
 * Binds the refresh_footview resource, exposing an inner LinearLayout and a TextView beneath a
 * LinearLayout root. Either inflate overload hands the tree to bind, which resolves both children
 * by ID and builds the holder, or throws naming the first absent one.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class RefreshFootviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRefreshFoot;

  @NonNull
  public final TextView tvRefresh;

  private RefreshFootviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRefreshFoot, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.llRefreshFoot = llRefreshFoot;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the footer root, with the parent, if any,
    // only supplying layout params; addView attaches it afterwards.
    View root = inflater.inflate(R.layout.refresh_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshFootviewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the break leaves the failing ID in place. If both
    // children are missing, only ll_refresh_foot is reported, since it is checked first.
    missingId: {
      id = R.id.ll_refresh_foot;
      LinearLayout llRefreshFoot = rootView.findViewById(id);
      if (llRefreshFoot == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new RefreshFootviewBinding((LinearLayout) rootView, llRefreshFoot, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
