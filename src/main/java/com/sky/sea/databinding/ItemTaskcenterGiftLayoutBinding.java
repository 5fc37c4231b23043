/*
 * Binds the item_taskcenter_gift_layout views: a RelativeLayout root holding a RelativeLayout, a
 * RecyclerView, a TextView and a plain View, each resolved by id. Callers get an instance from
 * inflate, which creates the layout and delegates to bind, or from bind on an existing root. A
 * missing child aborts with a NullPointerException that names its resource.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ItemTaskcenterGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlGiftTask;

  @NonNull
  public final RecyclerView rvGiftTask;

  @NonNull
  public final TextView tvGiftTop;

  /**
   * Declared as a plain View, so the lookup for v_gift_top accepts a view of any class.
   */
  @NonNull
  public final View vGiftTop;

  private ItemTaskcenterGiftLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlGiftTask, @NonNull RecyclerView rvGiftTask,
      @NonNull TextView tvGiftTop, @NonNull View vGiftTop) {
    this.rootView = rootView;
    this.rlGiftTask = rlGiftTask;
    this.rvGiftTask = rvGiftTask;
    this.tvGiftTop = tvGiftTop;
    this.vGiftTop = vGiftTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskcenterGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcenterGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_taskcenter_gift_layout, parent, false);
    // A null parent combined with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterGiftLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each id is stored before its lookup, so a lookup that returns null leaves id pointing at it;
    // with rv_gift_task absent, the message names rv_gift_task even if later views are also
    // absent.
    missingId: {
      id = R.id.rl_gift_task;
      RelativeLayout rlGiftTask = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftTask == null) {
        break missingId;
      }

      id = R.id.rv_gift_task;
      RecyclerView rvGiftTask = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftTask == null) {
        break missingId;
      }

      id = R.id.tv_gift_top;
      TextView tvGiftTop = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTop == null) {
        break missingId;
      }

      id = R.id.v_gift_top;
      View vGiftTop = ViewBindings.findChildViewById(rootView, id);
      if (vGiftTop == null) {
        break missingId;
      }

      return new ItemTaskcenterGiftLayoutBinding((RelativeLayout) rootView, rlGiftTask, rvGiftTask,
          tvGiftTop, vGiftTop);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
