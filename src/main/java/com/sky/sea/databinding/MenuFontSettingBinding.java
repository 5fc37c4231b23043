/*
 * Gives typed access to menu_font_setting, a LinearLayout root with four ColorSelectViews, eight
 * ImageViews, several LinearLayout and RelativeLayout containers, an AppCompatSeekBar, three
 * TextViews and three plain Views. Both inflate overloads end in bind, which performs 25 id
 * lookups in a fixed order and stops at the first missing view. The one field not found by id,
 * llSetBg, is the root itself. The constructor is private, so a binding exists only once every
 * lookup has succeeded.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

import xyz.jaldedex.myreader.widget.ColorSelectView;

public final class MenuFontSettingBinding implements ViewBinding {
  /**
   * This is the same object as llSetBg.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorSelectView cvBlack;

  @NonNull
  public final ColorSelectView cvGray;

  @NonNull
  public final ColorSelectView cvGreen;

  @NonNull
  public final ColorSelectView cvYellow;

  @NonNull
  public final ImageView ivHorizontal;

  @NonNull
  public final ImageView ivLineSpaceMinus;

  @NonNull
  public final ImageView ivLineSpacePlus;

  @NonNull
  public final ImageView ivSizeBig;

  @NonNull
  public final ImageView ivSizeSmall;

  @NonNull
  public final ImageView ivTextFontMinus;

  @NonNull
  public final ImageView ivTextFontPlus;

  @NonNull
  public final ImageView ivVertical;

  @NonNull
  public final LinearLayout llFontSeting;

  @NonNull
  public final LinearLayout llOrientation;

  /**
   * Not found by id: bind stores the root LinearLayout here, so llSetBg and getRoot return one
   * object.
   */
  @NonNull
  public final LinearLayout llSetBg;

  /**
   * Declared as AppCompatSeekBar, so the view with this id must be that class or a subclass, or
   * bind's assignment fails.
   */
  @NonNull
  public final AppCompatSeekBar readSettingSbBrightness;

  /**
   * Typed LinearLayout, so the view with this id in the layout must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout readSettingTvFontMinus;

  @NonNull
  public final LinearLayout readSettingTvFontPlus;

  @NonNull
  public final RelativeLayout rlHorizontal;

  @NonNull
  public final RelativeLayout rlVertical;

  @NonNull
  public final TextView tvHorizontal;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVertical;

  @NonNull
  public final View vFontGap;

  @NonNull
  public final View vLineSpaceGap;

  @NonNull
  public final View vwNavigationBar;

  /**
   * Reached only from bind, with arguments in field order. Adding a view means changing the
   * fields, this signature, the assignments and the call in bind together.
   */
  private MenuFontSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ColorSelectView cvBlack, @NonNull ColorSelectView cvGray,
      @NonNull ColorSelectView cvGreen, @NonNull ColorSelectView cvYellow,
      @NonNull ImageView ivHorizontal, @NonNull ImageView ivLineSpaceMinus,
      @NonNull ImageView ivLineSpacePlus, @NonNull ImageView ivSizeBig,
      @NonNull ImageView ivSizeSmall, @NonNull ImageView ivTextFontMinus,
      @NonNull ImageView ivTextFontPlus, @NonNull ImageView ivVertical,
      @NonNull LinearLayout llFontSeting, @NonNull LinearLayout llOrientation,
      @NonNull LinearLayout llSetBg, @NonNull AppCompatSeekBar readSettingSbBrightness,
      @NonNull LinearLayout readSettingTvFontMinus, @NonNull LinearLayout readSettingTvFontPlus,
      @NonNull RelativeLayout rlHorizontal, @NonNull RelativeLayout rlVertical,
      @NonNull TextView tvHorizontal, @NonNull TextView tvSize, @NonNull TextView tvVertical,
      @NonNull View vFontGap, @NonNull View vLineSpaceGap, @NonNull View vwNavigationBar) {
    this.rootView = rootView;
    this.cvBlack = cvBlack;
    this.cvGray = cvGray;
    this.cvGreen = cvGreen;
    this.cvYellow = cvYellow;
    this.ivHorizontal = ivHorizontal;
    this.ivLineSpaceMinus = ivLineSpaceMinus;
    this.ivLineSpacePlus = ivLineSpacePlus;
    this.ivSizeBig = ivSizeBig;
    this.ivSizeSmall = ivSizeSmall;
    this.ivTextFontMinus = ivTextFontMinus;
    this.ivTextFontPlus = ivTextFontPlus;
    this.ivVertical = ivVertical;
    this.llFontSeting = llFontSeting;
    this.llOrientation = llOrientation;
    this.llSetBg = llSetBg;
    this.readSettingSbBrightness = readSettingSbBrightness;
    this.readSettingTvFontMinus = readSettingTvFontMinus;
    this.readSettingTvFontPlus = readSettingTvFontPlus;
    this.rlHorizontal = rlHorizontal;
    this.rlVertical = rlVertical;
    this.tvHorizontal = tvHorizontal;
    this.tvSize = tvSize;
    this.tvVertical = tvVertical;
    this.vFontGap = vFontGap;
    this.vLineSpaceGap = vLineSpaceGap;
    this.vwNavigationBar = vwNavigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. When attachToParent is true, addView attaches the root
    // afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.menu_font_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFontSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the return and reaches the throw with id holding the last id assigned.
    // Example: if every view up to ll_orientation exists but read_setting_sb_brightness does not,
    // id is R.id.read_setting_sb_brightness at the break, and the 10 lookups after it never run.
    missingId: {
      id = R.id.cv_black;
      // findChildViewById is generic, so its result is cast to ColorSelectView on assignment. A
      // view with this id but another class throws ClassCastException instead of reaching the
      // missing-id report.
      ColorSelectView cvBlack = ViewBindings.findChildViewById(rootView, id);
      if (cvBlack == null) {
        break missingId;
      }

      id = R.id.cv_gray;
      ColorSelectView cvGray = ViewBindings.findChildViewById(rootView, id);
      if (cvGray == null) {
        break missingId;
      }

      id = R.id.cv_green;
      ColorSelectView cvGreen = ViewBindings.findChildViewById(rootView, id);
      if (cvGreen == null) {
        break missingId;
      }

      id = R.id.cv_yellow;
      ColorSelectView cvYellow = ViewBindings.findChildViewById(rootView, id);
      if (cvYellow == null) {
        break missingId;
      }

      id = R.id.iv_horizontal;
      ImageView ivHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_line_space_minus;
      ImageView ivLineSpaceMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivLineSpaceMinus == null) {
        break missingId;
      }

      id = R.id.iv_line_space_plus;
      ImageView ivLineSpacePlus = ViewBindings.findChildViewById(rootView, id);
      if (ivLineSpacePlus == null) {
        break missingId;
      }

      id = R.id.iv_size_big;
      ImageView ivSizeBig = ViewBindings.findChildViewById(rootView, id);
      if (ivSizeBig == null) {
        break missingId;
      }

      id = R.id.iv_size_small;
      ImageView ivSizeSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSizeSmall == null) {
        break missingId;
      }

      id = R.id.iv_text_font_minus;
      ImageView ivTextFontMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivTextFontMinus == null) {
        break missingId;
      }

      id = R.id.iv_text_font_plus;
      ImageView ivTextFontPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivTextFontPlus == null) {
        break missingId;
      }

      id = R.id.iv_vertical;
      ImageView ivVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivVertical == null) {
        break missingId;
      }

      id = R.id.ll_font_seting;
      LinearLayout llFontSeting = ViewBindings.findChildViewById(rootView, id);
      if (llFontSeting == null) {
        break missingId;
      }

      id = R.id.ll_orientation;
      LinearLayout llOrientation = ViewBindings.findChildViewById(rootView, id);
      if (llOrientation == null) {
        break missingId;
      }

      // The root is cast instead of searched for, and id is left unchanged. A root that is not a
      // LinearLayout throws ClassCastException here, before any later lookup runs.
      LinearLayout llSetBg = (LinearLayout) rootView;

      id = R.id.read_setting_sb_brightness;
      AppCompatSeekBar readSettingSbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (readSettingSbBrightness == null) {
        break missingId;
      }

      id = R.id.read_setting_tv_font_minus;
      LinearLayout readSettingTvFontMinus = ViewBindings.findChildViewById(rootView, id);
      if (readSettingTvFontMinus == null) {
        break missingId;
      }

      id = R.id.read_setting_tv_font_plus;
      LinearLayout readSettingTvFontPlus = ViewBindings.findChildViewById(rootView, id);
      if (readSettingTvFontPlus == null) {
        break missingId;
      }

      id = R.id.rl_horizontal;
      RelativeLayout rlHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rlHorizontal == null) {
        break missingId;
      }

      id = R.id.rl_vertical;
      RelativeLayout rlVertical = ViewBindings.findChildViewById(rootView, id);
      if (rlVertical == null) {
        break missingId;
      }

      id = R.id.tv_horizontal;
      TextView tvHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_vertical;
      TextView tvVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvVertical == null) {
        break missingId;
      }

      id = R.id.v_font_gap;
      View vFontGap = ViewBindings.findChildViewById(rootView, id);
      if (vFontGap == null) {
        break missingId;
      }

      id = R.id.v_line_space_gap;
      View vLineSpaceGap = ViewBindings.findChildViewById(rootView, id);
      if (vLineSpaceGap == null) {
        break missingId;
      }

      // This is the last lookup; only when it succeeds does control reach the return.
      id = R.id.vwNavigationBar;
      View vwNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (vwNavigationBar == null) {
        break missingId;
      }

      // Passes (LinearLayout) rootView and llSetBg, which are the same object, as two separate
      // arguments.
      return new MenuFontSettingBinding((LinearLayout) rootView, cvBlack, cvGray, cvGreen, cvYellow,
          ivHorizontal, ivLineSpaceMinus, ivLineSpacePlus, ivSizeBig, ivSizeSmall, ivTextFontMinus,
          ivTextFontPlus, ivVertical, llFontSeting, llOrientation, llSetBg, readSettingSbBrightness,
          readSettingTvFontMinus, readSettingTvFontPlus, rlHorizontal, rlVertical, tvHorizontal,
          tvSize, tvVertical, vFontGap, vLineSpaceGap, vwNavigationBar);
    }
    // Resolves id through the root's Resources to a package:type/entry string, so the message
    // names the view as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
