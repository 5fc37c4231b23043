/*
 * Binds activity_article_info to typed fields: a RelativeLayout root and ten child views,
 * including a ViewPager, a MagicIndicator and several custom views. inflate builds the layout,
 * adds it to a parent only if asked, and hands it to bind. bind looks up the children in a fixed
 * order and stops at the first absent ID, throwing a NullPointerException with that ID's resource
 * name. The private constructor sets every final field once, so any binding that exists holds all
 * ten views.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sky.sea.cashzine.R;
import com.sky.sea.weight.DragView;
import com.sky.sea.weight.ReadGroupProgressView;
import com.sky.sea.weight.ShowTipTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityArticleInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under bottom_line without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final DragView dragView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final ReadGroupProgressView roundProgress;

  @NonNull
  public final ImageView titleIvLeftImage;

  @NonNull
  public final ImageView titleIvRightImage;

  @NonNull
  public final RelativeLayout titleRlContainer;

  @NonNull
  public final ShowTipTextView tvWords;

  @NonNull
  public final ViewPager vpArticleInfo;

  private ActivityArticleInfoBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull DragView dragView, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlGuide, @NonNull ReadGroupProgressView roundProgress,
      @NonNull ImageView titleIvLeftImage, @NonNull ImageView titleIvRightImage,
      @NonNull RelativeLayout titleRlContainer, @NonNull ShowTipTextView tvWords,
      @NonNull ViewPager vpArticleInfo) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.dragView = dragView;
    this.magicIndicator = magicIndicator;
    this.rlGuide = rlGuide;
    this.roundProgress = roundProgress;
    this.titleIvLeftImage = titleIvLeftImage;
    this.titleIvRightImage = titleIvRightImage;
    this.titleRlContainer = titleRlContainer;
    this.tvWords = tvWords;
    this.vpArticleInfo = vpArticleInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then calls addView only when attachToParent is true. The layout's own
    // RelativeLayout stays the binding root, and a null parent with attach requested throws.
    View root = inflater.inflate(R.layout.activity_article_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs the ten lookups in order. id is set before each one, so a break
    // leaves id on the failing view. For example, if roundProgress is missing after the first four
    // are found, the exception names roundProgress.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(R.id.bottom_line);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.dragView;
      DragView dragView = rootView.findViewById(R.id.dragView);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = rootView.findViewById(R.id.rl_guide);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.roundProgress;
      ReadGroupProgressView roundProgress = rootView.findViewById(R.id.roundProgress);
      if (roundProgress == null) {
        break missingId;
      }

      // Uses the fully qualified com.sky.sea.cashzine.R, the same class the file imports, so this
      // lookup resolves IDs just like the others.
      id = com.sky.sea.cashzine.R.id.title_iv_left_image;
      ImageView titleIvLeftImage = rootView.findViewById(com.sky.sea.cashzine.R.id.title_iv_left_image);
      if (titleIvLeftImage == null) {
        break missingId;
      }

      id = R.id.title_iv_right_image;
      ImageView titleIvRightImage = rootView.findViewById(R.id.title_iv_right_image);
      if (titleIvRightImage == null) {
        break missingId;
      }

      id = R.id.title_rl_container;
      RelativeLayout titleRlContainer = rootView.findViewById(R.id.title_rl_container);
      if (titleRlContainer == null) {
        break missingId;
      }

      id = R.id.tv_words;
      ShowTipTextView tvWords = rootView.findViewById(R.id.tv_words);
      if (tvWords == null) {
        break missingId;
      }

      id = R.id.vp_article_info;
      ViewPager vpArticleInfo = rootView.findViewById(R.id.vp_article_info);
      if (vpArticleInfo == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The root is cast to RelativeLayout, so a layout
      // with a different root type throws ClassCastException here.
      return new ActivityArticleInfoBinding((RelativeLayout) rootView, bottomLine, dragView,
          magicIndicator, rlGuide, roundProgress, titleIvLeftImage, titleIvRightImage,
          titleRlContainer, tvWords, vpArticleInfo);
    }
    // Turns the recorded integer ID into its full resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
