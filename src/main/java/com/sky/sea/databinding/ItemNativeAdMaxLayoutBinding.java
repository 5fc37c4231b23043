/*
 * Binds the item_native_ad_max_layout layout: the RelativeLayout root, exposed as getRoot and as
 * rlNativeAdMax, and one child found by id, llAdUnitMax.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ItemNativeAdMaxLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAdUnitMax;

  @NonNull
  public final RelativeLayout rlNativeAdMax;

  private ItemNativeAdMaxLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAdUnitMax, @NonNull RelativeLayout rlNativeAdMax) {
    this.rootView = rootView;
    this.llAdUnitMax = llAdUnitMax;
    this.rlNativeAdMax = rlNativeAdMax;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdMaxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdMaxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root; attaching to parent happens afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_native_ad_max_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdMaxLayoutBinding bind(@NonNull View rootView) {
    // With a single required child there is no labelled block; the id is named directly in the
    // lookup and again in the error path.
    LinearLayout llAdUnitMax = ViewBindings.findChildViewById(rootView, R.id.ll_ad_unit_max);
    if (llAdUnitMax == null) {
      // Resolves the numeric id to its resource name so the NullPointerException message names
      // ll_ad_unit_max instead of a number.
      String missingId = rootView.getResources().getResourceName(R.id.ll_ad_unit_max);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root itself, cast rather than searched for; a root that is not a RelativeLayout throws
    // ClassCastException here.
    RelativeLayout rlNativeAdMax = (RelativeLayout) rootView;

    return new ItemNativeAdMaxLayoutBinding((RelativeLayout) rootView, llAdUnitMax, rlNativeAdMax);
  }
}
