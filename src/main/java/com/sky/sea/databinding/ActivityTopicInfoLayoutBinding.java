/*
 * Wraps the topic-info activity layout, whose root is a RelativeLayout, in one object that holds
 * each required child view as a public final field. Callers either use one of the two inflate
 * overloads, which inflate activity_topic_info_layout and end in bind, or pass an already inflated
 * view straight to bind. bind looks up every child by resource ID beneath the given root and wraps
 * the included title bar in its own nested binding. It then either returns a filled binding or
 * throws, naming the first ID it could not find. No field changes after construction.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.cashzine.R;
import com.sky.sea.weight.DragView;
import com.sky.sea.weight.ReadGroupProgressView;
import com.sky.sea.weight.ReadTaskProgressView;
import com.sky.sea.weight.ShowTipTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The constructor is private, so instances only come from bind, and bind returns only after every
 * lookup succeeded; a caller holding a binding can read any field without a null check.
 */
public final class ActivityTopicInfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the View return type of ViewBinding to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragView dragView;

  @NonNull
  public final FrameLayout flArticleList;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final CollapsingToolbarLayout llCollapsing;

  @NonNull
  public final AppBarLayout mainappbar;

  @NonNull
  public final ReadTaskProgressView readTaskProgress;

  @NonNull
  public final RelativeLayout rlTopHotDiscussion;

  @NonNull
  public final ReadGroupProgressView roundProgress;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SwipeRecyclerView srvArticleList;

  /**
   * Holds the nested binding for the view found under titlt_top, not the raw view, so the title
   * bar's own children are reached through this object's fields.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding titltTop;

  @NonNull
  public final TextView tvBestHot;

  @NonNull
  public final TextView tvBestNew;

  @NonNull
  public final TextView tvHotDiscuss;

  @NonNull
  public final ShowTipTextView tvWords;

  @NonNull
  public final View vLineHotOrNew;

  @NonNull
  public final View vLineTopic;

  @NonNull
  public final View vPlaceholder;

  @NonNull
  public final View vPlaceholderBanner;

  /**
   * Only assigns fields. All lookup and null checking happens in bind before this is called, so
   * the constructor does no checks of its own.
   */
  private ActivityTopicInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull DragView dragView, @NonNull FrameLayout flArticleList,
      @NonNull LinearLayout llAdView, @NonNull CollapsingToolbarLayout llCollapsing,
      @NonNull AppBarLayout mainappbar, @NonNull ReadTaskProgressView readTaskProgress,
      @NonNull RelativeLayout rlTopHotDiscussion, @NonNull ReadGroupProgressView roundProgress,
      @NonNull SmartRefreshLayout srl, @NonNull SwipeRecyclerView srvArticleList,
      @NonNull UicompTitleBarWhiteBgBinding titltTop, @NonNull TextView tvBestHot,
      @NonNull TextView tvBestNew, @NonNull TextView tvHotDiscuss, @NonNull ShowTipTextView tvWords,
      @NonNull View vLineHotOrNew, @NonNull View vLineTopic, @NonNull View vPlaceholder,
      @NonNull View vPlaceholderBanner) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.flArticleList = flArticleList;
    this.llAdView = llAdView;
    this.llCollapsing = llCollapsing;
    this.mainappbar = mainappbar;
    this.readTaskProgress = readTaskProgress;
    this.rlTopHotDiscussion = rlTopHotDiscussion;
    this.roundProgress = roundProgress;
    this.srl = srl;
    this.srvArticleList = srvArticleList;
    this.titltTop = titltTop;
    this.tvBestHot = tvBestHot;
    this.tvBestNew = tvBestNew;
    this.tvHotDiscuss = tvHotDiscuss;
    this.tvWords = tvWords;
    this.vLineHotOrNew = vLineHotOrNew;
    this.vLineTopic = vLineTopic;
    this.vPlaceholder = vPlaceholder;
    this.vPlaceholderBanner = vPlaceholderBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_* attributes on the root element of the layout are not turned
   * into LayoutParams; use the three-argument form when those matter.
   */
  @NonNull
  public static ActivityTopicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // is always false, so inflate returns the new root itself rather than the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_topic_info_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the view that was missing. Lookups run in field order and stop at the first
    // failure. For example, if dragView is found but fl_article_list is not, the break happens
    // with id equal to R.id.fl_article_list, and none of the later lookups run.
    missingId: {
      id = R.id.dragView;
      // findViewById searches rootView and its descendants. If a view with this ID exists but is
      // not a DragView, the assignment throws ClassCastException instead of taking the missing-ID
      // path.
      DragView dragView = rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.fl_article_list;
      FrameLayout flArticleList = rootView.findViewById(id);
      if (flArticleList == null) {
        break missingId;
      }

      id = R.id.ll_ad_view;
      LinearLayout llAdView = rootView.findViewById(id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.ll_collapsing;
      CollapsingToolbarLayout llCollapsing = rootView.findViewById(id);
      if (llCollapsing == null) {
        break missingId;
      }

      id = R.id.mainappbar;
      AppBarLayout mainappbar = rootView.findViewById(id);
      if (mainappbar == null) {
        break missingId;
      }

      id = R.id.read_task_progress;
      ReadTaskProgressView readTaskProgress = rootView.findViewById(id);
      if (readTaskProgress == null) {
        break missingId;
      }

      id = R.id.rl_top_hot_discussion;
      RelativeLayout rlTopHotDiscussion = rootView.findViewById(id);
      if (rlTopHotDiscussion == null) {
        break missingId;
      }

      id = R.id.roundProgress;
      ReadGroupProgressView roundProgress = rootView.findViewById(id);
      if (roundProgress == null) {
        break missingId;
      }

      // R.id.srl also appears in the topic-list layout. The search is confined to rootView's
      // subtree, so each binding only finds the view inside its own hierarchy.
      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.srv_article_list;
      SwipeRecyclerView srvArticleList = rootView.findViewById(id);
      if (srvArticleList == null) {
        break missingId;
      }

      id = R.id.titlt_top;
      // Fetched as a plain View because it is handed to the nested binding's bind below rather
      // than stored directly.
      View titltTop = rootView.findViewById(id);
      if (titltTop == null) {
        break missingId;
      }
      // Any exception thrown by UicompTitleBarWhiteBgBinding.bind propagates from here, before the
      // remaining IDs are checked.
      UicompTitleBarWhiteBgBinding binding_titltTop = UicompTitleBarWhiteBgBinding.bind(titltTop);

      id = R.id.tv_best_hot;
      TextView tvBestHot = rootView.findViewById(id);
      if (tvBestHot == null) {
        break missingId;
      }

      id = R.id.tv_best_new;
      TextView tvBestNew = rootView.findViewById(id);
      if (tvBestNew == null) {
        break missingId;
      }

      id = R.id.tv_hot_discuss;
      TextView tvHotDiscuss = rootView.findViewById(id);
      if (tvHotDiscuss == null) {
        break missingId;
      }

      id = R.id.tv_words;
      ShowTipTextView tvWords = rootView.findViewById(id);
      if (tvWords == null) {
        break missingId;
      }

      id = R.id.v_line_hot_or_new;
      View vLineHotOrNew = rootView.findViewById(id);
      if (vLineHotOrNew == null) {
        break missingId;
      }

      id = R.id.v_line_topic;
      View vLineTopic = rootView.findViewById(id);
      if (vLineTopic == null) {
        break missingId;
      }

      id = R.id.v_placeholder;
      View vPlaceholder = rootView.findViewById(id);
      if (vPlaceholder == null) {
        break missingId;
      }

      id = R.id.v_placeholder_banner;
      View vPlaceholderBanner = rootView.findViewById(id);
      if (vPlaceholderBanner == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so binding a hierarchy with a different root type throws
      // ClassCastException here even after every child was found.
      return new ActivityTopicInfoLayoutBinding((RelativeLayout) rootView, dragView, flArticleList,
          llAdView, llCollapsing, mainappbar, readTaskProgress, rlTopHotDiscussion, roundProgress,
          srl, srvArticleList, binding_titltTop, tvBestHot, tvBestNew, tvHotDiscuss, tvWords,
          vLineHotOrNew, vLineTopic, vPlaceholder, vPlaceholderBanner);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/entry form, so the message ends in text such as id/fl_article_list rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
