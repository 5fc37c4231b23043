/*
 * Wraps the view tree of the share_dialog_layout resource: a cancel Button, an EditText, seven
 * LinearLayout entries and three TextViews, each held in a final field. inflate creates the tree
 * and hands its root to bind. bind looks up all twelve children in declaration order and calls the
 * private constructor only after each one is found. Any absent view aborts bind with an exception,
 * so callers never see a binding with a null field.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ShareDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EditText etShareContent;

  @NonNull
  public final LinearLayout llShareQq;

  @NonNull
  public final LinearLayout llShareQzone;

  @NonNull
  public final LinearLayout llShareQzone2;

  @NonNull
  public final LinearLayout llShareSina;

  @NonNull
  public final LinearLayout llShareWechat;

  @NonNull
  public final LinearLayout llShareWechatmoments;

  /**
   * Held as a LinearLayout, matching the element type the lookup below expects for the longclick
   * id.
   */
  @NonNull
  public final LinearLayout longclick;

  @NonNull
  public final TextView tvChangeText;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopyText;

  /**
   * Private and only called from bind, after all twelve arguments have passed their null checks.
   */
  private ShareDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull EditText etShareContent, @NonNull LinearLayout llShareQq,
      @NonNull LinearLayout llShareQzone, @NonNull LinearLayout llShareQzone2,
      @NonNull LinearLayout llShareSina, @NonNull LinearLayout llShareWechat,
      @NonNull LinearLayout llShareWechatmoments, @NonNull LinearLayout longclick,
      @NonNull TextView tvChangeText, @NonNull TextView tvContent, @NonNull TextView tvCopyText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.etShareContent = etShareContent;
    this.llShareQq = llShareQq;
    this.llShareQzone = llShareQzone;
    this.llShareQzone2 = llShareQzone2;
    this.llShareSina = llShareSina;
    this.llShareWechat = llShareWechat;
    this.llShareWechatmoments = llShareWechatmoments;
    this.longclick = longclick;
    this.tvChangeText = tvChangeText;
    this.tvContent = tvContent;
    this.tvCopyText = tvCopyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root itself, narrowed from ViewBinding's View return type so no
    // cast is needed.
    return rootView;
  }

  @NonNull
  public static ShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not the parent. When
    // attachToParent is true the root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.share_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Checks run in the same order as the constructor's parameters. If ll_share_qzone and
      // tv_copy_text are both absent, bind stops at ll_share_qzone and never reaches the later
      // lookup.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_share_content;
      EditText etShareContent = ViewBindings.findChildViewById(rootView, id);
      if (etShareContent == null) {
        break missingId;
      }

      id = R.id.ll_share_qq;
      LinearLayout llShareQq = ViewBindings.findChildViewById(rootView, id);
      if (llShareQq == null) {
        break missingId;
      }

      id = R.id.ll_share_qzone;
      LinearLayout llShareQzone = ViewBindings.findChildViewById(rootView, id);
      if (llShareQzone == null) {
        break missingId;
      }

      id = R.id.ll_share_qzone2;
      LinearLayout llShareQzone2 = ViewBindings.findChildViewById(rootView, id);
      if (llShareQzone2 == null) {
        break missingId;
      }

      id = R.id.ll_share_sina;
      LinearLayout llShareSina = ViewBindings.findChildViewById(rootView, id);
      if (llShareSina == null) {
        break missingId;
      }

      id = R.id.ll_share_wechat;
      LinearLayout llShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (llShareWechat == null) {
        break missingId;
      }

      id = R.id.ll_share_wechatmoments;
      LinearLayout llShareWechatmoments = ViewBindings.findChildViewById(rootView, id);
      if (llShareWechatmoments == null) {
        break missingId;
      }

      id = R.id.longclick;
      LinearLayout longclick = ViewBindings.findChildViewById(rootView, id);
      if (longclick == null) {
        break missingId;
      }

      id = R.id.tv_change_text;
      TextView tvChangeText = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy_text;
      TextView tvCopyText = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise bind fails with a
      // ClassCastException after all twelve lookups have passed.
      return new ShareDialogLayoutBinding((LinearLayout) rootView, btnCancel, etShareContent,
          llShareQq, llShareQzone, llShareQzone2, llShareSina, llShareWechat, llShareWechatmoments,
          longclick, tvChangeText, tvContent, tvCopyText);
    }
    // getResourceName gives the full resource name for the numeric id, so the message identifies
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
