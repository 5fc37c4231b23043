/*
 * Holds typed, non-null references to the eighteen child views of one inflated list item whose
 * root is a RelativeLayout, so callers never look views up themselves. Both inflate overloads
 * build the tree from R.layout.item_topic_discussion_layout and pass it to bind, which does every
 * lookup. bind can also be called directly on a tree that already exists. bind resolves the
 * children in a fixed order and throws on the first one absent, so any instance that gets built
 * has all of its fields set. The root and view references are final and never reassigned after
 * construction.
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
 * Final, with a private constructor, so instances come only from bind, either directly or through
 * inflate.
 */
public final class ItemTopicDiscussionLayoutBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; getRoot hands it back.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civCommentPic;

  @NonNull
  public final ExpandableTextView elTopicContent;

  @NonNull
  public final ImageView ivShareMore;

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
  public final TextView tvTimeBelowName;

  @NonNull
  public final TextView tvTopicCommentCount;

  @NonNull
  public final TextView tvTopicPraiseCount;

  @NonNull
  public final TextView tvTopicReadCount;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final TextView tvUserNikename;

  @NonNull
  public final View vCommentBottomLine;

  /**
   * Stores the views exactly as bind found them; it checks nothing itself and relies on bind
   * having already rejected nulls.
   */
  private ItemTopicDiscussionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civCommentPic, @NonNull ExpandableTextView elTopicContent,
      @NonNull ImageView ivShareMore, @NonNull ImageView ivTopicComment,
      @NonNull ImageView ivTopicPraise, @NonNull ImageView ivTopicReadCount,
      @NonNull NineGridView ninegrid, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlTopOperation, @NonNull RelativeLayout rlTopUserinfo,
      @NonNull TextView tvTime, @NonNull TextView tvTimeBelowName,
      @NonNull TextView tvTopicCommentCount, @NonNull TextView tvTopicPraiseCount,
      @NonNull TextView tvTopicReadCount, @NonNull TextView tvTopicTitle,
      @NonNull TextView tvUserNikename, @NonNull View vCommentBottomLine) {
    this.rootView = rootView;
    this.civCommentPic = civCommentPic;
    this.elTopicContent = elTopicContent;
    this.ivShareMore = ivShareMore;
    this.ivTopicComment = ivTopicComment;
    this.ivTopicPraise = ivTopicPraise;
    this.ivTopicReadCount = ivTopicReadCount;
    this.ninegrid = ninegrid;
    this.rlComment = rlComment;
    this.rlTopOperation = rlTopOperation;
    this.rlTopUserinfo = rlTopUserinfo;
    this.tvTime = tvTime;
    this.tvTimeBelowName = tvTimeBelowName;
    this.tvTopicCommentCount = tvTopicCommentCount;
    this.tvTopicPraiseCount = tvTopicPraiseCount;
    this.tvTopicReadCount = tvTopicReadCount;
    this.tvTopicTitle = tvTopicTitle;
    this.tvUserNikename = tvUserNikename;
    this.vCommentBottomLine = vCommentBottomLine;
  }

  /**
   * Overrides the View return type declared by ViewBinding with the narrower RelativeLayout, which
   * Java allows as a covariant return.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the returned root is detached and no container's
   * layout params are applied to it.
   */
  @NonNull
  public static ItemTopicDiscussionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicDiscussionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false because attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_topic_discussion_layout, parent, false);
    // When attachToParent is true, parent must be non-null; the root becomes the parent's last
    // child before bind runs its lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every child of rootView by id and wraps them, or throws if one is absent; rootView
   * must itself be a RelativeLayout, or the cast at construction throws ClassCastException after
   * all lookups succeed.
   */
  @NonNull
  public static ItemTopicDiscussionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The block is left either by the return at its end or by a break, so the code after it runs
    // only on failure. Lookups run in alphabetical order of id name, which fixes which id gets
    // reported when several are missing.
    missingId: {
      id = R.id.civ_comment_pic;
      // findViewById checks rootView and its descendants, and the result takes the local's
      // declared type, so a view with this id but the wrong class throws ClassCastException
      // instead of returning null.
      CircleImageView civCommentPic = rootView.findViewById(id);
      if (civCommentPic == null) {
        break missingId;
      }

      id = R.id.el_topic_content;
      ExpandableTextView elTopicContent = rootView.findViewById(id);
      if (elTopicContent == null) {
        // Example: civ_comment_pic is found but el_topic_content is not; id was set to
        // R.id.el_topic_content just before this lookup, so the break carries that value to the
        // message.
        break missingId;
      }

      id = R.id.iv_share_more;
      ImageView ivShareMore = rootView.findViewById(id);
      if (ivShareMore == null) {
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

      id = R.id.tv_time_below_name;
      TextView tvTimeBelowName = rootView.findViewById(id);
      if (tvTimeBelowName == null) {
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

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = rootView.findViewById(id);
      if (tvTopicTitle == null) {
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

      // Reached only when all eighteen lookups returned non-null.
      return new ItemTopicDiscussionLayoutBinding((RelativeLayout) rootView, civCommentPic,
          elTopicContent, ivShareMore, ivTopicComment, ivTopicPraise, ivTopicReadCount, ninegrid,
          rlComment, rlTopOperation, rlTopUserinfo, tvTime, tvTimeBelowName, tvTopicCommentCount,
          tvTopicPraiseCount, tvTopicReadCount, tvTopicTitle, tvUserNikename, vCommentBottomLine);
    }
    // Turns the int id into its full package:type/entry name so the message names the view rather
    // than a bare number; getResourceName throws Resources.NotFoundException for an id with no
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller never receives a partial binding; a single missing view fails the whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
