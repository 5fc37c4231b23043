/*
 * Binds the item_native_ad_facebook layout, whose only bound view is its RelativeLayout root,
 * exposed both through getRoot and as rlNativeAd.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class ItemNativeAdFacebookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNativeAd;

  private ItemNativeAdFacebookBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNativeAd) {
    this.rootView = rootView;
    this.rlNativeAd = rlNativeAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_native_ad_facebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdFacebookBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time and the cast below accepts null, so this explicit test
    // stops a null argument from producing a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here; rlNativeAd and rootView end up as the same object.
    RelativeLayout rlNativeAd = (RelativeLayout) rootView;

    return new ItemNativeAdFacebookBinding((RelativeLayout) rootView, rlNativeAd);
  }
}
