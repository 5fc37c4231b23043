/*
 * Wraps the item_comment_finovel_layout layout in an object with typed references to its root and
 * twenty-one required descendants, among them custom views from the project's util package and two
 * outside libraries. Unlike the other layouts here, no public field refers to the root; it is
 * reachable only through getRoot. Either inflate overload inflates the layout and hands the result
 * to bind, which can also bind a view inflated elsewhere. bind resolves each child once, in field
 * order, and either returns an instance with every field set or throws naming the first id it
 * could not find.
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
import androidx.viewbinding.ViewBindings;

import com.valdevik.supertextview.CircleImageView;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.FloorView;
import com.xl.ratingbar.MyRatingBar;

public final class ItemCommentFinovelLayoutBinding implements ViewBinding {
  /**
   * The layout's RelativeLayout root, available only through getRoot; bind casts the incoming view
   * to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's CircleImageView, so the view under civ_author_pic must be of that class
   * for bind to succeed.
   */
  @NonNull
  public final CircleImageView civAuthorPic;

  @NonNull
  public final CircleImageView civCommentPic;

  /**
   * A FloorView from the project's util package; bind requires a view with id fv_comment of that
   * type.
   */
  @NonNull
  public final FloorView fvComment;

  @NonNull
  public final ImageView ivCommentPraise;

  @NonNull
  public final ImageView ivCommentReportOrDelete;

  @NonNull
  public final LinearLayout llAuthorCommentTop;

  @NonNull
  public final LinearLayout llCommentTop;

  @NonNull
  public final LinearLayout llGiveALike;

  @NonNull
  public final RelativeLayout rlAuthorReply;

  @NonNull
  public final RelativeLayout rlComment;

  /**
   * A MyRatingBar from an outside library, bound from the id star_bar.
   */
  @NonNull
  public final MyRatingBar starBar;

  @NonNull
  public final TextView tvAuthorEditTime;

  @NonNull
  public final TextView tvAuthorPenname;

  @NonNull
  public final TextView tvAuthorReplyContent;

  @NonNull
  public final TextView tvAuthorReplySign;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentNikename;

  @NonNull
  public final TextView tvCommentPraiseCount;

  @NonNull
  public final TextView tvCommentTime;

  /**
   * Bound from the id tv_goodCount, whose mixed-case spelling differs from the other ids; renaming
   * the id in the layout means renaming this lookup too.
   */
  @NonNull
  public final TextView tvGoodCount;

  /**
   * Declared as a plain View, so any view class under v_comment_bottom_line satisfies the lookup.
   */
  @NonNull
  public final View vCommentBottomLine;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all
   * twenty-one lookups have returned non-null.
   */
  private ItemCommentFinovelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAuthorPic, @NonNull CircleImageView civCommentPic,
      @NonNull FloorView fvComment, @NonNull ImageView ivCommentPraise,
      @NonNull ImageView ivCommentReportOrDelete, @NonNull LinearLayout llAuthorCommentTop,
      @NonNull LinearLayout llCommentTop, @NonNull LinearLayout llGiveALike,
      @NonNull RelativeLayout rlAuthorReply, @NonNull RelativeLayout rlComment,
      @NonNull MyRatingBar starBar, @NonNull TextView tvAuthorEditTime,
      @NonNull TextView tvAuthorPenname, @NonNull TextView tvAuthorReplyContent,
      @NonNull TextView tvAuthorReplySign, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentNikename, @NonNull TextView tvCommentPraiseCount,
      @NonNull TextView tvCommentTime, @NonNull TextView tvGoodCount,
      @NonNull View vCommentBottomLine) {
    this.rootView = rootView;
    this.civAuthorPic = civAuthorPic;
    this.civCommentPic = civCommentPic;
    this.fvComment = fvComment;
    this.ivCommentPraise = ivCommentPraise;
    this.ivCommentReportOrDelete = ivCommentReportOrDelete;
    this.llAuthorCommentTop = llAuthorCommentTop;
    this.llCommentTop = llCommentTop;
    this.llGiveALike = llGiveALike;
    this.rlAuthorReply = rlAuthorReply;
    this.rlComment = rlComment;
    this.starBar = starBar;
    this.tvAuthorEditTime = tvAuthorEditTime;
    this.tvAuthorPenname = tvAuthorPenname;
    this.tvAuthorReplyContent = tvAuthorReplyContent;
    this.tvAuthorReplySign = tvAuthorReplySign;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentNikename = tvCommentNikename;
    this.tvCommentPraiseCount = tvCommentPraiseCount;
    this.tvCommentTime = tvCommentTime;
    this.tvGoodCount = tvGoodCount;
    this.vCommentBottomLine = vCommentBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentFinovelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the layout's root are not applied and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentFinovelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root instead of parent; passing parent
    // still lets the root's layout attributes become layout params for that parent's type.
    View root = inflater.inflate(R.layout.item_comment_finovel_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentFinovelLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.civ_author_pic;
      // findChildViewById is generic, so the result is cast to the declared type here; a view of a
      // different class under this id throws ClassCastException instead of taking the missing-id
      // path.
      CircleImageView civAuthorPic = ViewBindings.findChildViewById(rootView, id);
      if (civAuthorPic == null) {
        break missingId;
      }

      id = R.id.civ_comment_pic;
      CircleImageView civCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (civCommentPic == null) {
        break missingId;
      }

      id = R.id.fv_comment;
      FloorView fvComment = ViewBindings.findChildViewById(rootView, id);
      if (fvComment == null) {
        break missingId;
      }

      id = R.id.iv_comment_praise;
      ImageView ivCommentPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentPraise == null) {
        break missingId;
      }

      id = R.id.iv_comment_report_or_delete;
      ImageView ivCommentReportOrDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentReportOrDelete == null) {
        break missingId;
      }

      id = R.id.ll_author_comment_top;
      LinearLayout llAuthorCommentTop = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorCommentTop == null) {
        break missingId;
      }

      id = R.id.ll_comment_top;
      LinearLayout llCommentTop = ViewBindings.findChildViewById(rootView, id);
      if (llCommentTop == null) {
        break missingId;
      }

      id = R.id.ll_give_a_like;
      LinearLayout llGiveALike = ViewBindings.findChildViewById(rootView, id);
      if (llGiveALike == null) {
        break missingId;
      }

      id = R.id.rl_author_reply;
      RelativeLayout rlAuthorReply = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthorReply == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      // The star bar lookup sits between the layouts and the text views, following the field
      // order, so it decides which id is reported when several are absent.
      id = R.id.star_bar;
      MyRatingBar starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.tv_author_edit_time;
      TextView tvAuthorEditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorEditTime == null) {
        break missingId;
      }

      id = R.id.tv_author_penname;
      TextView tvAuthorPenname = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorPenname == null) {
        break missingId;
      }

      id = R.id.tv_author_reply_content;
      TextView tvAuthorReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_author_reply_sign;
      TextView tvAuthorReplySign = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorReplySign == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_nikename;
      TextView tvCommentNikename = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNikename == null) {
        break missingId;
      }

      id = R.id.tv_comment_praise_count;
      TextView tvCommentPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      // The id keeps its mixed-case name, so a search for a snake_case tv_good_count will not find
      // this lookup.
      id = R.id.tv_goodCount;
      TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCount == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all twenty-one children were found.
      id = R.id.v_comment_bottom_line;
      View vCommentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vCommentBottomLine == null) {
        break missingId;
      }

      // rootView is cast again here; if it were not a RelativeLayout, the ClassCastException would
      // come only after every child lookup had succeeded.
      return new ItemCommentFinovelLayoutBinding((RelativeLayout) rootView, civAuthorPic,
          civCommentPic, fvComment, ivCommentPraise, ivCommentReportOrDelete, llAuthorCommentTop,
          llCommentTop, llGiveALike, rlAuthorReply, rlComment, starBar, tvAuthorEditTime,
          tvAuthorPenname, tvAuthorReplyContent, tvAuthorReplySign, tvCommentContent,
          tvCommentNikename, tvCommentPraiseCount, tvCommentTime, tvGoodCount, vCommentBottomLine);
    }
    // Reached only by a break, with id holding the failed lookup; e.g. if rl_comment is missing
    // but everything before it was found, its resource name follows the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
