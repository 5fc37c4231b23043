/*
 * Wraps the item_native_ad_big_image layout, whose root is a LinearLayout, in a binding with typed
 * final fields for ten views found by id plus the root itself. bind is the single construction
 * path: both inflate overloads end there, and it checks every required child before calling the
 * private constructor. A layout edit that removes or renames one of these ids therefore surfaces
 * as a NullPointerException at bind time, not later when a field is used.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.ResizableImageView;

public final class ItemNativeAdBigImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adCallBig;

  @NonNull
  public final ConstraintLayout itemContainerBig;

  @NonNull
  public final ImageView ivAdCloseBig;

  @NonNull
  public final ResizableImageView ivAdIconBig;

  /**
   * Same object as the root: bind takes it from the root view by cast, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llNativeAd;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final RelativeLayout rlAdTitleBig;

  @NonNull
  public final TextView tvAdContentBig;

  @NonNull
  public final TextView tvAdTitleBig;

  @NonNull
  public final TextView tvCommentTimeBig;

  @NonNull
  public final View vLineLastBig;

  private ItemNativeAdBigImageBinding(@NonNull LinearLayout rootView, @NonNull TextView adCallBig,
      @NonNull ConstraintLayout itemContainerBig, @NonNull ImageView ivAdCloseBig,
      @NonNull ResizableImageView ivAdIconBig, @NonNull LinearLayout llNativeAd,
      @NonNull LinearLayout llRead, @NonNull RelativeLayout rlAdTitleBig,
      @NonNull TextView tvAdContentBig, @NonNull TextView tvAdTitleBig,
      @NonNull TextView tvCommentTimeBig, @NonNull View vLineLastBig) {
    this.rootView = rootView;
    this.adCallBig = adCallBig;
    this.itemContainerBig = itemContainerBig;
    this.ivAdCloseBig = ivAdCloseBig;
    this.ivAdIconBig = ivAdIconBig;
    this.llNativeAd = llNativeAd;
    this.llRead = llRead;
    this.rlAdTitleBig = rlAdTitleBig;
    this.tvAdContentBig = tvAdContentBig;
    this.tvAdTitleBig = tvAdTitleBig;
    this.tvCommentTimeBig = tvCommentTimeBig;
    this.vLineLastBig = vLineLastBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent for layout params; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout root itself; when
    // attachToParent is true, that root is added to parent explicitly, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_native_ad_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdBigImageBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id set.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view just found
    // absent; for example, a missing ll_read stops the block after the four earlier lookups
    // succeed, with id equal to R.id.ll_read.
    missingId: {
      id = R.id.ad_call_big;
      TextView adCallBig = ViewBindings.findChildViewById(rootView, id);
      if (adCallBig == null) {
        break missingId;
      }

      id = R.id.item_container_big;
      ConstraintLayout itemContainerBig = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerBig == null) {
        break missingId;
      }

      id = R.id.iv_ad_close_big;
      ImageView ivAdCloseBig = ViewBindings.findChildViewById(rootView, id);
      if (ivAdCloseBig == null) {
        break missingId;
      }

      id = R.id.iv_ad_icon_big;
      ResizableImageView ivAdIconBig = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIconBig == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llNativeAd = (LinearLayout) rootView;

      id = R.id.ll_read;
      LinearLayout llRead = ViewBindings.findChildViewById(rootView, id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.rl_ad_title_big;
      RelativeLayout rlAdTitleBig = ViewBindings.findChildViewById(rootView, id);
      if (rlAdTitleBig == null) {
        break missingId;
      }

      id = R.id.tv_ad_content_big;
      TextView tvAdContentBig = ViewBindings.findChildViewById(rootView, id);
      if (tvAdContentBig == null) {
        break missingId;
      }

      id = R.id.tv_ad_title_big;
      TextView tvAdTitleBig = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitleBig == null) {
        break missingId;
      }

      id = R.id.tv_comment_time_big;
      TextView tvCommentTimeBig = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTimeBig == null) {
        break missingId;
      }

      id = R.id.v_line_last_big;
      // Declared as a plain View, so any widget carrying this id satisfies the lookup.
      View vLineLastBig = ViewBindings.findChildViewById(rootView, id);
      if (vLineLastBig == null) {
        break missingId;
      }

      return new ItemNativeAdBigImageBinding((LinearLayout) rootView, adCallBig, itemContainerBig,
          ivAdCloseBig, ivAdIconBig, llNativeAd, llRead, rlAdTitleBig, tvAdContentBig, tvAdTitleBig,
          tvCommentTimeBig, vLineLastBig);
    }
    // Reached only through a break; getResourceName gives the full resource name of the missing id
    // for the message, and the NullPointerException means no partly filled binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
