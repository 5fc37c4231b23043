/*
 * Binds the user-privacy dialog layout to typed fields: a close image, an agree row with its text,
 * and protocol title, content and user-protocol text views under a LinearLayout root. Inflating
 * goes through bind, which checks the six children one by one and builds the binding only after
 * all six are found. The first absent child aborts with an exception naming it, so the children
 * after it are never looked up.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class DialogUserPrivacyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProtpcplClose;

  /**
   * A nested LinearLayout distinct from rootView; both have the same type, but only rootView is
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvProtocolContent;

  @NonNull
  public final TextView tvProtocolTitle;

  @NonNull
  public final TextView tvUserProtocol;

  private DialogUserPrivacyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProtpcplClose, @NonNull LinearLayout llAgree, @NonNull TextView tvAgree,
      @NonNull TextView tvProtocolContent, @NonNull TextView tvProtocolTitle,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.ivProtpcplClose = ivProtpcplClose;
    this.llAgree = llAgree;
    this.tvAgree = tvAgree;
    this.tvProtocolContent = tvProtocolContent;
    this.tvProtocolTitle = tvProtocolTitle;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; the root joins parent solely via addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_privacy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPrivacyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_protpcpl_close;
      ImageView ivProtpcplClose = ViewBindings.findChildViewById(rootView, id);
      if (ivProtpcplClose == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_protocol_content;
      TextView tvProtocolContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolContent == null) {
        break missingId;
      }

      id = R.id.tv_protocol_title;
      TextView tvProtocolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws ClassCastException. The six
      // found views are passed in the order the constructor declares them.
      return new DialogUserPrivacyLayoutBinding((LinearLayout) rootView, ivProtpcplClose, llAgree,
          tvAgree, tvProtocolContent, tvProtocolTitle, tvUserProtocol);
    }
    // Reached only by a break, with id holding the first missing child's id in lookup order, from
    // iv_protpcpl_close first to tv_user_protocol last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
