/*
 * Both inflate paths inflate without attaching, add the root to the parent themselves if asked,
 * and then call bind. bind looks up the one required child and wraps the root. bind casts the root
 * to LinearLayout, so any other root type makes the cast fail.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

/**
 * Binding for uicomp_title_bar_white_bg, the white title bar that screens include: a LinearLayout
 * root and its left (back) icon.
 */
public final class UicompTitleBarWhiteBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView titleIvLeftImage;

  private UicompTitleBarWhiteBgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView titleIvLeftImage) {
    this.rootView = rootView;
    this.titleIvLeftImage = titleIvLeftImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UicompTitleBarWhiteBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UicompTitleBarWhiteBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uicomp_title_bar_white_bg, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UicompTitleBarWhiteBgBinding bind(@NonNull View rootView) {
    int id = R.id.title_iv_left_image;
    ImageView titleIvLeftImage = rootView.findViewById(id);
    // A layout without title_iv_left_image fails here, at bind time, with the resource name in the
    // message, instead of later when the view is used.
    if (titleIvLeftImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new UicompTitleBarWhiteBgBinding((LinearLayout) rootView, titleIvLeftImage);
  }
}
