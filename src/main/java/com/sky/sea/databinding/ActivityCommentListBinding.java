/*
 * Typed access to the id'd views of the activity_comment_list layout: inflate creates the tree
 * from that layout and passes the root to bind, which looks up twenty-three child views by id in a
 * fixed order and feeds them to the private constructor. Lookups stop at the first missing id and
 * raise a NullPointerException naming it, so a returned binding never holds a null field. Callers
 * then read the public final fields and the root from getRoot.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.RoundImageView;
import com.xl.ratingbar.MyRatingBar;

public final class ActivityCommentListBinding implements ViewBinding {
  /**
   * Kept private and typed LinearLayout because bind casts the inflated root to that type; exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every child field below is final and assigned once in the constructor; bind passes each one
   * only after a non-null lookup.
   */
  @NonNull
  public final RecyclerView baseRecyclerView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flVideoList;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView iv;

  /**
   * Declared with the RoundImageView type, so the layout's iv_avatar element must be that class or
   * a subclass, or the generic lookup fails with a ClassCastException on assignment.
   */
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlAuthor;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as the SmartRefreshLayout library class; the same class-match rule applies here and to
   * starBar's MyRatingBar.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MyRatingBar starBar;

  @NonNull
  public final RelativeLayout ttt;

  @NonNull
  public final TextView tttt;

  @NonNull
  public final TextView tvCommentState;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFuns;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointEmpty;

  @NonNull
  public final TextView tvPointFen;

  @NonNull
  public final TextView tvPointNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus the twenty-three children in field order; bind's call must match this
   * order exactly, since many parameters share a type and a swap would still compile.
   */
  private ActivityCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecyclerView, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flVideoList, @NonNull ImageView imgBack, @NonNull ImageView imgHelp,
      @NonNull ImageView iv, @NonNull RoundImageView ivAvatar, @NonNull RelativeLayout rlAuthor,
      @NonNull RelativeLayout rlFollow, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull MyRatingBar starBar,
      @NonNull RelativeLayout ttt, @NonNull TextView tttt, @NonNull TextView tvCommentState,
      @NonNull TextView tvFollow, @NonNull TextView tvFuns, @NonNull TextView tvName,
      @NonNull TextView tvPoint, @NonNull TextView tvPointEmpty, @NonNull TextView tvPointFen,
      @NonNull TextView tvPointNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseRecyclerView = baseRecyclerView;
    this.flContent = flContent;
    this.flVideoList = flVideoList;
    this.imgBack = imgBack;
    this.imgHelp = imgHelp;
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.rlAuthor = rlAuthor;
    this.rlFollow = rlFollow;
    this.rlTitle = rlTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.starBar = starBar;
    this.ttt = ttt;
    this.tttt = tttt;
    this.tvCommentState = tvCommentState;
    this.tvFollow = tvFollow;
    this.tvFuns = tvFuns;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvPointEmpty = tvPointEmpty;
    this.tvPointFen = tvPointFen;
    this.tvPointNumber = tvPointNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: inflates with no parent and no attachment, so the root gets no
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the inflated root, not the parent, is returned;
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_comment_list, parent, false);
    // parent must be non-null when attachToParent is true; addView runs before bind, so a
    // missing-id exception occurs after the view is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block: every failed lookup breaks to the code after it with id still holding the
    // failing resource id; reaching the return means all twenty-three views were found.
    missingId: {
      // Example: if both base_recyclerView and tv_title are absent, this first lookup breaks at
      // once, so the message names only base_recyclerView.
      id = R.id.base_recyclerView;
      RecyclerView baseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseRecyclerView == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_video_list;
      FrameLayout flVideoList = ViewBindings.findChildViewById(rootView, id);
      if (flVideoList == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_author;
      RelativeLayout rlAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthor == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.star_bar;
      MyRatingBar starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.ttt;
      RelativeLayout ttt = ViewBindings.findChildViewById(rootView, id);
      if (ttt == null) {
        break missingId;
      }

      id = R.id.tttt;
      TextView tttt = ViewBindings.findChildViewById(rootView, id);
      if (tttt == null) {
        break missingId;
      }

      id = R.id.tv_comment_state;
      TextView tvCommentState = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentState == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_funs;
      TextView tvFuns = ViewBindings.findChildViewById(rootView, id);
      if (tvFuns == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_empty;
      TextView tvPointEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPointEmpty == null) {
        break missingId;
      }

      id = R.id.tv_point_fen;
      TextView tvPointFen = ViewBindings.findChildViewById(rootView, id);
      if (tvPointFen == null) {
        break missingId;
      }

      id = R.id.tv_point_number;
      TextView tvPointNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPointNumber == null) {
        break missingId;
      }

      // Last lookup; only after it succeeds does control reach the constructor call below.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // another type; that failure is not turned into the missing-id message.
      return new ActivityCommentListBinding((LinearLayout) rootView, baseRecyclerView, flContent,
          flVideoList, imgBack, imgHelp, iv, ivAvatar, rlAuthor, rlFollow, rlTitle,
          smartRefreshLayout, starBar, ttt, tttt, tvCommentState, tvFollow, tvFuns, tvName, tvPoint,
          tvPointEmpty, tvPointFen, tvPointNumber, tvTitle);
    }
    // getResourceName maps the stored numeric id to its full resource name, giving a readable
    // message such as one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to signal an absent required view, so a partly filled
    // binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
