/*
 * Maps the dialog_guide_task_info_list_layout view tree onto eight typed fields plus its
 * RelativeLayout root. Either inflate overload produces the tree and passes it to bind. bind
 * resolves each child by id in a fixed order and builds the binding only when all eight are found;
 * otherwise it throws, naming the first missing id. Callers then reach the list, the gold and tip
 * texts and the close image through public final fields, which cannot change after construction.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogGuideTaskInfoListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseTaskDialog;

  @NonNull
  public final ImageView ivTaskGold;

  @NonNull
  public final RelativeLayout llTaskGold;

  @NonNull
  public final RelativeLayout llTaskTop;

  /**
   * Typed as SwipeRecyclerView, so the view with id srv_task_list must be that class or a
   * subclass; any other class fails with a ClassCastException in bind, where the generic lookup's
   * result is assigned to this type.
   */
  @NonNull
  public final SwipeRecyclerView srvTaskList;

  @NonNull
  public final TextView tvTaskGold;

  @NonNull
  public final TextView tvTaskTip;

  /**
   * Held as a plain View, so any view class with id v_task_center satisfies the lookup.
   */
  @NonNull
  public final View vTaskCenter;

  private DialogGuideTaskInfoListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseTaskDialog, @NonNull ImageView ivTaskGold,
      @NonNull RelativeLayout llTaskGold, @NonNull RelativeLayout llTaskTop,
      @NonNull SwipeRecyclerView srvTaskList, @NonNull TextView tvTaskGold,
      @NonNull TextView tvTaskTip, @NonNull View vTaskCenter) {
    this.rootView = rootView;
    this.ivCloseTaskDialog = ivCloseTaskDialog;
    this.ivTaskGold = ivTaskGold;
    this.llTaskGold = llTaskGold;
    this.llTaskTop = llTaskTop;
    this.srvTaskList = srvTaskList;
    this.tvTaskGold = tvTaskGold;
    this.tvTaskTip = tvTaskTip;
    this.vTaskCenter = vTaskCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideTaskInfoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideTaskInfoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false and attaching happens in the next step, so inflate's
    // return value, and what bind receives, is always the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_guide_task_info_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideTaskInfoListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_close_task_dialog;
      ImageView ivCloseTaskDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTaskDialog == null) {
        break missingId;
      }

      id = R.id.iv_task_gold;
      ImageView ivTaskGold = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskGold == null) {
        break missingId;
      }

      id = R.id.ll_task_gold;
      RelativeLayout llTaskGold = ViewBindings.findChildViewById(rootView, id);
      if (llTaskGold == null) {
        break missingId;
      }

      id = R.id.ll_task_top;
      RelativeLayout llTaskTop = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTop == null) {
        break missingId;
      }

      id = R.id.srv_task_list;
      SwipeRecyclerView srvTaskList = ViewBindings.findChildViewById(rootView, id);
      if (srvTaskList == null) {
        break missingId;
      }

      id = R.id.tv_task_gold;
      TextView tvTaskGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskGold == null) {
        break missingId;
      }

      id = R.id.tv_task_tip;
      TextView tvTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTip == null) {
        break missingId;
      }

      id = R.id.v_task_center;
      View vTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (vTaskCenter == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; bind called on another root type
      // throws a ClassCastException here, after all eight lookups have succeeded.
      return new DialogGuideTaskInfoListLayoutBinding((RelativeLayout) rootView, ivCloseTaskDialog,
          ivTaskGold, llTaskGold, llTaskTop, srvTaskList, tvTaskGold, tvTaskTip, vTaskCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
