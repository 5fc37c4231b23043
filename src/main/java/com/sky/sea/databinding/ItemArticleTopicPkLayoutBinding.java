/*
 * Holds typed references to the views of the item_article_topic_pk_layout resource, so callers can
 * reach them without repeated findViewById calls. The static inflate methods build the view tree
 * from that layout and pass the root to bind. bind looks up 35 views by id in a fixed order and
 * passes them, with the root, to the private constructor. If any lookup returns null, bind throws
 * instead of returning a partly filled binding, so any instance a caller holds has every public
 * field set. The fields are final and set once, so an instance always points at the same view
 * tree.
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

/**
 * Implements ViewBinding so generic code can take the root through getRoot without knowing the
 * concrete layout type.
 */
public final class ItemArticleTopicPkLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind requires it to be a RelativeLayout, and it is the same object
   * as rlTopicPkContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is a child found by id inside the root and is never null once
   * bind returns. Its type comes from a cast in bind, which throws ClassCastException if the
   * layout gives that id another view class.
   */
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
  public final LinearLayout llyt;

  @NonNull
  public final LinearLayout llytPositive;

  @NonNull
  public final LinearLayout llytReverse;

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
   * Not found by id: bind assigns the root itself here, so this field and getRoot return one
   * object, and changing its layout changes the whole item.
   */
  @NonNull
  public final RelativeLayout rlTopicPkContent;

  @NonNull
  public final TextView tvHotPosition;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final TextView tvPkNum;

  @NonNull
  public final TextView tvPkTitle;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvReverse;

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

  /**
   * The four plain View fields take no cast, so any view class at these ids satisfies them.
   */
  @NonNull
  public final View vCommentBottomLine;

  @NonNull
  public final View vCommentBottomLineHot;

  @NonNull
  public final View vPlace;

  @NonNull
  public final View vPlaceholder;

  /**
   * Private, so bind is the only way to create a binding, which keeps all the null checks in one
   * place. It only stores its arguments, in the order of the parameter list.
   */
  private ItemArticleTopicPkLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civCommentPic, @NonNull ExpandableTextView elTopicContent,
      @NonNull ImageView ivDiscuss, @NonNull CircleImageView ivFriendPhotoOne,
      @NonNull CircleImageView ivFriendPhotoThree, @NonNull CircleImageView ivFriendPhotoTwo,
      @NonNull ImageView ivHotChat, @NonNull ImageView ivShareMore,
      @NonNull ImageView ivTopicComment, @NonNull ImageView ivTopicPraise,
      @NonNull ImageView ivTopicReadCount, @NonNull LinearLayout llArticleTime,
      @NonNull LinearLayout llyt, @NonNull LinearLayout llytPositive,
      @NonNull LinearLayout llytReverse, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlTopOperation,
      @NonNull RelativeLayout rlTopUserinfo, @NonNull RelativeLayout rlTopicPk,
      @NonNull RelativeLayout rlTopicPkContent, @NonNull TextView tvHotPosition,
      @NonNull TextView tvHotValue, @NonNull TextView tvPkNum, @NonNull TextView tvPkTitle,
      @NonNull TextView tvPositive, @NonNull TextView tvReverse, @NonNull TextView tvTime,
      @NonNull TextView tvTopicCommentCount, @NonNull TextView tvTopicPraiseCount,
      @NonNull TextView tvTopicReadCount, @NonNull TextView tvUserNikename,
      @NonNull View vCommentBottomLine, @NonNull View vCommentBottomLineHot,
      @NonNull View vPlace, @NonNull View vPlaceholder) {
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
    this.llyt = llyt;
    this.llytPositive = llytPositive;
    this.llytReverse = llytReverse;
    this.rlComment = rlComment;
    this.rlTop = rlTop;
    this.rlTopOperation = rlTopOperation;
    this.rlTopUserinfo = rlTopUserinfo;
    this.rlTopicPk = rlTopicPk;
    this.rlTopicPkContent = rlTopicPkContent;
    this.tvHotPosition = tvHotPosition;
    this.tvHotValue = tvHotValue;
    this.tvPkNum = tvPkNum;
    this.tvPkTitle = tvPkTitle;
    this.tvPositive = tvPositive;
    this.tvReverse = tvReverse;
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

  /**
   * The covariant RelativeLayout return lets callers use RelativeLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML produce no LayoutParams
   * until the view is added to a parent that supplies them.
   */
  @NonNull
  public static ItemArticleTopicPkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the only combination that never touches a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because the parent is dereferenced to
   * add the root.
   */
  @NonNull
  public static ItemArticleTopicPkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. Passing the parent
    // still lets the inflater build LayoutParams of the parent's type, so the root keeps its XML
    // layout_width and layout_height.
    View root = inflater.inflate(R.layout.item_article_topic_pk_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding wraps the same root that now sits in the
    // parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree, such as one a caller inflated itself; it neither inflates
   * nor attaches anything.
   */
  @NonNull
  public static ItemArticleTopicPkLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still
    // holding the id that failed. Only the final return leaves the block normally.
    missingId: {
      id = R.id.civ_comment_pic;
      // The cast checks the type: if the layout puts another view class at this id, a
      // ClassCastException is thrown instead of the missing-view error.
      CircleImageView civCommentPic = (CircleImageView) rootView.findViewById(id);
      if (civCommentPic == null) {
        // Lookups stop at the first missing view, so the exception names only that one, even if
        // later views are absent too.
        break missingId;
      }

      id = R.id.el_topic_content;
      ExpandableTextView elTopicContent = (ExpandableTextView) rootView.findViewById(id);
      if (elTopicContent == null) {
        break missingId;
      }

      id = R.id.iv_discuss;
      ImageView ivDiscuss = (ImageView) rootView.findViewById(id);
      if (ivDiscuss == null) {
        break missingId;
      }

      id = R.id.iv_friend_photo_one;
      CircleImageView ivFriendPhotoOne = (CircleImageView) rootView.findViewById(id);
      if (ivFriendPhotoOne == null) {
        break missingId;
      }

      id = R.id.iv_friend_photo_three;
      CircleImageView ivFriendPhotoThree = (CircleImageView) rootView.findViewById(id);
      if (ivFriendPhotoThree == null) {
        break missingId;
      }

      id = R.id.iv_friend_photo_two;
      CircleImageView ivFriendPhotoTwo = (CircleImageView) rootView.findViewById(id);
      if (ivFriendPhotoTwo == null) {
        break missingId;
      }

      id = R.id.iv_hot_chat;
      ImageView ivHotChat = (ImageView) rootView.findViewById(id);
      if (ivHotChat == null) {
        break missingId;
      }

      id = R.id.iv_share_more;
      ImageView ivShareMore = (ImageView) rootView.findViewById(id);
      if (ivShareMore == null) {
        break missingId;
      }

      id = R.id.iv_topic_comment;
      ImageView ivTopicComment = (ImageView) rootView.findViewById(id);
      if (ivTopicComment == null) {
        break missingId;
      }

      id = R.id.iv_topic_praise;
      ImageView ivTopicPraise = (ImageView) rootView.findViewById(id);
      if (ivTopicPraise == null) {
        break missingId;
      }

      id = R.id.iv_topic_read_count;
      ImageView ivTopicReadCount = (ImageView) rootView.findViewById(id);
      if (ivTopicReadCount == null) {
        break missingId;
      }

      id = R.id.ll_article_time;
      LinearLayout llArticleTime = (LinearLayout) rootView.findViewById(id);
      if (llArticleTime == null) {
        break missingId;
      }

      id = R.id.llyt;
      LinearLayout llyt = (LinearLayout) rootView.findViewById(id);
      if (llyt == null) {
        break missingId;
      }

      id = R.id.llyt_positive;
      LinearLayout llytPositive = (LinearLayout) rootView.findViewById(id);
      if (llytPositive == null) {
        break missingId;
      }

      id = R.id.llyt_reverse;
      LinearLayout llytReverse = (LinearLayout) rootView.findViewById(id);
      if (llytReverse == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = (RelativeLayout) rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_top_operation;
      RelativeLayout rlTopOperation = (RelativeLayout) rootView.findViewById(id);
      if (rlTopOperation == null) {
        break missingId;
      }

      id = R.id.rl_top_userinfo;
      RelativeLayout rlTopUserinfo = (RelativeLayout) rootView.findViewById(id);
      if (rlTopUserinfo == null) {
        break missingId;
      }

      id = R.id.rl_topic_pk;
      RelativeLayout rlTopicPk = (RelativeLayout) rootView.findViewById(id);
      if (rlTopicPk == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself fills this field, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout rlTopicPkContent = (RelativeLayout) rootView;

      id = R.id.tv_hot_position;
      TextView tvHotPosition = (TextView) rootView.findViewById(id);
      if (tvHotPosition == null) {
        break missingId;
      }

      id = R.id.tv_hot_value;
      TextView tvHotValue = (TextView) rootView.findViewById(id);
      if (tvHotValue == null) {
        break missingId;
      }

      id = R.id.tv_pk_num;
      TextView tvPkNum = (TextView) rootView.findViewById(id);
      if (tvPkNum == null) {
        break missingId;
      }

      id = R.id.tv_pk_title;
      TextView tvPkTitle = (TextView) rootView.findViewById(id);
      if (tvPkTitle == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = (TextView) rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_reverse;
      TextView tvReverse = (TextView) rootView.findViewById(id);
      if (tvReverse == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_topic_comment_count;
      TextView tvTopicCommentCount = (TextView) rootView.findViewById(id);
      if (tvTopicCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_topic_praise_count;
      TextView tvTopicPraiseCount = (TextView) rootView.findViewById(id);
      if (tvTopicPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_topic_read_count;
      TextView tvTopicReadCount = (TextView) rootView.findViewById(id);
      if (tvTopicReadCount == null) {
        break missingId;
      }

      id = R.id.tv_user_nikename;
      TextView tvUserNikename = (TextView) rootView.findViewById(id);
      if (tvUserNikename == null) {
        break missingId;
      }

      id = R.id.v_comment_bottom_line;
      // No cast, since the field is declared as a plain View.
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

      // Last lookup. If it succeeds, every field is non-null and the block falls through to the
      // return.
      id = R.id.v_placeholder;
      View vPlaceholder = rootView.findViewById(id);
      if (vPlaceholder == null) {
        break missingId;
      }

      // This root cast repeats the one already made for rlTopicPkContent, so it cannot fail at
      // this point.
      return new ItemArticleTopicPkLayoutBinding((RelativeLayout) rootView, civCommentPic,
          elTopicContent, ivDiscuss, ivFriendPhotoOne, ivFriendPhotoThree, ivFriendPhotoTwo,
          ivHotChat, ivShareMore, ivTopicComment, ivTopicPraise, ivTopicReadCount, llArticleTime,
          llyt, llytPositive, llytReverse, rlComment, rlTop, rlTopOperation, rlTopUserinfo,
          rlTopicPk, rlTopicPkContent, tvHotPosition, tvHotValue, tvPkNum, tvPkTitle, tvPositive,
          tvReverse, tvTime, tvTopicCommentCount, tvTopicPraiseCount, tvTopicReadCount,
          tvUserNikename, vCommentBottomLine, vCommentBottomLineHot, vPlace, vPlaceholder);
    }
    // Worked case: if civ_comment_pic is found but el_topic_content is not, id still holds
    // R.id.el_topic_content. getResourceName then turns it into the full resource name ending in
    // id/el_topic_content for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind without a binding whenever a required view is absent, so callers never receive a
    // half-built instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
