/*
 * Wraps a view tree built from the dialog_check_in_layout layout in typed references to its
 * ConstraintLayout root and 26 children. These are a close ImageView, seven numbered ImageViews,
 * four unnumbered TextViews, and two sets of seven numbered TextViews. Both inflate overloads
 * create the tree and hand it to bind, which performs the 26 id lookups one after another and
 * stops at the first that returns null. Only when all succeed does it cast the root and call the
 * private constructor, so a binding never holds a partial set of views, and every field stays
 * fixed from then on.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class DialogCheckInLayoutBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, no public field aliases the root here; callers reach
   * it only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckClose;

  /**
   * The seven ImageViews ivGold1 to ivGold7 come from iv_gold_1 to iv_gold_7; they are separate
   * fields rather than an array, so code that updates all seven must name each one.
   */
  @NonNull
  public final ImageView ivGold1;

  @NonNull
  public final ImageView ivGold2;

  @NonNull
  public final ImageView ivGold3;

  @NonNull
  public final ImageView ivGold4;

  @NonNull
  public final ImageView ivGold5;

  @NonNull
  public final ImageView ivGold6;

  @NonNull
  public final ImageView ivGold7;

  @NonNull
  public final TextView tvCheckDay;

  @NonNull
  public final TextView tvCheckGold;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvContinuously;

  /**
   * tvDay1 to tvDay7 and tvGold1 to tvGold7 share the suffixes 1 to 7 of the ImageViews above; the
   * binding links them only by that naming, not by any shared index.
   */
  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay6;

  @NonNull
  public final TextView tvDay7;

  @NonNull
  public final TextView tvGold1;

  @NonNull
  public final TextView tvGold2;

  @NonNull
  public final TextView tvGold3;

  @NonNull
  public final TextView tvGold4;

  @NonNull
  public final TextView tvGold5;

  @NonNull
  public final TextView tvGold6;

  @NonNull
  public final TextView tvGold7;

  /**
   * All 26 child parameters are positional and most share a type, so the argument order in bind
   * must match this list exactly; swapping two TextViews would still compile and bind the wrong
   * view to a field.
   */
  private DialogCheckInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckClose, @NonNull ImageView ivGold1, @NonNull ImageView ivGold2,
      @NonNull ImageView ivGold3, @NonNull ImageView ivGold4, @NonNull ImageView ivGold5,
      @NonNull ImageView ivGold6, @NonNull ImageView ivGold7, @NonNull TextView tvCheckDay,
      @NonNull TextView tvCheckGold, @NonNull TextView tvCheckIn, @NonNull TextView tvContinuously,
      @NonNull TextView tvDay1, @NonNull TextView tvDay2, @NonNull TextView tvDay3,
      @NonNull TextView tvDay4, @NonNull TextView tvDay5, @NonNull TextView tvDay6,
      @NonNull TextView tvDay7, @NonNull TextView tvGold1, @NonNull TextView tvGold2,
      @NonNull TextView tvGold3, @NonNull TextView tvGold4, @NonNull TextView tvGold5,
      @NonNull TextView tvGold6, @NonNull TextView tvGold7) {
    this.rootView = rootView;
    this.ivCheckClose = ivCheckClose;
    this.ivGold1 = ivGold1;
    this.ivGold2 = ivGold2;
    this.ivGold3 = ivGold3;
    this.ivGold4 = ivGold4;
    this.ivGold5 = ivGold5;
    this.ivGold6 = ivGold6;
    this.ivGold7 = ivGold7;
    this.tvCheckDay = tvCheckDay;
    this.tvCheckGold = tvCheckGold;
    this.tvCheckIn = tvCheckIn;
    this.tvContinuously = tvContinuously;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
    this.tvGold1 = tvGold1;
    this.tvGold2 = tvGold2;
    this.tvGold3 = tvGold3;
    this.tvGold4 = tvGold4;
    this.tvGold5 = tvGold5;
    this.tvGold6 = tvGold6;
    this.tvGold7 = tvGold7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_ attributes are not
    // applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only informs layout params. Attaching is done below
    // by addView when requested, which needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_check_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the view has already been added to parent
    // before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogCheckInLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order: close icon, the seven gold images, four unnumbered texts,
      // then the day and gold text sets; the first null in this order decides which id is
      // reported.
      id = R.id.iv_check_close;
      ImageView ivCheckClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckClose == null) {
        break missingId;
      }

      id = R.id.iv_gold_1;
      ImageView ivGold1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGold1 == null) {
        break missingId;
      }

      id = R.id.iv_gold_2;
      ImageView ivGold2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGold2 == null) {
        break missingId;
      }

      id = R.id.iv_gold_3;
      ImageView ivGold3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGold3 == null) {
        break missingId;
      }

      id = R.id.iv_gold_4;
      ImageView ivGold4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGold4 == null) {
        break missingId;
      }

      id = R.id.iv_gold_5;
      ImageView ivGold5 = ViewBindings.findChildViewById(rootView, id);
      if (ivGold5 == null) {
        break missingId;
      }

      id = R.id.iv_gold_6;
      ImageView ivGold6 = ViewBindings.findChildViewById(rootView, id);
      if (ivGold6 == null) {
        break missingId;
      }

      id = R.id.iv_gold_7;
      ImageView ivGold7 = ViewBindings.findChildViewById(rootView, id);
      if (ivGold7 == null) {
        break missingId;
      }

      // The four unnumbered TextViews are checked after all seven gold images, so a missing
      // tv_check_day is reported only if iv_gold_1 to iv_gold_7 are all present.
      id = R.id.tv_check_day;
      TextView tvCheckDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDay == null) {
        break missingId;
      }

      id = R.id.tv_check_gold;
      TextView tvCheckGold = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckGold == null) {
        break missingId;
      }

      id = R.id.tv_check_in;
      TextView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_continuously;
      TextView tvContinuously = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuously == null) {
        break missingId;
      }

      id = R.id.tv_day_1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day_2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day_3;
      TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_day_4;
      TextView tvDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tv_day_5;
      TextView tvDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tv_day_6;
      TextView tvDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tv_day_7;
      TextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.tv_gold_1;
      TextView tvGold1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold1 == null) {
        break missingId;
      }

      id = R.id.tv_gold_2;
      TextView tvGold2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold2 == null) {
        break missingId;
      }

      id = R.id.tv_gold_3;
      TextView tvGold3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold3 == null) {
        break missingId;
      }

      id = R.id.tv_gold_4;
      TextView tvGold4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold4 == null) {
        break missingId;
      }

      id = R.id.tv_gold_5;
      TextView tvGold5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold5 == null) {
        break missingId;
      }

      id = R.id.tv_gold_6;
      TextView tvGold6 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold6 == null) {
        break missingId;
      }

      id = R.id.tv_gold_7;
      TextView tvGold7 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold7 == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another type throws ClassCastException
      // only after all 26 children were found.
      return new DialogCheckInLayoutBinding((ConstraintLayout) rootView, ivCheckClose, ivGold1,
          ivGold2, ivGold3, ivGold4, ivGold5, ivGold6, ivGold7, tvCheckDay, tvCheckGold, tvCheckIn,
          tvContinuously, tvDay1, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6, tvDay7, tvGold1, tvGold2,
          tvGold3, tvGold4, tvGold5, tvGold6, tvGold7);
    }
    // Reached only by breaking out of the block; id is the one assigned just before the null
    // lookup, e.g. tv_day_3 when every earlier lookup, including tv_day_1 and tv_day_2, succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
