/*
 * Holds the eight views of the rank-reward cash dialog: a close image, a tip image, a LinearLayout
 * container and five text views, with tv_open typed as an AppCompatTextView. Either inflate
 * overload creates this layout unattached and forwards it to bind, or a caller passes an existing
 * tree to bind. bind checks the views in a fixed order and builds the holder only when all are
 * present, with its root cast to a RelativeLayout.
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
 * Because construction goes only through bind, every public field references a view that was found
 * in the bound tree.
 */
public final class DialogRankRewardCashLayoutBinding implements ViewBinding {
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
   * tv_open must be an AppCompatTextView in the layout. A plain TextView under that ID makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final TextView tvRankGold;

  private DialogRankRewardCashLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDlgClose, @NonNull ImageView ivNotificationTip,
      @NonNull LinearLayout llDoIt, @NonNull TextView tvBeingBanned, @NonNull TextView tvCashNum,
      @NonNull TextView tvMuteTip, @NonNull AppCompatTextView tvOpen, @NonNull TextView tvRankGold) {
    this.rootView = rootView;
    this.ivDlgClose = ivDlgClose;
    this.ivNotificationTip = ivNotificationTip;
    this.llDoIt = llDoIt;
    this.tvBeingBanned = tvBeingBanned;
    this.tvCashNum = tvCashNum;
    this.tvMuteTip = tvMuteTip;
    this.tvOpen = tvOpen;
    this.tvRankGold = tvRankGold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankRewardCashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null and false give a root that is neither attached nor sized by a parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankRewardCashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rank_reward_cash_layout, parent, false);
    // The parent is used during inflation only for layout parameters, and adding happens here.
    // Asking to attach with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankRewardCashLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any break from this labeled block lands on the throw after it, with id holding the lookup
    // that returned null.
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
      // The assignment casts the found view to AppCompatTextView, so a wrong view type throws
      // ClassCastException here rather than at the missing-view report.
      AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_rank_gold;
      TextView tvRankGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRankGold == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new DialogRankRewardCashLayoutBinding((RelativeLayout) rootView, ivDlgClose,
          ivNotificationTip, llDoIt, tvBeingBanned, tvCashNum, tvMuteTip, tvOpen, tvRankGold);
    }
    // The lookup order decides what is reported: with both ll_do_it and tv_rank_gold missing, the
    // message names ll_do_it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
