/*
 * Binds the header layout item_topic_info_head_layout, exposing 23 of its descendant views as
 * final fields under a RelativeLayout root: image views, containers, a ShareView, a
 * NoScrollRecyclerView, text views and plain divider Views. Callers either inflate the layout
 * through an inflate overload or pass an existing tree straight to bind. bind resolves every id
 * inside that tree in a fixed order, then either builds the binding through the private
 * constructor or throws with the name of the first id it could not find. The constructor is
 * reached only from bind, so every field of an instance refers to a view that was found.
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
import com.sky.sea.util.view.NoScrollRecyclerView;
import com.sky.sea.util.view.ResizableImageView;
import com.sky.sea.weight.ShareView;

public final class ItemTopicInfoHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ResizableImageView ivBackdrop;

  @NonNull
  public final ImageView ivTopicComment;

  @NonNull
  public final ImageView ivTopicGold;

  @NonNull
  public final ImageView ivTopicReadCount;

  /**
   * Typed as RelativeLayout despite its ll prefix; bind assigns the ll_follow lookup to this type,
   * so a layout that declares that id as another class fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llFollow;

  @NonNull
  public final LinearLayout llytVote;

  @NonNull
  public final RelativeLayout rlTopicGold;

  @NonNull
  public final RelativeLayout rlTopicInfoTop;

  @NonNull
  public final RelativeLayout rlVoteTop;

  @NonNull
  public final ShareView shareView;

  @NonNull
  public final NoScrollRecyclerView srvVoteList;

  @NonNull
  public final TextView tvJoinNow;

  @NonNull
  public final TextView tvJoinUsernum;

  @NonNull
  public final TextView tvPostingYourComments;

  @NonNull
  public final TextView tvTopicCommentCount;

  @NonNull
  public final TextView tvTopicContent;

  @NonNull
  public final TextView tvTopicFollow;

  @NonNull
  public final TextView tvTopicReadCount;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final TextView tvUserJoined;

  @NonNull
  public final TextView tvVoteTitle;

  /**
   * Both divider fields are plain View, so any view class carrying these ids binds without a cast
   * failure.
   */
  @NonNull
  public final View vLineTopicHot;

  @NonNull
  public final View vLineVoteTop;

  /**
   * Called only from bind after all 23 lookups succeeded, so it stores the references without
   * checking them again.
   */
  private ItemTopicInfoHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ResizableImageView ivBackdrop, @NonNull ImageView ivTopicComment,
      @NonNull ImageView ivTopicGold, @NonNull ImageView ivTopicReadCount,
      @NonNull RelativeLayout llFollow, @NonNull LinearLayout llytVote,
      @NonNull RelativeLayout rlTopicGold, @NonNull RelativeLayout rlTopicInfoTop,
      @NonNull RelativeLayout rlVoteTop, @NonNull ShareView shareView,
      @NonNull NoScrollRecyclerView srvVoteList, @NonNull TextView tvJoinNow,
      @NonNull TextView tvJoinUsernum, @NonNull TextView tvPostingYourComments,
      @NonNull TextView tvTopicCommentCount, @NonNull TextView tvTopicContent,
      @NonNull TextView tvTopicFollow, @NonNull TextView tvTopicReadCount,
      @NonNull TextView tvTopicTitle, @NonNull TextView tvUserJoined,
      @NonNull TextView tvVoteTitle, @NonNull View vLineTopicHot, @NonNull View vLineVoteTop) {
    this.rootView = rootView;
    this.ivBackdrop = ivBackdrop;
    this.ivTopicComment = ivTopicComment;
    this.ivTopicGold = ivTopicGold;
    this.ivTopicReadCount = ivTopicReadCount;
    this.llFollow = llFollow;
    this.llytVote = llytVote;
    this.rlTopicGold = rlTopicGold;
    this.rlTopicInfoTop = rlTopicInfoTop;
    this.rlVoteTop = rlVoteTop;
    this.shareView = shareView;
    this.srvVoteList = srvVoteList;
    this.tvJoinNow = tvJoinNow;
    this.tvJoinUsernum = tvJoinUsernum;
    this.tvPostingYourComments = tvPostingYourComments;
    this.tvTopicCommentCount = tvTopicCommentCount;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicFollow = tvTopicFollow;
    this.tvTopicReadCount = tvTopicReadCount;
    this.tvTopicTitle = tvTopicTitle;
    this.tvUserJoined = tvUserJoined;
    this.tvVoteTitle = tvVoteTitle;
    this.vLineTopicHot = vLineTopicHot;
    this.vLineVoteTop = vLineVoteTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicInfoHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent to build layout params from,
    // and the view stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicInfoHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, which
    // is the view bind must search; parent is still passed so the root receives matching layout
    // params.
    View root = inflater.inflate(R.layout.item_topic_info_head_layout, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand, which requires parent to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicInfoHeadLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path below,
    // skipping the constructor, with id still holding the id that failed.
    missingId: {
      // Lookups run in this order and stop at the first miss, so when several views are absent
      // only the earliest is reported; if both tv_join_now and tv_vote_title are missing, the
      // message names tv_join_now.
      id = R.id.iv_backdrop;
      ResizableImageView ivBackdrop = rootView.findViewById(id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.iv_topic_comment;
      ImageView ivTopicComment = rootView.findViewById(id);
      if (ivTopicComment == null) {
        break missingId;
      }

      id = R.id.iv_topic_gold;
      ImageView ivTopicGold = rootView.findViewById(id);
      if (ivTopicGold == null) {
        break missingId;
      }

      id = R.id.iv_topic_read_count;
      ImageView ivTopicReadCount = rootView.findViewById(id);
      if (ivTopicReadCount == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      RelativeLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llyt_vote;
      LinearLayout llytVote = rootView.findViewById(id);
      if (llytVote == null) {
        break missingId;
      }

      id = R.id.rl_topic_gold;
      RelativeLayout rlTopicGold = rootView.findViewById(id);
      if (rlTopicGold == null) {
        break missingId;
      }

      id = R.id.rl_topic_info_top;
      RelativeLayout rlTopicInfoTop = rootView.findViewById(id);
      if (rlTopicInfoTop == null) {
        break missingId;
      }

      id = R.id.rl_vote_top;
      RelativeLayout rlVoteTop = rootView.findViewById(id);
      if (rlVoteTop == null) {
        break missingId;
      }

      id = R.id.share_view;
      ShareView shareView = rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.srv_vote_list;
      NoScrollRecyclerView srvVoteList = rootView.findViewById(id);
      if (srvVoteList == null) {
        break missingId;
      }

      id = R.id.tv_join_now;
      TextView tvJoinNow = rootView.findViewById(id);
      if (tvJoinNow == null) {
        break missingId;
      }

      id = R.id.tv_join_usernum;
      TextView tvJoinUsernum = rootView.findViewById(id);
      if (tvJoinUsernum == null) {
        break missingId;
      }

      id = R.id.tv_posting_your_comments;
      TextView tvPostingYourComments = rootView.findViewById(id);
      if (tvPostingYourComments == null) {
        break missingId;
      }

      id = R.id.tv_topic_comment_count;
      TextView tvTopicCommentCount = rootView.findViewById(id);
      if (tvTopicCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      TextView tvTopicContent = rootView.findViewById(id);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_topic_follow;
      TextView tvTopicFollow = rootView.findViewById(id);
      if (tvTopicFollow == null) {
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

      id = R.id.tv_user_joined;
      TextView tvUserJoined = rootView.findViewById(id);
      if (tvUserJoined == null) {
        break missingId;
      }

      id = R.id.tv_vote_title;
      TextView tvVoteTitle = rootView.findViewById(id);
      if (tvVoteTitle == null) {
        break missingId;
      }

      id = R.id.v_line_topic_hot;
      View vLineTopicHot = rootView.findViewById(id);
      if (vLineTopicHot == null) {
        break missingId;
      }

      id = R.id.v_line_vote_top;
      View vLineVoteTop = rootView.findViewById(id);
      if (vLineVoteTop == null) {
        break missingId;
      }

      // The lookups do not check the root's own type, so a root that is not a RelativeLayout fails
      // here with ClassCastException even after all 23 views were found.
      return new ItemTopicInfoHeadLayoutBinding((RelativeLayout) rootView, ivBackdrop,
          ivTopicComment, ivTopicGold, ivTopicReadCount, llFollow, llytVote, rlTopicGold,
          rlTopicInfoTop, rlVoteTop, shareView, srvVoteList, tvJoinNow, tvJoinUsernum,
          tvPostingYourComments, tvTopicCommentCount, tvTopicContent, tvTopicFollow,
          tvTopicReadCount, tvTopicTitle, tvUserJoined, tvVoteTitle, vLineTopicHot, vLineVoteTop);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, so a missing tv_topic_title yields a message ending in
    // id/tv_topic_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
