/*
 * Binds activity_base, a LinearLayout root holding one NavigationBar, to a typed field. inflate
 * creates the layout, adds it to a parent only if asked, and passes it to bind. bind looks up the
 * navigation bar and throws a NullPointerException with its resource name if it is absent.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;
import com.zhcx.modulecommon.widget.actionbar.NavigationBar;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBar navigationBar;

  private ActivityBaseBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationBar navigationBar) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. The optional addView below attaches it, so the layout's own
    // LinearLayout stays the binding root; attaching with a null parent throws.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    // With only one view to look up, a break out of this block always reports navigationBar.
    missingId: {
      id = R.id.navigationBar;
      NavigationBar navigationBar = rootView.findViewById(R.id.navigationBar);
      if (navigationBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new ActivityBaseBinding((LinearLayout) rootView, navigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
