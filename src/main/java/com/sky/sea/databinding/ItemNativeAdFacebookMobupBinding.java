/*
 * Gives typed access to the item_native_ad_facebook_mobup layout, which binds only its
 * RelativeLayout root; rlNativeAd and getRoot return that one view.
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

public final class ItemNativeAdFacebookMobupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNativeAd;

  private ItemNativeAdFacebookMobupBinding(@NonNull RelativeLayout rootView,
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
  public static ItemNativeAdFacebookMobupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdFacebookMobupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; it is added to parent afterwards
    // only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_native_ad_facebook_mobup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdFacebookMobupBinding bind(@NonNull View rootView) {
    // Guards a null argument that the @NonNull annotation does not block at run time; without it
    // the cast would pass null through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rlNativeAd = (RelativeLayout) rootView;

    return new ItemNativeAdFacebookMobupBinding((RelativeLayout) rootView, rlNativeAd);
  }
}
