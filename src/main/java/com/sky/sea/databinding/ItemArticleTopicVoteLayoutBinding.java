/*
 * Holds typed references to every view with an id in the item layout it inflates, so callers can
 * reach those views without doing their own lookups. Either inflate overload inflates the layout
 * resource and hands the root to bind. bind looks up each required child by id in a fixed order
 * and builds the instance only when all of them are found; otherwise it throws, naming the first
 * id it could not find. The root itself must be a RelativeLayout and is exposed twice, through
 * getRoot and through rlTopicVote. All fields are final and set once in the private constructor,
 * so an instance never changes after bind returns.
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
import com.sky.sea.util.view.ExpandableTextView;
import com.sky.sea.util.view.NoScrollRecyclerView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every public field therefore refers to a view that was present under the root when bind ran.
 */
public final class ItemArticleTopicVoteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civCommentPic;

  @NonNull
  public final ExpandableTextView elTopicContent;

  @NonNull
  public final ImageView ivDiscuss;

  @NonNull
  public final CircleImageView ivFriendPhotoOne;

  @NonNull
  public final CircleImageView ivFriendPhotoThree;

  @NonNull
  public final CircleImageView ivFriendPhotoTwo;

  @NonNull
  public final ImageView ivHotChat;

  @NonNull
  public final ImageView ivShareMore;

  @NonNull
  public final ImageView ivTopicComment;

  @NonNull
  public final ImageView ivTopicPraise;

  @NonNull
  public final ImageView ivTopicReadCount;

  @NonNull
  public final LinearLayout llArticleTime;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopOperation;

  @NonNull
  public final RelativeLayout rlTopUserinfo;

  @NonNull
  public final RelativeLayout rlTopicPk;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to RelativeLayout, so this
   * field and getRoot always return the same instance.
   */
  @NonNull
  public final RelativeLayout rlTopicVote;

  @NonNull
  public final NoScrollRecyclerView srvVoteList;

  @NonNull
  public final TextView tvHotPosition;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final TextView tvPkNum;

  @NonNull
  public final TextView tvPkTitle;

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

  @NonNull
  public final View vCommentBottomLineHot;

  @NonNull
  public final View vPlace;

  @NonNull
  public final View vPlaceholder;

  /**
   * Takes the views in the same order bind resolves them and stores each one unchanged; it does no
   * checks of its own, so the non-null guarantee rests entirely on bind.
   */
  private ItemArticleTopicVoteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civCommentPic, @NonNull ExpandableTextView elTopicContent,
      @NonNull ImageView ivDiscuss, @NonNull CircleImageView ivFriendPhotoOne,
      @NonNull CircleImageView ivFriendPhotoThree, @NonNull CircleImageView ivFriendPhotoTwo,
      @NonNull ImageView ivHotChat, @NonNull ImageView ivShareMore,
      @NonNull ImageView ivTopicComment, @NonNull ImageView ivTopicPraise,
      @NonNull ImageView ivTopicReadCount, @NonNull LinearLayout llArticleTime,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTopOperation, @NonNull RelativeLayout rlTopUserinfo,
      @NonNull RelativeLayout rlTopicPk, @NonNull RelativeLayout rlTopicVote,
      @NonNull NoScrollRecyclerView srvVoteList, @NonNull TextView tvHotPosition,
      @NonNull TextView tvHotValue, @NonNull TextView tvPkNum, @NonNull TextView tvPkTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTopicCommentCount,
      @NonNull TextView tvTopicPraiseCount, @NonNull TextView tvTopicReadCount,
      @NonNull TextView tvUserNikename, @NonNull View vCommentBottomLine,
      @NonNull View vCommentBottomLineHot, @NonNull View vPlace, @NonNull View vPlaceholder) {
    this.rootView = rootView;
    this.civCommentPic = civCommentPic;
    this.elTopicContent = elTopicContent;
    this.ivDiscuss = ivDiscuss;
    this.ivFriendPhotoOne = ivFriendPhotoOne;
    this.ivFriendPhotoThree = ivFriendPhotoThree;
    this.ivFriendPhotoTwo = ivFriendPhotoTwo;
    this.ivHotChat = ivHotChat;
    this.ivShareMore = ivShareMore;
    this.ivTopicComment = ivTopicComment;
    this.ivTopicPraise = ivTopicPraise;
    this.ivTopicReadCount = ivTopicReadCount;
    this.llArticleTime = llArticleTime;
    this.rlComment = rlComment;
    this.rlTop = rlTop;
    this.rlTopOperation = rlTopOperation;
    this.rlTopUserinfo = rlTopUserinfo;
    this.rlTopicPk = rlTopicPk;
    this.rlTopicVote = rlTopicVote;
    this.srvVoteList = srvVoteList;
    this.tvHotPosition = tvHotPosition;
    this.tvHotValue = tvHotValue;
    this.tvPkNum = tvPkNum;
    this.tvPkTitle = tvPkTitle;
    this.tvTime = tvTime;
    this.tvTopicCommentCount = tvTopicCommentCount;
    this.tvTopicPraiseCount = tvTopicPraiseCount;
    this.tvTopicReadCount = tvTopicReadCount;
    this.tvUserNikename = tvUserNikename;
    this.vCommentBottomLine = vCommentBottomLine;
    this.vCommentBottomLineHot = vCommentBottomLineHot;
    this.vPlace = vPlace;
    this.vPlaceholder = vPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleTopicVoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent; the
    // caller must add it to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleTopicVoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but never attaches here, so the parent supplies layout params for
    // the root while attaching is left to the next step; passing false also makes inflate return
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_article_topic_vote_layout, parent, false);
    // When attachToParent is true the parent must not be null, since addView is then called on it
    // and a null parent raises a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a view still throws even though its root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemArticleTopicVoteLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block stands in for a success flag: reaching its end means every lookup
    // succeeded and the return runs, while any break skips the return and falls through to the
    // throw.
    missingId: {
      id = R.id.civ_comment_pic;
      // findViewById searches the root itself and its whole subtree, so a match at any depth
      // satisfies the lookup.
      CircleImageView civCommentPic = rootView.findViewById(id);
      if (civCommentPic == null) {
        break missingId;
      }

      id = R.id.el_topic_content;
      ExpandableTextView elTopicContent = rootView.findViewById(id);
      if (elTopicContent == null) {
        break missingId;
      }

      id = R.id.iv_discuss;
      ImageView ivDiscuss = rootView.findViewById(id);
      if (ivDiscuss == null) {
        break missingId;
      }

      id = R.id.iv_friend_photo_one;
      CircleImageView ivFriendPhotoOne = rootView.findViewById(id);
      if (ivFriendPhotoOne == null) {
        break missingId;
      }

      id = R.id.iv_friend_photo_three;
      CircleImageView ivFriendPhotoThree = rootView.findViewById(id);
      if (ivFriendPhotoThree == null) {
        break missingId;
      }

      id = R.id.iv_friend_photo_two;
      CircleImageView ivFriendPhotoTwo = rootView.findViewById(id);
      if (ivFriendPhotoTwo == null) {
        break missingId;
      }

      id = R.id.iv_hot_chat;
      ImageView ivHotChat = rootView.findViewById(id);
      if (ivHotChat == null) {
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

      id = R.id.ll_article_time;
      LinearLayout llArticleTime = rootView.findViewById(id);
      if (llArticleTime == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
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

      id = R.id.rl_topic_pk;
      RelativeLayout rlTopicPk = rootView.findViewById(id);
      if (rlTopicPk == null) {
        break missingId;
      }

      // The root is used here instead of a lookup. The cast throws ClassCastException if the bound
      // view is not a RelativeLayout, but it runs only after the seventeen earlier lookups
      // succeed, so a missing earlier view is reported first.
      RelativeLayout rlTopicVote = (RelativeLayout) rootView;

      id = R.id.srv_vote_list;
      NoScrollRecyclerView srvVoteList = rootView.findViewById(id);
      if (srvVoteList == null) {
        break missingId;
      }

      id = R.id.tv_hot_position;
      TextView tvHotPosition = rootView.findViewById(id);
      if (tvHotPosition == null) {
        break missingId;
      }

      id = R.id.tv_hot_value;
      TextView tvHotValue = rootView.findViewById(id);
      if (tvHotValue == null) {
        break missingId;
      }

      id = R.id.tv_pk_num;
      TextView tvPkNum = rootView.findViewById(id);
      if (tvPkNum == null) {
        break missingId;
      }

      id = R.id.tv_pk_title;
      TextView tvPkTitle = rootView.findViewById(id);
      if (tvPkTitle == null) {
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

      id = R.id.v_comment_bottom_line_hot;
      View vCommentBottomLineHot = rootView.findViewById(id);
      if (vCommentBottomLineHot == null) {
        break missingId;
      }

      id = R.id.v_place;
      View vPlace = rootView.findViewById(id);
      if (vPlace == null) {
        break missingId;
      }

      id = R.id.v_placeholder;
      View vPlaceholder = rootView.findViewById(id);
      if (vPlaceholder == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null; the root is cast a second time
      // here to fill the rootView field.
      return new ItemArticleTopicVoteLayoutBinding((RelativeLayout) rootView, civCommentPic,
          elTopicContent, ivDiscuss, ivFriendPhotoOne, ivFriendPhotoThree, ivFriendPhotoTwo,
          ivHotChat, ivShareMore, ivTopicComment, ivTopicPraise, ivTopicReadCount, llArticleTime,
          rlComment, rlTop, rlTopOperation, rlTopUserinfo, rlTopicPk, rlTopicVote, srvVoteList,
          tvHotPosition, tvHotValue, tvPkNum, tvPkTitle, tvTime, tvTopicCommentCount,
          tvTopicPraiseCount, tvTopicReadCount, tvUserNikename, vCommentBottomLine,
          vCommentBottomLineHot, vPlace, vPlaceholder);
    }
    // Converts the failed numeric id into its resource name so the message identifies the view.
    // The local String shares the label's name, which Java allows because labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding a layout that lacks any of these views ends here with a NullPointerException rather
    // than a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
