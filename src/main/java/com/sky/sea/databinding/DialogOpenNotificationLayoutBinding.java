/*
 * Gives typed access to the five views of the open-notification dialog layout so callers avoid
 * separate lookups. Either inflate overload builds the layout and passes its root to bind, or a
 * caller hands bind a tree it already built. bind finds each required view, casts the root to a
 * RelativeLayout and stores everything in final fields. A missing view makes it throw instead of
 * returning a partly filled binding.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

/**
 * The constructor is private and only bind calls it, after every lookup has succeeded, so no
 * instance ever holds a null field.
 */
public final class DialogOpenNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDlgNotificationClose;

  @NonNull
  public final ImageView ivNotificationTip;

  @NonNull
  public final TextView tvNotificationSetting;

  @NonNull
  public final TextView tvNotificationTip;

  @NonNull
  public final TextView tvOpen;

  private DialogOpenNotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDlgNotificationClose, @NonNull ImageView ivNotificationTip,
      @NonNull TextView tvNotificationSetting, @NonNull TextView tvNotificationTip,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivDlgNotificationClose = ivDlgNotificationClose;
    this.ivNotificationTip = ivNotificationTip;
    this.tvNotificationSetting = tvNotificationSetting;
    this.tvNotificationTip = tvNotificationTip;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_open_notification_layout, parent, false);
    // The inflater call above never attaches, so attaching happens only here. Passing true with a
    // null parent fails at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenNotificationLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break from anywhere in this labeled block skips the return and lands on the throw below,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.iv_dlg_notification_close;
      ImageView ivDlgNotificationClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDlgNotificationClose == null) {
        break missingId;
      }

      id = R.id.iv_notification_tip;
      ImageView ivNotificationTip = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationTip == null) {
        break missingId;
      }

      id = R.id.tv_notification_setting;
      TextView tvNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationSetting == null) {
        break missingId;
      }

      id = R.id.tv_notification_tip;
      TextView tvNotificationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTip == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new DialogOpenNotificationLayoutBinding((RelativeLayout) rootView,
          ivDlgNotificationClose, ivNotificationTip, tvNotificationSetting, tvNotificationTip,
          tvOpen);
    }
    // The numeric ID is turned into its full resource name, so a missing tv_open gives a message
    // ending in id/tv_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
