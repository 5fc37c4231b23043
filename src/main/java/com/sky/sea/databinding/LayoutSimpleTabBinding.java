/*
 * Binds layout_simple_tab, whose whole tree is a single TextView root with no child lookups, so
 * bind only checks for null and casts.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class LayoutSimpleTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutSimpleTabBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching to a null parent would fail in addView.
    View root = inflater.inflate(R.layout.layout_simple_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleTabBinding bind(@NonNull View rootView) {
    // Explicit check, so a null argument fails with a NullPointerException naming rootView before
    // the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other View type throws ClassCastException here.
    return new LayoutSimpleTabBinding((TextView) rootView);
  }
}
