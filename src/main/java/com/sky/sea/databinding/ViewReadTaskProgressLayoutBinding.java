/*
 * Holds typed references to the seven required views of the view_read_task_progress_layout layout,
 * whose root is a RelativeLayout: a ProgressBar, two RelativeLayout containers and four TextViews.
 * Inflating through either inflate overload, or calling bind on an existing root, both end in
 * bind, which resolves each view by id in a fixed order. A missing view stops binding with a
 * NullPointerException carrying the resource name of the first id not found. The root itself is
 * cast, so a different root type fails with ClassCastException.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class ViewReadTaskProgressLayoutBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbReadTask;

  @NonNull
  public final RelativeLayout rlReadTaskNum;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvReadGold;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTip;

  private ViewReadTaskProgressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbReadTask, @NonNull RelativeLayout rlReadTaskNum,
      @NonNull RelativeLayout rlTip, @NonNull TextView tvReadCount, @NonNull TextView tvReadGold,
      @NonNull TextView tvReadNum, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.pbReadTask = pbReadTask;
    this.rlReadTaskNum = rlReadTaskNum;
    this.rlTip = rlTip;
    this.tvReadCount = tvReadCount;
    this.tvReadGold = tvReadGold;
    this.tvReadNum = tvReadNum;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadTaskProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the inflated root is returned detached, without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReadTaskProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root handed to bind;
    // attaching happens by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_read_task_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReadTaskProgressLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Every lookup records its id first, so breaking out leaves id on the missing view. For
    // example, if pb_read_task and rl_read_task_num are found but rl_tip is not, the exception
    // names rl_tip and the later views are never checked.
    missingId: {
      id = R.id.pb_read_task;
      ProgressBar pbReadTask = rootView.findViewById(id);
      if (pbReadTask == null) {
        break missingId;
      }

      id = R.id.rl_read_task_num;
      RelativeLayout rlReadTaskNum = rootView.findViewById(id);
      if (rlReadTaskNum == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = rootView.findViewById(id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = rootView.findViewById(id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_read_gold;
      TextView tvReadGold = rootView.findViewById(id);
      if (tvReadGold == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new ViewReadTaskProgressLayoutBinding((RelativeLayout) rootView, pbReadTask,
          rlReadTaskNum, rlTip, tvReadCount, tvReadGold, tvReadNum, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
