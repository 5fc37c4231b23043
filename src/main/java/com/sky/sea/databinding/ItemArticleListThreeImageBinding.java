/*
 * Wraps one inflated item_article_list_three_image row. It keeps typed references to the row's
 * ConstraintLayout root and seventeen descendant views. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each required view by id in a fixed order and stops at the
 * first one that is absent. Once built, an instance holds only these final view references and no
 * other state, so callers set text, images and listeners directly on the public fields.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class ItemArticleListThreeImageBinding implements ViewBinding {
  /**
   * This is what getRoot returns. bind fills it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child view. bind stores the cast root here too, so itemContainer and getRoot()
   * are the same object.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivArticleIcon1;

  @NonNull
  public final ImageView ivArticleIcon2;

  @NonNull
  public final ImageView ivArticleIcon3;

  @NonNull
  public final ImageView ivCommentCount;

  @NonNull
  public final ImageView ivItemShareMoreSmall;

  @NonNull
  public final ImageView ivReadCount;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTopicRedPoint;

  @NonNull
  public final LinearLayout llImgs;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final LinearLayout llThreeTag;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvAuthonnameThree;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvTimeThree;

  @NonNull
  public final View vLineLast;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The fields are final, so the references never change afterwards.
   */
  private ItemArticleListThreeImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView ivArticleIcon1,
      @NonNull ImageView ivArticleIcon2, @NonNull ImageView ivArticleIcon3,
      @NonNull ImageView ivCommentCount, @NonNull ImageView ivItemShareMoreSmall,
      @NonNull ImageView ivReadCount, @NonNull ImageView ivSelect,
      @NonNull ImageView ivTopicRedPoint, @NonNull LinearLayout llImgs,
      @NonNull LinearLayout llRead, @NonNull LinearLayout llThreeTag,
      @NonNull TextView tvArticleTitle, @NonNull TextView tvAuthonnameThree,
      @NonNull TextView tvCommentCount, @NonNull TextView tvItemCount,
      @NonNull TextView tvTimeThree, @NonNull View vLineLast) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivArticleIcon1 = ivArticleIcon1;
    this.ivArticleIcon2 = ivArticleIcon2;
    this.ivArticleIcon3 = ivArticleIcon3;
    this.ivCommentCount = ivCommentCount;
    this.ivItemShareMoreSmall = ivItemShareMoreSmall;
    this.ivReadCount = ivReadCount;
    this.ivSelect = ivSelect;
    this.ivTopicRedPoint = ivTopicRedPoint;
    this.llImgs = llImgs;
    this.llRead = llRead;
    this.llThreeTag = llThreeTag;
    this.tvArticleTitle = tvArticleTitle;
    this.tvAuthonnameThree = tvAuthonnameThree;
    this.tvCommentCount = tvCommentCount;
    this.tvItemCount = tvItemCount;
    this.tvTimeThree = tvTimeThree;
    this.vLineLast = vLineLast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so it gets no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ItemArticleListThreeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleListThreeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. A non-null parent still lets it build layout params
    // for the root, and the attach happens just below with addView instead.
    View root = inflater.inflate(R.layout.item_article_list_three_image, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. When it is false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleListThreeImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the thrown exception.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type therefore fails at once with a
      // ClassCastException, before any missing-view check.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      // Lookups follow the alphabetical order of the id names, and only the first missing view is
      // reported. For example, if icon1 and icon2 are found but icon3 is not, id still holds
      // R.id.iv_article_icon3 when the block is left, and no later id is checked.
      id = R.id.iv_article_icon1;
      ImageView ivArticleIcon1 = rootView.findViewById(id);
      if (ivArticleIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_article_icon2;
      ImageView ivArticleIcon2 = rootView.findViewById(id);
      if (ivArticleIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_article_icon3;
      ImageView ivArticleIcon3 = rootView.findViewById(id);
      if (ivArticleIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_comment_count;
      ImageView ivCommentCount = rootView.findViewById(id);
      if (ivCommentCount == null) {
        break missingId;
      }

      id = R.id.iv_item_share_more_small;
      ImageView ivItemShareMoreSmall = rootView.findViewById(id);
      if (ivItemShareMoreSmall == null) {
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

      id = R.id.ll_imgs;
      LinearLayout llImgs = rootView.findViewById(id);
      if (llImgs == null) {
        break missingId;
      }

      id = R.id.ll_read;
      LinearLayout llRead = rootView.findViewById(id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.ll_three_tag;
      LinearLayout llThreeTag = rootView.findViewById(id);
      if (llThreeTag == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_authonname_three;
      TextView tvAuthonnameThree = rootView.findViewById(id);
      if (tvAuthonnameThree == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = rootView.findViewById(id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_time_three;
      TextView tvTimeThree = rootView.findViewById(id);
      if (tvTimeThree == null) {
        break missingId;
      }

      id = R.id.v_line_last;
      View vLineLast = rootView.findViewById(id);
      if (vLineLast == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned views. The arguments are positional, and
      // neighbours often share a type, such as three ImageViews in a row, so a swap here still
      // compiles but binds the wrong view.
      return new ItemArticleListThreeImageBinding((ConstraintLayout) rootView, itemContainer,
          ivArticleIcon1, ivArticleIcon2, ivArticleIcon3, ivCommentCount, ivItemShareMoreSmall,
          ivReadCount, ivSelect, ivTopicRedPoint, llImgs, llRead, llThreeTag, tvArticleTitle,
          tvAuthonnameThree, tvCommentCount, tvItemCount, tvTimeThree, vLineLast);
    }
    // getResourceName turns the saved int into a name of the form package:id/entry, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
