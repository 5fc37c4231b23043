/*
 * Collects the views of dialog_article_share_layout into one holder: a RelativeLayout root, a
 * content RelativeLayout, two ImageViews, two LinearLayout rows, a ShareView and two plain Views.
 * Both inflate overloads end in bind. bind resolves eight ids one after another and either returns
 * the holder with all of them or throws, naming the first one findViewById could not find.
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
import com.sky.sea.weight.ShareView;

public final class DialogArticleShareLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llComplaint;

  @NonNull
  public final LinearLayout llNotInterested;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Found as a ShareView, so the view with id share_view must be of that type or the assignment
   * from findViewById throws ClassCastException.
   */
  @NonNull
  public final ShareView shareView;

  @NonNull
  public final View vCopyLink;

  @NonNull
  public final View vNotInterested;

  private DialogArticleShareLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDown, @NonNull ImageView ivUp, @NonNull LinearLayout llComplaint,
      @NonNull LinearLayout llNotInterested, @NonNull RelativeLayout rlContent,
      @NonNull ShareView shareView, @NonNull View vCopyLink, @NonNull View vNotInterested) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.llComplaint = llComplaint;
    this.llNotInterested = llNotInterested;
    this.rlContent = rlContent;
    this.shareView = shareView;
    this.vCopyLink = vCopyLink;
    this.vNotInterested = vNotInterested;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArticleShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, so the returned
    // root has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArticleShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_article_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArticleShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports when several are absent. If
      // both iv_up and share_view are missing, only iv_up is named.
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

      id = R.id.share_view;
      ShareView shareView = rootView.findViewById(id);
      if (shareView == null) {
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

      // Built only after all eight lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new DialogArticleShareLayoutBinding((RelativeLayout) rootView, ivDown, ivUp,
          llComplaint, llNotInterested, rlContent, shareView, vCopyLink, vNotInterested);
    }
    // The message is the fixed prefix plus the resource name from getResourceName, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
