/*
 * Gives typed access to the refresh header layout, a LinearLayout root with an inner LinearLayout
 * and a TextView. inflate creates the tree and optionally attaches it to a parent, and bind checks
 * both children before creating the holder. If either is missing, bind throws a
 * NullPointerException naming the first one not found.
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

public final class RefreshHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner container found under the root by ID; it is a separate object from rootView.
   */
  @NonNull
  public final LinearLayout llRefreshHead;

  @NonNull
  public final TextView tvRefresh;

  private RefreshHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRefreshHead, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.llRefreshHead = llRefreshHead;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; the parent is added to only when
    // attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.refresh_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeadviewBinding bind(@NonNull View rootView) {
    int id;
    // If ll_refresh_head is missing, tv_refresh is never looked up, and the error names
    // ll_refresh_head.
    missingId: {
      id = R.id.ll_refresh_head;
      LinearLayout llRefreshHead = ViewBindings.findChildViewById(rootView, id);
      if (llRefreshHead == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast requires a LinearLayout root.
      return new RefreshHeadviewBinding((LinearLayout) rootView, llRefreshHead, tvRefresh);
    }
    // id still holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
