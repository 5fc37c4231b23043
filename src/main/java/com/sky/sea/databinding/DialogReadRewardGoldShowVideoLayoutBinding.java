/*
 * Holds typed references to the seven views of the gold-reward video dialog layout, checked once
 * when the binding is built. Both inflate overloads create the view tree and hand its root to
 * bind. bind looks up each child by id in a fixed order and passes them to the private
 * constructor. All fields are final, so a binding describes one view tree and never changes after
 * construction.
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

import com.sky.sea.cashzine.R;

public final class DialogReadRewardGoldShowVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDlgClose;

  @NonNull
  public final ImageView ivNotificationTip;

  @NonNull
  public final LinearLayout llShowVideo;

  @NonNull
  public final TextView tvBeingBanned;

  @NonNull
  public final TextView tvContinueRead;

  @NonNull
  public final TextView tvMuteTip;

  @NonNull
  public final TextView tvOpen;

  private DialogReadRewardGoldShowVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDlgClose, @NonNull ImageView ivNotificationTip,
      @NonNull LinearLayout llShowVideo, @NonNull TextView tvBeingBanned,
      @NonNull TextView tvContinueRead, @NonNull TextView tvMuteTip, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivDlgClose = ivDlgClose;
    this.ivNotificationTip = ivNotificationTip;
    this.llShowVideo = llShowVideo;
    this.tvBeingBanned = tvBeingBanned;
    this.tvContinueRead = tvContinueRead;
    this.tvMuteTip = tvMuteTip;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the root gets no layout params from a container and is not
   * attached; the caller adds getRoot where it is needed.
   */
  @NonNull
  public static DialogReadRewardGoldShowVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadRewardGoldShowVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build the root's layout params
    // from it, while adding to the parent is done explicitly below; a true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_read_reward_gold_show_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadRewardGoldShowVideoLayoutBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise id holds the first view that was not found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the absent
    // view. For example, if iv_dlg_close is found but iv_notification_tip is not, the exception
    // reports iv_notification_tip and later ids are never searched.
    missingId: {
      id = R.id.iv_dlg_close;
      ImageView ivDlgClose = rootView.findViewById(id);
      if (ivDlgClose == null) {
        break missingId;
      }

      id = R.id.iv_notification_tip;
      ImageView ivNotificationTip = rootView.findViewById(id);
      if (ivNotificationTip == null) {
        break missingId;
      }

      id = R.id.ll_show_video;
      LinearLayout llShowVideo = rootView.findViewById(id);
      if (llShowVideo == null) {
        break missingId;
      }

      id = R.id.tv_being_banned;
      TextView tvBeingBanned = rootView.findViewById(id);
      if (tvBeingBanned == null) {
        break missingId;
      }

      id = R.id.tv_continue_read;
      TextView tvContinueRead = rootView.findViewById(id);
      if (tvContinueRead == null) {
        break missingId;
      }

      id = R.id.tv_mute_tip;
      TextView tvMuteTip = rootView.findViewById(id);
      if (tvMuteTip == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type fails here
      // with ClassCastException, not the missing-view message.
      return new DialogReadRewardGoldShowVideoLayoutBinding((RelativeLayout) rootView, ivDlgClose,
          ivNotificationTip, llShowVideo, tvBeingBanned, tvContinueRead, tvMuteTip, tvOpen);
    }
    // getResourceName turns the int id into its readable resource name so the error names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
