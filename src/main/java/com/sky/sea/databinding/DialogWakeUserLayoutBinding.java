/*
 * Binds the wake-user dialog layout, a LinearLayout root with a close image, a second image, and
 * context, OK and title text views, to typed fields. inflate defers to bind, which resolves the
 * five children in a fixed order. It either returns a binding whose fields are all non-null or
 * throws on the first absent child.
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

public final class DialogWakeUserLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final TextView tvContextText;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogWakeUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivLoad, @NonNull TextView tvContextText,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.ivLoad = ivLoad;
    this.tvContextText = tvContextText;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWakeUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment; the root then
    // carries no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWakeUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wake_user_layout, parent, false);
    if (attachToParent) {
      // Attaching requires a real parent, so callers passing true must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWakeUserLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookups run iv_close_dialog, iv_load, tv_context_text, tv_ok, tv_title. For example, if only
    // tv_ok is missing, the first three succeed, id ends at R.id.tv_ok and tv_title is never
    // searched.
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_load;
      ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.tv_context_text;
      TextView tvContextText = ViewBindings.findChildViewById(rootView, id);
      if (tvContextText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWakeUserLayoutBinding((LinearLayout) rootView, ivCloseDialog, ivLoad,
          tvContextText, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
