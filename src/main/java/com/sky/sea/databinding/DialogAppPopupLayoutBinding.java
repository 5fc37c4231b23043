/*
 * Binds the app popup dialog: inflate builds R.layout.dialog_app_popup_layout and bind finds the
 * background and close images below the root. The redPacketDialogLinerLayout field and getRoot
 * hold the same LinearLayout, so the binding exposes the root under two names.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class DialogAppPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPopupBg;

  @NonNull
  public final LinearLayout redPacketDialogLinerLayout;

  @NonNull
  public final ImageView redpacketClose;

  private DialogAppPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPopupBg, @NonNull LinearLayout redPacketDialogLinerLayout,
      @NonNull ImageView redpacketClose) {
    this.rootView = rootView;
    this.ivPopupBg = ivPopupBg;
    this.redPacketDialogLinerLayout = redPacketDialogLinerLayout;
    this.redpacketClose = redpacketClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the popup root, which bind casts and uses as
    // redPacketDialogLinerLayout; attaching through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppPopupLayoutBinding bind(@NonNull View rootView) {
    // Leaving the labeled block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_popup_bg;
      ImageView ivPopupBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupBg == null) {
        break missingId;
      }

      // No lookup is made for this view because it is the root itself, so it can never be the
      // missing view reported below, and the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout redPacketDialogLinerLayout = (LinearLayout) rootView;

      // Reached only when iv_popup_bg was found, so a missing close image is reported under its
      // own id.
      id = R.id.redpacket_close;
      ImageView redpacketClose = ViewBindings.findChildViewById(rootView, id);
      if (redpacketClose == null) {
        break missingId;
      }

      return new DialogAppPopupLayoutBinding((LinearLayout) rootView, ivPopupBg,
          redPacketDialogLinerLayout, redpacketClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
