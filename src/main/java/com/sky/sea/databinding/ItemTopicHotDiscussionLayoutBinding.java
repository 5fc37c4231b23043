/*
 * Exposes typed, non-null references to the fifteen child views of one inflated item whose root is
 * a RelativeLayout. It binds the same content, grid, user and counter views as the discussion item
 * binding, but has no share button, title text or second time text. Both inflate overloads create
 * the tree from R.layout.item_topic_hot_discussion_layout and delegate to bind. bind can also be
 * called on an existing tree. bind checks the children one at a time and throws on the first
 * missing one, so a built instance never holds a null.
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

import com.valdevik.supertextview.CircleImageView;
import com.lzy.ninegrid.NineGridView;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.ExpandableTextView;

/**
 * Instances are obtainable only through bind, since the constructor is private.
 */
public final class ItemTopicHotDiscussionLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civCommentPic;

  @NonNull
  public final ExpandableTextView elTopicContent;

  @NonNull
  public final ImageView ivTopicComment;

  @NonNull
  public final ImageView ivTopicPraise;

  @NonNull
  public final ImageView ivTopicReadCount;

  @NonNull
  public final NineGridView ninegrid;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlTopOperation;

  @NonNull
  public final RelativeLayout rlTopUserinfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopicCommentCount;

  @NonNull
  public final TextView tvTopicPraiseCount;

  @NonNull
  public final TextView tvTopicReadCount;

  @NonNull
  public final TextView tvUserNikename;

  @NonNull
  public final View vCommentBottomLine;

  /**
   * Copies the arguments into the final fields without checks; bind guarantees every argument is
   * non-null.
   */
  private ItemTopicHotDiscussionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civCommentPic, @NonNull ExpandableTextView elTopicContent,
      @NonNull ImageView ivTopicComment, @NonNull ImageView ivTopicPraise,
      @NonNull ImageView ivTopicReadCount, @NonNull NineGridView ninegrid,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlTopOperation,
      @NonNull RelativeLayout rlTopUserinfo, @NonNull TextView tvTime,
      @NonNull TextView tvTopicCommentCount, @NonNull TextView tvTopicPraiseCount,
      @NonNull TextView tvTopicReadCount, @NonNull TextView tvUserNikename,
      @NonNull View vCommentBottomLine) {
    this.rootView = rootView;
    this.civCommentPic = civCommentPic;
    this.elTopicContent = elTopicContent;
    this.ivTopicComment = ivTopicComment;
    this.ivTopicPraise = ivTopicPraise;
    this.ivTopicReadCount = ivTopicReadCount;
    this.ninegrid = ninegrid;
    this.rlComment = rlComment;
    this.rlTopOperation = rlTopOperation;
    this.rlTopUserinfo = rlTopUserinfo;
    this.tvTime = tvTime;
    this.tvTopicCommentCount = tvTopicCommentCount;
    this.tvTopicPraiseCount = tvTopicPraiseCount;
    this.tvTopicReadCount = tvTopicReadCount;
    this.tvUserNikename = tvUserNikename;
    this.vCommentBottomLine = vCommentBottomLine;
  }

  /**
   * Covariant override returning RelativeLayout instead of the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach: the root is returned detached, with no container-derived layout
   * params.
   */
  @NonNull
  public static ItemTopicHotDiscussionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicHotDiscussionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout param creation here; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_topic_hot_discussion_layout, parent, false);
    // A true attachToParent requires a non-null parent; the root is added as its last child before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child id under rootView and returns the wrapper, or throws for the first missing
   * id; a non-RelativeLayout root fails the final cast with ClassCastException.
   */
  @NonNull
  public static ItemTopicHotDiscussionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Falling off the block by break is the only way to reach the throw; success returns from
    // inside. Ids are tried alphabetically by name, so that order decides which missing id is
    // reported.
    missingId: {
      id = R.id.civ_comment_pic;
      // findViewById's generic result is cast to the local's type; a view with a matching id but
      // the wrong class throws ClassCastException.
      CircleImageView civCommentPic = rootView.findViewById(id);
      if (civCommentPic == null) {
        break missingId;
      }

      id = R.id.el_topic_content;
      ExpandableTextView elTopicContent = rootView.findViewById(id);
      if (elTopicContent == null) {
        break missingId;
      }

      id = R.id.iv_topic_comment;
      ImageView ivTopicComment = rootView.findViewById(id);
      if (ivTopicComment == null) {
        break missingId;
      }

      id = R.id.iv_topic_praise;
      ImageView ivTopicPraise = rootView.findViewById(id);
      if (ivTopicPraise == null) {
        break missingId;
      }

      id = R.id.iv_topic_read_count;
      ImageView ivTopicReadCount = rootView.findViewById(id);
      if (ivTopicReadCount == null) {
        break missingId;
      }

      id = R.id.ninegrid;
      NineGridView ninegrid = rootView.findViewById(id);
      if (ninegrid == null) {
        // Example: with civ_comment_pic through iv_topic_read_count all present but ninegrid
        // absent, id holds R.id.ninegrid at this break and the message names it.
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_top_operation;
      RelativeLayout rlTopOperation = rootView.findViewById(id);
      if (rlTopOperation == null) {
        break missingId;
      }

      id = R.id.rl_top_userinfo;
      RelativeLayout rlTopUserinfo = rootView.findViewById(id);
      if (rlTopUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_topic_comment_count;
      TextView tvTopicCommentCount = rootView.findViewById(id);
      if (tvTopicCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_topic_praise_count;
      TextView tvTopicPraiseCount = rootView.findViewById(id);
      if (tvTopicPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_topic_read_count;
      TextView tvTopicReadCount = rootView.findViewById(id);
      if (tvTopicReadCount == null) {
        break missingId;
      }

      id = R.id.tv_user_nikename;
      TextView tvUserNikename = rootView.findViewById(id);
      if (tvUserNikename == null) {
        break missingId;
      }

      id = R.id.v_comment_bottom_line;
      View vCommentBottomLine = rootView.findViewById(id);
      if (vCommentBottomLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ItemTopicHotDiscussionLayoutBinding((RelativeLayout) rootView, civCommentPic,
          elTopicContent, ivTopicComment, ivTopicPraise, ivTopicReadCount, ninegrid, rlComment,
          rlTopOperation, rlTopUserinfo, tvTime, tvTopicCommentCount, tvTopicPraiseCount,
          tvTopicReadCount, tvUserNikename, vCommentBottomLine);
    }
    // Maps the int id to its package:type/entry name for the message; getResourceName throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
