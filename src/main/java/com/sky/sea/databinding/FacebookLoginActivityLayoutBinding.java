/*
 * Wraps an inflated layout whose root is a FrameLayout and which exposes no child views, giving
 * typed access to that root. Both inflate overloads funnel into bind, which only null-checks and
 * casts the root.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class FacebookLoginActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FacebookLoginActivityLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookLoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookLoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflater returns the layout's root itself; it is added by hand only
    // when asked, and attachToParent true with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.facebook_login_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookLoginActivityLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with a ClassCastException.
    return new FacebookLoginActivityLayoutBinding((FrameLayout) rootView);
  }
}
