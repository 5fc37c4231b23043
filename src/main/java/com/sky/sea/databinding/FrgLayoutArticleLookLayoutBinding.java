/*
 * Wraps the article detail layout and exposes twenty-two of its child views as final fields. These
 * include title bar images and container, share, praise and comment icons with their count texts,
 * an ad container, a swipe list and a read task progress view. inflate builds the view from
 * frg_layout_article_look_layout and passes it to bind. bind checks every id in turn and either
 * constructs the binding with all views present or throws naming the first one missing.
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

import com.sky.sea.cashzine.R;
import com.sky.sea.weight.ReadTaskProgressView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 文章详情的界面布局
 */
public final class FrgLayoutArticleLookLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type, so callers need no cast to use
   * RelativeLayout methods on the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once by the private constructor, which only bind calls after a
   * non-null lookup, so none of these fields is ever null on a live instance.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivComentWrite;

  @NonNull
  public final ImageView ivInfoComment;

  @NonNull
  public final ImageView ivInfoPraise;

  @NonNull
  public final ImageView ivShareMore;

  @NonNull
  public final ImageView ivShareMoreTop;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearLayout llBottomArticle;

  @NonNull
  public final LinearLayout llToChat;

  @NonNull
  public final ReadTaskProgressView readTaskProgress;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTipComment;

  @NonNull
  public final ImageView titleIvLeftImage;

  @NonNull
  public final ImageView titleIvRightImage;

  @NonNull
  public final RelativeLayout titleRlContainer;

  @NonNull
  public final TextView tvInfoComentCount;

  @NonNull
  public final TextView tvInfoPraiseCount;

  @NonNull
  public final TextView tvInfoRecommend;

  @NonNull
  public final TextView tvSharetext;

  @NonNull
  public final TextView tvTipComment;

  @NonNull
  public final View vBottomArticlevLine;

  @NonNull
  public final View vPlaceholder;

  /**
   * Private, so the only way to get an instance is through bind, either directly or through
   * inflate.
   */
  private FrgLayoutArticleLookLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView ivComentWrite, @NonNull ImageView ivInfoComment,
      @NonNull ImageView ivInfoPraise, @NonNull ImageView ivShareMore,
      @NonNull ImageView ivShareMoreTop, @NonNull LinearLayout llAdView,
      @NonNull LinearLayout llBottomArticle, @NonNull LinearLayout llToChat,
      @NonNull ReadTaskProgressView readTaskProgress, @NonNull SwipeRecyclerView recyclerView,
      @NonNull RelativeLayout rlTipComment, @NonNull ImageView titleIvLeftImage,
      @NonNull ImageView titleIvRightImage, @NonNull RelativeLayout titleRlContainer,
      @NonNull TextView tvInfoComentCount, @NonNull TextView tvInfoPraiseCount,
      @NonNull TextView tvInfoRecommend, @NonNull TextView tvSharetext,
      @NonNull TextView tvTipComment, @NonNull View vBottomArticlevLine,
      @NonNull View vPlaceholder) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivComentWrite = ivComentWrite;
    this.ivInfoComment = ivInfoComment;
    this.ivInfoPraise = ivInfoPraise;
    this.ivShareMore = ivShareMore;
    this.ivShareMoreTop = ivShareMoreTop;
    this.llAdView = llAdView;
    this.llBottomArticle = llBottomArticle;
    this.llToChat = llToChat;
    this.readTaskProgress = readTaskProgress;
    this.recyclerView = recyclerView;
    this.rlTipComment = rlTipComment;
    this.titleIvLeftImage = titleIvLeftImage;
    this.titleIvRightImage = titleIvRightImage;
    this.titleRlContainer = titleRlContainer;
    this.tvInfoComentCount = tvInfoComentCount;
    this.tvInfoPraiseCount = tvInfoPraiseCount;
    this.tvInfoRecommend = tvInfoRecommend;
    this.tvSharetext = tvSharetext;
    this.tvTipComment = tvTipComment;
    this.vBottomArticlevLine = vBottomArticlevLine;
    this.vPlaceholder = vPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgLayoutArticleLookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is neither attached nor given parent layout params; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLayoutArticleLookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root; attaching is left to
    // the explicit step below.
    View root = inflater.inflate(R.layout.frg_layout_article_look_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLayoutArticleLookLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-two lookups run inside this labelled block; the first one that returns null breaks
    // out and leaves id set to that entry, skipping every later check.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_coment_write;
      ImageView ivComentWrite = rootView.findViewById(id);
      if (ivComentWrite == null) {
        break missingId;
      }

      id = R.id.iv_info_comment;
      ImageView ivInfoComment = rootView.findViewById(id);
      if (ivInfoComment == null) {
        break missingId;
      }

      id = R.id.iv_info_praise;
      ImageView ivInfoPraise = rootView.findViewById(id);
      if (ivInfoPraise == null) {
        break missingId;
      }

      id = R.id.iv_share_more;
      ImageView ivShareMore = rootView.findViewById(id);
      if (ivShareMore == null) {
        break missingId;
      }

      id = R.id.iv_share_more_top;
      ImageView ivShareMoreTop = rootView.findViewById(id);
      if (ivShareMoreTop == null) {
        break missingId;
      }

      id = R.id.ll_ad_view;
      LinearLayout llAdView = rootView.findViewById(id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.ll_bottom_article;
      LinearLayout llBottomArticle = rootView.findViewById(id);
      if (llBottomArticle == null) {
        break missingId;
      }

      id = R.id.ll_to_chat;
      LinearLayout llToChat = rootView.findViewById(id);
      if (llToChat == null) {
        break missingId;
      }

      id = R.id.read_task_progress;
      ReadTaskProgressView readTaskProgress = rootView.findViewById(id);
      if (readTaskProgress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_tip_comment;
      RelativeLayout rlTipComment = rootView.findViewById(id);
      if (rlTipComment == null) {
        break missingId;
      }

      // The fully qualified name points to the same R class imported at the top, so this lookup
      // works like the others.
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

      id = R.id.title_rl_container;
      RelativeLayout titleRlContainer = rootView.findViewById(id);
      if (titleRlContainer == null) {
        break missingId;
      }

      id = R.id.tv_info_coment_count;
      TextView tvInfoComentCount = rootView.findViewById(id);
      if (tvInfoComentCount == null) {
        break missingId;
      }

      id = R.id.tv_info_praise_count;
      TextView tvInfoPraiseCount = rootView.findViewById(id);
      if (tvInfoPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_info_recommend;
      TextView tvInfoRecommend = rootView.findViewById(id);
      if (tvInfoRecommend == null) {
        break missingId;
      }

      id = R.id.tv_sharetext;
      TextView tvSharetext = rootView.findViewById(id);
      if (tvSharetext == null) {
        break missingId;
      }

      id = R.id.tv_tip_comment;
      TextView tvTipComment = rootView.findViewById(id);
      if (tvTipComment == null) {
        break missingId;
      }

      id = R.id.v_bottom_articlev_line;
      View vBottomArticlevLine = rootView.findViewById(id);
      if (vBottomArticlevLine == null) {
        break missingId;
      }

      id = R.id.v_placeholder;
      View vPlaceholder = rootView.findViewById(id);
      if (vPlaceholder == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException at this
      // point.
      return new FrgLayoutArticleLookLayoutBinding((RelativeLayout) rootView, bottomLine,
          ivComentWrite, ivInfoComment, ivInfoPraise, ivShareMore, ivShareMoreTop, llAdView,
          llBottomArticle, llToChat, readTaskProgress, recyclerView, rlTipComment, titleIvLeftImage,
          titleIvRightImage, titleRlContainer, tvInfoComentCount, tvInfoPraiseCount, tvInfoRecommend,
          tvSharetext, tvTipComment, vBottomArticlevLine, vPlaceholder);
    }
    // Only the first missing id is reported; if every view up to rl_tip_comment is found but
    // title_iv_left_image and later ones are absent, the message names only title_iv_left_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
