/*
 * Binds item_topic_user_opinion_head_layout, exposing 19 descendant views under a RelativeLayout
 * root: a CircleImageView, three ImageViews, four RelativeLayouts and one LinearLayout, a
 * NineGridView, a ShareView, seven TextViews and two divider Views. inflate builds the tree and
 * delegates to bind. bind looks up each id within the given root in a fixed order, then either
 * constructs the binding or throws with the name of the first missing id. All fields are final and
 * set once by the private constructor, so each one references a view that bind found.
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
import com.lzy.ninegrid.NineGridView;
import com.sky.sea.cashzine.R;
import com.sky.sea.weight.ShareView;

public final class ItemTopicUserOpinionHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civCommentPic;

  @NonNull
  public final ImageView ivArticleDeleteed;

  @NonNull
  public final ImageView ivTopicPraise;

  @NonNull
  public final ImageView ivTopicReadCount;

  @NonNull
  public final LinearLayout llTopicPraise;

  @NonNull
  public final NineGridView ninegrid;

  @NonNull
  public final RelativeLayout rlTopHotDiscussion;

  @NonNull
  public final RelativeLayout rlTopOperation;

  @NonNull
  public final RelativeLayout rlTopUserinfo;

  @NonNull
  public final RelativeLayout rlTopicDeleteShow;

  /**
   * Ids such as share_view, tv_topic_content and v_line_topic_hot also appear in
   * ItemTopicInfoHeadLayoutBinding; R.id values are app-wide, but each lookup searches only this
   * root's subtree, so the two layouts do not interfere.
   */
  @NonNull
  public final ShareView shareView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopicContent;

  @NonNull
  public final TextView tvTopicPraiseCount;

  @NonNull
  public final TextView tvTopicReadCount;

  @NonNull
  public final TextView tvTopicReport;

  @NonNull
  public final TextView tvUserNikename;

  /**
   * Both divider fields are typed plain View, so their lookups accept whatever view class the
   * layout uses for these ids.
   */
  @NonNull
  public final View vLineTopic;

  @NonNull
  public final View vLineTopicHot;

  private ItemTopicUserOpinionHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civCommentPic, @NonNull ImageView ivArticleDeleteed,
      @NonNull ImageView ivTopicPraise, @NonNull ImageView ivTopicReadCount,
      @NonNull LinearLayout llTopicPraise, @NonNull NineGridView ninegrid,
      @NonNull RelativeLayout rlTopHotDiscussion, @NonNull RelativeLayout rlTopOperation,
      @NonNull RelativeLayout rlTopUserinfo, @NonNull RelativeLayout rlTopicDeleteShow,
      @NonNull ShareView shareView, @NonNull TextView tvTime, @NonNull TextView tvTopicContent,
      @NonNull TextView tvTopicPraiseCount, @NonNull TextView tvTopicReadCount,
      @NonNull TextView tvTopicReport, @NonNull TextView tvUserNikename,
      @NonNull View vLineTopic, @NonNull View vLineTopicHot) {
    this.rootView = rootView;
    this.civCommentPic = civCommentPic;
    this.ivArticleDeleteed = ivArticleDeleteed;
    this.ivTopicPraise = ivTopicPraise;
    this.ivTopicReadCount = ivTopicReadCount;
    this.llTopicPraise = llTopicPraise;
    this.ninegrid = ninegrid;
    this.rlTopHotDiscussion = rlTopHotDiscussion;
    this.rlTopOperation = rlTopOperation;
    this.rlTopUserinfo = rlTopUserinfo;
    this.rlTopicDeleteShow = rlTopicDeleteShow;
    this.shareView = shareView;
    this.tvTime = tvTime;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicPraiseCount = tvTopicPraiseCount;
    this.tvTopicReadCount = tvTopicReadCount;
    this.tvTopicReport = tvTopicReport;
    this.tvUserNikename = tvUserNikename;
    this.vLineTopic = vLineTopic;
    this.vLineTopicHot = vLineTopicHot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicUserOpinionHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes cannot be turned into layout params, and
    // the view stays detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicUserOpinionHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, not parent, which is
    // what bind must search; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_topic_user_opinion_head_layout, parent, false);
    if (attachToParent) {
      // Manual attach requires a non-null parent whenever attachToParent is true, otherwise
      // addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicUserOpinionHeadLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the constructor and lands on the error path with id
    // holding the lookup that failed.
    missingId: {
      // Order matters only for reporting: the first absent view in this sequence is named, so
      // missing both civ_comment_pic and tv_time reports civ_comment_pic.
      id = R.id.civ_comment_pic;
      CircleImageView civCommentPic = rootView.findViewById(id);
      if (civCommentPic == null) {
        break missingId;
      }

      id = R.id.iv_article_deleteed;
      ImageView ivArticleDeleteed = rootView.findViewById(id);
      if (ivArticleDeleteed == null) {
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

      id = R.id.ll_topic_praise;
      LinearLayout llTopicPraise = rootView.findViewById(id);
      if (llTopicPraise == null) {
        break missingId;
      }

      // The result is assigned to NineGridView, so the layout's ninegrid element must be that
      // class or a subclass, otherwise ClassCastException is thrown here.
      id = R.id.ninegrid;
      NineGridView ninegrid = rootView.findViewById(id);
      if (ninegrid == null) {
        break missingId;
      }

      id = R.id.rl_top_hot_discussion;
      RelativeLayout rlTopHotDiscussion = rootView.findViewById(id);
      if (rlTopHotDiscussion == null) {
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

      id = R.id.rl_topic_delete_show;
      RelativeLayout rlTopicDeleteShow = rootView.findViewById(id);
      if (rlTopicDeleteShow == null) {
        break missingId;
      }

      id = R.id.share_view;
      ShareView shareView = rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      TextView tvTopicContent = rootView.findViewById(id);
      if (tvTopicContent == null) {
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

      id = R.id.tv_topic_report;
      TextView tvTopicReport = rootView.findViewById(id);
      if (tvTopicReport == null) {
        break missingId;
      }

      id = R.id.tv_user_nikename;
      TextView tvUserNikename = rootView.findViewById(id);
      if (tvUserNikename == null) {
        break missingId;
      }

      id = R.id.v_line_topic;
      View vLineTopic = rootView.findViewById(id);
      if (vLineTopic == null) {
        break missingId;
      }

      id = R.id.v_line_topic_hot;
      View vLineTopicHot = rootView.findViewById(id);
      if (vLineTopicHot == null) {
        break missingId;
      }

      // The root's type is never checked by the lookups, so a non-RelativeLayout root throws
      // ClassCastException here even after all 19 children were found.
      return new ItemTopicUserOpinionHeadLayoutBinding((RelativeLayout) rootView, civCommentPic,
          ivArticleDeleteed, ivTopicPraise, ivTopicReadCount, llTopicPraise, ninegrid,
          rlTopHotDiscussion, rlTopOperation, rlTopUserinfo, rlTopicDeleteShow, shareView, tvTime,
          tvTopicContent, tvTopicPraiseCount, tvTopicReadCount, tvTopicReport, tvUserNikename,
          vLineTopic, vLineTopicHot);
    }
    // Only reached by a break; getResourceName yields the package:type/entry form, so a missing
    // tv_user_nikename gives a message ending in id/tv_user_nikename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
