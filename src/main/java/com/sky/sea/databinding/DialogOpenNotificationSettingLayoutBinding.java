/*
 * Binds the open-notification-setting dialog layout the same way the plain notification dialog is
 * bound: it uses the same five view IDs and view types but inflates a different layout resource.
 * The inflate overloads create the view tree and route it into bind. bind resolves each view under
 * the root, checks that none is absent and builds one immutable holder whose root is typed as a
 * RelativeLayout. If any required view is absent, no holder is created.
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
 * Every instance is built by bind after all five lookups succeed, so callers can use the public
 * fields without null checks.
 */
public final class DialogOpenNotificationSettingLayoutBinding implements ViewBinding {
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

  private DialogOpenNotificationSettingLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static DialogOpenNotificationSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenNotificationSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_open_notification_setting_layout, parent, false);
    // Inflation is always done unattached, and the view is added here only on request. A true flag
    // needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenNotificationSettingLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks out of this block to the code after it, where id names the first
    // view that could not be found.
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

      // The unchecked cast means a layout whose root is not a RelativeLayout throws
      // ClassCastException instead of building the binding.
      return new DialogOpenNotificationSettingLayoutBinding((RelativeLayout) rootView,
          ivDlgNotificationClose, ivNotificationTip, tvNotificationSetting, tvNotificationTip,
          tvOpen);
    }
    // Resolves the ID to a name such as the one for tv_notification_tip, so the exception
    // identifies the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
