/*
 * Binds the guide_article_hot_layout views: an arrow image, a comment container and a hot-article
 * text under a RelativeLayout root. inflate inflates the layout and passes its root to bind, which
 * checks the three ids in order and returns a binding only when all are found.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class GuideArticleHotLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommentArrowBottom;

  @NonNull
  public final RelativeLayout rlCommentView;

  @NonNull
  public final TextView tvHotArticle;

  /**
   * Private and free of checks; bind's lookups are what guarantee the non-null fields.
   */
  private GuideArticleHotLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommentArrowBottom, @NonNull RelativeLayout rlCommentView,
      @NonNull TextView tvHotArticle) {
    this.rootView = rootView;
    this.ivCommentArrowBottom = ivCommentArrowBottom;
    this.rlCommentView = rlCommentView;
    this.tvHotArticle = tvHotArticle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideArticleHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideArticleHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned and can be bound; when
    // attachToParent is true it is added to the parent next, so the parent must be non-null.
    View root = inflater.inflate(R.layout.guide_article_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideArticleHotLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
    // Lookups run in the order arrow, container, text; the first absent one decides the id named
    // in the error.
    missingId: {
      id = R.id.iv_comment_arrow_bottom;
      ImageView ivCommentArrowBottom = rootView.findViewById(id);
      if (ivCommentArrowBottom == null) {
        break missingId;
      }

      id = R.id.rl_comment_view;
      RelativeLayout rlCommentView = rootView.findViewById(id);
      if (rlCommentView == null) {
        break missingId;
      }

      id = R.id.tv_hot_article;
      TextView tvHotArticle = rootView.findViewById(id);
      if (tvHotArticle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or it throws ClassCastException after
      // all lookups have passed.
      return new GuideArticleHotLayoutBinding((RelativeLayout) rootView, ivCommentArrowBottom,
          rlCommentView, tvHotArticle);
    }
    // id holds the failed lookup; a missing tv_hot_article, for example, is reported in
    // package:id/tv_hot_article form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
