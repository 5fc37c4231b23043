/*
 * Binds the item_article_list_one_image layout, whose root is a ConstraintLayout, to fields for
 * each required child view and for the root itself as itemContainer. inflate inflates the layout
 * detached, optionally adds it to the given parent, and delegates to bind. bind casts the root,
 * looks up each child in a fixed order, and throws a NullPointerException naming the first id it
 * cannot find. The returned object holds only non-null references that never change.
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

public final class ItemArticleListOneImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as itemContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the root cast to ConstraintLayout rather than from a lookup, so it can never be
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivArticleIcon;

  @NonNull
  public final ImageView ivCommentCount;

  @NonNull
  public final ImageView ivItemShareMoreSmall;

  @NonNull
  public final ImageView ivReadCount;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llAu;

  @NonNull
  public final LinearLayout llOneTag;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvAuthonnameOne;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvTimeOne;

  /**
   * Declared as View, so bind accepts any view class found under v_line_last.
   */
  @NonNull
  public final View vLineLast;

  private ItemArticleListOneImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView ivArticleIcon,
      @NonNull ImageView ivCommentCount, @NonNull ImageView ivItemShareMoreSmall,
      @NonNull ImageView ivReadCount, @NonNull ImageView ivSelect, @NonNull LinearLayout llAu,
      @NonNull LinearLayout llOneTag, @NonNull TextView tvArticleTitle,
      @NonNull TextView tvAuthonnameOne, @NonNull TextView tvCommentCount,
      @NonNull TextView tvItemCount, @NonNull TextView tvTimeOne, @NonNull View vLineLast) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivArticleIcon = ivArticleIcon;
    this.ivCommentCount = ivCommentCount;
    this.ivItemShareMoreSmall = ivItemShareMoreSmall;
    this.ivReadCount = ivReadCount;
    this.ivSelect = ivSelect;
    this.llAu = llAu;
    this.llOneTag = llOneTag;
    this.tvArticleTitle = tvArticleTitle;
    this.tvAuthonnameOne = tvAuthonnameOne;
    this.tvCommentCount = tvCommentCount;
    this.tvItemCount = tvItemCount;
    this.tvTimeOne = tvTimeOne;
    this.vLineLast = vLineLast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleListOneImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleListOneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the root view, not the parent, comes back; the parent is
    // still passed so the root receives layout params suited to it.
    View root = inflater.inflate(R.layout.item_article_list_one_image, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleListOneImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of another type throws ClassCastException
      // even when no child is missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.iv_article_icon;
      // Lookups run in a fixed order, and the first one that finds nothing ends the block, so only
      // that id is reported.
      ImageView ivArticleIcon = rootView.findViewById(id);
      if (ivArticleIcon == null) {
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

      id = R.id.ll_au;
      LinearLayout llAu = rootView.findViewById(id);
      if (llAu == null) {
        break missingId;
      }

      id = R.id.ll_one_tag;
      LinearLayout llOneTag = rootView.findViewById(id);
      if (llOneTag == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_authonname_one;
      TextView tvAuthonnameOne = rootView.findViewById(id);
      if (tvAuthonnameOne == null) {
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

      id = R.id.tv_time_one;
      TextView tvTimeOne = rootView.findViewById(id);
      if (tvTimeOne == null) {
        break missingId;
      }

      id = R.id.v_line_last;
      View vLineLast = rootView.findViewById(id);
      if (vLineLast == null) {
        break missingId;
      }

      // rootView is handed over both as the private root and, through root, as itemContainer.
      return new ItemArticleListOneImageBinding((ConstraintLayout) rootView, root, ivArticleIcon,
          ivCommentCount, ivItemShareMoreSmall, ivReadCount, ivSelect, llAu, llOneTag,
          tvArticleTitle, tvAuthonnameOne, tvCommentCount, tvItemCount, tvTimeOne, vLineLast);
    }
    // id still holds the failed lookup's id; if tv_article_title and tv_time_one are both missing,
    // only tv_article_title is named, because the block is left before tv_time_one is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
