/*
 * Wraps the views of the item_native_ad_applovin_max layout in a binding whose final fields give
 * typed access to ten child views plus the root. Either inflate method builds the view tree and
 * hands its root to bind, or a caller can call bind on a tree it inflated from that layout. bind
 * resolves every child in a fixed order, so a binding is either fully populated or never created.
 * It holds references into the tree that getRoot returns.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.MaxHeightLinearLayout;

public final class ItemNativeAdApplovinMaxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adOptionsView;

  @NonNull
  public final TextView advertiserTextView;

  @NonNull
  public final MaxHeightLinearLayout mllNative;

  @NonNull
  public final Button nativeCta;

  @NonNull
  public final ImageView nativeIconImage;

  @NonNull
  public final FrameLayout nativeMainImage;

  @NonNull
  public final TextView nativeText;

  @NonNull
  public final TextView nativeTitle;

  @NonNull
  public final RelativeLayout rlApplovinTop;

  @NonNull
  public final RelativeLayout rlNativeAdPanglr;

  @NonNull
  public final TextView tvAdTag;

  private ItemNativeAdApplovinMaxBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adOptionsView, @NonNull TextView advertiserTextView,
      @NonNull MaxHeightLinearLayout mllNative, @NonNull Button nativeCta,
      @NonNull ImageView nativeIconImage, @NonNull FrameLayout nativeMainImage,
      @NonNull TextView nativeText, @NonNull TextView nativeTitle,
      @NonNull RelativeLayout rlApplovinTop, @NonNull RelativeLayout rlNativeAdPanglr,
      @NonNull TextView tvAdTag) {
    this.rootView = rootView;
    this.adOptionsView = adOptionsView;
    this.advertiserTextView = advertiserTextView;
    this.mllNative = mllNative;
    this.nativeCta = nativeCta;
    this.nativeIconImage = nativeIconImage;
    this.nativeMainImage = nativeMainImage;
    this.nativeText = nativeText;
    this.nativeTitle = nativeTitle;
    this.rlApplovinTop = rlApplovinTop;
    this.rlNativeAdPanglr = rlNativeAdPanglr;
    this.tvAdTag = tvAdTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdApplovinMaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdApplovinMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because attaching here would make the inflater
    // return the parent rather than the layout root that bind needs; the parent still supplies
    // layout params, and the root is attached by hand below.
    View root = inflater.inflate(R.layout.item_native_ad_applovin_max, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdApplovinMaxBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id set.
    int id;
    // Lookups run top to bottom, so only the first absent view is reported; if native_cta and
    // native_title are both missing, the break happens with id equal to R.id.native_cta.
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
      FrameLayout nativeMainImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rl_applovin_top;
      RelativeLayout rlApplovinTop = ViewBindings.findChildViewById(rootView, id);
      if (rlApplovinTop == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException rather than
      // the missing-view error.
      RelativeLayout rlNativeAdPanglr = (RelativeLayout) rootView;

      id = R.id.tv_ad_tag;
      TextView tvAdTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTag == null) {
        break missingId;
      }

      return new ItemNativeAdApplovinMaxBinding((RelativeLayout) rootView, adOptionsView,
          advertiserTextView, mllNative, nativeCta, nativeIconImage, nativeMainImage, nativeText,
          nativeTitle, rlApplovinTop, rlNativeAdPanglr, tvAdTag);
    }
    // Converts the numeric id into its full resource name, ending in id/native_cta in the example
    // above, so the NullPointerException message identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
