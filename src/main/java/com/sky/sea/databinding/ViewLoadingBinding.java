/*
 * Binds the view_loading layout: a RelativeLayout root with one required TextView, tv_loading.
 * With a single lookup, bind checks it directly and throws if it is absent, without a labeled
 * block.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view; bind takes it from the cast root.
   */
  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvLoading;

  private ViewLoadingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlLoading,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.rlLoading = rlLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to it below only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root that is not a RelativeLayout throws a
    // ClassCastException before tv_loading is checked.
    RelativeLayout rlLoading = (RelativeLayout) rootView;

    int id = R.id.tv_loading;
    TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
    if (tvLoading == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewLoadingBinding((RelativeLayout) rootView, rlLoading, tvLoading);
  }
}
