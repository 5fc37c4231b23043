/*
 * Binds the views of the frg_layout_home_novel layout to typed final fields, so callers reach them
 * without their own lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up nine IDs under that root in a fixed order and builds an instance only when every
 * one is found. A missing ID ends the lookups early and is reported as a NullPointerException
 * naming that ID, so a returned binding never holds a null field.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.GuideBookHistoryView;
import com.sky.sea.util.view.GuideTaskView;
import com.sky.sea.weight.BubbleView;

public final class FrgLayoutHomeNovelBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top-level element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleView bubbleView;

  @NonNull
  public final GuideBookHistoryView gtvBookHistoryGuide;

  @NonNull
  public final GuideTaskView gtvGuide;

  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final ImageView ivGoldBox;

  @NonNull
  public final LinearLayout llBottomTask;

  @NonNull
  public final CollapsingToolbarLayout llCollapsing;

  @NonNull
  public final AppBarLayout mainappbar;

  @NonNull
  public final ViewPager vpHomeNovel;

  private FrgLayoutHomeNovelBinding(@NonNull LinearLayout rootView, @NonNull BubbleView bubbleView,
      @NonNull GuideBookHistoryView gtvBookHistoryGuide, @NonNull GuideTaskView gtvGuide,
      @NonNull ImageView ivCloseIcon, @NonNull ImageView ivGoldBox,
      @NonNull LinearLayout llBottomTask, @NonNull CollapsingToolbarLayout llCollapsing,
      @NonNull AppBarLayout mainappbar, @NonNull ViewPager vpHomeNovel) {
    this.rootView = rootView;
    this.bubbleView = bubbleView;
    this.gtvBookHistoryGuide = gtvBookHistoryGuide;
    this.gtvGuide = gtvGuide;
    this.ivCloseIcon = ivCloseIcon;
    this.ivGoldBox = ivGoldBox;
    this.llBottomTask = llBottomTask;
    this.llCollapsing = llCollapsing;
    this.mainappbar = mainappbar;
    this.vpHomeNovel = vpHomeNovel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgLayoutHomeNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLayoutHomeNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than the
    // parent. The parent, when given, only supplies layout params, and attachment is done by hand
    // below.
    View root = inflater.inflate(R.layout.frg_layout_home_novel, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLayoutHomeNovelBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path; reaching the return
    // needs all nine views. Example: if bubble_view and both guide views are found but
    // iv_close_icon is not, id still holds R.id.iv_close_icon at the break, so that name is
    // reported.
    missingId: {
      id = R.id.bubble_view;
      BubbleView bubbleView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView == null) {
        break missingId;
      }

      id = R.id.gtv_book_history_guide;
      GuideBookHistoryView gtvBookHistoryGuide = ViewBindings.findChildViewById(rootView, id);
      if (gtvBookHistoryGuide == null) {
        break missingId;
      }

      id = R.id.gtv_guide;
      GuideTaskView gtvGuide = ViewBindings.findChildViewById(rootView, id);
      if (gtvGuide == null) {
        break missingId;
      }

      id = R.id.iv_close_icon;
      ImageView ivCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseIcon == null) {
        break missingId;
      }

      id = R.id.iv_gold_box;
      ImageView ivGoldBox = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldBox == null) {
        break missingId;
      }

      id = R.id.ll_bottom_task;
      LinearLayout llBottomTask = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTask == null) {
        break missingId;
      }

      id = R.id.ll_collapsing;
      CollapsingToolbarLayout llCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (llCollapsing == null) {
        break missingId;
      }

      id = R.id.mainappbar;
      AppBarLayout mainappbar = ViewBindings.findChildViewById(rootView, id);
      if (mainappbar == null) {
        break missingId;
      }

      id = R.id.vp_home_novel;
      ViewPager vpHomeNovel = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeNovel == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of another type passes the ID
      // checks and then fails here with ClassCastException.
      return new FrgLayoutHomeNovelBinding((LinearLayout) rootView, bubbleView,
          gtvBookHistoryGuide, gtvGuide, ivCloseIcon, ivGoldBox, llBottomTask, llCollapsing,
          mainappbar, vpHomeNovel);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
