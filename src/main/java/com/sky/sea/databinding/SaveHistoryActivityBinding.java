/*
 * Gives typed access to the views of the save_history_activity layout, whose root is a
 * LinearLayout. Callers either inflate the layout with one of the two inflate methods or pass an
 * already inflated root to bind. Both paths end in bind, which looks up six child views by id and
 * builds an immutable holder. If any of those views is absent, bind throws a NullPointerException
 * naming the first missing id, so a layout edit that drops or renames one of them fails at binding
 * time instead of on first use.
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
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.sky.sea.cashzine.R;

public final class SaveHistoryActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView titleIvLeftImage;

  @NonNull
  public final RelativeLayout titleRlContainer;

  @NonNull
  public final TextView titleTvRightText;

  @NonNull
  public final ViewPager vpSavehistor;

  @NonNull
  public final XTabLayout xTablayout;

  private SaveHistoryActivityBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView titleIvLeftImage, @NonNull RelativeLayout titleRlContainer,
      @NonNull TextView titleTvRightText, @NonNull ViewPager vpSavehistor,
      @NonNull XTabLayout xTablayout) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.titleIvLeftImage = titleIvLeftImage;
    this.titleRlContainer = titleRlContainer;
    this.titleTvRightText = titleTvRightText;
    this.vpSavehistor = vpSavehistor;
    this.xTablayout = xTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the call returns the layout's own
    // root, which bind needs, while the parent still supplies layout params; attaching is done by
    // hand below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.save_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveHistoryActivityBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the view that was not
    // found; views are checked in this fixed order and only the first absent one is reported. For
    // example, if bottom_line is found but title_iv_left_image is not, the block exits with id
    // equal to R.id.title_iv_left_image.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.title_iv_left_image;
      ImageView titleIvLeftImage = rootView.findViewById(id);
      if (titleIvLeftImage == null) {
        break missingId;
      }

      id = R.id.title_rl_container;
      RelativeLayout titleRlContainer = rootView.findViewById(id);
      if (titleRlContainer == null) {
        break missingId;
      }

      id = R.id.title_tv_right_text;
      TextView titleTvRightText = rootView.findViewById(id);
      if (titleTvRightText == null) {
        break missingId;
      }

      id = R.id.vp_savehistor;
      ViewPager vpSavehistor = rootView.findViewById(id);
      if (vpSavehistor == null) {
        break missingId;
      }

      id = R.id.xTablayout;
      XTabLayout xTablayout = rootView.findViewById(id);
      if (xTablayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SaveHistoryActivityBinding((LinearLayout) rootView, bottomLine, titleIvLeftImage,
          titleRlContainer, titleTvRightText, vpSavehistor, xTablayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
