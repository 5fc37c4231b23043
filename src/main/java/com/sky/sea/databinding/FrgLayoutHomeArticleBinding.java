/*
 * Wraps the home article layout, a LinearLayout root, and exposes ten of its children as final
 * fields. These include a content frame, a guide task view, several icons, an ad container, a tab
 * indicator and a ViewPager for article pages. inflate builds the view from
 * frg_layout_home_article and passes it to bind. bind finds each child by id in a fixed order and
 * either returns a complete binding or throws naming the first id it could not find.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.GuideTaskView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FrgLayoutHomeArticleBinding implements ViewBinding {
  /**
   * Unlike the other bindings here this root is a LinearLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set only by the private constructor after bind has found it, so none
   * of them is null on a constructed binding.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final GuideTaskView gtvGuide;

  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final ImageView ivGoldBox;

  @NonNull
  public final ImageView ivPinDao;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearLayout llIconView;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager vpArticle;

  private FrgLayoutHomeArticleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull GuideTaskView gtvGuide,
      @NonNull ImageView ivCloseIcon, @NonNull ImageView ivGoldBox, @NonNull ImageView ivPinDao,
      @NonNull LinearLayout llAdView, @NonNull LinearLayout llIconView,
      @NonNull LinearLayout llType, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager vpArticle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.gtvGuide = gtvGuide;
    this.ivCloseIcon = ivCloseIcon;
    this.ivGoldBox = ivGoldBox;
    this.ivPinDao = ivPinDao;
    this.llAdView = llAdView;
    this.llIconView = llIconView;
    this.llType = llType;
    this.magicIndicator = magicIndicator;
    this.vpArticle = vpArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgLayoutHomeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is left detached and without parent layout params, so the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLayoutHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflated root comes back rather than the parent; any
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.frg_layout_home_article, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLayoutHomeArticleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from fl_content to vp_article; the first null breaks out with id still holding
    // that entry's id, so later views are not searched.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.gtv_guide;
      GuideTaskView gtvGuide = rootView.findViewById(id);
      if (gtvGuide == null) {
        break missingId;
      }

      id = R.id.iv_close_icon;
      ImageView ivCloseIcon = rootView.findViewById(id);
      if (ivCloseIcon == null) {
        break missingId;
      }

      id = R.id.iv_gold_box;
      ImageView ivGoldBox = rootView.findViewById(id);
      if (ivGoldBox == null) {
        break missingId;
      }

      id = R.id.iv_pin_dao;
      ImageView ivPinDao = rootView.findViewById(id);
      if (ivPinDao == null) {
        break missingId;
      }

      id = R.id.ll_ad_view;
      LinearLayout llAdView = rootView.findViewById(id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.ll_icon_view;
      LinearLayout llIconView = rootView.findViewById(id);
      if (llIconView == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vp_article;
      ViewPager vpArticle = rootView.findViewById(id);
      if (vpArticle == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the bound root is not a LinearLayout, even after
      // every child was found.
      return new FrgLayoutHomeArticleBinding((LinearLayout) rootView, flContent, gtvGuide,
          ivCloseIcon, ivGoldBox, ivPinDao, llAdView, llIconView, llType, magicIndicator, vpArticle);
    }
    // The resource name lets the message show the id entry rather than a raw number; if only
    // vp_article is missing, id was last set to R.id.vp_article and that entry is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
