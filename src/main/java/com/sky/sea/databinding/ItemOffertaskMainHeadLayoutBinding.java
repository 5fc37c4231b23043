/*
 * Binds the item_offertask_main_head_layout resource, whose RelativeLayout root holds a
 * SwipeRecyclerView, so callers reach the list through srvOffertaskList. Inflation produces the
 * root, and bind finds the single required id and either builds the binding or throws naming it.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemOffertaskMainHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRecyclerView srvOffertaskList;

  private ItemOffertaskMainHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRecyclerView srvOffertaskList) {
    this.rootView = rootView;
    this.srvOffertaskList = srvOffertaskList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffertaskMainHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffertaskMainHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; the branch below adds the view and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_offertask_main_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffertaskMainHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.srv_offertask_list;
      SwipeRecyclerView srvOffertaskList = rootView.findViewById(id);
      if (srvOffertaskList == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise it throws ClassCastException.
      return new ItemOffertaskMainHeadLayoutBinding((RelativeLayout) rootView, srvOffertaskList);
    }
    // Reached only when srv_offertask_list is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
