/*
 * Binds the item_article_list_big_image layout, whose root is a RelativeLayout, exposing each
 * looked-up child view and also the root itself as itemContainer. inflate never lets the inflater
 * attach the root; it adds the root to the parent by hand when asked, then passes it to bind. bind
 * casts the root first and then looks up each child in a fixed order. It throws a
 * NullPointerException naming the first absent id, so an instance that is returned has every field
 * non-null.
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

public final class ItemArticleListBigImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very same object as itemContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by a child lookup: bind fills it with the root cast to RelativeLayout, so it aliases
   * rootView.
   */
  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final ImageView ivArticleIconBig;

  @NonNull
  public final ImageView ivCommentCount;

  @NonNull
  public final ImageView ivItemShareMoreSmallBig;

  @NonNull
  public final ImageView ivReadCount;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTopicRedPoint;

  @NonNull
  public final LinearLayout llBigTag;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final TextView tvArticleTitleBig;

  @NonNull
  public final TextView tvAuthonnameBig;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvItemCountBig;

  @NonNull
  public final TextView tvTimeBig;

  /**
   * Typed as plain View, so whatever view class carries v_line_last_big passes bind.
   */
  @NonNull
  public final View vLineLastBig;

  private ItemArticleListBigImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemContainer, @NonNull ImageView ivArticleIconBig,
      @NonNull ImageView ivCommentCount, @NonNull ImageView ivItemShareMoreSmallBig,
      @NonNull ImageView ivReadCount, @NonNull ImageView ivSelect,
      @NonNull ImageView ivTopicRedPoint, @NonNull LinearLayout llBigTag,
      @NonNull LinearLayout llRead, @NonNull TextView tvArticleTitleBig,
      @NonNull TextView tvAuthonnameBig, @NonNull TextView tvCommentCount,
      @NonNull TextView tvItemCountBig, @NonNull TextView tvTimeBig, @NonNull View vLineLastBig) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivArticleIconBig = ivArticleIconBig;
    this.ivCommentCount = ivCommentCount;
    this.ivItemShareMoreSmallBig = ivItemShareMoreSmallBig;
    this.ivReadCount = ivReadCount;
    this.ivSelect = ivSelect;
    this.ivTopicRedPoint = ivTopicRedPoint;
    this.llBigTag = llBigTag;
    this.llRead = llRead;
    this.tvArticleTitleBig = tvArticleTitleBig;
    this.tvAuthonnameBig = tvAuthonnameBig;
    this.tvCommentCount = tvCommentCount;
    this.tvItemCountBig = tvItemCountBig;
    this.tvTimeBig = tvTimeBig;
    this.vLineLastBig = vLineLastBig;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleListBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller gets a detached root without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleListBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater create fitting layout params, while attachToRoot false
    // makes it return the root view itself.
    View root = inflater.inflate(R.layout.item_article_list_big_image, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException; the one-argument inflate never reaches this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleListBigImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child id is present.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.iv_article_icon_big;
      // findViewById searches rootView and its descendants, returning null only when no view in
      // that tree has the id, which triggers the break.
      ImageView ivArticleIconBig = rootView.findViewById(id);
      if (ivArticleIconBig == null) {
        break missingId;
      }

      id = R.id.iv_comment_count;
      ImageView ivCommentCount = rootView.findViewById(id);
      if (ivCommentCount == null) {
        break missingId;
      }

      id = R.id.iv_item_share_more_small_big;
      ImageView ivItemShareMoreSmallBig = rootView.findViewById(id);
      if (ivItemShareMoreSmallBig == null) {
        break missingId;
      }

      id = R.id.iv_read_count;
      ImageView ivReadCount = rootView.findViewById(id);
      if (ivReadCount == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_topic_red_point;
      ImageView ivTopicRedPoint = rootView.findViewById(id);
      if (ivTopicRedPoint == null) {
        break missingId;
      }

      id = R.id.ll_big_tag;
      LinearLayout llBigTag = rootView.findViewById(id);
      if (llBigTag == null) {
        break missingId;
      }

      id = R.id.ll_read;
      LinearLayout llRead = rootView.findViewById(id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.tv_article_title_big;
      TextView tvArticleTitleBig = rootView.findViewById(id);
      if (tvArticleTitleBig == null) {
        break missingId;
      }

      id = R.id.tv_authonname_big;
      TextView tvAuthonnameBig = rootView.findViewById(id);
      if (tvAuthonnameBig == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_item_count_big;
      TextView tvItemCountBig = rootView.findViewById(id);
      if (tvItemCountBig == null) {
        break missingId;
      }

      id = R.id.tv_time_big;
      TextView tvTimeBig = rootView.findViewById(id);
      if (tvTimeBig == null) {
        break missingId;
      }

      id = R.id.v_line_last_big;
      View vLineLastBig = rootView.findViewById(id);
      if (vLineLastBig == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, once as the private root and once through root as
      // itemContainer.
      return new ItemArticleListBigImageBinding((RelativeLayout) rootView, root, ivArticleIconBig,
          ivCommentCount, ivItemShareMoreSmallBig, ivReadCount, ivSelect, ivTopicRedPoint, llBigTag,
          llRead, tvArticleTitleBig, tvAuthonnameBig, tvCommentCount, tvItemCountBig, tvTimeBig,
          vLineLastBig);
    }
    // id is the one whose lookup returned null; with tv_time_big and v_line_last_big both missing,
    // the message names tv_time_big, since the later check is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
