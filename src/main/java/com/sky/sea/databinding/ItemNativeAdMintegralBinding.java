/*
 * Binds the item_native_ad_mintegral layout: a RelativeLayout root holding a Button, two
 * ImageViews, several TextViews, a LinearLayout and a privacy view of type MBAdChoice, each in a
 * public final field. The inflate overloads create the view tree and defer to bind, which resolves
 * nine children by id in a fixed order and uses the root itself as nativeOuterView. The private
 * constructor runs only after every lookup returned a view, so a caller holding an instance can
 * use any field without null checks. Otherwise bind throws a NullPointerException naming the first
 * missing id.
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

import com.mbridge.msdk.widget.MBAdChoice;
import com.sky.sea.cashzine.R;

public final class ItemNativeAdMintegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMopubTop;

  @NonNull
  public final Button nativeCta;

  @NonNull
  public final ImageView nativeIconImage;

  @NonNull
  public final ImageView nativeMainImage;

  /**
   * Not a separate child: bind sets it to the root, so it is the same RelativeLayout that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout nativeOuterView;

  /**
   * Typed as MBAdChoice, so the view at native_privacy_information_icon_image must be that class,
   * or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final MBAdChoice nativePrivacyInformationIconImage;

  @NonNull
  public final TextView nativeSponsoredTextView;

  @NonNull
  public final TextView nativeText;

  @NonNull
  public final TextView nativeTitle;

  @NonNull
  public final TextView tvAd;

  /**
   * Private; reached only from bind once all nine lookups have succeeded.
   */
  private ItemNativeAdMintegralBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMopubTop, @NonNull Button nativeCta,
      @NonNull ImageView nativeIconImage, @NonNull ImageView nativeMainImage,
      @NonNull RelativeLayout nativeOuterView,
      @NonNull MBAdChoice nativePrivacyInformationIconImage,
      @NonNull TextView nativeSponsoredTextView, @NonNull TextView nativeText,
      @NonNull TextView nativeTitle, @NonNull TextView tvAd) {
    this.rootView = rootView;
    this.llMopubTop = llMopubTop;
    this.nativeCta = nativeCta;
    this.nativeIconImage = nativeIconImage;
    this.nativeMainImage = nativeMainImage;
    this.nativeOuterView = nativeOuterView;
    this.nativePrivacyInformationIconImage = nativePrivacyInformationIconImage;
    this.nativeSponsoredTextView = nativeSponsoredTextView;
    this.nativeText = nativeText;
    this.nativeTitle = nativeTitle;
    this.tvAd = tvAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is neither given container layout params nor attached, so the caller
   * places getRoot itself.
   */
  @NonNull
  public static ItemNativeAdMintegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdMintegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; the addView below attaches
    // it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_native_ad_mintegral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdMintegralBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.ll_mopub_top;
      LinearLayout llMopubTop = rootView.findViewById(id);
      if (llMopubTop == null) {
        break missingId;
      }

      id = R.id.native_cta;
      Button nativeCta = rootView.findViewById(id);
      if (nativeCta == null) {
        break missingId;
      }

      id = R.id.native_icon_image;
      ImageView nativeIconImage = rootView.findViewById(id);
      if (nativeIconImage == null) {
        break missingId;
      }

      id = R.id.native_main_image;
      ImageView nativeMainImage = rootView.findViewById(id);
      if (nativeMainImage == null) {
        break missingId;
      }

      // This cast sits between lookups: a root that is not a RelativeLayout throws
      // ClassCastException here, before the last five ids are checked, so a missing native_title,
      // for example, would then go unreported.
      RelativeLayout nativeOuterView = (RelativeLayout) rootView;

      id = R.id.native_privacy_information_icon_image;
      MBAdChoice nativePrivacyInformationIconImage = rootView.findViewById(id);
      if (nativePrivacyInformationIconImage == null) {
        break missingId;
      }

      id = R.id.native_sponsored_text_view;
      TextView nativeSponsoredTextView = rootView.findViewById(id);
      if (nativeSponsoredTextView == null) {
        break missingId;
      }

      id = R.id.native_text;
      TextView nativeText = rootView.findViewById(id);
      if (nativeText == null) {
        break missingId;
      }

      id = R.id.native_title;
      TextView nativeTitle = rootView.findViewById(id);
      if (nativeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      return new ItemNativeAdMintegralBinding((RelativeLayout) rootView, llMopubTop, nativeCta,
          nativeIconImage, nativeMainImage, nativeOuterView, nativePrivacyInformationIconImage,
          nativeSponsoredTextView, nativeText, nativeTitle, tvAd);
    }
    // If only tv_ad is absent, the eight earlier lookups pass, id is left as R.id.tv_ad, and the
    // message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
