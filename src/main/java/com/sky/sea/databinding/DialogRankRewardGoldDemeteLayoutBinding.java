/*
 * Binds the gold variant of the rank-reward dialog. It uses the same seven IDs and types as the
 * cash bindings, but has no rank-gold text view, so it checks only seven views. The inflate
 * overloads create this layout and send its root to bind. bind verifies the views in a fixed order
 * and builds an immutable holder on a RelativeLayout root. A missing view causes an exception
 * instead of a partial binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

/**
 * Created only by bind once all seven lookups succeed, so the public fields are never null.
 */
public final class DialogRankRewardGoldDemeteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDlgClose;

  @NonNull
  public final ImageView ivNotificationTip;

  @NonNull
  public final LinearLayout llDoIt;

  @NonNull
  public final TextView tvBeingBanned;

  @NonNull
  public final TextView tvCashNum;

  @NonNull
  public final TextView tvMuteTip;

  /**
   * The layout must give tv_open the AppCompatTextView type, or the lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvOpen;

  private DialogRankRewardGoldDemeteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDlgClose, @NonNull ImageView ivNotificationTip,
      @NonNull LinearLayout llDoIt, @NonNull TextView tvBeingBanned, @NonNull TextView tvCashNum,
      @NonNull TextView tvMuteTip, @NonNull AppCompatTextView tvOpen) {
    this.rootView = rootView;
    this.ivDlgClose = ivDlgClose;
    this.ivNotificationTip = ivNotificationTip;
    this.llDoIt = llDoIt;
    this.tvBeingBanned = tvBeingBanned;
    this.tvCashNum = tvCashNum;
    this.tvMuteTip = tvMuteTip;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankRewardGoldDemeteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is unattached and carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankRewardGoldDemeteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rank_reward_gold_demete_layout, parent, false);
    // Attaching is done here, never by the inflate call. Passing true with a null parent throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankRewardGoldDemeteLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break from inside this block leaves through the error path below, with id set to the first
    // view not found.
    missingId: {
      id = R.id.iv_dlg_close;
      ImageView ivDlgClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDlgClose == null) {
        break missingId;
      }

      id = R.id.iv_notification_tip;
      ImageView ivNotificationTip = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationTip == null) {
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

      id = R.id.tv_cash_num;
      TextView tvCashNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCashNum == null) {
        break missingId;
      }

      id = R.id.tv_mute_tip;
      TextView tvMuteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteTip == null) {
        break missingId;
      }

      id = R.id.tv_open;
      // The generic lookup casts the result to AppCompatTextView, so another view type under
      // tv_open throws ClassCastException here.
      AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogRankRewardGoldDemeteLayoutBinding((RelativeLayout) rootView, ivDlgClose,
          ivNotificationTip, llDoIt, tvBeingBanned, tvCashNum, tvMuteTip, tvOpen);
    }
    // For example, if only iv_notification_tip is absent, its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
