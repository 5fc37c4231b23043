/*
 * Binds the thirteen child views of the frg_layout_home_web_viewpage layout, plus its LinearLayout
 * root, to final fields. The inflate overloads both end in bind, which is also the entry point for
 * a view inflated elsewhere. bind looks up each ID in declaration order and stops at the first
 * that is absent, naming it in a NullPointerException. Only a complete set of views reaches the
 * private constructor. The binding holds references only; it adds no listeners and keeps no state
 * beyond these views.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FrgLayoutHomeWebViewpageBinding implements ViewBinding {
  /**
   * This is the object handed to bind; getRoot returns it unchanged, and it is the tree every
   * other field lives in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView titleIvLeftImage;

  @NonNull
  public final ImageView titleIvRightImage;

  @NonNull
  public final ImageView titleIvTitle;

  @NonNull
  public final RelativeLayout titleLlRightCountdown;

  @NonNull
  public final RelativeLayout titleRlContainer;

  @NonNull
  public final TextView titleTvLeftText;

  @NonNull
  public final TextView titleTvRightText;

  @NonNull
  public final TextView titleTvRightTextCountDown;

  @NonNull
  public final TextView titleTvTitle;

  /**
   * The field name keeps the spelling of the ID it is found by, R.id.titlt_ll_right.
   */
  @NonNull
  public final LinearLayout titltLlRight;

  /**
   * Typed as the project's NoScrollViewPager, so the view under vp_article must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final NoScrollViewPager vpArticle;

  private FrgLayoutHomeWebViewpageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull MagicIndicator magicIndicator,
      @NonNull ImageView titleIvLeftImage, @NonNull ImageView titleIvRightImage,
      @NonNull ImageView titleIvTitle, @NonNull RelativeLayout titleLlRightCountdown,
      @NonNull RelativeLayout titleRlContainer, @NonNull TextView titleTvLeftText,
      @NonNull TextView titleTvRightText, @NonNull TextView titleTvRightTextCountDown,
      @NonNull TextView titleTvTitle, @NonNull LinearLayout titltLlRight,
      @NonNull NoScrollViewPager vpArticle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.magicIndicator = magicIndicator;
    this.titleIvLeftImage = titleIvLeftImage;
    this.titleIvRightImage = titleIvRightImage;
    this.titleIvTitle = titleIvTitle;
    this.titleLlRightCountdown = titleLlRightCountdown;
    this.titleRlContainer = titleRlContainer;
    this.titleTvLeftText = titleTvLeftText;
    this.titleTvRightText = titleTvRightText;
    this.titleTvRightTextCountDown = titleTvRightTextCountDown;
    this.titleTvTitle = titleTvTitle;
    this.titltLlRight = titltLlRight;
    this.vpArticle = vpArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgLayoutHomeWebViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLayoutHomeWebViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning the parent, so bind below receives the layout root rather
    // than whatever ViewGroup was passed in.
    View root = inflater.inflate(R.layout.frg_layout_home_web_viewpage, parent, false);
    // A null parent with attachToParent true reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLayoutHomeWebViewpageBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // The lookups run in the same order as the fields, so when several IDs are missing only the
    // first is reported. Example: if title_iv_title and vp_article are both absent, the break
    // happens at title_iv_title, and vp_article is never searched.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_iv_left_image;
      ImageView titleIvLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (titleIvLeftImage == null) {
        break missingId;
      }

      id = R.id.title_iv_right_image;
      ImageView titleIvRightImage = ViewBindings.findChildViewById(rootView, id);
      if (titleIvRightImage == null) {
        break missingId;
      }

      id = R.id.title_iv_title;
      ImageView titleIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleIvTitle == null) {
        break missingId;
      }

      id = R.id.title_ll_right_countdown;
      RelativeLayout titleLlRightCountdown = ViewBindings.findChildViewById(rootView, id);
      if (titleLlRightCountdown == null) {
        break missingId;
      }

      id = R.id.title_rl_container;
      RelativeLayout titleRlContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleRlContainer == null) {
        break missingId;
      }

      id = R.id.title_tv_left_text;
      TextView titleTvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (titleTvLeftText == null) {
        break missingId;
      }

      id = R.id.title_tv_right_text;
      TextView titleTvRightText = ViewBindings.findChildViewById(rootView, id);
      if (titleTvRightText == null) {
        break missingId;
      }

      id = R.id.title_tv_right_text_count_down;
      TextView titleTvRightTextCountDown = ViewBindings.findChildViewById(rootView, id);
      if (titleTvRightTextCountDown == null) {
        break missingId;
      }

      id = R.id.title_tv_title;
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      id = R.id.titlt_ll_right;
      LinearLayout titltLlRight = ViewBindings.findChildViewById(rootView, id);
      if (titltLlRight == null) {
        break missingId;
      }

      id = R.id.vp_article;
      NoScrollViewPager vpArticle = ViewBindings.findChildViewById(rootView, id);
      if (vpArticle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all thirteen lookups have succeeded.
      return new FrgLayoutHomeWebViewpageBinding((LinearLayout) rootView, flContent, magicIndicator,
          titleIvLeftImage, titleIvRightImage, titleIvTitle, titleLlRightCountdown, titleRlContainer,
          titleTvLeftText, titleTvRightText, titleTvRightTextCountDown, titleTvTitle, titltLlRight,
          vpArticle);
    }
    // id holds the ID of the lookup that failed, since the break happens right after it is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
