/*
 * Binds the item_comment_layout row, a RelativeLayout root with twelve views to final fields: a
 * CircleImageView, a FloorView, image, layout and text views, and a plain View. A binding is
 * obtained through inflate, which inflates the layout and calls bind, or through bind directly on
 * an existing root. bind looks the twelve views up one by one in a fixed order. It stops at the
 * first one missing and throws with its resource name, so any binding object it returns has every
 * field set.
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

public final class ItemCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civCommentPic;

  @NonNull
  public final FloorView fvComment;

  @NonNull
  public final ImageView ivCommentPraise;

  @NonNull
  public final ImageView ivCommentReportOrDelete;

  @NonNull
  public final LinearLayout llCommentTop;

  @NonNull
  public final RelativeLayout rlComment;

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
   * This field is typed as a plain View, so any widget carrying the v_comment_bottom_line id
   * satisfies the lookup.
   */
  @NonNull
  public final View vCommentBottomLine;

  /**
   * The constructor is private, so the only way to obtain an instance is through bind after all
   * twelve lookups succeed.
   */
  private ItemCommentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civCommentPic, @NonNull FloorView fvComment,
      @NonNull ImageView ivCommentPraise, @NonNull ImageView ivCommentReportOrDelete,
      @NonNull LinearLayout llCommentTop, @NonNull RelativeLayout rlComment,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentNikename,
      @NonNull TextView tvCommentPraiseCount, @NonNull TextView tvCommentReply,
      @NonNull TextView tvCommentTime, @NonNull View vCommentBottomLine) {
    this.rootView = rootView;
    this.civCommentPic = civCommentPic;
    this.fvComment = fvComment;
    this.ivCommentPraise = ivCommentPraise;
    this.ivCommentReportOrDelete = ivCommentReportOrDelete;
    this.llCommentTop = llCommentTop;
    this.rlComment = rlComment;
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
  public static ItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach off lets the inflater give the root the parent's layout
    // params, yet still return the root itself for bind.
    View root = inflater.inflate(R.layout.item_comment_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field declaration order. If both fv_comment and tv_comment_time are absent,
    // the second check breaks first and the message names fv_comment.
    missingId: {
      id = R.id.civ_comment_pic;
      CircleImageView civCommentPic = rootView.findViewById(id);
      if (civCommentPic == null) {
        break missingId;
      }

      id = R.id.fv_comment;
      // findViewById's generic result is cast to the declared type on assignment, so if this id
      // sits on a widget of another class, the lookup fails here with ClassCastException.
      FloorView fvComment = rootView.findViewById(id);
      if (fvComment == null) {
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

      // The root cast happens only after all twelve lookups pass, so a missing view is reported
      // before a wrong root type would be.
      return new ItemCommentLayoutBinding((RelativeLayout) rootView, civCommentPic, fvComment,
          ivCommentPraise, ivCommentReportOrDelete, llCommentTop, rlComment, tvCommentContent,
          tvCommentNikename, tvCommentPraiseCount, tvCommentReply, tvCommentTime, vCommentBottomLine
          );
    }
    // Reached only by breaking out of the block; a successful pass has already returned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
