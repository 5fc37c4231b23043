/*
 * Wraps one inflated item_article_topic_image_layout. It holds typed references to twenty-nine
 * views, and one of them, rlTopicImage, is the RelativeLayout root itself. Both inflate overloads
 * inflate the layout and call bind. bind performs twenty-eight id lookups in alphabetical order of
 * the id names and throws a NullPointerException naming the first id it cannot find. A successful
 * bind passes every reference to the private constructor, which only stores them, so an instance
 * never changes after creation.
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

public final class ItemArticleTopicImageLayoutBinding implements ViewBinding {
  /**
   * This is what getRoot returns. bind also passes the same cast root as rlTopicImage, so both
   * references point to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civCommentPic;

  @NonNull
  public final ExpandableTextView elTopicContent;

  @NonNull
  public final ImageView ivArticleIconBig;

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
  public final RelativeLayout rlTopicImage;

  @NonNull
  public final TextView tvHotPosition;

  @NonNull
  public final TextView tvHotValue;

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
   * Takes the root plus twenty-nine views, all positional. Several runs share a type: three
   * CircleImageView friend photos in the order One, Three, Two, seven ImageViews, seven TextViews
   * and four plain Views. A swapped argument in any run compiles but binds the wrong view.
   */
  private ItemArticleTopicImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civCommentPic, @NonNull ExpandableTextView elTopicContent,
      @NonNull ImageView ivArticleIconBig, @NonNull ImageView ivDiscuss,
      @NonNull CircleImageView ivFriendPhotoOne, @NonNull CircleImageView ivFriendPhotoThree,
      @NonNull CircleImageView ivFriendPhotoTwo, @NonNull ImageView ivHotChat,
      @NonNull ImageView ivShareMore, @NonNull ImageView ivTopicComment,
      @NonNull ImageView ivTopicPraise, @NonNull ImageView ivTopicReadCount,
      @NonNull LinearLayout llArticleTime, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlTopOperation,
      @NonNull RelativeLayout rlTopUserinfo, @NonNull RelativeLayout rlTopicImage,
      @NonNull TextView tvHotPosition, @NonNull TextView tvHotValue, @NonNull TextView tvTime,
      @NonNull TextView tvTopicCommentCount, @NonNull TextView tvTopicPraiseCount,
      @NonNull TextView tvTopicReadCount, @NonNull TextView tvUserNikename,
      @NonNull View vCommentBottomLine, @NonNull View vCommentBottomLineHot, @NonNull View vPlace,
      @NonNull View vPlaceholder) {
    this.rootView = rootView;
    this.civCommentPic = civCommentPic;
    this.elTopicContent = elTopicContent;
    this.ivArticleIconBig = ivArticleIconBig;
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
    this.rlTopicImage = rlTopicImage;
    this.tvHotPosition = tvHotPosition;
    this.tvHotValue = tvHotValue;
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

  /**
   * Inflates with a null parent and no attaching, so the root gets no container layout params.
   */
  @NonNull
  public static ItemArticleTopicImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleTopicImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only shapes the root's layout
    // params, and the attach happens by hand below.
    View root = inflater.inflate(R.layout.item_article_topic_image_layout, parent, false);
    // attachToParent true with a null parent makes this addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleTopicImageLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the thrown exception.
    int id;
    missingId: {
      // Every view except rlTopicImage is looked up here, and only the first one missing is
      // reported. Later ids are not checked once a break happens, so fixing one missing view in
      // the layout can reveal the next on the following run.
      id = R.id.civ_comment_pic;
      CircleImageView civCommentPic = rootView.findViewById(id);
      if (civCommentPic == null) {
        break missingId;
      }

      id = R.id.el_topic_content;
      ExpandableTextView elTopicContent = rootView.findViewById(id);
      if (elTopicContent == null) {
        break missingId;
      }

      id = R.id.iv_article_icon_big;
      ImageView ivArticleIconBig = rootView.findViewById(id);
      if (ivArticleIconBig == null) {
        break missingId;
      }

      id = R.id.iv_discuss;
      ImageView ivDiscuss = rootView.findViewById(id);
      if (ivDiscuss == null) {
        break missingId;
      }

      // In alphabetical order, three comes before two. So if iv_friend_photo_two and
      // iv_friend_photo_three are both absent, the error names iv_friend_photo_three.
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

      // rl_topic_image gets no lookup: the root itself is cast and used. Seventeen lookups run
      // before this cast. A root that is not a RelativeLayout therefore gets a missing-view error
      // if any of those seventeen ids is absent, and otherwise fails here with a
      // ClassCastException.
      RelativeLayout rlTopicImage = (RelativeLayout) rootView;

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

      // These two, vPlace and vPlaceholder are typed only as View, so any view class with these
      // ids passes. The typed lookups above would instead throw ClassCastException on a class
      // mismatch.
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

      // Reached only after all twenty-eight lookups returned views. The root is cast to
      // RelativeLayout again here, which cannot fail, because the identical cast for rlTopicImage
      // has already succeeded.
      return new ItemArticleTopicImageLayoutBinding((RelativeLayout) rootView, civCommentPic,
          elTopicContent, ivArticleIconBig, ivDiscuss, ivFriendPhotoOne, ivFriendPhotoThree,
          ivFriendPhotoTwo, ivHotChat, ivShareMore, ivTopicComment, ivTopicPraise, ivTopicReadCount,
          llArticleTime, rlComment, rlTop, rlTopOperation, rlTopUserinfo, rlTopicImage,
          tvHotPosition, tvHotValue, tvTime, tvTopicCommentCount, tvTopicPraiseCount,
          tvTopicReadCount, tvUserNikename, vCommentBottomLine, vCommentBottomLineHot, vPlace,
          vPlaceholder);
    }
    // Reached only through a break. getResourceName turns the id of the failing lookup into a
    // package:id/entry name, so the exception text says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
