/*
 * Gives typed access to the views of dialog_share_copy_success_layout, whose root is a
 * LinearLayout. inflate creates the views and calls bind. bind looks up five required children in
 * a set order and builds the holder. If any child is missing, bind throws an exception naming the
 * first absent id. Otherwise every field is non-null.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class DialogShareCopySuccessLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; no lookup is needed because bind receives it directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox boxShowNext;

  @NonNull
  public final LinearLayout llNotTip;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRewardGold;

  @NonNull
  public final TextView tvShowNext;

  private DialogShareCopySuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox boxShowNext, @NonNull LinearLayout llNotTip, @NonNull TextView tvOk,
      @NonNull TextView tvRewardGold, @NonNull TextView tvShowNext) {
    this.rootView = rootView;
    this.boxShowNext = boxShowNext;
    this.llNotTip = llNotTip;
    this.tvOk = tvOk;
    this.tvRewardGold = tvRewardGold;
    this.tvShowNext = tvShowNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCopySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCopySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always passed as false, so root is the layout's own top view; the parent only
    // supplies layout params. Manual attaching below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_share_copy_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCopySuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error path. id keeps
    // the value of the check that failed. If box_show_next is absent, for instance, the error
    // names it and the later four ids are never looked up.
    missingId: {
      id = R.id.box_show_next;
      CheckBox boxShowNext = ViewBindings.findChildViewById(rootView, id);
      if (boxShowNext == null) {
        break missingId;
      }

      id = R.id.ll_not_tip;
      LinearLayout llNotTip = ViewBindings.findChildViewById(rootView, id);
      if (llNotTip == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reward_gold;
      TextView tvRewardGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGold == null) {
        break missingId;
      }

      id = R.id.tv_show_next;
      TextView tvShowNext = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNext == null) {
        break missingId;
      }

      // All five lookups succeeded. A root that is not a LinearLayout throws ClassCastException
      // here.
      return new DialogShareCopySuccessLayoutBinding((LinearLayout) rootView, boxShowNext,
          llNotTip, tvOk, tvRewardGold, tvShowNext);
    }
    // The numeric id is mapped to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
