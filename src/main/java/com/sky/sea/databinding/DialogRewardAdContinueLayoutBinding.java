/*
 * Holds typed references to the views of the dialog_reward_ad_continue_layout layout, so callers
 * can reach them without their own lookups. Both inflate overloads build the view tree and hand it
 * to bind. bind can also take a tree that was inflated elsewhere. It finds six required child
 * views in a fixed order and stores them, with the root, in final fields. A missing view stops
 * binding with an exception that names its id. A root that is not a RelativeLayout fails the cast
 * in bind.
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

public final class DialogRewardAdContinueLayoutBinding implements ViewBinding {
  /**
   * The same view that bind received; getRoot returns it already typed as RelativeLayout, so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotificationTip;

  @NonNull
  public final LinearLayout llDoIt;

  @NonNull
  public final TextView tvBeingBanned;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvMuteTip;

  @NonNull
  public final AppCompatTextView tvOpen;

  private DialogRewardAdContinueLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotificationTip, @NonNull LinearLayout llDoIt,
      @NonNull TextView tvBeingBanned, @NonNull TextView tvExit, @NonNull TextView tvMuteTip,
      @NonNull AppCompatTextView tvOpen) {
    this.rootView = rootView;
    this.ivNotificationTip = ivNotificationTip;
    this.llDoIt = llDoIt;
    this.tvBeingBanned = tvBeingBanned;
    this.tvExit = tvExit;
    this.tvMuteTip = tvMuteTip;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardAdContinueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardAdContinueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout params suit that container, but always with
    // attach false. Attaching happens through addView below, so bind receives the layout's own
    // root rather than the parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_reward_ad_continue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardAdContinueLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first id that was not found.
    // For example, if tv_exit is absent, the lookups stop there and the message names tv_exit even
    // when tv_mute_tip is also absent.
    missingId: {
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

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_mute_tip;
      TextView tvMuteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteTip == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed.
      return new DialogRewardAdContinueLayoutBinding((RelativeLayout) rootView, ivNotificationTip,
          llDoIt, tvBeingBanned, tvExit, tvMuteTip, tvOpen);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
