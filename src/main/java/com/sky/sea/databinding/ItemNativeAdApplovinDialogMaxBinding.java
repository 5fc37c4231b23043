/*
 * Binds the item_native_ad_applovin_dialog_max layout, a RelativeLayout root with ten id-bearing
 * children and one field that aliases the root. The two inflate methods build the tree and pass it
 * to bind. bind checks the children in a fixed order, casting each to its declared type, and
 * throws a NullPointerException naming the first id it cannot find. Its fields and lookups match
 * ItemNativeAdApplovinDialogPangelBinding one for one, and only the inflated layout differs.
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

public final class ItemNativeAdApplovinDialogMaxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adOptionsView;

  @NonNull
  public final TextView advertiserTextView;

  /**
   * Declared as the app's MaxHeightLinearLayout, so the view under mll_native must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final MaxHeightLinearLayout mllNative;

  @NonNull
  public final Button nativeCta;

  @NonNull
  public final ImageView nativeIconImage;

  /**
   * Typed as a FrameLayout, so callers get a container under native_main_image rather than an
   * ImageView.
   */
  @NonNull
  public final FrameLayout nativeMainImage;

  @NonNull
  public final TextView nativeText;

  @NonNull
  public final TextView nativeTitle;

  @NonNull
  public final RelativeLayout rlApplovinTop;

  /**
   * Refers to the same object as rootView. bind assigns the root here instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout rlNativeAdPanglr;

  @NonNull
  public final TextView tvAdTag;

  private ItemNativeAdApplovinDialogMaxBinding(@NonNull RelativeLayout rootView,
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
  public static ItemNativeAdApplovinDialogMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdApplovinDialogMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // explicit addView then runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_native_ad_applovin_dialog_max, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdApplovinDialogMaxBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks to the throw below, and only a full set of views
    // reaches the return inside it.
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
      // findChildViewById is generic, so the cast happens at this assignment. A view of another
      // class under mll_native throws ClassCastException instead of taking the break.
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

      // No lookup and no change to id. If tv_ad_tag is missing next, the message still names
      // tv_ad_tag.
      RelativeLayout rlNativeAdPanglr = (RelativeLayout) rootView;

      id = R.id.tv_ad_tag;
      TextView tvAdTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTag == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as rlNativeAdPanglr. The cast requires the
      // layout's root to be a RelativeLayout.
      return new ItemNativeAdApplovinDialogMaxBinding((RelativeLayout) rootView, adOptionsView,
          advertiserTextView, mllNative, nativeCta, nativeIconImage, nativeMainImage, nativeText,
          nativeTitle, rlApplovinTop, rlNativeAdPanglr, tvAdTag);
    }
    // id holds the last id tried before the break. For a tree without native_cta, the six ids
    // checked before it exist and the message names native_cta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
