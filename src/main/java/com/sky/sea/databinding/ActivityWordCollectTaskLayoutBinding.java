/*
 * Holds typed references to the views of activity_word_collect_task_layout, which is a
 * LinearLayout root holding scroll and refresh containers, two lists, image views and many text
 * views. Both inflate overloads inflate the layout without attaching it and then delegate to bind.
 * bind finds each required view by ID in a fixed order and throws a NullPointerException that
 * names the first ID it cannot find. Only bind reaches the private constructor, so every field of
 * a returned binding is non-null. llContent is never looked up, because it is the root view
 * itself, so it and getRoot return the same LinearLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.cashzine.R;
import com.sky.sea.weight.discretescrollview.DiscreteScrollView;

public final class ActivityWordCollectTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiscreteScrollView dsRecyclerview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCardRecord;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView myCard;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rcvCard;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RelativeLayout rlGetNow;

  @NonNull
  public final RelativeLayout rlTaskExplain;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView tvCompoundCount;

  @NonNull
  public final TextView tvCountdownTime;

  @NonNull
  public final TextView tvGetNow;

  @NonNull
  public final TextView tvOpenAllCard;

  @NonNull
  public final TextView tvTaskCount;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskReward;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTaskTimeShow;

  @NonNull
  public final TextView tvTaskUpdate;

  /**
   * Parameters follow the order of the fields. Many of them share a type, such as the TextViews
   * and RelativeLayouts, so a swapped pair here or in the call from bind would still compile but
   * would bind the wrong views.
   */
  private ActivityWordCollectTaskLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DiscreteScrollView dsRecyclerview, @NonNull ImageView ivBack,
      @NonNull ImageView ivCardRecord, @NonNull ImageView ivHelp, @NonNull ImageView ivMore,
      @NonNull LinearLayout llContent, @NonNull TextView myCard,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rcvCard,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlCover, @NonNull RelativeLayout rlGetNow,
      @NonNull RelativeLayout rlTaskExplain, @NonNull LinearLayout rlTop,
      @NonNull RelativeLayout rlTopTitle, @NonNull TextView tvCompoundCount,
      @NonNull TextView tvCountdownTime, @NonNull TextView tvGetNow,
      @NonNull TextView tvOpenAllCard, @NonNull TextView tvTaskCount,
      @NonNull TextView tvTaskName, @NonNull TextView tvTaskReward, @NonNull TextView tvTaskTime,
      @NonNull TextView tvTaskTimeShow, @NonNull TextView tvTaskUpdate) {
    this.rootView = rootView;
    this.dsRecyclerview = dsRecyclerview;
    this.ivBack = ivBack;
    this.ivCardRecord = ivCardRecord;
    this.ivHelp = ivHelp;
    this.ivMore = ivMore;
    this.llContent = llContent;
    this.myCard = myCard;
    this.nestedScrollView = nestedScrollView;
    this.rcvCard = rcvCard;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.rlCover = rlCover;
    this.rlGetNow = rlGetNow;
    this.rlTaskExplain = rlTaskExplain;
    this.rlTop = rlTop;
    this.rlTopTitle = rlTopTitle;
    this.tvCompoundCount = tvCompoundCount;
    this.tvCountdownTime = tvCountdownTime;
    this.tvGetNow = tvGetNow;
    this.tvOpenAllCard = tvOpenAllCard;
    this.tvTaskCount = tvTaskCount;
    this.tvTaskName = tvTaskName;
    this.tvTaskReward = tvTaskReward;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskTimeShow = tvTaskTimeShow;
    this.tvTaskUpdate = tvTaskUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordCollectTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordCollectTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // provides the root's layout parameters. Attaching is done just below, only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_word_collect_task_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordCollectTaskLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // The lookups run in a fixed order and the first null ends the chain. For example, if both
      // iv_back and tv_task_update are absent, the exception names only iv_back.
      id = R.id.ds_recyclerview;
      DiscreteScrollView dsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dsRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_card_record;
      ImageView ivCardRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivCardRecord == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // There is no lookup here, because the root itself becomes llContent. This cast runs before
      // the lookups that follow it, so a root that is not a LinearLayout throws ClassCastException
      // even when later views are missing.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.my_card;
      TextView myCard = ViewBindings.findChildViewById(rootView, id);
      if (myCard == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rcv_card;
      RecyclerView rcvCard = ViewBindings.findChildViewById(rootView, id);
      if (rcvCard == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.rl_get_now;
      RelativeLayout rlGetNow = ViewBindings.findChildViewById(rootView, id);
      if (rlGetNow == null) {
        break missingId;
      }

      id = R.id.rl_task_explain;
      RelativeLayout rlTaskExplain = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskExplain == null) {
        break missingId;
      }

      id = R.id.rl_top;
      // rl_top is resolved as a LinearLayout, matching the rlTop field, so the layout must declare
      // that ID on a LinearLayout.
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_compound_count;
      TextView tvCompoundCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompoundCount == null) {
        break missingId;
      }

      id = R.id.tv_countdown_time;
      TextView tvCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      id = R.id.tv_get_now;
      TextView tvGetNow = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNow == null) {
        break missingId;
      }

      id = R.id.tv_open_all_card;
      TextView tvOpenAllCard = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAllCard == null) {
        break missingId;
      }

      id = R.id.tv_task_count;
      TextView tvTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCount == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_reward;
      TextView tvTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskReward == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.tv_task_time_show;
      TextView tvTaskTimeShow = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTimeShow == null) {
        break missingId;
      }

      id = R.id.tv_task_update;
      TextView tvTaskUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskUpdate == null) {
        break missingId;
      }

      // Reaching this point means all lookups succeeded. The root is cast again here for the
      // rootView field, which is the same object as llContent.
      return new ActivityWordCollectTaskLayoutBinding((LinearLayout) rootView, dsRecyclerview,
          ivBack, ivCardRecord, ivHelp, ivMore, llContent, myCard, nestedScrollView, rcvCard,
          refreshLayout, rlBottom, rlCover, rlGetNow, rlTaskExplain, rlTop, rlTopTitle,
          tvCompoundCount, tvCountdownTime, tvGetNow, tvOpenAllCard, tvTaskCount, tvTaskName,
          tvTaskReward, tvTaskTime, tvTaskTimeShow, tvTaskUpdate);
    }
    // Each step assigns id before its search, so id still holds the ID whose lookup failed.
    // getResourceName turns it into a full resource name, which is added after the fixed prefix in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
