/*
 * Wraps the dialog_high_reward layout. inflate creates its LinearLayout root, and bind resolves
 * the title text, the close image and the two reading texts by id. Lookups run in field order and
 * the first absent view stops the search, so a binding exists only when all four views are
 * present.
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

public final class DialogHighRewardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContinueReading;

  @NonNull
  public final TextView tvReadingReward;

  private DialogHighRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitleTv,
      @NonNull ImageView ivClose, @NonNull TextView tvContinueReading,
      @NonNull TextView tvReadingReward) {
    this.rootView = rootView;
    this.dialogTitleTv = dialogTitleTv;
    this.ivClose = ivClose;
    this.tvContinueReading = tvContinueReading;
    this.tvReadingReward = tvReadingReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHighRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): no parent layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHighRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_high_reward, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite its @Nullable mark, or
      // addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHighRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_continue_reading;
      TextView tvContinueReading = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueReading == null) {
        break missingId;
      }

      id = R.id.tv_reading_reward;
      TextView tvReadingReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingReward == null) {
        break missingId;
      }

      return new DialogHighRewardBinding((LinearLayout) rootView, dialogTitleTv, ivClose,
          tvContinueReading, tvReadingReward);
    }
    // Reached only through a break. For example, if tv_continue_reading is absent, id still holds
    // R.id.tv_continue_reading, and the message ends with its resource name, which ends in
    // id/tv_continue_reading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
