/*
 * Binds the item_taskcenter_daily_task_layout views: a RelativeLayout root with two nested
 * RelativeLayouts, a RecyclerView and a plain View, all four found by id. inflate creates the
 * layout and passes its root to bind. bind checks each id in a fixed order and throws a
 * NullPointerException naming the first one that resolves to nothing. The binding stores only
 * references and sets no adapter or layout manager on the RecyclerView.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ItemTaskcenterDailyTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlDailyTask;

  @NonNull
  public final RelativeLayout rlTaskItemTop;

  @NonNull
  public final RecyclerView rvDailyTask;

  /**
   * Typed as a plain View, so a view of any class with id v_line_left satisfies bind.
   */
  @NonNull
  public final View vLineLeft;

  private ItemTaskcenterDailyTaskLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDailyTask, @NonNull RelativeLayout rlTaskItemTop,
      @NonNull RecyclerView rvDailyTask, @NonNull View vLineLeft) {
    this.rootView = rootView;
    this.rlDailyTask = rlDailyTask;
    this.rlTaskItemTop = rlTaskItemTop;
    this.rvDailyTask = rvDailyTask;
    this.vLineLeft = vLineLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskcenterDailyTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcenterDailyTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is left to the check below.
    View root = inflater.inflate(R.layout.item_taskcenter_daily_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterDailyTaskLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookup order is rl_daily_task, rl_task_item_top, rv_daily_task, v_line_left; the first null
    // stops the block with id set to that entry.
    missingId: {
      id = R.id.rl_daily_task;
      RelativeLayout rlDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (rlDailyTask == null) {
        break missingId;
      }

      id = R.id.rl_task_item_top;
      RelativeLayout rlTaskItemTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskItemTop == null) {
        break missingId;
      }

      id = R.id.rv_daily_task;
      RecyclerView rvDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyTask == null) {
        break missingId;
      }

      id = R.id.v_line_left;
      View vLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeft == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemTaskcenterDailyTaskLayoutBinding((RelativeLayout) rootView, rlDailyTask,
          rlTaskItemTop, rvDailyTask, vLineLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
