/*
 * Gives typed, non-null access to the eighteen child views of one inflated item layout with a
 * RelativeLayout root. Alongside the user, counter and comment views, it binds an article block
 * made of a container, an icon and a title, and it has no ExpandableTextView or NineGridView. Both
 * inflate overloads build the tree from R.layout.item_topic_hot_article_layout and delegate to
 * bind. bind can also wrap a tree inflated elsewhere. bind looks each child up in a fixed sequence
 * and throws on the first absent one, so no instance exists with a null field.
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
import com.sky.sea.cashzine.R;

/**
 * Only bind calls the private constructor, so every instance has passed its checks.
 */
public final class ItemTopicHotArticleLayoutBinding implements ViewBinding {
  /**
   * Exactly the view handed to bind, narrowed to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civCommentPic;

  @NonNull
  public final ImageView ivArticleIcon;

  @NonNull
  public final ImageView ivShareMore;

  @NonNull
  public final ImageView ivTopicComment;

  @NonNull
  public final ImageView ivTopicPraise;

  @NonNull
  public final ImageView ivTopicReadCount;

  @NonNull
  public final RelativeLayout rlArticle;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlTopOperation;

  @NonNull
  public final RelativeLayout rlTopUserinfo;

  @NonNull
  public final TextView tvArticleTitle;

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
  public final TextView tvUserNikename;

  @NonNull
  public final View vCommentBottomLine;

  /**
   * Plain field assignment in the order bind passes the arguments; null checks are left to bind.
   */
  private ItemTopicHotArticleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civCommentPic, @NonNull ImageView ivArticleIcon,
      @NonNull ImageView ivShareMore, @NonNull ImageView ivTopicComment,
      @NonNull ImageView ivTopicPraise, @NonNull ImageView ivTopicReadCount,
      @NonNull RelativeLayout rlArticle, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlTopOperation, @NonNull RelativeLayout rlTopUserinfo,
      @NonNull TextView tvArticleTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTimeBelowName, @NonNull TextView tvTopicCommentCount,
      @NonNull TextView tvTopicPraiseCount, @NonNull TextView tvTopicReadCount,
      @NonNull TextView tvUserNikename, @NonNull View vCommentBottomLine) {
    this.rootView = rootView;
    this.civCommentPic = civCommentPic;
    this.ivArticleIcon = ivArticleIcon;
    this.ivShareMore = ivShareMore;
    this.ivTopicComment = ivTopicComment;
    this.ivTopicPraise = ivTopicPraise;
    this.ivTopicReadCount = ivTopicReadCount;
    this.rlArticle = rlArticle;
    this.rlComment = rlComment;
    this.rlTopOperation = rlTopOperation;
    this.rlTopUserinfo = rlTopUserinfo;
    this.tvArticleTitle = tvArticleTitle;
    this.tvTime = tvTime;
    this.tvTimeBelowName = tvTimeBelowName;
    this.tvTopicCommentCount = tvTopicCommentCount;
    this.tvTopicPraiseCount = tvTopicPraiseCount;
    this.tvTopicReadCount = tvTopicReadCount;
    this.tvUserNikename = tvUserNikename;
    this.vCommentBottomLine = vCommentBottomLine;
  }

  /**
   * Narrows the View return type from ViewBinding to RelativeLayout as a covariant override.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root comes back detached, without layout params taken from any
   * container.
   */
  @NonNull
  public static ItemTopicHotArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicHotArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater derive the root's layout params; the false flag defers
    // attaching to the addView below.
    View root = inflater.inflate(R.layout.item_topic_hot_article_layout, parent, false);
    // parent must be non-null when attachToParent is true; the root is appended as its last child
    // before the lookups begin.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child by id under rootView and returns the wrapper, or throws naming the first
   * missing id; a rootView that is not a RelativeLayout throws ClassCastException at the final
   * cast.
   */
  @NonNull
  public static ItemTopicHotArticleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Control leaves this block by the return on success or by a break on failure; code after the
    // block is the failure path only. Ids are checked alphabetically by name, so with several
    // missing, the alphabetically first is reported.
    missingId: {
      id = R.id.civ_comment_pic;
      // The generic findViewById result is cast to the local's type, so a view with this id but a
      // different class throws ClassCastException rather than breaking out.
      CircleImageView civCommentPic = rootView.findViewById(id);
      if (civCommentPic == null) {
        break missingId;
      }

      id = R.id.iv_article_icon;
      ImageView ivArticleIcon = rootView.findViewById(id);
      if (ivArticleIcon == null) {
        // Example: if iv_article_icon is absent, id still holds R.id.iv_article_icon from the line
        // before, and that is the id named in the thrown message.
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

      id = R.id.rl_article;
      // rl_article, iv_article_icon and tv_article_title are required like the rest; a layout
      // without the article block fails here rather than producing a partial binding.
      RelativeLayout rlArticle = rootView.findViewById(id);
      if (rlArticle == null) {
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

      id = R.id.tv_article_title;
      TextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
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

      // Runs only after all eighteen lookups are non-null.
      return new ItemTopicHotArticleLayoutBinding((RelativeLayout) rootView, civCommentPic,
          ivArticleIcon, ivShareMore, ivTopicComment, ivTopicPraise, ivTopicReadCount, rlArticle,
          rlComment, rlTopOperation, rlTopUserinfo, tvArticleTitle, tvTime, tvTimeBelowName,
          tvTopicCommentCount, tvTopicPraiseCount, tvTopicReadCount, tvUserNikename,
          vCommentBottomLine);
    }
    // Converts the numeric id into its package:type/entry resource name for a readable message; an
    // id with no resource entry makes this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // One missing view aborts the whole bind; no partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
