/*
 * Binds the item_taskcenter_time_limited_task_item_layout resource to twelve typed fields plus its
 * RelativeLayout root. Both inflate overloads end in bind, so they apply the same checks. bind may
 * also be called directly on a tree inflated elsewhere, provided its root is a RelativeLayout with
 * all twelve IDs among its descendants. The lookups run in declaration order and stop at the first
 * absent ID, which is then named in a NullPointerException. Once built, a binding only holds
 * references and does no further lookup.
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
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ItemTaskcenterTimeLimitedTaskItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTaskItemDown;

  @NonNull
  public final RelativeLayout rlTaskGold;

  @NonNull
  public final RelativeLayout rlTaskItemName;

  @NonNull
  public final RelativeLayout rlTaskItemNum;

  @NonNull
  public final TextView tvTaskCountdown;

  @NonNull
  public final TextView tvTaskItemDo;

  @NonNull
  public final TextView tvTaskItemGold;

  @NonNull
  public final TextView tvTaskItemInfo;

  @NonNull
  public final TextView tvTaskItemName;

  @NonNull
  public final TextView tvTaskItemTag;

  @NonNull
  public final TextView tvTaskTime;

  /**
   * Typed as plain View, so its lookup accepts any kind of view that carries this ID.
   */
  @NonNull
  public final View vItemBottomLine;

  private ItemTaskcenterTimeLimitedTaskItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTaskItemDown, @NonNull RelativeLayout rlTaskGold,
      @NonNull RelativeLayout rlTaskItemName, @NonNull RelativeLayout rlTaskItemNum,
      @NonNull TextView tvTaskCountdown, @NonNull TextView tvTaskItemDo,
      @NonNull TextView tvTaskItemGold, @NonNull TextView tvTaskItemInfo,
      @NonNull TextView tvTaskItemName, @NonNull TextView tvTaskItemTag,
      @NonNull TextView tvTaskTime, @NonNull View vItemBottomLine) {
    this.rootView = rootView;
    this.ivTaskItemDown = ivTaskItemDown;
    this.rlTaskGold = rlTaskGold;
    this.rlTaskItemName = rlTaskItemName;
    this.rlTaskItemNum = rlTaskItemNum;
    this.tvTaskCountdown = tvTaskCountdown;
    this.tvTaskItemDo = tvTaskItemDo;
    this.tvTaskItemGold = tvTaskItemGold;
    this.tvTaskItemInfo = tvTaskItemInfo;
    this.tvTaskItemName = tvTaskItemName;
    this.tvTaskItemTag = tvTaskItemTag;
    this.tvTaskTime = tvTaskTime;
    this.vItemBottomLine = vItemBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskcenterTimeLimitedTaskItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container; the returned root is not attached
    // anywhere, so the caller must add it to a parent for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcenterTimeLimitedTaskItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_taskcenter_time_limited_task_item_layout, parent, false);
    // Attaching after inflation, instead of letting the inflater do it, keeps root pointing at the
    // layout's own root view, which is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterTimeLimitedTaskItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on break, it names the lookup that failed.
    missingId: {
      id = R.id.iv_task_item_down;
      // The result is cast to the declared type on assignment, so a view of another type under
      // this ID raises ClassCastException instead of taking the missing-ID path.
      ImageView ivTaskItemDown = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskItemDown == null) {
        break missingId;
      }

      id = R.id.rl_task_gold;
      RelativeLayout rlTaskGold = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskGold == null) {
        break missingId;
      }

      id = R.id.rl_task_item_name;
      RelativeLayout rlTaskItemName = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskItemName == null) {
        break missingId;
      }

      id = R.id.rl_task_item_num;
      RelativeLayout rlTaskItemNum = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskItemNum == null) {
        break missingId;
      }

      id = R.id.tv_task_countdown;
      TextView tvTaskCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCountdown == null) {
        break missingId;
      }

      id = R.id.tv_task_item_do;
      TextView tvTaskItemDo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskItemDo == null) {
        break missingId;
      }

      id = R.id.tv_task_item_gold;
      TextView tvTaskItemGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskItemGold == null) {
        break missingId;
      }

      id = R.id.tv_task_item_info;
      TextView tvTaskItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_task_item_name;
      TextView tvTaskItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskItemName == null) {
        break missingId;
      }

      id = R.id.tv_task_item_tag;
      TextView tvTaskItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskItemTag == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.v_item_bottom_line;
      View vItemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemBottomLine == null) {
        break missingId;
      }

      return new ItemTaskcenterTimeLimitedTaskItemLayoutBinding((RelativeLayout) rootView, ivTaskItemDown,
          rlTaskGold, rlTaskItemName, rlTaskItemNum, tvTaskCountdown, tvTaskItemDo, tvTaskItemGold,
          tvTaskItemInfo, tvTaskItemName, tvTaskItemTag, tvTaskTime, vItemBottomLine);
    }
    // For example, if tv_task_time is absent but every earlier ID is found, id still holds the
    // tv_task_time ID here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
