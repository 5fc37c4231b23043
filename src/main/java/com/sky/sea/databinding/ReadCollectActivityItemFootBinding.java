/*
 * Wraps the read_collect_activity_item_foot resource, whose root LinearLayout is also exposed as
 * itemContainer, so both fields and getRoot refer to one view. bind needs no ID lookups, only a
 * null check and casts.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class ReadCollectActivityItemFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemContainer;

  private ReadCollectActivityItemFootBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadCollectActivityItemFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadCollectActivityItemFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.read_collect_activity_item_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadCollectActivityItemFootBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemContainer is the root itself rather than a child found by ID, so it can never be missing
    // once the null check has passed. A root that is not a LinearLayout throws ClassCastException
    // here.
    LinearLayout itemContainer = (LinearLayout) rootView;

    return new ReadCollectActivityItemFootBinding((LinearLayout) rootView, itemContainer);
  }
}
