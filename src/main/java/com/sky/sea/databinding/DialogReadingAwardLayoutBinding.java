/*
 * Gives typed access to the five text views of the reading-award dialog, whose root is a
 * LinearLayout. Both inflate overloads produce the tree and delegate to bind. bind resolves the
 * text views in order and fails fast on the first missing id. Because bind is public, a view tree
 * inflated elsewhere can also be bound.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class DialogReadingAwardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAwardFirst;

  @NonNull
  public final TextView tvAwardGold;

  @NonNull
  public final TextView tvAwardSecond;

  @NonNull
  public final TextView tvContinueReading;

  @NonNull
  public final TextView tvReadingReward;

  private DialogReadingAwardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAwardFirst, @NonNull TextView tvAwardGold,
      @NonNull TextView tvAwardSecond, @NonNull TextView tvContinueReading,
      @NonNull TextView tvReadingReward) {
    this.rootView = rootView;
    this.tvAwardFirst = tvAwardFirst;
    this.tvAwardGold = tvAwardGold;
    this.tvAwardSecond = tvAwardSecond;
    this.tvContinueReading = tvContinueReading;
    this.tvReadingReward = tvReadingReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, so showing it shows the views held in
    // the fields.
    return rootView;
  }

  @NonNull
  public static DialogReadingAwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadingAwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root rather than the parent, which
    // is what bind expects to receive.
    View root = inflater.inflate(R.layout.dialog_reading_award_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadingAwardLayoutBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise id holds the first view that was not found.
    int id;
    // Example: if tv_award_first, tv_award_gold and tv_award_second resolve but
    // tv_continue_reading does not, the break leaves id at R.id.tv_continue_reading and
    // tv_reading_reward is never looked up.
    missingId: {
      id = R.id.tv_award_first;
      TextView tvAwardFirst = rootView.findViewById(id);
      if (tvAwardFirst == null) {
        break missingId;
      }

      id = R.id.tv_award_gold;
      TextView tvAwardGold = rootView.findViewById(id);
      if (tvAwardGold == null) {
        break missingId;
      }

      id = R.id.tv_award_second;
      TextView tvAwardSecond = rootView.findViewById(id);
      if (tvAwardSecond == null) {
        break missingId;
      }

      id = R.id.tv_continue_reading;
      TextView tvContinueReading = rootView.findViewById(id);
      if (tvContinueReading == null) {
        break missingId;
      }

      id = R.id.tv_reading_reward;
      TextView tvReadingReward = rootView.findViewById(id);
      if (tvReadingReward == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogReadingAwardLayoutBinding((LinearLayout) rootView, tvAwardFirst,
          tvAwardGold, tvAwardSecond, tvContinueReading, tvReadingReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
