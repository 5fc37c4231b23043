/*
 * Wraps the view_tv2 layout, whose root is itself a TextView. rootView and tvTag are therefore the
 * same object, and bind needs no child lookup or missing-id path.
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

public final class ViewTv2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private ViewTv2Binding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTv2Binding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException naming rootView before the
    // casts run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTag is the root cast to TextView; any other view type throws ClassCastException here.
    TextView tvTag = (TextView) rootView;

    return new ViewTv2Binding((TextView) rootView, tvTag);
  }
}
