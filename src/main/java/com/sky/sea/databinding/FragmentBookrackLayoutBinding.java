/*
 * Binds the bookrack fragment's layout, a LinearLayout root, to typed fields for seven required
 * views, including a SwipeRecyclerView and a SmartRefreshLayout from third-party libraries.
 * Callers inflate the layout through either inflate overload, which inflates detached, optionally
 * attaches it to the parent and passes the root to bind. bind searches the views under the root
 * for each id in declaration order and constructs the binding only when all seven are found, so
 * every public field is non-null on a returned instance. A missing view stops the search and
 * raises an exception naming that view's resource id.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.cashzine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentBookrackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final SwipeRecyclerView gvIbsList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBookrackAdd;

  @NonNull
  public final ImageView ivBookrackHistory;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentBookrackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull SwipeRecyclerView gvIbsList,
      @NonNull ImageView ivBack, @NonNull ImageView ivBookrackAdd,
      @NonNull ImageView ivBookrackHistory, @NonNull LinearLayout llAdView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.gvIbsList = gvIbsList;
    this.ivBack = ivBack;
    this.ivBookrackAdd = ivBookrackAdd;
    this.ivBookrackHistory = ivBookrackHistory;
    this.llAdView = llAdView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookrackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means layout parameters declared on the root element are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookrackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bookrack_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookrackLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The lookups run in declaration order and the block is left at the first null, so when both
    // iv_back and ll_ad_view are absent only iv_back is reported.
    missing: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missing;
      }
      id = R.id.gvIbsList;
      // findChildViewById is generic, so the declared type sets the cast; a view with this id of
      // another class throws ClassCastException here rather than being reported as missing.
      SwipeRecyclerView gvIbsList = ViewBindings.findChildViewById(rootView, id);
      if (gvIbsList == null) {
        break missing;
      }
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missing;
      }
      id = R.id.iv_bookrack_add;
      ImageView ivBookrackAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivBookrackAdd == null) {
        break missing;
      }
      id = R.id.iv_bookrack_history;
      ImageView ivBookrackHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivBookrackHistory == null) {
        break missing;
      }
      id = R.id.ll_ad_view;
      LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missing;
      }
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missing;
      }
      // The root is cast only after every child has been found, so a root that is not a
      // LinearLayout fails with ClassCastException on this line.
      return new FragmentBookrackLayoutBinding((LinearLayout) rootView, flContent, gvIbsList,
          ivBack, ivBookrackAdd, ivBookrackHistory, llAdView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
