/*
 * Binds activity_bookrack_layout to typed fields: a LinearLayout root and seven children,
 * including a swipe recycler, a refresh layout, three images and an ad container. Both inflate
 * overloads build the view and end in bind. bind looks up the children in a fixed order and stops
 * at the first missing one, throwing a NullPointerException with its resource name. A binding is
 * therefore only built when every view is present.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.cashzine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityBookrackLayoutBinding implements ViewBinding {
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

  /**
   * Required like every other field, so a layout without ll_ad_view fails in bind rather than
   * leaving this field null.
   */
  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityBookrackLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBookrackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookrackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand when asked, so the binding root is the layout
    // itself rather than the parent. Attaching with a null parent throws.
    View root = inflater.inflate(R.layout.activity_bookrack_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookrackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id on the view that failed. For example, if
    // fl_content and gvIbsList are found but iv_back is absent, the exception names iv_back.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(R.id.fl_content);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.gvIbsList;
      SwipeRecyclerView gvIbsList = rootView.findViewById(R.id.gvIbsList);
      if (gvIbsList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bookrack_add;
      ImageView ivBookrackAdd = rootView.findViewById(R.id.iv_bookrack_add);
      if (ivBookrackAdd == null) {
        break missingId;
      }

      id = R.id.iv_bookrack_history;
      ImageView ivBookrackHistory = rootView.findViewById(R.id.iv_bookrack_history);
      if (ivBookrackHistory == null) {
        break missingId;
      }

      id = R.id.ll_ad_view;
      LinearLayout llAdView = rootView.findViewById(R.id.ll_ad_view);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root is cast to LinearLayout, so a
      // layout with a different root type throws ClassCastException here.
      return new ActivityBookrackLayoutBinding((LinearLayout) rootView, flContent, gvIbsList,
          ivBack, ivBookrackAdd, ivBookrackHistory, llAdView, refreshLayout);
    }
    // Turns the recorded integer ID into its full resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
