/*
 * Wraps the article comment layout, whose root is a RelativeLayout, and exposes twelve of its
 * child views as final fields. Either inflate overload builds the view from
 * frg_layout_article_chat and passes it to bind; callers holding an already inflated view can call
 * bind directly. bind looks up every child id in a fixed order and builds an instance only when
 * all of them are found, so a binding never holds a null view. The object only keeps references
 * and adds no behaviour beyond getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.cashzine.R;
import com.sky.sea.weight.ReadTaskProgressView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 文章详情评论
 */
public final class FrgLayoutArticleChatBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the private constructor from a lookup that bind has
   * already null-checked, so callers can use these fields without null checks.
   */
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final FrameLayout flVideoList;

  @NonNull
  public final ImageView ivInput;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llWriteMessage;

  @NonNull
  public final ReadTaskProgressView readTaskProgress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView srvArticleList;

  @NonNull
  public final TextView tvCommentNotice;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final View vBottomArticlevLine;

  @NonNull
  public final View vPlaceholder;

  private FrgLayoutArticleChatBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMessage,
      @NonNull FrameLayout flVideoList, @NonNull ImageView ivInput,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llWriteMessage,
      @NonNull ReadTaskProgressView readTaskProgress, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwipeRecyclerView srvArticleList, @NonNull TextView tvCommentNotice,
      @NonNull TextView tvSendMessage, @NonNull View vBottomArticlevLine,
      @NonNull View vPlaceholder) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.flVideoList = flVideoList;
    this.ivInput = ivInput;
    this.llMessage = llMessage;
    this.llWriteMessage = llWriteMessage;
    this.readTaskProgress = readTaskProgress;
    this.refreshLayout = refreshLayout;
    this.srvArticleList = srvArticleList;
    this.tvCommentNotice = tvCommentNotice;
    this.tvSendMessage = tvSendMessage;
    this.vBottomArticlevLine = vBottomArticlevLine;
    this.vPlaceholder = vPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgLayoutArticleChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached; the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLayoutArticleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it returns the layout root
    // itself rather than the parent; attaching, when asked for, is done explicitly below.
    View root = inflater.inflate(R.layout.frg_layout_article_chat, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLayoutArticleChatBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is an early exit: a failed lookup breaks out with id still set to the id
    // that was not found, and only such a break reaches the throw below.
    missingId: {
      id = R.id.et_message;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.fl_video_list;
      FrameLayout flVideoList = rootView.findViewById(id);
      if (flVideoList == null) {
        break missingId;
      }

      id = R.id.iv_input;
      ImageView ivInput = rootView.findViewById(id);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_write_message;
      LinearLayout llWriteMessage = rootView.findViewById(id);
      if (llWriteMessage == null) {
        break missingId;
      }

      id = R.id.read_task_progress;
      ReadTaskProgressView readTaskProgress = rootView.findViewById(id);
      if (readTaskProgress == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.srv_article_list;
      SwipeRecyclerView srvArticleList = rootView.findViewById(id);
      if (srvArticleList == null) {
        break missingId;
      }

      id = R.id.tv_comment_notice;
      TextView tvCommentNotice = rootView.findViewById(id);
      if (tvCommentNotice == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = rootView.findViewById(id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.v_bottom_articlev_line;
      View vBottomArticlevLine = rootView.findViewById(id);
      if (vBottomArticlevLine == null) {
        break missingId;
      }

      id = R.id.v_placeholder;
      View vPlaceholder = rootView.findViewById(id);
      if (vPlaceholder == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // every lookup succeeded.
      return new FrgLayoutArticleChatBinding((RelativeLayout) rootView, etMessage, flVideoList,
          ivInput, llMessage, llWriteMessage, readTaskProgress, refreshLayout, srvArticleList,
          tvCommentNotice, tvSendMessage, vBottomArticlevLine, vPlaceholder);
    }
    // Turns the failing id into its resource name for the message; if et_message is found but
    // fl_video_list is not, id was last set to R.id.fl_video_list and the exception names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
