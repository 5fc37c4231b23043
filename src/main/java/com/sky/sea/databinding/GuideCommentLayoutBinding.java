/*
 * Wraps the guide_comment_layout view tree, a RelativeLayout root with fifteen named children, in
 * an object with one typed field for each. Both inflate overloads produce the tree and pass its
 * root to bind. bind searches for every child by id in a fixed order and stops at the first null.
 * Only when all are found does it cast the root and call the private constructor, so a binding
 * never exists with a child unset. Callers read the public fields directly.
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

/**
 * View Binding 类：绑定 guide_comment_layout.xml
 */
public final class GuideCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civCommentPic;

  @NonNull
  public final FloorView fvComment;

  @NonNull
  public final ImageView ivCommentArrowBottom;

  @NonNull
  public final ImageView ivCommentPraise;

  @NonNull
  public final ImageView ivCommentReportOrDelete;

  @NonNull
  public final LinearLayout llCommentTop;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlCommentView;

  /**
   * Held as an ImageView: the generic findViewById result is cast on assignment in bind, so the
   * view with id tv_comment_arrow_top must be an ImageView or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvCommentArrowTop;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentNikename;

  @NonNull
  public final TextView tvCommentPraiseCount;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvCommentTime;

  /**
   * Typed as plain View, so any kind of view with id v_comment_bottom_line satisfies bind; only a
   * null result is rejected.
   */
  @NonNull
  public final View vCommentBottomLine;

  private GuideCommentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civCommentPic, @NonNull FloorView fvComment,
      @NonNull ImageView ivCommentArrowBottom, @NonNull ImageView ivCommentPraise,
      @NonNull ImageView ivCommentReportOrDelete, @NonNull LinearLayout llCommentTop,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlCommentView,
      @NonNull ImageView tvCommentArrowTop, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentNikename, @NonNull TextView tvCommentPraiseCount,
      @NonNull TextView tvCommentReply, @NonNull TextView tvCommentTime,
      @NonNull View vCommentBottomLine) {
    this.rootView = rootView;
    this.civCommentPic = civCommentPic;
    this.fvComment = fvComment;
    this.ivCommentArrowBottom = ivCommentArrowBottom;
    this.ivCommentPraise = ivCommentPraise;
    this.ivCommentReportOrDelete = ivCommentReportOrDelete;
    this.llCommentTop = llCommentTop;
    this.rlComment = rlComment;
    this.rlCommentView = rlCommentView;
    this.tvCommentArrowTop = tvCommentArrowTop;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentNikename = tvCommentNikename;
    this.tvCommentPraiseCount = tvCommentPraiseCount;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentTime = tvCommentTime;
    this.vCommentBottomLine = vCommentBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params can be generated for the root, so the layout attributes
    // on its root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes inflate return the layout root instead of the parent, which bind
    // needs; a true flag with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.guide_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideCommentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first null. When several views are absent, only
    // the earliest in this sequence is named, for example civ_comment_pic before fv_comment. Each
    // step assigns id before searching, so id holds the failing lookup whenever the block is left
    // by break.
    missingId: {
      id = R.id.civ_comment_pic;
      CircleImageView civCommentPic = rootView.findViewById(id);
      if (civCommentPic == null) {
        break missingId;
      }

      id = R.id.fv_comment;
      FloorView fvComment = rootView.findViewById(id);
      if (fvComment == null) {
        break missingId;
      }

      id = R.id.iv_comment_arrow_bottom;
      ImageView ivCommentArrowBottom = rootView.findViewById(id);
      if (ivCommentArrowBottom == null) {
        break missingId;
      }

      id = R.id.iv_comment_praise;
      ImageView ivCommentPraise = rootView.findViewById(id);
      if (ivCommentPraise == null) {
        break missingId;
      }

      id = R.id.iv_comment_report_or_delete;
      ImageView ivCommentReportOrDelete = rootView.findViewById(id);
      if (ivCommentReportOrDelete == null) {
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

      id = R.id.rl_comment_view;
      RelativeLayout rlCommentView = rootView.findViewById(id);
      if (rlCommentView == null) {
        break missingId;
      }

      id = R.id.tv_comment_arrow_top;
      ImageView tvCommentArrowTop = rootView.findViewById(id);
      if (tvCommentArrowTop == null) {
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

      id = R.id.tv_comment_reply;
      TextView tvCommentReply = rootView.findViewById(id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.v_comment_bottom_line;
      View vCommentBottomLine = rootView.findViewById(id);
      if (vCommentBottomLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast happens here, after the
      // searches, so a root of the wrong type surfaces as ClassCastException only once every child
      // was found.
      return new GuideCommentLayoutBinding((RelativeLayout) rootView, civCommentPic, fvComment,
          ivCommentArrowBottom, ivCommentPraise, ivCommentReportOrDelete, llCommentTop, rlComment,
          rlCommentView, tvCommentArrowTop, tvCommentContent, tvCommentNikename,
          tvCommentPraiseCount, tvCommentReply, tvCommentTime, vCommentBottomLine);
    }
    // getResourceName turns the numeric id back into its package:type/entry name; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
