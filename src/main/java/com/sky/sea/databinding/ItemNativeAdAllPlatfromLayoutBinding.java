/*
 * Binds the item_native_ad_all_platfrom_layout tree, a RelativeLayout root holding five included
 * sub-layouts, a LinearLayout slot and two RelativeLayout click areas. For each included
 * sub-layout, bind finds its root view by id and wraps it in that sub-layout's own binding class
 * through its bind method, so callers get typed access two levels deep. Lookups run in a fixed
 * order, and the first missing id aborts with a NullPointerException that names it. The root
 * itself doubles as one of the public fields.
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

public final class ItemNativeAdAllPlatfromLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the view under il_native_big_image, not the raw view. The
   * four other il fields follow the same pattern.
   */
  @NonNull
  public final ItemNativeAdBigImageBinding ilNativeBigImage;

  @NonNull
  public final ItemNativeAdFacebookBinding ilNativeFacebook;

  @NonNull
  public final ItemNativeAdOneImageBinding ilNativeOneImage;

  @NonNull
  public final ItemNativeAdPubnativeBinding ilNativePubnative;

  @NonNull
  public final ItemNativeAdThreeImageBinding ilNativeThreeImage;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout llNativeAdAll;

  @NonNull
  public final LinearLayout llNativeadMopubOrPangle;

  /**
   * This click area and rlRightClick are separate children found by their own ids. Neither is the
   * root.
   */
  @NonNull
  public final RelativeLayout rlLeftClick;

  @NonNull
  public final RelativeLayout rlRightClick;

  private ItemNativeAdAllPlatfromLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemNativeAdBigImageBinding ilNativeBigImage,
      @NonNull ItemNativeAdFacebookBinding ilNativeFacebook,
      @NonNull ItemNativeAdOneImageBinding ilNativeOneImage,
      @NonNull ItemNativeAdPubnativeBinding ilNativePubnative,
      @NonNull ItemNativeAdThreeImageBinding ilNativeThreeImage,
      @NonNull RelativeLayout llNativeAdAll, @NonNull LinearLayout llNativeadMopubOrPangle,
      @NonNull RelativeLayout rlLeftClick, @NonNull RelativeLayout rlRightClick) {
    this.rootView = rootView;
    this.ilNativeBigImage = ilNativeBigImage;
    this.ilNativeFacebook = ilNativeFacebook;
    this.ilNativeOneImage = ilNativeOneImage;
    this.ilNativePubnative = ilNativePubnative;
    this.ilNativeThreeImage = ilNativeThreeImage;
    this.llNativeAdAll = llNativeAdAll;
    this.llNativeadMopubOrPangle = llNativeadMopubOrPangle;
    this.rlLeftClick = rlLeftClick;
    this.rlRightClick = rlRightClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdAllPlatfromLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdAllPlatfromLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. A true
    // attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_native_ad_all_platfrom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdAllPlatfromLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and only full success
    // returns from inside it.
    missingId: {
      id = R.id.il_native_big_image;
      View ilNativeBigImage = ViewBindings.findChildViewById(rootView, id);
      if (ilNativeBigImage == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view. It runs
      // before the later ids are checked, so its work is already done even if a later lookup
      // fails.
      ItemNativeAdBigImageBinding binding_ilNativeBigImage = ItemNativeAdBigImageBinding.bind(ilNativeBigImage);

      id = R.id.il_native_facebook;
      View ilNativeFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ilNativeFacebook == null) {
        break missingId;
      }
      ItemNativeAdFacebookBinding binding_ilNativeFacebook = ItemNativeAdFacebookBinding.bind(ilNativeFacebook);

      id = R.id.il_native_one_image;
      View ilNativeOneImage = ViewBindings.findChildViewById(rootView, id);
      if (ilNativeOneImage == null) {
        break missingId;
      }
      ItemNativeAdOneImageBinding binding_ilNativeOneImage = ItemNativeAdOneImageBinding.bind(ilNativeOneImage);

      id = R.id.il_native_pubnative;
      View ilNativePubnative = ViewBindings.findChildViewById(rootView, id);
      if (ilNativePubnative == null) {
        break missingId;
      }
      ItemNativeAdPubnativeBinding binding_ilNativePubnative = ItemNativeAdPubnativeBinding.bind(ilNativePubnative);

      id = R.id.il_native_three_image;
      View ilNativeThreeImage = ViewBindings.findChildViewById(rootView, id);
      if (ilNativeThreeImage == null) {
        break missingId;
      }
      ItemNativeAdThreeImageBinding binding_ilNativeThreeImage = ItemNativeAdThreeImageBinding.bind(ilNativeThreeImage);

      // No lookup happens here and id is left unchanged. A failure at the next step therefore
      // still reports ll_nativead_mopub_or_pangle, not an earlier id.
      RelativeLayout llNativeAdAll = (RelativeLayout) rootView;

      id = R.id.ll_nativead_mopub_or_pangle;
      LinearLayout llNativeadMopubOrPangle = ViewBindings.findChildViewById(rootView, id);
      if (llNativeadMopubOrPangle == null) {
        break missingId;
      }

      id = R.id.rl_left_click;
      RelativeLayout rlLeftClick = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftClick == null) {
        break missingId;
      }

      id = R.id.rl_right_click;
      RelativeLayout rlRightClick = ViewBindings.findChildViewById(rootView, id);
      if (rlRightClick == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as llNativeAdAll. The cast
      // requires the layout's root to be a RelativeLayout.
      return new ItemNativeAdAllPlatfromLayoutBinding((RelativeLayout) rootView, binding_ilNativeBigImage, binding_ilNativeFacebook, binding_ilNativeOneImage, binding_ilNativePubnative, binding_ilNativeThreeImage, llNativeAdAll, llNativeadMopubOrPangle, rlLeftClick, rlRightClick);
    }
    // id holds the last id assigned before the break. If il_native_facebook is absent, the
    // big-image include has already been bound and the message names il_native_facebook.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
