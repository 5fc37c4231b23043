/*
 * Binds the item_native_ad_applovin_dialog_pangel layout, a RelativeLayout root with ten
 * id-bearing children plus one field that aliases the root. Its fields, constructor and lookup
 * order are the same as in ItemNativeAdApplovinDialogMaxBinding, so both layouts must declare the
 * same ids with the same view classes. The inflate methods build the tree and pass it to bind.
 * bind resolves each child in turn and throws on the first absent id instead of returning a
 * partial binding.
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

public final class ItemNativeAdApplovinDialogPangelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adOptionsView;

  @NonNull
  public final TextView advertiserTextView;

  /**
   * Declared as MaxHeightLinearLayout, so the view under mll_native must be that class or a
   * subclass. A plain LinearLayout would fail the cast in bind.
   */
  @NonNull
  public final MaxHeightLinearLayout mllNative;

  /**
   * Typed as Button, so the view under native_cta must be a Button or a subclass of it.
   */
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

  /**
   * Refers to the same object as rootView, because bind assigns the root here instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout rlNativeAdPanglr;

  @NonNull
  public final TextView tvAdTag;

  private ItemNativeAdApplovinDialogPangelBinding(@NonNull RelativeLayout rootView,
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
  public static ItemNativeAdApplovinDialogPangelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdApplovinDialogPangelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_native_ad_applovin_dialog_pangel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdApplovinDialogPangelBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Labeled block: each null lookup breaks out to the throw after it, so that code runs only
    // when a required view is missing.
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
      // The generic lookup is cast to the declared type at this assignment. A view of a different
      // class under this id throws ClassCastException rather than taking the break.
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

      // Skips the lookup and leaves id as it was. A failure at tv_ad_tag next still reports
      // tv_ad_tag.
      RelativeLayout rlNativeAdPanglr = (RelativeLayout) rootView;

      id = R.id.tv_ad_tag;
      TextView tvAdTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTag == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as rlNativeAdPanglr. The cast requires
      // the layout's root to be a RelativeLayout.
      return new ItemNativeAdApplovinDialogPangelBinding((RelativeLayout) rootView, adOptionsView,
          advertiserTextView, mllNative, nativeCta, nativeIconImage, nativeMainImage, nativeText,
          nativeTitle, rlApplovinTop, rlNativeAdPanglr, tvAdTag);
    }
    // id holds the last id tried. If only rl_applovin_top is missing, the eight earlier lookups
    // succeed and the message names rl_applovin_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
