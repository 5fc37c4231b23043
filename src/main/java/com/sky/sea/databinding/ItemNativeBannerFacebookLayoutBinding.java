/*
 * Binds the item_native_banner_facebook_layout resource to typed view references so callers reach
 * each view through a field instead of repeated lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up every required id in a fixed order, fails on the
 * first absent one, and otherwise hands all references to the private constructor. Many views come
 * in pairs, a plain one and one whose name ends in My, and the plain set includes the Facebook
 * Audience Network NativeAdLayout and MediaView. An instance holds only final references and no
 * other state.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.valdevik.supertextview.CircleImageView;
import com.sky.sea.cashzine.R;

public final class ItemNativeBannerFacebookLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adChoicesContainer;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final CircleImageView ivNativeIconView;

  @NonNull
  public final LinearLayout llCommentTop;

  @NonNull
  public final LinearLayout llCommentTopMy;

  @NonNull
  public final LinearLayout llNativeAd;

  @NonNull
  public final TextView nativeAdCallToAction;

  @NonNull
  public final TextView nativeAdCallToActionMy;

  @NonNull
  public final TextView nativeAdSocialContext;

  @NonNull
  public final TextView nativeAdSocialContextMy;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView nativeAdSponsoredLabelMy;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final TextView nativeAdTitleMy;

  /**
   * Facebook NativeAdLayout; its My counterpart, nativeBannerAdContainerMy, is a plain
   * FrameLayout, so only this container has the SDK type.
   */
  @NonNull
  public final NativeAdLayout nativeBannerAdContainer;

  @NonNull
  public final FrameLayout nativeBannerAdContainerMy;

  /**
   * MediaView from the Facebook SDK, kept separate from ivNativeIconView, which is a
   * CircleImageView.
   */
  @NonNull
  public final MediaView nativeIconView;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlCommentMy;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvCommentTimeMy;

  @NonNull
  public final View vCommentBottomLine;

  @NonNull
  public final View vCommentBottomLineMy;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private ItemNativeBannerFacebookLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adChoicesContainer, @NonNull ImageView ivAdClose,
      @NonNull CircleImageView ivNativeIconView, @NonNull LinearLayout llCommentTop,
      @NonNull LinearLayout llCommentTopMy, @NonNull LinearLayout llNativeAd,
      @NonNull TextView nativeAdCallToAction, @NonNull TextView nativeAdCallToActionMy,
      @NonNull TextView nativeAdSocialContext, @NonNull TextView nativeAdSocialContextMy,
      @NonNull TextView nativeAdSponsoredLabel, @NonNull TextView nativeAdSponsoredLabelMy,
      @NonNull TextView nativeAdTitle, @NonNull TextView nativeAdTitleMy,
      @NonNull NativeAdLayout nativeBannerAdContainer, @NonNull FrameLayout nativeBannerAdContainerMy,
      @NonNull MediaView nativeIconView, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlCommentMy, @NonNull TextView tvCommentTime,
      @NonNull TextView tvCommentTimeMy, @NonNull View vCommentBottomLine,
      @NonNull View vCommentBottomLineMy) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.ivAdClose = ivAdClose;
    this.ivNativeIconView = ivNativeIconView;
    this.llCommentTop = llCommentTop;
    this.llCommentTopMy = llCommentTopMy;
    this.llNativeAd = llNativeAd;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdCallToActionMy = nativeAdCallToActionMy;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdSocialContextMy = nativeAdSocialContextMy;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdSponsoredLabelMy = nativeAdSponsoredLabelMy;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeAdTitleMy = nativeAdTitleMy;
    this.nativeBannerAdContainer = nativeBannerAdContainer;
    this.nativeBannerAdContainerMy = nativeBannerAdContainerMy;
    this.nativeIconView = nativeIconView;
    this.rlComment = rlComment;
    this.rlCommentMy = rlCommentMy;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentTimeMy = tvCommentTimeMy;
    this.vCommentBottomLine = vCommentBottomLine;
    this.vCommentBottomLineMy = vCommentBottomLineMy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeBannerFacebookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes are not resolved against any
    // container and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeBannerFacebookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even with a parent: the parent only supplies
    // layout params. Attaching through addView below keeps root the inflated layout root instead
    // of the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_native_banner_facebook_layout, parent, false);
    // attachToParent true requires a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeBannerFacebookLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; every step sets it before searching, so when a check
    // breaks out of the block it still names the view that was absent.
    int id;
    // Labeled block used as a forward jump: any null lookup breaks to the error code after it, and
    // reaching the end returns a complete binding. Lookups run in the listed order, so if both
    // ad_choices_container and tv_comment_time are absent, only ad_choices_container is reported.
    missingId: {
      id = R.id.ad_choices_container;
      FrameLayout adChoicesContainer = rootView.findViewById(id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView ivAdClose = rootView.findViewById(id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.iv_native_icon_view;
      CircleImageView ivNativeIconView = rootView.findViewById(id);
      if (ivNativeIconView == null) {
        break missingId;
      }

      id = R.id.ll_comment_top;
      LinearLayout llCommentTop = rootView.findViewById(id);
      if (llCommentTop == null) {
        break missingId;
      }

      id = R.id.ll_comment_top_my;
      LinearLayout llCommentTopMy = rootView.findViewById(id);
      if (llCommentTopMy == null) {
        break missingId;
      }

      // No lookup here: llNativeAd is the root view itself, so it and getRoot return the same
      // object. This cast throws ClassCastException when the root is not a LinearLayout, and it
      // needs no null check.
      LinearLayout llNativeAd = (LinearLayout) rootView;

      id = R.id.native_ad_call_to_action;
      TextView nativeAdCallToAction = rootView.findViewById(id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action_my;
      TextView nativeAdCallToActionMy = rootView.findViewById(id);
      if (nativeAdCallToActionMy == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context;
      TextView nativeAdSocialContext = rootView.findViewById(id);
      if (nativeAdSocialContext == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context_my;
      TextView nativeAdSocialContextMy = rootView.findViewById(id);
      if (nativeAdSocialContextMy == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      TextView nativeAdSponsoredLabel = rootView.findViewById(id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label_my;
      TextView nativeAdSponsoredLabelMy = rootView.findViewById(id);
      if (nativeAdSponsoredLabelMy == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = rootView.findViewById(id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.native_ad_title_my;
      TextView nativeAdTitleMy = rootView.findViewById(id);
      if (nativeAdTitleMy == null) {
        break missingId;
      }

      id = R.id.native_banner_ad_container;
      NativeAdLayout nativeBannerAdContainer = rootView.findViewById(id);
      if (nativeBannerAdContainer == null) {
        break missingId;
      }

      id = R.id.native_banner_ad_container_my;
      FrameLayout nativeBannerAdContainerMy = rootView.findViewById(id);
      if (nativeBannerAdContainerMy == null) {
        break missingId;
      }

      id = R.id.native_icon_view;
      MediaView nativeIconView = rootView.findViewById(id);
      if (nativeIconView == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_comment_my;
      RelativeLayout rlCommentMy = rootView.findViewById(id);
      if (rlCommentMy == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_comment_time_my;
      TextView tvCommentTimeMy = rootView.findViewById(id);
      if (tvCommentTimeMy == null) {
        break missingId;
      }

      id = R.id.v_comment_bottom_line;
      View vCommentBottomLine = rootView.findViewById(id);
      if (vCommentBottomLine == null) {
        break missingId;
      }

      id = R.id.v_comment_bottom_line_my;
      View vCommentBottomLineMy = rootView.findViewById(id);
      if (vCommentBottomLineMy == null) {
        break missingId;
      }

      return new ItemNativeBannerFacebookLayoutBinding((LinearLayout) rootView, adChoicesContainer,
          ivAdClose, ivNativeIconView, llCommentTop, llCommentTopMy, llNativeAd,
          nativeAdCallToAction, nativeAdCallToActionMy, nativeAdSocialContext,
          nativeAdSocialContextMy, nativeAdSponsoredLabel, nativeAdSponsoredLabelMy, nativeAdTitle,
          nativeAdTitleMy, nativeBannerAdContainer, nativeBannerAdContainerMy, nativeIconView,
          rlComment, rlCommentMy, tvCommentTime, tvCommentTimeMy, vCommentBottomLine,
          vCommentBottomLineMy);
    }
    // Converts the numeric id into its resource name for the message; the NullPointerException
    // signals a layout that does not match the fields this class expects.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
