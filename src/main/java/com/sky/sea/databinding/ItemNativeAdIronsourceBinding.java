/*
 * Binds the item_native_ad_ironsource layout, whose root is the ironSource SDK's NativeAdLayout,
 * to typed final fields for ten child views plus that root. The inflate overloads build the tree
 * and delegate to bind, which walks the required ids in a fixed order and constructs the binding
 * only after all ten are found. The root appears twice, as getRoot and as isNative.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayMediaView;
import com.ironsource.mediationsdk.ads.nativead.NativeAdLayout;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.MaxHeightLinearLayout;

public final class ItemNativeAdIronsourceBinding implements ViewBinding {
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final LinearLayout adOptionsView;

  @NonNull
  public final TextView advertiserTextView;

  /**
   * Not looked up by id: bind fills it with the root view cast to NativeAdLayout.
   */
  @NonNull
  public final NativeAdLayout isNative;

  @NonNull
  public final MaxHeightLinearLayout mllNative;

  @NonNull
  public final Button nativeCta;

  @NonNull
  public final ImageView nativeIconImage;

  /**
   * Typed as the SDK's LevelPlayMediaView, so the view with id native_main_image must be that
   * class or a subclass; otherwise the assignment from the generic lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final LevelPlayMediaView nativeMainImage;

  @NonNull
  public final TextView nativeText;

  @NonNull
  public final TextView nativeTitle;

  @NonNull
  public final RelativeLayout rlIronsourceTop;

  @NonNull
  public final TextView tvAdTag;

  private ItemNativeAdIronsourceBinding(@NonNull NativeAdLayout rootView,
      @NonNull LinearLayout adOptionsView, @NonNull TextView advertiserTextView,
      @NonNull NativeAdLayout isNative, @NonNull MaxHeightLinearLayout mllNative,
      @NonNull Button nativeCta, @NonNull ImageView nativeIconImage,
      @NonNull LevelPlayMediaView nativeMainImage, @NonNull TextView nativeText,
      @NonNull TextView nativeTitle, @NonNull RelativeLayout rlIronsourceTop,
      @NonNull TextView tvAdTag) {
    this.rootView = rootView;
    this.adOptionsView = adOptionsView;
    this.advertiserTextView = advertiserTextView;
    this.isNative = isNative;
    this.mllNative = mllNative;
    this.nativeCta = nativeCta;
    this.nativeIconImage = nativeIconImage;
    this.nativeMainImage = nativeMainImage;
    this.nativeText = nativeText;
    this.nativeTitle = nativeTitle;
    this.rlIronsourceTop = rlIronsourceTop;
    this.tvAdTag = tvAdTag;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdIronsourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and not attached; add getRoot to a hierarchy before it can be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdIronsourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because with true the inflater would return parent, not the
    // NativeAdLayout root that bind casts; parent is still used for layout params.
    View root = inflater.inflate(R.layout.item_native_ad_ironsource, parent, false);
    if (attachToParent) {
      // Explicit attach after inflation; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdIronsourceBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id set.
    int id;
    // The first null lookup breaks out with id still holding that view's id; for example, if only
    // rl_ironsource_top is absent, nine lookups succeed and the error names rl_ironsource_top.
    missingId: {
      id = R.id.ad_options_view;
      LinearLayout adOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (adOptionsView == null) {
        break missingId;
      }

      id = R.id.advertiser_textView;
      TextView advertiserTextView = ViewBindings.findChildViewById(rootView, id);
      if (advertiserTextView == null) {
        break missingId;
      }

      // Sits between lookups but searches nothing, so it never sets id; a root of another type
      // throws ClassCastException here instead of a missing-view error.
      NativeAdLayout isNative = (NativeAdLayout) rootView;

      id = R.id.mll_native;
      MaxHeightLinearLayout mllNative = ViewBindings.findChildViewById(rootView, id);
      if (mllNative == null) {
        break missingId;
      }

      id = R.id.native_cta;
      Button nativeCta = ViewBindings.findChildViewById(rootView, id);
      if (nativeCta == null) {
        break missingId;
      }

      id = R.id.native_icon_image;
      ImageView nativeIconImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconImage == null) {
        break missingId;
      }

      id = R.id.native_main_image;
      LevelPlayMediaView nativeMainImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeMainImage == null) {
        break missingId;
      }

      id = R.id.native_text;
      TextView nativeText = ViewBindings.findChildViewById(rootView, id);
      if (nativeText == null) {
        break missingId;
      }

      id = R.id.native_title;
      TextView nativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeTitle == null) {
        break missingId;
      }

      id = R.id.rl_ironsource_top;
      RelativeLayout rlIronsourceTop = ViewBindings.findChildViewById(rootView, id);
      if (rlIronsourceTop == null) {
        break missingId;
      }

      id = R.id.tv_ad_tag;
      TextView tvAdTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTag == null) {
        break missingId;
      }

      return new ItemNativeAdIronsourceBinding((NativeAdLayout) rootView, adOptionsView,
          advertiserTextView, isNative, mllNative, nativeCta, nativeIconImage, nativeMainImage,
          nativeText, nativeTitle, rlIronsourceTop, tvAdTag);
    }
    // Builds the message from the missing id's resource name and throws NullPointerException, so
    // no binding with a null field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
