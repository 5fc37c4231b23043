/*
 * Wraps the check-in success dialog layout so callers get typed references to its root and
 * twenty-two child views without repeated lookups. Either inflate overload inflates
 * R.layout.dialog_check_in_success_layout and hands the new root to bind. bind looks up every
 * child by id beneath that root, then either builds the binding or throws naming the first id it
 * could not find. The result holds only final references, so it never changes once built.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the root through
 * getRoot. Instances come only from bind, because the constructor is private.
 */
public final class DialogCheckInSuccessLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to LinearLayout, so this is the same
   * object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills each public view field below once, after a non-null lookup, so callers can use them
   * without null checks for the life of the binding.
   */
  @NonNull
  public final ImageView ivArticleCheckinIcon1;

  @NonNull
  public final ImageView ivArticleCheckinIcon2;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivCheckClose;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final LinearLayout llArticle1;

  @NonNull
  public final LinearLayout llArticle2;

  @NonNull
  public final LinearLayout llCheckInTop;

  @NonNull
  public final LinearLayout llCheckInvitation;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final TextView tvArticleCheckTitle1;

  @NonNull
  public final TextView tvArticleCheckTitle2;

  @NonNull
  public final TextView tvArticleRead1;

  @NonNull
  public final TextView tvArticleRead2;

  @NonNull
  public final TextView tvArticleShareRead1;

  @NonNull
  public final TextView tvArticleShareRead2;

  @NonNull
  public final TextView tvCheckDay;

  @NonNull
  public final TextView tvCheckGold;

  @NonNull
  public final TextView tvCheckOk;

  @NonNull
  public final TextView tvFriendGold;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Private so that every instance passes through bind, which has already checked that no argument
   * is null. It only stores them.
   */
  private DialogCheckInSuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArticleCheckinIcon1, @NonNull ImageView ivArticleCheckinIcon2,
      @NonNull ImageView ivBgTop, @NonNull ImageView ivCheckClose, @NonNull ImageView ivTaskIcon,
      @NonNull LinearLayout llArticle1, @NonNull LinearLayout llArticle2,
      @NonNull LinearLayout llCheckInTop, @NonNull LinearLayout llCheckInvitation,
      @NonNull LinearLayout llTask, @NonNull TextView tvArticleCheckTitle1,
      @NonNull TextView tvArticleCheckTitle2, @NonNull TextView tvArticleRead1,
      @NonNull TextView tvArticleRead2, @NonNull TextView tvArticleShareRead1,
      @NonNull TextView tvArticleShareRead2, @NonNull TextView tvCheckDay,
      @NonNull TextView tvCheckGold, @NonNull TextView tvCheckOk, @NonNull TextView tvFriendGold,
      @NonNull TextView tvTaskContent, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.ivArticleCheckinIcon1 = ivArticleCheckinIcon1;
    this.ivArticleCheckinIcon2 = ivArticleCheckinIcon2;
    this.ivBgTop = ivBgTop;
    this.ivCheckClose = ivCheckClose;
    this.ivTaskIcon = ivTaskIcon;
    this.llArticle1 = llArticle1;
    this.llArticle2 = llArticle2;
    this.llCheckInTop = llCheckInTop;
    this.llCheckInvitation = llCheckInvitation;
    this.llTask = llTask;
    this.tvArticleCheckTitle1 = tvArticleCheckTitle1;
    this.tvArticleCheckTitle2 = tvArticleCheckTitle2;
    this.tvArticleRead1 = tvArticleRead1;
    this.tvArticleRead2 = tvArticleRead2;
    this.tvArticleShareRead1 = tvArticleShareRead1;
    this.tvArticleShareRead2 = tvArticleShareRead2;
    this.tvCheckDay = tvCheckDay;
    this.tvCheckGold = tvCheckGold;
    this.tvCheckOk = tvCheckOk;
    this.tvFriendGold = tvFriendGold;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskTitle = tvTaskTitle;
  }

  /**
   * Returns the same root object on every call. On the inflate path this is the newly inflated
   * view, attached to the parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static DialogCheckInSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added through
   * parent.addView.
   */
  @NonNull
  public static DialogCheckInSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets LayoutInflater build layout params from the
    // parent without attaching. inflate then returns the layout's own root rather than the parent,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.dialog_check_in_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id still throws even though the view is already
    // inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all twenty-two ids, not only one made by inflate.
   * Lookups run in field order and stop at the first miss.
   */
  @NonNull
  public static DialogCheckInSuccessLayoutBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, when a lookup fails and control leaves the block, it
    // still holds the id that was not found.
    int id;
    // Labeled block: a break skips the return and lands on the shared error path below, so every
    // lookup uses one throw.
    missingId: {
      // ViewBindings.findChildViewById searches beneath rootView but not rootView itself, and
      // returns null when no descendant has the id. A view that has the id but is of another type
      // fails at the assignment with a ClassCastException rather than returning null.
      id = R.id.iv_article_checkin_icon1;
      ImageView ivArticleCheckinIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleCheckinIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_article_checkin_icon2;
      ImageView ivArticleCheckinIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleCheckinIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_check_close;
      ImageView ivCheckClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckClose == null) {
        break missingId;
      }

      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.ll_article1;
      LinearLayout llArticle1 = ViewBindings.findChildViewById(rootView, id);
      if (llArticle1 == null) {
        break missingId;
      }

      id = R.id.ll_article2;
      LinearLayout llArticle2 = ViewBindings.findChildViewById(rootView, id);
      if (llArticle2 == null) {
        break missingId;
      }

      id = R.id.ll_check_in_top;
      LinearLayout llCheckInTop = ViewBindings.findChildViewById(rootView, id);
      if (llCheckInTop == null) {
        break missingId;
      }

      id = R.id.ll_check_invitation;
      LinearLayout llCheckInvitation = ViewBindings.findChildViewById(rootView, id);
      if (llCheckInvitation == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.tv_article_check_title1;
      TextView tvArticleCheckTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCheckTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_article_check_title2;
      TextView tvArticleCheckTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCheckTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_article_read1;
      TextView tvArticleRead1 = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleRead1 == null) {
        break missingId;
      }

      id = R.id.tv_article_read2;
      TextView tvArticleRead2 = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleRead2 == null) {
        break missingId;
      }

      id = R.id.tv_article_share_read1;
      TextView tvArticleShareRead1 = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleShareRead1 == null) {
        break missingId;
      }

      id = R.id.tv_article_share_read2;
      TextView tvArticleShareRead2 = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleShareRead2 == null) {
        break missingId;
      }

      id = R.id.tv_check_day;
      TextView tvCheckDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDay == null) {
        break missingId;
      }

      id = R.id.tv_check_gold;
      TextView tvCheckGold = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckGold == null) {
        break missingId;
      }

      id = R.id.tv_check_ok;
      TextView tvCheckOk = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOk == null) {
        break missingId;
      }

      id = R.id.tv_friend_gold;
      TextView tvFriendGold = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendGold == null) {
        break missingId;
      }

      id = R.id.tv_task_content;
      TextView tvTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast still throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new DialogCheckInSuccessLayoutBinding((LinearLayout) rootView, ivArticleCheckinIcon1,
          ivArticleCheckinIcon2, ivBgTop, ivCheckClose, ivTaskIcon, llArticle1, llArticle2,
          llCheckInTop, llCheckInvitation, llTask, tvArticleCheckTitle1, tvArticleCheckTitle2,
          tvArticleRead1, tvArticleRead2, tvArticleShareRead1, tvArticleShareRead2, tvCheckDay,
          tvCheckGold, tvCheckOk, tvFriendGold, tvTaskContent, tvTaskTitle);
    }
    // Example: if iv_bg_top is absent, the two icon lookups succeed and the third breaks with id
    // equal to R.id.iv_bg_top. getResourceName then returns a name of the form
    // package:id/iv_bg_top.
    String missingId = rootView.getResources().getResourceName(id);
    // Carries the resource name, so the failure points at the layout entry rather than at a later
    // null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
