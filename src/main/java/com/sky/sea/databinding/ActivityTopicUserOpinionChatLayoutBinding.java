/*
 * Wraps the opinion-chat activity layout, a LinearLayout root holding an EditText, an ImageView,
 * two TextViews, a refresh container, a list and a few plain views. Each child is held in one
 * final field. Creation always goes through bind, either directly on an existing view or through
 * the two inflate overloads, which inflate activity_topic_user_opinion_chat_layout detached and
 * then bind it. bind checks each ID in field order, stops at the first missing one and throws with
 * its resource name, so a returned binding never has a null field.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.cashzine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class ActivityTopicUserOpinionChatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final FrameLayout flVideoList;

  @NonNull
  public final ImageView ivInput;

  @NonNull
  public final LinearLayout llWriteMessage;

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

  /**
   * Assigns the views bind has already found and null-checked; it validates nothing itself.
   */
  private ActivityTopicUserOpinionChatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMessage, @NonNull FrameLayout flVideoList, @NonNull ImageView ivInput,
      @NonNull LinearLayout llWriteMessage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwipeRecyclerView srvArticleList, @NonNull TextView tvCommentNotice,
      @NonNull TextView tvSendMessage, @NonNull View vBottomArticlevLine) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.flVideoList = flVideoList;
    this.ivInput = ivInput;
    this.llWriteMessage = llWriteMessage;
    this.refreshLayout = refreshLayout;
    this.srvArticleList = srvArticleList;
    this.tvCommentNotice = tvCommentNotice;
    this.tvSendMessage = tvSendMessage;
    this.vBottomArticlevLine = vBottomArticlevLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicUserOpinionChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The result has no parent, and the root element's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicUserOpinionChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated view itself. Passing a parent still
    // lets the inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_topic_user_opinion_chat_layout, parent, false);
    // A true flag with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicUserOpinionChatLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in a fixed order, and id is set before each one so the failing ID survives
    // the break. For example, if only tv_send_message were absent, the first seven lookups succeed
    // and the eighth breaks with id equal to R.id.tv_send_message.
    missingId: {
      id = R.id.et_message;
      // A view under this ID that is not an EditText makes the assignment throw ClassCastException
      // instead of reaching the missing-ID path.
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

      id = R.id.ll_write_message;
      LinearLayout llWriteMessage = rootView.findViewById(id);
      if (llWriteMessage == null) {
        break missingId;
      }

      // This layout's refresh container is the field refreshLayout, not srl as in the topic
      // bindings, so code shared between these bindings must use the matching field.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // srv_article_list is also an ID in the topic-info layout. The lookup only searches beneath
      // this rootView, so the two bindings never pick up each other's list.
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

      // The cast to LinearLayout throws ClassCastException if the bound hierarchy has a different
      // root type.
      return new ActivityTopicUserOpinionChatLayoutBinding((LinearLayout) rootView, etMessage,
          flVideoList, ivInput, llWriteMessage, refreshLayout, srvArticleList, tvCommentNotice,
          tvSendMessage, vBottomArticlevLine);
    }
    // getResourceName gives the package:type/entry name of the failed ID, which the message
    // appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
