/*
 * Typed view holder for the activity_dialog_system_update_layout layout: inflate builds the tree
 * and hands the root to bind, which resolves four children, a LinearLayout and three TextViews, by
 * id and passes them to the private constructor. If any is missing, or the root is not a
 * LinearLayout, bind throws instead of returning, so every public field of a returned binding is
 * non-null.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ActivityDialogSystemUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child fields are final and set only by the constructor, which only bind calls, after each
   * lookup succeeds.
   */
  @NonNull
  public final LinearLayout llOkFinsh;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvUpdateMsg;

  @NonNull
  public final TextView tvUpdateTime;

  private ActivityDialogSystemUpdateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOkFinsh, @NonNull TextView tvAgree, @NonNull TextView tvUpdateMsg,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.llOkFinsh = llOkFinsh;
    this.tvAgree = tvAgree;
    this.tvUpdateMsg = tvUpdateMsg;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogSystemUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogSystemUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dialog_system_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogSystemUpdateLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and record id before each search, so the exception names the
    // first missing one; for example, missing tv_agree and tv_update_time reports tv_agree.
    missingId: {
      id = R.id.ll_ok_finsh;
      LinearLayout llOkFinsh = ViewBindings.findChildViewById(rootView, id);
      if (llOkFinsh == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_update_msg;
      TextView tvUpdateMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMsg == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityDialogSystemUpdateLayoutBinding((LinearLayout) rootView, llOkFinsh,
          tvAgree, tvUpdateMsg, tvUpdateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
