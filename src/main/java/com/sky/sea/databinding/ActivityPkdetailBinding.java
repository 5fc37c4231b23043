/*
 * Binds the activity_pkdetail layout, whose root is a RelativeLayout, to seventeen typed view
 * fields, including an EditText, an app bar with a collapsing toolbar, a SmartRefreshLayout, a
 * plain RecyclerView, a SwipeRecyclerView and several text views. The inflate overloads create the
 * tree and pass it to bind, which must find every one of these ids before the private constructor
 * is called. A single absent id makes bind throw, so a returned binding is either complete or not
 * returned at all.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.cashzine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityPkdetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final FrameLayout flArticleList;

  @NonNull
  public final ImageView ivInput;

  /**
   * Declared as a plain View, so any view type carrying the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final CollapsingToolbarLayout llCollapsing;

  @NonNull
  public final LinearLayout llWriteMessage;

  @NonNull
  public final LinearLayout llytEditor;

  @NonNull
  public final LinearLayout llytVote;

  @NonNull
  public final AppBarLayout mainappbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRecyclerView rvPoint;

  @NonNull
  public final TextView tvCommentNotice;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvMenCount;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final TextView tvVoteTitle;

  /**
   * Private so that the only way to get an instance is bind, which has already checked each
   * argument for null.
   */
  private ActivityPkdetailBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMessage,
      @NonNull FrameLayout flArticleList, @NonNull ImageView ivInput, @NonNull View line,
      @NonNull CollapsingToolbarLayout llCollapsing, @NonNull LinearLayout llWriteMessage,
      @NonNull LinearLayout llytEditor, @NonNull LinearLayout llytVote,
      @NonNull AppBarLayout mainappbar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull SwipeRecyclerView rvPoint,
      @NonNull TextView tvCommentNotice, @NonNull TextView tvLink, @NonNull TextView tvMenCount,
      @NonNull TextView tvSendMessage, @NonNull TextView tvVoteTitle) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.flArticleList = flArticleList;
    this.ivInput = ivInput;
    this.line = line;
    this.llCollapsing = llCollapsing;
    this.llWriteMessage = llWriteMessage;
    this.llytEditor = llytEditor;
    this.llytVote = llytVote;
    this.mainappbar = mainappbar;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.rvPoint = rvPoint;
    this.tvCommentNotice = tvCommentNotice;
    this.tvLink = tvLink;
    this.tvMenCount = tvMenCount;
    this.tvSendMessage = tvSendMessage;
    this.tvVoteTitle = tvVoteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-specific layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater derive layout params for the root
    // from that parent. The actual attachment happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pkdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkdetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The seventeen lookups run in field order, from et_message to tv_vote_title, and stop at the
    // first null. For example, if refreshLayout and tv_link were both missing, the exception would
    // name refreshLayout, and the later lookups would not run.
    missingId: {
      id = R.id.et_message;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.fl_article_list;
      FrameLayout flArticleList = rootView.findViewById(id);
      if (flArticleList == null) {
        break missingId;
      }

      id = R.id.iv_input;
      ImageView ivInput = rootView.findViewById(id);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_collapsing;
      CollapsingToolbarLayout llCollapsing = rootView.findViewById(id);
      if (llCollapsing == null) {
        break missingId;
      }

      id = R.id.ll_write_message;
      LinearLayout llWriteMessage = rootView.findViewById(id);
      if (llWriteMessage == null) {
        break missingId;
      }

      id = R.id.llyt_editor;
      LinearLayout llytEditor = rootView.findViewById(id);
      if (llytEditor == null) {
        break missingId;
      }

      id = R.id.llyt_vote;
      LinearLayout llytVote = rootView.findViewById(id);
      if (llytVote == null) {
        break missingId;
      }

      id = R.id.mainappbar;
      AppBarLayout mainappbar = rootView.findViewById(id);
      if (mainappbar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      // This is a standard RecyclerView, while rv_point below must be a SwipeRecyclerView; either
      // type mismatch in the layout would fail at the assignment, not through the null check.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_point;
      SwipeRecyclerView rvPoint = rootView.findViewById(id);
      if (rvPoint == null) {
        break missingId;
      }

      id = R.id.tv_comment_notice;
      TextView tvCommentNotice = rootView.findViewById(id);
      if (tvCommentNotice == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvMenCount;
      TextView tvMenCount = rootView.findViewById(id);
      if (tvMenCount == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = rootView.findViewById(id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.tv_vote_title;
      TextView tvVoteTitle = rootView.findViewById(id);
      if (tvVoteTitle == null) {
        break missingId;
      }

      // The cast ties this binding to a RelativeLayout root; a layout with any other root type
      // throws ClassCastException here.
      return new ActivityPkdetailBinding((RelativeLayout) rootView, etMessage, flArticleList,
          ivInput, line, llCollapsing, llWriteMessage, llytEditor, llytVote, mainappbar,
          refreshLayout, rv, rvPoint, tvCommentNotice, tvLink, tvMenCount, tvSendMessage,
          tvVoteTitle);
    }
    // id holds whichever lookup broke out, and getResourceName converts it to its
    // package:type/name form so the message points to the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
