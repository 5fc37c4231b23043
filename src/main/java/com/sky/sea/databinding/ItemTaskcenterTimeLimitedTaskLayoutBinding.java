/*
 * Binds the item_taskcenter_time_limited_task_layout resource, whose root is a RelativeLayout, to
 * thirteen typed fields, among them two RecyclerView instances and a plain View. Callers use
 * inflate to create and optionally attach the tree, or bind to wrap a tree they already have.
 * Either way, bind walks the thirteen IDs in a fixed order, stops at the first one it cannot find
 * and reports that ID by resource name. All fields are final and are assigned once in the private
 * constructor, so a binding keeps the same view references for its whole life.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ItemTaskcenterTimeLimitedTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTaskItemNum;

  @NonNull
  public final RelativeLayout rlNewUserTask;

  @NonNull
  public final RelativeLayout rlNewUserTaskOne;

  @NonNull
  public final RelativeLayout rlTaskItemTop;

  @NonNull
  public final RelativeLayout rlTaskNewTip;

  @NonNull
  public final RelativeLayout rlTimeTask;

  @NonNull
  public final RecyclerView rvLimitedTask;

  @NonNull
  public final RecyclerView rvNewUserTask;

  @NonNull
  public final TextView tvTaskItemDoNewTask;

  @NonNull
  public final TextView tvTaskItemNameNewTask;

  @NonNull
  public final TextView tvTaskItemNum;

  @NonNull
  public final TextView tvTaskTimeNewTask;

  @NonNull
  public final View vLineLeft;

  private ItemTaskcenterTimeLimitedTaskLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTaskItemNum, @NonNull RelativeLayout rlNewUserTask,
      @NonNull RelativeLayout rlNewUserTaskOne, @NonNull RelativeLayout rlTaskItemTop,
      @NonNull RelativeLayout rlTaskNewTip, @NonNull RelativeLayout rlTimeTask,
      @NonNull RecyclerView rvLimitedTask, @NonNull RecyclerView rvNewUserTask,
      @NonNull TextView tvTaskItemDoNewTask, @NonNull TextView tvTaskItemNameNewTask,
      @NonNull TextView tvTaskItemNum, @NonNull TextView tvTaskTimeNewTask,
      @NonNull View vLineLeft) {
    this.rootView = rootView;
    this.llTaskItemNum = llTaskItemNum;
    this.rlNewUserTask = rlNewUserTask;
    this.rlNewUserTaskOne = rlNewUserTaskOne;
    this.rlTaskItemTop = rlTaskItemTop;
    this.rlTaskNewTip = rlTaskNewTip;
    this.rlTimeTask = rlTimeTask;
    this.rvLimitedTask = rvLimitedTask;
    this.rvNewUserTask = rvNewUserTask;
    this.tvTaskItemDoNewTask = tvTaskItemDoNewTask;
    this.tvTaskItemNameNewTask = tvTaskItemNameNewTask;
    this.tvTaskItemNum = tvTaskItemNum;
    this.tvTaskTimeNewTask = tvTaskTimeNewTask;
    this.vLineLeft = vLineLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Callers get the RelativeLayout type directly, with no cast, because this override narrows
    // the return type of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ItemTaskcenterTimeLimitedTaskLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcenterTimeLimitedTaskLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout attributes against it, while the
    // false flag keeps the returned view the layout's own root.
    View root = inflater.inflate(R.layout.item_taskcenter_time_limited_task_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterTimeLimitedTaskLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has no loop; break is used purely as a jump to the error path below the
    // block.
    missingId: {
      id = R.id.ll_task_item_num;
      LinearLayout llTaskItemNum = ViewBindings.findChildViewById(rootView, id);
      if (llTaskItemNum == null) {
        break missingId;
      }

      id = R.id.rl_new_user_task;
      RelativeLayout rlNewUserTask = ViewBindings.findChildViewById(rootView, id);
      if (rlNewUserTask == null) {
        break missingId;
      }

      id = R.id.rl_new_user_task_one;
      RelativeLayout rlNewUserTaskOne = ViewBindings.findChildViewById(rootView, id);
      if (rlNewUserTaskOne == null) {
        break missingId;
      }

      id = R.id.rl_task_item_top;
      RelativeLayout rlTaskItemTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskItemTop == null) {
        break missingId;
      }

      id = R.id.rl_task_new_tip;
      RelativeLayout rlTaskNewTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskNewTip == null) {
        break missingId;
      }

      id = R.id.rl_time_task;
      RelativeLayout rlTimeTask = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeTask == null) {
        break missingId;
      }

      id = R.id.rv_limited_task;
      // Both RecyclerView fields are only looked up here; nothing in this class sets adapters or
      // layout managers on them.
      RecyclerView rvLimitedTask = ViewBindings.findChildViewById(rootView, id);
      if (rvLimitedTask == null) {
        break missingId;
      }

      id = R.id.rv_new_user_task;
      RecyclerView rvNewUserTask = ViewBindings.findChildViewById(rootView, id);
      if (rvNewUserTask == null) {
        break missingId;
      }

      id = R.id.tv_task_item_do_new_task;
      TextView tvTaskItemDoNewTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskItemDoNewTask == null) {
        break missingId;
      }

      id = R.id.tv_task_item_name_new_task;
      TextView tvTaskItemNameNewTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskItemNameNewTask == null) {
        break missingId;
      }

      id = R.id.tv_task_item_num;
      TextView tvTaskItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskItemNum == null) {
        break missingId;
      }

      id = R.id.tv_task_time_new_task;
      TextView tvTaskTimeNewTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTimeNewTask == null) {
        break missingId;
      }

      id = R.id.v_line_left;
      View vLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeft == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, so a root of another type is not
      // detected until every one of the thirteen IDs has been found.
      return new ItemTaskcenterTimeLimitedTaskLayoutBinding((RelativeLayout) rootView, llTaskItemNum,
          rlNewUserTask, rlNewUserTaskOne, rlTaskItemTop, rlTaskNewTip, rlTimeTask, rvLimitedTask,
          rvNewUserTask, tvTaskItemDoNewTask, tvTaskItemNameNewTask, tvTaskItemNum, tvTaskTimeNewTask,
          vLineLeft);
    }
    // getResourceName turns the int ID into its readable resource name, so the message points to
    // the exact entry, such as rl_time_task when that is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
