/*
 * Binds the dialog_new_task_tips_layout layout, a RelativeLayout root holding a close icon, a
 * clickable-style container and three text views. inflate builds the view tree from the layout,
 * adds it to a parent if asked, and passes the root to bind. bind looks up all five views in a
 * fixed order and throws with the first missing id. Otherwise it returns an object whose fields
 * never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

/**
 * Instances come only from bind, because the constructor is private, so every field refers to a
 * view that was present in the layout.
 */
public final class DialogNewTaskTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDlgClose;

  @NonNull
  public final LinearLayout llDoIt;

  @NonNull
  public final TextView tvBeingBanned;

  @NonNull
  public final TextView tvMuteTip;

  @NonNull
  public final TextView tvOpen;

  /**
   * Assigns the views as given, without checks. The ordering of the parameters must match the call
   * in bind, since three of them share the TextView type and a swap would still compile.
   */
  private DialogNewTaskTipsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDlgClose, @NonNull LinearLayout llDoIt,
      @NonNull TextView tvBeingBanned, @NonNull TextView tvMuteTip, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivDlgClose = ivDlgClose;
    this.llDoIt = llDoIt;
    this.tvBeingBanned = tvBeingBanned;
    this.tvMuteTip = tvMuteTip;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewTaskTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewTaskTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without the view being attached, and addView runs only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_task_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is iv_dlg_close, ll_do_it, tv_being_banned, tv_mute_tip, tv_open. For
   * example, a layout missing both ll_do_it and tv_open reports only ll_do_it.
   */
  @NonNull
  public static DialogNewTaskTipsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so a single error path can report it.
    int id;
    missingId: {
      id = R.id.iv_dlg_close;
      ImageView ivDlgClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDlgClose == null) {
        break missingId;
      }

      id = R.id.ll_do_it;
      LinearLayout llDoIt = ViewBindings.findChildViewById(rootView, id);
      if (llDoIt == null) {
        break missingId;
      }

      id = R.id.tv_being_banned;
      TextView tvBeingBanned = ViewBindings.findChildViewById(rootView, id);
      if (tvBeingBanned == null) {
        break missingId;
      }

      id = R.id.tv_mute_tip;
      TextView tvMuteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteTip == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new DialogNewTaskTipsLayoutBinding((RelativeLayout) rootView, ivDlgClose, llDoIt,
          tvBeingBanned, tvMuteTip, tvOpen);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the message
    // points at the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
