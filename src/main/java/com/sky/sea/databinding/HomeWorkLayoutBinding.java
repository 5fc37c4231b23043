/*
 * Binds home_work_layout, a LinearLayout root whose named children include a horizontal scroll
 * view, a ViewPager and several containers. inflate builds the tree and passes its root to bind.
 * bind looks up the seven children by id in a fixed order. It stops at the first absent one and
 * throws NullPointerException naming it; otherwise it passes them, with the cast root, to the
 * private constructor.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sky.sea.cashzine.R;

/**
 * View Binding 类：绑定 home_work_layout.xml
 */
public final class HomeWorkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout articleTypeList;

  @NonNull
  public final FrameLayout flDd;

  @NonNull
  public final HorizontalScrollView horizontalScrollView1;

  @NonNull
  public final ImageView ivPinDao;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ViewPager vpArticle;

  /**
   * Private; only bind calls it, after all seven searches returned non-null, so no field is ever
   * null.
   */
  private HomeWorkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout articleTypeList, @NonNull FrameLayout flDd,
      @NonNull HorizontalScrollView horizontalScrollView1, @NonNull ImageView ivPinDao,
      @NonNull LinearLayout llAdView, @NonNull RelativeLayout relativeLayout,
      @NonNull ViewPager vpArticle) {
    this.rootView = rootView;
    this.articleTypeList = articleTypeList;
    this.flDd = flDd;
    this.horizontalScrollView1 = horizontalScrollView1;
    this.ivPinDao = ivPinDao;
    this.llAdView = llAdView;
    this.relativeLayout = relativeLayout;
    this.vpArticle = vpArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWorkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are generated for the root, so the layout attributes on
    // its root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWorkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, not the parent, so bind searches the
    // right tree. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_work_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWorkLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each search writes id before running, so after a break the variable names exactly the view
    // that was null. With several absent views, only the first in order, starting from
    // article_type_list, is reported.
    missingId: {
      id = R.id.article_type_list;
      LinearLayout articleTypeList = rootView.findViewById(id);
      if (articleTypeList == null) {
        break missingId;
      }

      id = R.id.fl_dd;
      FrameLayout flDd = rootView.findViewById(id);
      if (flDd == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView1;
      HorizontalScrollView horizontalScrollView1 = rootView.findViewById(id);
      if (horizontalScrollView1 == null) {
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

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.vp_article;
      ViewPager vpArticle = rootView.findViewById(id);
      if (vpArticle == null) {
        break missingId;
      }

      // The root cast comes after every search, so a root of the wrong type shows up as
      // ClassCastException only when all children exist.
      return new HomeWorkLayoutBinding((LinearLayout) rootView, articleTypeList, flDd,
          horizontalScrollView1, ivPinDao, llAdView, relativeLayout, vpArticle);
    }
    // getResourceName converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
