/*
 * Gives typed access to the six child views of one inflated item_taskcenter_new_task_item_layout
 * tree, so callers reach them through final fields and make no id lookups of their own. Both
 * inflate overloads end in bind. bind looks up every required child, checks each for null in a
 * fixed order, and only then calls the private constructor. getRoot returns the RelativeLayout the
 * tree was bound on.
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

public final class ItemTaskcenterNewTaskItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewTaskState;

  @NonNull
  public final TextView tvNewTaskGold;

  @NonNull
  public final TextView tvNewTaskName;

  @NonNull
  public final View vLeftNewTask;

  @NonNull
  public final View vNewTaskTriangle;

  @NonNull
  public final View vRightNewTask;

  private ItemTaskcenterNewTaskItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNewTaskState, @NonNull TextView tvNewTaskGold,
      @NonNull TextView tvNewTaskName, @NonNull View vLeftNewTask, @NonNull View vNewTaskTriangle,
      @NonNull View vRightNewTask) {
    this.rootView = rootView;
    this.ivNewTaskState = ivNewTaskState;
    this.tvNewTaskGold = tvNewTaskGold;
    this.tvNewTaskName = tvNewTaskName;
    this.vLeftNewTask = vLeftNewTask;
    this.vNewTaskTriangle = vNewTaskTriangle;
    this.vRightNewTask = vRightNewTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskcenterNewTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcenterNewTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with false lets the root take the parent's layout params without being
    // attached yet. parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_taskcenter_new_task_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterNewTaskItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each lookup runs in turn, so the error names the first absent child. If the image is found
      // but tv_new_task_gold is not, id still holds R.id.tv_new_task_gold at the break.
      id = R.id.iv_new_task_state;
      ImageView ivNewTaskState = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTaskState == null) {
        break missingId;
      }

      id = R.id.tv_new_task_gold;
      TextView tvNewTaskGold = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTaskGold == null) {
        break missingId;
      }

      id = R.id.tv_new_task_name;
      TextView tvNewTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTaskName == null) {
        break missingId;
      }

      id = R.id.v_left_new_task;
      View vLeftNewTask = ViewBindings.findChildViewById(rootView, id);
      if (vLeftNewTask == null) {
        break missingId;
      }

      id = R.id.v_new_task_triangle;
      View vNewTaskTriangle = ViewBindings.findChildViewById(rootView, id);
      if (vNewTaskTriangle == null) {
        break missingId;
      }

      id = R.id.v_right_new_task;
      View vRightNewTask = ViewBindings.findChildViewById(rootView, id);
      if (vRightNewTask == null) {
        break missingId;
      }

      return new ItemTaskcenterNewTaskItemLayoutBinding((RelativeLayout) rootView, ivNewTaskState,
          tvNewTaskGold, tvNewTaskName, vLeftNewTask, vNewTaskTriangle, vRightNewTask);
    }
    // Reached only through a break. Java keeps labels and local variables in separate namespaces,
    // so this String can share the label's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
