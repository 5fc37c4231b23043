/*
 * Binds the views of the item_my_comment_layout resource into one object whose public final fields
 * each hold a required child view under a RelativeLayout root. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or pass an already inflated
 * view straight to bind. bind looks up all fifteen children by id in a fixed order and builds the
 * object through the private constructor only when every lookup found a view, so no field is null
 * afterwards. The first id that finds nothing is turned into its resource name and thrown as a
 * NullPointerException.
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

import com.valdevik.supertextview.CircleImageView;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.FloorView;

public final class ItemMyCommentLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, exposed only through getRoot; unlike the public fields it is never
   * looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civCommentPic;

  @NonNull
  public final FloorView fvComment;

  @NonNull
  public final ImageView ivCommentArticleLink;

  @NonNull
  public final ImageView ivCommentPraise;

  @NonNull
  public final ImageView ivCommentRedDot;

  @NonNull
  public final ImageView ivCommentReportOrDelete;

  @NonNull
  public final LinearLayout llCommentTitle;

  @NonNull
  public final LinearLayout llCommentTop;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlCommentArticleLink;

  @NonNull
  public final TextView tvCommentArticleTitle;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentNikename;

  @NonNull
  public final TextView tvCommentPraiseCount;

  @NonNull
  public final View vCommentBottomLine;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ItemMyCommentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civCommentPic, @NonNull FloorView fvComment,
      @NonNull ImageView ivCommentArticleLink, @NonNull ImageView ivCommentPraise,
      @NonNull ImageView ivCommentRedDot, @NonNull ImageView ivCommentReportOrDelete,
      @NonNull LinearLayout llCommentTitle, @NonNull LinearLayout llCommentTop,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlCommentArticleLink,
      @NonNull TextView tvCommentArticleTitle, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentNikename, @NonNull TextView tvCommentPraiseCount,
      @NonNull View vCommentBottomLine) {
    this.rootView = rootView;
    this.civCommentPic = civCommentPic;
    this.fvComment = fvComment;
    this.ivCommentArticleLink = ivCommentArticleLink;
    this.ivCommentPraise = ivCommentPraise;
    this.ivCommentRedDot = ivCommentRedDot;
    this.ivCommentReportOrDelete = ivCommentReportOrDelete;
    this.llCommentTitle = llCommentTitle;
    this.llCommentTop = llCommentTop;
    this.rlComment = rlComment;
    this.rlCommentArticleLink = rlCommentArticleLink;
    this.tvCommentArticleTitle = tvCommentArticleTitle;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentNikename = tvCommentNikename;
    this.tvCommentPraiseCount = tvCommentPraiseCount;
    this.vCommentBottomLine = vCommentBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static ItemMyCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ItemMyCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent, while the attach step is left to the addView below; this way the returned view is
    // always the inflated root and never parent.
    View root = inflater.inflate(R.layout.item_my_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views and views passed in from outside go through the same checks in bind.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants; each lookup is checked before the next
   * one, so only the first missing id is reported even if several are absent.
   */
  @NonNull
  public static ItemMyCommentLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was not found,
    // and the throw below reads it.
    int id;
    // Labeled block: any break skips the return and falls through to the error path after the
    // block.
    missingId: {
      id = R.id.civ_comment_pic;
      // The typed assignment casts whatever view sits at this id, so a view of another class here
      // throws ClassCastException instead of reaching the null check.
      CircleImageView civCommentPic = rootView.findViewById(id);
      if (civCommentPic == null) {
        break missingId;
      }

      id = R.id.fv_comment;
      FloorView fvComment = rootView.findViewById(id);
      if (fvComment == null) {
        break missingId;
      }

      id = R.id.iv_comment_article_link;
      ImageView ivCommentArticleLink = rootView.findViewById(id);
      if (ivCommentArticleLink == null) {
        break missingId;
      }

      id = R.id.iv_comment_praise;
      ImageView ivCommentPraise = rootView.findViewById(id);
      if (ivCommentPraise == null) {
        break missingId;
      }

      id = R.id.iv_comment_red_dot;
      ImageView ivCommentRedDot = rootView.findViewById(id);
      if (ivCommentRedDot == null) {
        break missingId;
      }

      id = R.id.iv_comment_report_or_delete;
      ImageView ivCommentReportOrDelete = rootView.findViewById(id);
      if (ivCommentReportOrDelete == null) {
        break missingId;
      }

      id = R.id.ll_comment_title;
      LinearLayout llCommentTitle = rootView.findViewById(id);
      if (llCommentTitle == null) {
        break missingId;
      }

      id = R.id.ll_comment_top;
      LinearLayout llCommentTop = rootView.findViewById(id);
      if (llCommentTop == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_comment_article_link;
      RelativeLayout rlCommentArticleLink = rootView.findViewById(id);
      if (rlCommentArticleLink == null) {
        break missingId;
      }

      id = R.id.tv_comment_article_title;
      TextView tvCommentArticleTitle = rootView.findViewById(id);
      if (tvCommentArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_nikename;
      TextView tvCommentNikename = rootView.findViewById(id);
      if (tvCommentNikename == null) {
        break missingId;
      }

      id = R.id.tv_comment_praise_count;
      TextView tvCommentPraiseCount = rootView.findViewById(id);
      if (tvCommentPraiseCount == null) {
        break missingId;
      }

      id = R.id.v_comment_bottom_line;
      View vCommentBottomLine = rootView.findViewById(id);
      if (vCommentBottomLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; a root that is not a RelativeLayout fails
      // at this cast with ClassCastException, even though every child was found.
      return new ItemMyCommentLayoutBinding((RelativeLayout) rootView, civCommentPic, fvComment,
          ivCommentArticleLink, ivCommentPraise, ivCommentRedDot, ivCommentReportOrDelete,
          llCommentTitle, llCommentTop, rlComment, rlCommentArticleLink, tvCommentArticleTitle,
          tvCommentContent, tvCommentNikename, tvCommentPraiseCount, vCommentBottomLine);
    }
    // getResourceName returns the name in package:type/entry form, so a missing fv_comment gives a
    // message ending in id/fv_comment rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
