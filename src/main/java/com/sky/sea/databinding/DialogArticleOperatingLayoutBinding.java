/*
 * Gives typed access to the views of dialog_article_operating_layout: a RelativeLayout root, a
 * content RelativeLayout, two ImageViews, three LinearLayout rows and two plain Views. The inflate
 * overloads create the tree and pass it to bind. bind looks up eight ids in a fixed order and
 * builds the holder only when every one is present. Callers reach the tree through getRoot and the
 * public final fields, which are set once in the constructor.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class DialogArticleOperatingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llComplaint;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llNotInterested;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast of their own.
   */
  @NonNull
  public final View vCopyLink;

  @NonNull
  public final View vNotInterested;

  private DialogArticleOperatingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDown, @NonNull ImageView ivUp, @NonNull LinearLayout llComplaint,
      @NonNull LinearLayout llCopyLink, @NonNull LinearLayout llNotInterested,
      @NonNull RelativeLayout rlContent, @NonNull View vCopyLink, @NonNull View vNotInterested) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.llComplaint = llComplaint;
    this.llCopyLink = llCopyLink;
    this.llNotInterested = llNotInterested;
    this.rlContent = rlContent;
    this.vCopyLink = vCopyLink;
    this.vNotInterested = vNotInterested;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArticleOperatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArticleOperatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. The view is added to it below only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_article_operating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArticleOperatingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so leaving the block by break carries the id of
    // the first absent view out to the error path. With ll_copy_link missing, iv_down, iv_up and
    // ll_complaint are found first and ll_copy_link is reported.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = rootView.findViewById(id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_complaint;
      LinearLayout llComplaint = rootView.findViewById(id);
      if (llComplaint == null) {
        break missingId;
      }

      id = R.id.ll_copy_link;
      LinearLayout llCopyLink = rootView.findViewById(id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.ll_not_interested;
      LinearLayout llNotInterested = rootView.findViewById(id);
      if (llNotInterested == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.v_copy_link;
      View vCopyLink = rootView.findViewById(id);
      if (vCopyLink == null) {
        break missingId;
      }

      id = R.id.v_not_interested;
      View vNotInterested = rootView.findViewById(id);
      if (vNotInterested == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeeded, so a root that is not a
      // RelativeLayout but has every id fails with ClassCastException.
      return new DialogArticleOperatingLayoutBinding((RelativeLayout) rootView, ivDown, ivUp,
          llComplaint, llCopyLink, llNotInterested, rlContent, vCopyLink, vNotInterested);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
