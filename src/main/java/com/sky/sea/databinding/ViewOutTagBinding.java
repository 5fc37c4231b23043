/*
 * Exposes the single RecyclerView of the view_out_tag layout beneath a RelativeLayout root.
 * Callers either inflate the layout or wrap an already-inflated view with bind, and bind is the
 * only place the instance is built.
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

public final class ViewOutTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewOut;

  private ViewOutTagBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewOut) {
    this.rootView = rootView;
    this.recyclerViewOut = recyclerViewOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOutTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned root is always the layout's own top view. The
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.view_out_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOutTagBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.recycler_view_out;
      // This searches below rootView, not rootView itself, so the recycler must be a descendant of
      // the root.
      RecyclerView recyclerViewOut = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOut == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than with
      // the missing-id error.
      return new ViewOutTagBinding((RelativeLayout) rootView, recyclerViewOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
