/*
 * Gives typed, non-null references to the views in the frg_layout_home_find_viewpage layout, so
 * callers never search the tree by id themselves. The two inflate overloads inflate the layout and
 * pass its root to bind, and bind can also be called on a tree that is already inflated. bind
 * looks up the views in a fixed order and calls the private constructor only after every lookup
 * has succeeded. A binding therefore either holds every view or is never created. The fields are
 * final, so a binding stays tied to the one tree it was built from.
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
import androidx.viewpager.widget.ViewPager;

import com.sky.sea.cashzine.R;
import com.sky.sea.weight.DragView;
import com.sky.sea.weight.ReadGroupProgressView;
import com.sky.sea.weight.ReadTaskProgressView;
import com.sky.sea.weight.ShowTipTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The root is private and exposed only through getRoot, typed as RelativeLayout; the child views
 * are public final fields that callers read directly.
 */
public final class FrgLayoutHomeFindViewpageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragView dragView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ReadTaskProgressView readTaskProgress;

  @NonNull
  public final ReadGroupProgressView roundProgress;

  @NonNull
  public final ImageView titleIvLeftImage;

  @NonNull
  public final ImageView titleIvRightImage;

  @NonNull
  public final ImageView titleIvTitle;

  @NonNull
  public final LinearLayout titleLlRightCountdown;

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

  @NonNull
  public final LinearLayout titltLlRight;

  @NonNull
  public final ShowTipTextView tvWords;

  @NonNull
  public final View vPlaceholder;

  @NonNull
  public final ViewPager vpArticle;

  /**
   * Only stores the references; it makes no null checks because bind has already made them, and
   * bind is the only caller.
   */
  private FrgLayoutHomeFindViewpageBinding(@NonNull RelativeLayout rootView,
      @NonNull DragView dragView, @NonNull FrameLayout flContent,
      @NonNull MagicIndicator magicIndicator, @NonNull ReadTaskProgressView readTaskProgress,
      @NonNull ReadGroupProgressView roundProgress, @NonNull ImageView titleIvLeftImage,
      @NonNull ImageView titleIvRightImage, @NonNull ImageView titleIvTitle,
      @NonNull LinearLayout titleLlRightCountdown, @NonNull RelativeLayout titleRlContainer,
      @NonNull TextView titleTvLeftText, @NonNull TextView titleTvRightText,
      @NonNull TextView titleTvRightTextCountDown, @NonNull TextView titleTvTitle,
      @NonNull LinearLayout titltLlRight, @NonNull ShowTipTextView tvWords,
      @NonNull View vPlaceholder, @NonNull ViewPager vpArticle) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.flContent = flContent;
    this.magicIndicator = magicIndicator;
    this.readTaskProgress = readTaskProgress;
    this.roundProgress = roundProgress;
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
    this.tvWords = tvWords;
    this.vPlaceholder = vPlaceholder;
    this.vpArticle = vpArticle;
  }

  /**
   * Returns the RelativeLayout that was passed to bind, which callers use as the content view of a
   * fragment or container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so LayoutInflater cannot resolve the root's layout_*
   * attributes against a parent and the caller must attach the root itself.
   */
  @NonNull
  public static FrgLayoutHomeFindViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLayoutHomeFindViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the inflated root rather than the parent;
    // the parent is still given so the root gets layout params built from it.
    View root = inflater.inflate(R.layout.frg_layout_home_find_viewpage, parent, false);
    // attachToParent true requires a non-null parent, otherwise the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FrgLayoutHomeFindViewpageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
    // A break from this labelled block skips the return and falls through to the exception code;
    // reaching the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.dragView;
      // findViewById searches rootView and its descendants, and the generic result is cast on
      // assignment, so a view with this id but of another class throws ClassCastException rather
      // than taking the missing-view path.
      DragView dragView = rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.read_task_progress;
      ReadTaskProgressView readTaskProgress = rootView.findViewById(id);
      if (readTaskProgress == null) {
        break missingId;
      }

      id = R.id.roundProgress;
      ReadGroupProgressView roundProgress = rootView.findViewById(id);
      if (roundProgress == null) {
        break missingId;
      }

      // The fully qualified R names the same class as the imported R, so this id resolves like the
      // others.
      id = com.sky.sea.cashzine.R.id.title_iv_left_image;
      ImageView titleIvLeftImage = rootView.findViewById(id);
      if (titleIvLeftImage == null) {
        break missingId;
      }

      id = R.id.title_iv_right_image;
      ImageView titleIvRightImage = rootView.findViewById(id);
      if (titleIvRightImage == null) {
        break missingId;
      }

      id = R.id.title_iv_title;
      ImageView titleIvTitle = rootView.findViewById(id);
      if (titleIvTitle == null) {
        break missingId;
      }

      id = R.id.title_ll_right_countdown;
      LinearLayout titleLlRightCountdown = rootView.findViewById(id);
      if (titleLlRightCountdown == null) {
        break missingId;
      }

      id = R.id.title_rl_container;
      RelativeLayout titleRlContainer = rootView.findViewById(id);
      if (titleRlContainer == null) {
        break missingId;
      }

      id = R.id.title_tv_left_text;
      TextView titleTvLeftText = rootView.findViewById(id);
      if (titleTvLeftText == null) {
        break missingId;
      }

      id = R.id.title_tv_right_text;
      TextView titleTvRightText = rootView.findViewById(id);
      if (titleTvRightText == null) {
        break missingId;
      }

      id = R.id.title_tv_right_text_count_down;
      TextView titleTvRightTextCountDown = rootView.findViewById(id);
      if (titleTvRightTextCountDown == null) {
        break missingId;
      }

      id = R.id.title_tv_title;
      TextView titleTvTitle = rootView.findViewById(id);
      if (titleTvTitle == null) {
        break missingId;
      }

      id = R.id.titlt_ll_right;
      LinearLayout titltLlRight = rootView.findViewById(id);
      if (titltLlRight == null) {
        break missingId;
      }

      id = R.id.tv_words;
      ShowTipTextView tvWords = rootView.findViewById(id);
      if (tvWords == null) {
        break missingId;
      }

      id = R.id.v_placeholder;
      View vPlaceholder = rootView.findViewById(id);
      if (vPlaceholder == null) {
        break missingId;
      }

      id = R.id.vp_article;
      ViewPager vpArticle = rootView.findViewById(id);
      if (vpArticle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException after all the lookups have passed.
      return new FrgLayoutHomeFindViewpageBinding((RelativeLayout) rootView, dragView, flContent,
          magicIndicator, readTaskProgress, roundProgress, titleIvLeftImage, titleIvRightImage,
          titleIvTitle, titleLlRightCountdown, titleRlContainer, titleTvLeftText, titleTvRightText,
          titleTvRightTextCountDown, titleTvTitle, titltLlRight, tvWords, vPlaceholder, vpArticle);
    }
    // Only reached through a break, so id holds the first lookup that failed; for example, if
    // dragView and fl_content are found but magic_indicator is not, the name comes out in
    // package:id/magic_indicator form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message carries the resource name,
    // not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
